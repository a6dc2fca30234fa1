package com.renrilin.stepaward.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 获得勋章弹窗
 */
public class PocketStepMedalCongratulationDialog extends Dialog {

    private TextView titleText;

    private ImageView medalImage;

    public PocketStepMedalCongratulationDialog(@NonNull Context context) {
        super(context);

        initViews();
        setupWindow();
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
    }

    private void initViews() {
        setContentView(R.layout.dialog_pocketstep_medal_congratulation);

        View confirmBtn = findViewById(R.id.tv_confirm_btn);
        confirmBtn.setOnClickListener(this::onConfirmClick);

        titleText = findViewById(R.id.tv_title);
        medalImage = findViewById(R.id.iv_medal);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void show(Context context, int starCount) {
        PocketStepMedalCongratulationDialog dialog = new PocketStepMedalCongratulationDialog(context);
        dialog.updateContent(starCount);
        dialog.show();
    }

    private void updateContent(int starCount) {
        String title = StringDecryptor.decrypt("");
        int medalRes = R.mipmap.img_pocket_step_medal1;
        if (starCount >= 21 && starCount < 90) {
            title = StringDecryptor.decrypt("");
            medalRes = R.mipmap.img_pocket_step_medal2;
        } else if (starCount >= 90) {
            title = StringDecryptor.decrypt("");
            medalRes = R.mipmap.img_pocket_step_medal3;
        }

        if (medalImage != null) {
            medalImage.setImageResource(medalRes);
        }

        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
