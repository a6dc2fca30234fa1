/*
 * Inflates the red packet dialog's layout and holds each of its views for direct use. Here the
 * constructor takes only the root and looks every child up by id itself, assigning the final
 * fields one by one; inflate just builds the tree and passes the root on, and getRoot hands that
 * same FrameLayout back.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.view.CountdownProgressView;
import com.robinhood.ticker.TickerView;

public final class DialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull public final TextView ivClose;
  @NonNull public final TextView tvSubtitle;
  @NonNull public final TickerView tvRewardAmount;
  @NonNull public final TextView tvMessage;
  @NonNull public final LinearLayout layoutCountdown;
  @NonNull public final TextView tvCountdown;
  @NonNull public final CountdownProgressView viewCountdownProgress;
  @NonNull public final Button btnCancel;
  @NonNull public final LinearLayout layoutResult;
  @NonNull public final ImageView ivHint;
  @NonNull public final LottieAnimationView viewResultEffect;
  @NonNull public final Button btnReceive;
  @NonNull public final LinearLayout layoutBottom;
  @NonNull public final TextView tvTip;
  @NonNull public final FrameLayout flBannerContainer;
  @NonNull public final FrameLayout flOpenAdContainer;

  /**
   * All fields are final, so each must be assigned exactly once in this constructor, which is why
   * the lookups sit here rather than in inflate.
   */
  private DialogRedPacketBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // findViewById is generic, so the view at iv_close has to be a TextView or a subclass of it,
    // or this assignment throws ClassCastException; the same holds for every lookup below and its
    // field's type.
    ivClose = rootView.findViewById(R.id.iv_close);
    tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    tvRewardAmount = rootView.findViewById(R.id.tv_reward_amount);
    tvMessage = rootView.findViewById(R.id.tv_message);
    layoutCountdown = rootView.findViewById(R.id.layout_countdown);
    tvCountdown = rootView.findViewById(R.id.tv_countdown);
    // Found like any other view; the layout has to use CountdownProgressView itself at this id,
    // not a plain ProgressBar.
    viewCountdownProgress = rootView.findViewById(R.id.view_countdown_progress);
    btnCancel = rootView.findViewById(R.id.btn_cancel);
    layoutResult = rootView.findViewById(R.id.layout_result);
    ivHint = rootView.findViewById(R.id.iv_hint);
    viewResultEffect = rootView.findViewById(R.id.view_result_effect);
    btnReceive = rootView.findViewById(R.id.btn_receive);
    layoutBottom = rootView.findViewById(R.id.layout_bottom);
    tvTip = rootView.findViewById(R.id.tv_tip);
    flBannerContainer = rootView.findViewById(R.id.fl_banner_container);
    flOpenAdContainer = rootView.findViewById(R.id.fl_open_ad_container);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and gets no container layout params.
    View root = inflater.inflate(R.layout.dialog_red_packet, null, false);
    // The cast requires the layout's root to be a FrameLayout.
    return new DialogRedPacketBinding((FrameLayout) root);
  }
}
