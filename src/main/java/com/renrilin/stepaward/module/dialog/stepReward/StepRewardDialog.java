/*
 * Shows a reward amount in a dialog that is not cancelable. The close button dismisses it; the
 * video button builds an AdWorker for VIDEO_AD_POSITION. When the video finishes, the presenter
 * requests the reward with the dialog's type, amount and id and the listener is told; closing the
 * ad dismisses the dialog, and every dismissal reaches the listener's onDismiss.
 */
package com.renrilin.stepaward.module.dialog.stepReward;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.databinding.StepRewardDialogLayoutBinding;
import com.xm.ark.adcore.ad.listener.oO00ooOO;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

/** Shows a step reward; its video claims the reward from the server. */
public class StepRewardDialog extends Dialog {

    static final String VIDEO_AD_POSITION = "step_reward_video";

    public interface StepRewardDialogListener {
        void onVideoFinish();

        void onDismiss();
    }

    private final int rewardType;
    private final int rewardAmount;
    private final String rewardId;
    private final StepRewardPresenter presenter;
    private StepRewardDialogListener listener;
    /**
     * Non-null from the first tap until the ad fails, so taps while an ad is pending are ignored;
     * it is not cleared after a finished video.
     */
    private AdWorker adWorker;

    public StepRewardDialog(@NonNull Context context, int rewardType, int rewardAmount, String rewardId) {
        super(context, R.style.UpdateDialog);
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
        this.rewardId = rewardId;
        presenter = new StepRewardPresenter(context);
        setCancelable(false);
        setContentView(StepRewardDialogLayoutBinding.inflate(getLayoutInflater()).getRoot());
        ((TextView) findViewById(R.id.tv_step_reward_amount)).setText(String.valueOf(rewardAmount));
        findViewById(R.id.tv_step_reward_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_step_reward_video).setOnClickListener(v -> playVideo());
        // Runs on every dismissal, whether from the close button, from onAdClosed or from any
        // other caller.
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setListener(StepRewardDialogListener listener) {
        this.listener = listener;
    }

    private void playVideo() {
        if (adWorker != null) {
            return;
        }
        adWorker = new AdWorker(getContext(), new SceneAdRequest(VIDEO_AD_POSITION), null, new oO00ooOO() {
            @Override
            public void onAdLoaded() {
                adWorker.OOOO00(getOwnerActivity());
            }

            @Override
            public void onAdFailed(String errorMessage) {
                // Clearing the field lets the next tap try again.
                adWorker = null;
            }

            @Override
            public void onVideoFinish() {
                // The claim is sent without waiting for its answer; the listener hears
                // onVideoFinish whether or not the server accepts it.
                presenter.requestStepReward(rewardType, rewardAmount, rewardId);
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }

            @Override
            public void onAdClosed() {
                dismiss();
            }
        });
        adWorker.ooO0o0();
    }
}
