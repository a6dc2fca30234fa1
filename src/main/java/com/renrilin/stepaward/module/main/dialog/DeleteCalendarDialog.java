package com.renrilin.stepaward.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;

import unnamed.CalendarEventUtils;

public class DeleteCalendarDialog extends Dialog {

    private final Context context;

    public DeleteCalendarDialog(@NonNull Context context) {
        super(context, R.style.UpdateDialog);
        this.context = context;
        initView(context);
    }

    private void onDeleteFailed(boolean isSuccess) {
        if (!isSuccess){
            showToast(StringDecryptor.decrypt(""));
        }
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            showToast(StringDecryptor.decrypt(""));
            dismiss();
        } else {
            showToast(StringDecryptor.decrypt(""));
        }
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

    private void bindClickListeners() {
        /** 取消**/
        findViewById(R.id.dialog_delete_image_cancel).setOnClickListener(this::onCancelClick);
        /** 确认**/
        findViewById(R.id.dialog_delete_image_comfirm).setOnClickListener(this::onConfirmClick);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_calendar_tips_layout,null);
        setContentView(view);
        bindClickListeners();
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        HashSet<String> uriList = CalendarEventUtils.getCalendarEvents();
        if (uriList == null || uriList.size() == 0){
            showToast(StringDecryptor.decrypt(""));
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        CalendarEventUtils.deleteCalendarEvents(uriList,getContext(),
                this::onDeleteFailed, this::onDeleteResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showToast(String str) {
        Toast.makeText(getContext(),str,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }
}
