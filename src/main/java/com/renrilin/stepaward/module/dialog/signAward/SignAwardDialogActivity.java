package com.renrilin.stepaward.module.dialog.signAward;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseSimpleActivity;
import com.renrilin.stepaward.module.sign.SignInDialogBean;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.listener.oO00ooOO;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.o0O0OO0O;
import com.xm.ark.base.beans.sign.SignInShowAdBean;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.support.views.ticker.TickerView;

import java.util.HashMap;
import java.util.Locale;

/**
 * 描述 ：签到领奖浮层
 */
@Route(path = "/main/Dialog/SignAwardDialog")
public class SignAwardDialogActivity extends BaseSimpleActivity<SignAwardPresenter> implements SignAwardView {


    private boolean rewardAdLoaded;
    private SignInShowAdBean showAdBean;
    private AdWorker bannerAdWorker;
    private AdWorker doubleAdWorker;

    RelativeLayout dialogLayout;
    FrameLayout adContainer;
    LinearLayout sevenDayLayout;
    TickerView titleTicker;
    TextView titleLeftText;
    TextView titleRightText;
    TextView contentText;
    RelativeLayout doubleButtonLayout;
    ImageView closeButton;
    TextView countDownText;
    ImageView lightImage;
    TextView doubleButtonText;

    @Autowired
    String dataJson;
    private SignInDialogBean signInfo;
    private AdWorker exitAdWorker;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_sign_award_page;
    }


    @Override
    protected void initView() {
        dialogLayout = findViewById(R.id.rl_sign_award_dialog_layout);
        adContainer = findViewById(R.id.fl_sign_award_ad_layout);
        sevenDayLayout = findViewById(R.id.ll_sign_7day_layout);
        titleTicker = findViewById(R.id.tv_sign_award_dialog_title);
        titleLeftText = findViewById(R.id.tv_sign_award_dialog_title_left);
        titleRightText = findViewById(R.id.tv_sign_award_dialog_title_right);
        contentText = findViewById(R.id.tv_sign_award_dialog_content);
        doubleButtonLayout = findViewById(R.id.rl_sign_award_double_btn);
        closeButton = findViewById(R.id.iv_sign_award_dialog_close);
        countDownText = findViewById(R.id.tv_sign_award_dialog_count_down);
        lightImage = findViewById(R.id.iv_sign_award_dialog_7day_light);
        doubleButtonText = findViewById(R.id.tv_sign_award_double_btn);
        bindClickListeners();
        try {
            signInfo = JSON.parseObject(dataJson, SignInDialogBean.class);
        } catch (Exception e) {
            signInfo = new SignInDialogBean();
            e.printStackTrace();
        }

        loadBannerAd();

        loadDoubleAd();

        loadExitAd();


        renderSignInfo();
        startCountDown();

        if (presenter != null) {
            presenter.loadSignInfo(false);
        }
    }


    @Override
    protected boolean isPendingTransition() {
        return true;
    }


    @Override
    protected SignAwardPresenter createPresenter() {
        return new SignAwardPresenter(this, this);
    }


    @Override
    public void onBackPressed() {
        //do nothing
    }


    private void bindClickListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        doubleButtonLayout.setOnClickListener(this::onDoubleButtonClick);
    }


    private void reportSignEvent(String entranceName, SignInDialogBean signInfo) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(StringDecryptor.decrypt(""), entranceName);
        properties.put(StringDecryptor.decrypt(""), String.valueOf(signInfo.getReward()));
        properties.put(StringDecryptor.decrypt(""), signInfo.getCoinFrom());
        properties.put(StringDecryptor.decrypt(""), signInfo.getFromTitle());
        com.xm.ark.statistics.oO00ooOO.o0OO00oo(getApplicationContext()).oO00OOO(StringDecryptor.decrypt(""), properties);
    }


    /**
     * description: 加载Banner广告
     */
    private void loadBannerAd() {
        if (null != bannerAdWorker) {
            return;
        }
        AdWorkerParams workerParams = new AdWorkerParams();
        workerParams.setBannerContainer(adContainer);
        bannerAdWorker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")),
                workerParams, new oO00ooOO() {

            @Override
            public void onAdLoaded() {
                if (bannerAdWorker != null) {
                    bannerAdWorker.OOOO00(SignAwardDialogActivity.this);
                }
            }

            @Override
            public void onAdClicked() {
                reportSignEvent(StringDecryptor.decrypt(""), signInfo);
            }
        });
        bannerAdWorker.ooO0o0();
    }


    /**
     * description: 加载奖励翻倍广告
     */
    private void loadDoubleAd() {
        if (null != doubleAdWorker || !signInfo.isShowDouble()) {
            return;
        }
        doubleAdWorker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), null, new oO00ooOO() {

            @Override
            public void onAdLoaded() {
                postDoubleButtonVisibility(true);
            }

            @Override
            public void onRewardFinish() {
                postDoubleButtonVisibility(false);
                if (presenter != null) {
                    presenter.loadDoubleAwardInfo();
                }
            }
        });
        doubleAdWorker.ooO0o0();
    }

    private void postDoubleButtonVisibility(boolean show) {
        runOnUiThread(() -> setDoubleButtonVisibility(show));
    }

    /**
     * description: 退出看激励广告
     */
    private void loadExitAd() {
        if (exitAdWorker != null) {
            return;
        }
        exitAdWorker = new AdWorker(this,
                new SceneAdRequest(StringDecryptor.decrypt("")), null, new oO00ooOO() {
            @Override
            public void onAdLoaded() {
                rewardAdLoaded = true;
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        exitAdWorker.ooO0o0();
    }


    private void renderSignInfo() {
        int signDay = signInfo.getSignDay();
        int reward = signInfo.getReward();
        String rmb = signInfo.getRmb();
        String rewardUnit = TextUtils.isEmpty(signInfo.getRewardUnit()) ? o0O0OO0O.oOO00ooo() : signInfo.getRewardUnit();

        titleLeftText.setText(StringDecryptor.decrypt(""));
        titleTicker.setText(String.valueOf(reward));
        if (signDay == 7 && !TextUtils.isEmpty(rmb)) {
            titleTicker.setText(rmb);
        }
        titleRightText.setText(rewardUnit);

        final boolean isShowRmb = !TextUtils.isEmpty(signInfo.getRmb());
        String content;
        if (signDay < 6) {
            content = isShowRmb
                    ? String.format(Locale.CHINA, StringDecryptor.decrypt(""), signDay, signInfo.getRmb())
                    : String.format(Locale.CHINA, StringDecryptor.decrypt(""), signDay);
        } else {
            content = String.format(Locale.CHINA, StringDecryptor.decrypt(""), signDay);
        }
        contentText.setText(Html.fromHtml(content));

        sevenDayLayout.removeAllViews();
        for (int index = 1; index <= 7; index++) {
            View childView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_sign_dialog_award_item, null);
            sevenDayLayout.addView(childView);

            TextView daysText = childView.findViewById(R.id.tv_sign_day);
            ImageView signSmallIcon = childView.findViewById(R.id.iv_sign_icon);
            ImageView signLargeIcon = childView.findViewById(R.id.iv_sign_gift);
            FrameLayout signBgLayout = childView.findViewById(R.id.rl_sing_layout_bg);

            daysText.setVisibility(View.GONE);
            signSmallIcon.setVisibility(View.GONE);
            signLargeIcon.setVisibility(View.GONE);

            daysText.setText(String.format(Locale.CHINA, StringDecryptor.decrypt(""), index));
            if (index <= 6) {
                daysText.setVisibility(View.VISIBLE);
                signSmallIcon.setVisibility(View.VISIBLE);
                if (index <= signDay) {
                    //白色对勾 对号
                    signSmallIcon.setBackgroundResource(R.mipmap.icon_sign_award_dialog_item_hook);
                    //带对号的背景
                    signBgLayout.setBackgroundResource(R.drawable.bg_sign_award_dialog_sign);
                } else {
                    //灰底色金币
                    signSmallIcon.setBackgroundResource(R.mipmap.icon_sign_award_dialog_coin);
                    //不带对号的背景
                    signBgLayout.setBackgroundResource(R.drawable.bg_sign_award_dialog_no_sign);
                }
            } else {
                //第7天的礼盒
                signLargeIcon.setVisibility(View.VISIBLE);
                if (signDay % 7 == 0) {
                    //已打开，显示光效
                    if (isShowRmb) {
                        signLargeIcon.setBackgroundResource(R.mipmap.icon_sign_award_dialog_open_redpack);
                    } else {
                        daysText.setVisibility(View.VISIBLE);
                        signLargeIcon.setBackgroundResource(R.mipmap.icon_sign_award_dialog_open_gift);
                    }
                    startLightAnimation();
                } else {
                    //显示天数
                    daysText.setVisibility(View.VISIBLE);

                    if (isShowRmb) {
                        signLargeIcon.setBackgroundResource(R.mipmap.icon_sign_award_dialog_redpack);
                    } else {
                        signLargeIcon.setBackgroundResource(R.mipmap.icon_sign_award_dialog_gift);
                    }
                }
            }
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
            if (index != 1) {
                linearParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.base_dp_8), 0, 0, 0);
            }
            linearParams.width = getResources().getDimensionPixelOffset(R.dimen.base_dp_32);
            linearParams.height = getResources().getDimensionPixelOffset(R.dimen.base_dp_37);
            linearParams.weight = 1;
            childView.setLayoutParams(linearParams);
        }
    }


    private void startLightAnimation() {
        lightImage.setVisibility(View.VISIBLE);
        Animation lightAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_sign_light_rotate);
        if (lightAnimation != null) {
            lightAnimation.setInterpolator(new LinearInterpolator());
            lightImage.startAnimation(lightAnimation);
        }
    }


    private void startCountDown() {
        countDownText.postDelayed(this::tickCountDown, 1000);
    }


    private void tickCountDown() {
        try {
            int current = Integer.valueOf(countDownText.getText().toString());
            if (current < 1) {
                countDownText.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            } else {
                countDownText.setText(String.valueOf(current - 1));
                startCountDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setDoubleButtonVisibility(boolean visible) {
        doubleButtonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            startButtonTipAnimation();
        }
    }


    private void startButtonTipAnimation() {
        Animation countDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_sign_btn_tip_scale);
        if (countDownAnimation != null) {
            countDownAnimation.setInterpolator(new LinearInterpolator());
            doubleButtonText.startAnimation(countDownAnimation);
        }
    }


    private void showDoubledReward() {
        int rewardCoin = signInfo.getReward() * 2;
        titleTicker.setText(String.valueOf(rewardCoin));
    }


    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        reportSignEvent(StringDecryptor.decrypt(""), signInfo);
        if (!rewardAdLoaded) {
            finish();
        } else if (showAdBean == null) {
            presenter.loadSignInfo(true);
        } else {
            if (showAdBean.getIsShow() == 1) {
                exitAdWorker.OOOO00(this);
                dialogLayout.setVisibility(View.INVISIBLE);
            } else {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onDoubleButtonClick(View view) {
        if (null != doubleAdWorker) {
            doubleAdWorker.OOOO00(this);
        }
        reportSignEvent(StringDecryptor.decrypt(""), signInfo);
        com.xm.ark.statistics.oO00ooOO.o0OO00oo(SignAwardDialogActivity.this).O000o0oO(signInfo.getFromTitle(), StringDecryptor.decrypt(""), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onDoubleRewardReady() {
        runOnUiThread(this::showDoubledReward);
    }


    @Override
    public void onShowAdResult(SignInShowAdBean showAdBean, boolean success) {
        this.showAdBean = showAdBean;
        runOnUiThread(() -> handleShowAdResult(success, showAdBean));
    }


    private void handleShowAdResult(boolean success,SignInShowAdBean showAdBean) {
        if (success) {
            if (showAdBean.getIsShow() == 1) {
                exitAdWorker.OOOO00(this);
                dialogLayout.setVisibility(View.INVISIBLE);
            } else {
                finish();
            }
        }
    }


}
