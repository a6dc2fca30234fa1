package com.renrilin.stepaward.module.sign;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseSimpleActivity;
import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.renrilin.stepaward.business.net.bean.sign.SignResponseData;
import com.renrilin.stepaward.business.utils.SignStatus;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.listener.oO00ooOO;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.ooO0oo00;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AppEventTracker;
import unnamed.SignAwardPresenter;

@Route(path = "/main/SignPage")
public class SignActivity extends BaseSimpleActivity implements SignView, View.OnClickListener {
    private static final String analyticsKey = StringDecryptor.decrypt("");

    @Autowired
    String pageSource;

    private TextView titleView;
    private TextView signDayCountTip;
    private LinearLayout sevenDayLayout;
    private TextView hotActivityRecommend;
    private TextView sevenDayTip;
    private FrameLayout hotActivityLayout;
    private FrameLayout flowAdLayout1;
    private FrameLayout flowAdLayout2;
    private FrameLayout flowAdLayout3;
    private ImageView noticeIcon;
    private boolean noticeOpen;

    private LinearLayout adContainerGroup;


    private AdWorker adHotWorker;
    private AdWorker adFlow1Worker;
    private AdWorker adFlow2Worker;
    private AdWorker adFlow3Worker;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_title);
        sevenDayLayout = findViewById(R.id.ll_sign_7day_layout);
        noticeIcon = findViewById(R.id.iv_notice);
        signDayCountTip = findViewById(R.id.tv_sign_day_count_tip);
        hotActivityLayout = findViewById(R.id.fl_hot_acivity_layout);
        hotActivityRecommend = findViewById(R.id.tv_hot_acivity_recommend);
        sevenDayTip = findViewById(R.id.tv_sign_7day_tip);
        flowAdLayout1 = findViewById(R.id.fl_flow_acivity_layout1);
        flowAdLayout2 = findViewById(R.id.fl_flow_acivity_layout2);
        flowAdLayout3 = findViewById(R.id.fl_flow_acivity_layout3);
        adContainerGroup = findViewById(R.id.ll_flow_ad_group);
        ((TextView) findViewById(R.id.tv_sign)).setText(StringDecryptor.decrypt(""));

        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.iv_notice).setOnClickListener(this);
        titleView.setText(StringDecryptor.decrypt(""));
        refreshSignDays(0, true);

        loadHotActivityAd();
        loadFlowAd1();
        loadFlowAd2();
        loadFlowAd3();
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void onSignDataLoaded(SignResponseData data) {
        if (data == null || isDestroy) {
            return;
        }

        runOnUiThread(() -> {

            sevenDayTip.setText(StringDecryptor.decrypt(data.isReceiveCoupon() ? "" : ""));

            refreshSignDays(data.getSignCount(), data.isReceiveCoupon());

            showSignCountTip(data);

            setNoticeState(data.isSignReminderStatus());
        });
    }

    @Override
    public void onNoticeStateChanged(boolean isAgree) {
        if (isDestroy) {
            return;
        }
        runOnUiThread(() -> applyNoticeState(isAgree));
    }

    protected SignPresenter createSignPresenter() {
        return new SignPresenter(this, this);
    }

    @Override
    public void onRewardDialogDismissed() {
        runOnUiThread(() -> {
            SignStatus.refreshSignState();
        });
    }

    /**
     * onClick
     *
     * @param view View
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_back) {
            finish();
        } else if (viewId == R.id.iv_notice) {
            ((SignPresenter) presenter).switchSignReminder(noticeOpen);
            AppEventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adHotWorker != null) {
            adHotWorker.o0O00O0o();
            adHotWorker = null;
        }
        if (adFlow1Worker != null) {
            adFlow1Worker.o0O00O0o();
            adFlow1Worker = null;
        }
        if (adFlow2Worker != null) {
            adFlow2Worker.o0O00O0o();
            adFlow2Worker = null;
        }

        if (adFlow3Worker != null) {
            adFlow3Worker.o0O00O0o();
            adFlow3Worker = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((SignPresenter) presenter).loadSignData(pageSource);
    }

    /**
     * 点击事件
     *
     * @param imageView imageView
     */
    private void setupGiftClick(ImageView imageView) {
        imageView.setOnClickListener(view -> {

            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                    .withInt(StringDecryptor.decrypt(""), 3).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void refreshSignDays(int day, boolean isReceiveCoupon) {
        final int childCount = sevenDayLayout.getChildCount();

        sevenDayLayout.post(() -> buildSevenDayItems(childCount, day, isReceiveCoupon));
    }

    /**
     * 广告--横幅广告，固定位置
     */
    private void loadHotActivityAd() {
        AdWorkerParams adWordParams = new AdWorkerParams();
        adWordParams.setBannerContainer(hotActivityLayout);
        adHotWorker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), adWordParams, new oO00ooOO() {
            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    return;
                }
                runOnUiThread(() -> showAdViews());
            }

            private void showAdViews() {
                adHotWorker.OOOO00(mActivity);
                hotActivityRecommend.setVisibility(View.VISIBLE);
                hotActivityLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(String errorInfo) {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + errorInfo;
            }

            @Override
            public void onAdShowed() {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }

        });
        adHotWorker.ooO0o0();
    }

    private void applyNoticeState(boolean isAgree) {
        setNoticeState(isAgree);
    }

    private void setNoticeState(boolean isAgree) {
        noticeIcon.setBackgroundResource(isAgree ? R.mipmap.sign_notice_open_btn : R.mipmap.sign_notice_close_btn);
        noticeOpen = isAgree;
    }

    private void showRewardDialog(SignDialogRewardResData data) {
        SignStatus.signRewardPending = false;

        ooO0oo00.oooOOOO0(getApplicationContext(), RewardDialogHelper.build(data, getString(R.string.app_name)));
    }




    private void showSignCountTip(SignResponseData data) {

        int day = data.getSignCount();
        String tip;
        if (day == 7) {
            tip = data.isReceiveCoupon() ?
                    StringDecryptor.decrypt("") :
                    StringDecryptor.decrypt("");
        } else {
            tip = String.format(StringDecryptor.decrypt(""), day);
        }
        signDayCountTip.setText(Html.fromHtml(tip));
    }

    private void loadFlowAd2() {
        AdWorkerParams adWordParams = new AdWorkerParams();
        adWordParams.setBannerContainer(flowAdLayout2);
        adFlow2Worker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), adWordParams, new oO00ooOO() {
            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    return;
                }
                runOnUiThread(() -> showAdViews());
            }

            private void showAdViews() {
                adFlow2Worker.OOOO00(mActivity);
                flowAdLayout2.setVisibility(View.VISIBLE);
                adContainerGroup.setVisibility(View.VISIBLE);
            }


        });
        adFlow2Worker.ooO0o0();
    }


    private void loadFlowAd3() {
        AdWorkerParams adWordParams = new AdWorkerParams();
        adWordParams.setBannerContainer(flowAdLayout3);
        adFlow3Worker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), adWordParams, new oO00ooOO() {
            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    return;
                }
                runOnUiThread(() -> showAdViews());
            }

            private void showAdViews() {
                adFlow3Worker.OOOO00(mActivity);
                flowAdLayout3.setVisibility(View.VISIBLE);
                adContainerGroup.setVisibility(View.VISIBLE);
            }

        });
        adFlow3Worker.ooO0o0();
    }

    /**
     * 广告--流式广告，固定位置
     */
    private void loadFlowAd1() {
        AdWorkerParams adWordParams = new AdWorkerParams();
        adWordParams.setBannerContainer(flowAdLayout1);
        adFlow1Worker = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), adWordParams, new oO00ooOO() {
            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    return;
                }
                runOnUiThread(() -> showAdViews());
            }

            private void showAdViews() {
                adFlow1Worker.OOOO00(mActivity);
                flowAdLayout1.setVisibility(View.VISIBLE);
                adContainerGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(String errorInfo) {
                super.onAdFailed(errorInfo);
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + errorInfo;
            }
        });
        adFlow1Worker.ooO0o0();
    }

    /**
     * 绘制七天的面板包括自己的逻辑
     *
     * @param childCount      int
     * @param day             int
     * @param isReceiveCoupon boolean
     */
    private void buildSevenDayItems(int childCount, int day, boolean isReceiveCoupon) {

        if (childCount >= 0) {
            sevenDayLayout.removeAllViews();
        }


        View view;

        for (int i = 1; i <= 7; i++) {
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_sign_item, null);

            sevenDayLayout.addView(view);
            TextView tvSignDay = view.findViewById(R.id.tv_sign_day);
            TextView tvSignUnit = view.findViewById(R.id.tv_sign_unit);
            ImageView ivSignIcon = view.findViewById(R.id.iv_sign_icon);
            ImageView ivSignGift = view.findViewById(R.id.iv_sign_gift);
            RelativeLayout rlSingLayoutBg = view.findViewById(R.id.rl_sing_layout_bg);

            tvSignDay.setVisibility(View.GONE);
            tvSignUnit.setVisibility(View.GONE);
            ivSignIcon.setVisibility(View.GONE);
            ivSignGift.setVisibility(View.GONE);
            if (i <= 6) {


                tvSignDay.setVisibility(View.VISIBLE);
                tvSignUnit.setVisibility(View.VISIBLE);
                ivSignIcon.setVisibility(View.VISIBLE);
                tvSignDay.setText(String.valueOf(i));
                if (i <= day) {
                    tvSignDay.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    tvSignUnit.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    ivSignIcon.setBackgroundResource(R.mipmap.sign_finish_sign_tick);
                    rlSingLayoutBg.setBackgroundResource(R.drawable.bg_sign_finish_sign_item_bg);
                } else {
                    tvSignDay.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    tvSignUnit.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    ivSignIcon.setBackgroundResource(R.mipmap.sign_sign_coin);
                    rlSingLayoutBg.setBackgroundResource(R.drawable.bg_sign_without_sign_item_bg);
                }
            } else if (i == 7) {
                tvSignDay.setVisibility(View.VISIBLE);
                tvSignUnit.setVisibility(View.VISIBLE);
                ivSignIcon.setVisibility(View.VISIBLE);
                tvSignDay.setText(String.valueOf(i));

                if (day < 7) {
                    tvSignDay.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    tvSignUnit.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    rlSingLayoutBg.setBackgroundResource(R.drawable.bg_sign_without_sign_item_bg);
                    if (isReceiveCoupon) {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_sign_gift);
                    } else {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_gift_7day_redpack_no_open);
                        setupGiftClick(ivSignIcon);
                    }
                } else {
                    tvSignDay.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    tvSignUnit.setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
                    rlSingLayoutBg.setBackgroundResource(R.drawable.bg_sign_finish_sign_item_bg);
                    if (isReceiveCoupon) {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_gift_7day_gift);
                    } else {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_gift_7day_redpack);
                        setupGiftClick(ivSignIcon);
                    }
                }

            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

            if (i != 1) layoutParams.setMargins(PxUtils.dip2px(5), 0, 0, 0);

            layoutParams.width = PxUtils.dip2px(43);
            layoutParams.height = PxUtils.dip2px(62);
            layoutParams.weight = 1.f;
            view.setLayoutParams(layoutParams);

        }
    }

    @Override
    protected SignAwardPresenter createPresenter() {
        return createSignPresenter();
    }

    @Override
    public void onRewardReceived(SignDialogRewardResData data) {
        if (isDestroy) {
            return;
        }
        runOnUiThread(() -> showRewardDialog(data));
    }

}
