package com.renrilin.stepaward.module.redpacket_rain;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.renrilin.stepaward.business.net.bean.coin.CoinAwardInfo;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.o0O0OO0O;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.coin.controller.oOooo000;
import com.xm.ark.support.views.ticker.TickerView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEventTracker;

/**
 * 领取金币页面
 */
@Route(path = "/rain/Dialog/CoinAwardDialog")
public class ShowAwardDialogActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 容器
     */
    private FrameLayout adContainer;

    /**
     * 广告加载
     */
    private AdWorker adWorker;

    /**
     * 灯光
     */
    private ImageView lightImage;

    /**
     * 奖励信息
     */
    private CoinAwardInfo awardInfo;

    /**
     * 恭喜文案
     */
    private TextView titleLeft;
    /**
     * 奖励数
     */
    private TickerView titleTicker;
    /**
     * 奖励单位
     */
    private TextView titleRight;

    /**
     * 领取
     */
    private TextView getCoinButton;

    /**
     * 奖励内容标题
     */
    private TextView contentTitle;
    /**
     * 当前金币余额提示
     */
    private TextView contentTip;

    /**
     * 路由携带参数
     */
    @Autowired
    String awardJson;

    /**
     * 路由携带参数
     */
    @Autowired
    boolean showFlag;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rain_show_award_page;
    }

    @Override
    protected boolean isPendingTransition() {
        return true;
    }

    @Override
    protected void initView() {
        adContainer = findViewById(R.id.fl_coin_award_ad_layout);
        lightImage = findViewById(R.id.iv_coin_award_dialog_light);
        titleTicker = findViewById(R.id.tv_coin_award_dialog_title);
        titleLeft = findViewById(R.id.tv_coin_award_dialog_title_left);
        titleRight = findViewById(R.id.tv_coin_award_dialog_title_right);
        getCoinButton = findViewById(R.id.tv_coin_award_dialog_get_coin_btn);
        contentTitle = findViewById(R.id.tv_coin_award_dialog_content_title);
        contentTip = findViewById(R.id.tv_coin_award_dialog_content_tip);

        findViewById(R.id.iv_coin_award_dialog_close).setOnClickListener(this);
        findViewById(R.id.ll_coin_award_dialog_get_coin_btn).setOnClickListener(this);

        try {
            awardInfo = JSON.parseObject(awardJson, CoinAwardInfo.class);
        } catch (Exception e) {
            awardInfo = new CoinAwardInfo();
            e.printStackTrace();
        }

        loadAd();

        bindAwardInfo();

        oOooo000.oO00ooOO(getApplicationContext())
                .o0O0OO0O(new ICommonRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        onUserInfoLoaded((UserInfoBean) obj);
                    }

                    @Override
                    public void onFail(String msg) {

                    }

                    public void onUserInfoLoaded(UserInfoBean userinfo) {

                        if (userinfo != null && userinfo.getUserCoin() != null) {
                            int coin = userinfo.getUserCoin().getCoin();
                            float ySum = coin * 1f / 10000;

                            String str = String.format(StringDecryptor.decrypt(""), ySum);
                            contentTip.setText(Html.fromHtml(String.format(StringDecryptor.decrypt(""), coin, str)));
                        }

                    }
                });

        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            AppEventTracker.trackEvent(StringDecryptor.decrypt(""), prop);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 绑定信息
     */
    private void bindAwardInfo() {
        String coin = awardInfo.getReward();
        String btnText = awardInfo.getBtnContent();
        String rewardUnit = TextUtils.isEmpty(awardInfo.getRewardUnit()) ? o0O0OO0O.oOO00ooo() : awardInfo.getRewardUnit();

        titleLeft.setText(getString(R.string.congratulations_text));
        titleTicker.setText(coin);
        titleRight.setText(rewardUnit);
        contentTitle.setText(String.format(StringDecryptor.decrypt(""), rewardUnit));
        getCoinButton.setText(btnText);
    }

    /**
     * 加载信息流广告
     */
    private void loadAd() {

        if (adWorker != null) {
            return;
        }

        String codeId = awardInfo.getFlowAd();
        if (TextUtils.isEmpty(codeId)) {
            codeId = StringDecryptor.decrypt("");
        }

        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(adContainer);
        adWorker = new AdWorker(this, new SceneAdRequest(codeId), adWorkerParams, new com.xm.ark.adcore.ad.listener.oO00ooOO() {


            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {
                if (adWorker != null) {
                    adWorker.OOOO00(mActivity);
                }
            }
        });
        adWorker.ooO0o0();

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_coin_award_dialog_close || viewId == R.id.ll_coin_award_dialog_get_coin_btn) {
            setResult(RESULT_OK);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {

    }
}
