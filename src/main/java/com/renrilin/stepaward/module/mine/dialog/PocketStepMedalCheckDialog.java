package com.renrilin.stepaward.module.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

/**
 * 积步勋章查看弹窗
 */
public class PocketStepMedalCheckDialog extends Dialog {

    private TextView
            star1,
            star2,
            star3;

    public PocketStepMedalCheckDialog(@NonNull Context context) {
        super(context);

        initViews();
        setupWindow();
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);
    }

    private void initViews() {
        setContentView(R.layout.dialog_pocketstep_medal_check);

        star1 = findViewById(R.id.tv_star1);
        star2 = findViewById(R.id.tv_star2);
        star3 = findViewById(R.id.tv_star3);

        View confirmBtn = findViewById(R.id.tv_confirm_btn);
        confirmBtn.setOnClickListener(this::onConfirmClick);
    }
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void show(Context context, int starCount) {
        PocketStepMedalCheckDialog dialog = new PocketStepMedalCheckDialog(context);
        dialog.star1.setText(String.format(Locale.CHINA, StringDecryptor.decrypt(""), starCount));
        dialog.star2.setText(String.format(Locale.CHINA, StringDecryptor.decrypt(""), starCount));
        dialog.star3.setText(String.format(Locale.CHINA, StringDecryptor.decrypt(""), starCount));
        dialog.show();
    }
}
