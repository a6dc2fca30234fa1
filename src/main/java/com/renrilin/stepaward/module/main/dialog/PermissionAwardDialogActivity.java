package com.renrilin.stepaward.module.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.support.views.ticker.TickerView;

@Route(path = "/permission/Dialog/CoinAwardDialog")
public class PermissionAwardDialogActivity extends BaseActivity {
    ImageView lightView;
    FrameLayout adLayout;
    TextView titleLeftView;
    TickerView titleTicker;
    TextView titleRightView;
    TextView getCoinButton;

    @Autowired
    int coinCount;

    private AdWorker adWorker;

    @SensorsDataInstrumented
    private void onGetCoinClick(View v) {
        setResult(RESULT_OK);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadAd() {
        if (adWorker != null) return;

        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(adLayout);

        adWorker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), adWorkerParams, new com.xm.ark.adcore.ad.listener.oO00ooOO() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                if (null != adWorker) {
                    adWorker.OOOO00(mActivity);
                }
            }
        });
        adWorker.ooO0o0();
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        setResult(RESULT_OK);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_coin_award_dialog_close).setOnClickListener(this::onCloseClick);
        getCoinButton.setOnClickListener(this::onGetCoinClick);
    }

    private void showCoinAmount() {
        titleTicker.setText(coinCount + "");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_permission_show_award_page;
    }

    @Override
    protected void initView() {
        adLayout = findViewById(R.id.fl_coin_award_ad_layout);
        lightView = findViewById(R.id.iv_coin_award_dialog_light);
        titleTicker = findViewById(R.id.tv_coin_award_dialog_title);
        titleLeftView = findViewById(R.id.tv_coin_award_dialog_title_left);
        titleRightView = findViewById(R.id.tv_coin_award_dialog_title_right);
        getCoinButton = findViewById(R.id.tv_coin_award_dialog_get_coin_btn);

        titleRightView.setText(StringDecryptor.decrypt(""));

        bindClickListeners();

        loadAd();

        showCoinAmount();
    }

    @Override
    protected boolean isPendingTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

}
