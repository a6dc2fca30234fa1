package com.renrilin.stepaward.module.dialog.sign;

import android.content.Context;

import com.renrilin.stepaward.business.utils.PreferenceUtils;
import com.blizzard.tool.network.response.IResponse;
import com.book.step.StringDecryptor;
import com.xm.ark.base.net.ICommonRequestListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SignAwardPresenter;

public class SignInDialogPresenter extends SignAwardPresenter<ISignInView> {
    private static final String TAG = StringDecryptor.decrypt("");
    public static final String KEY_IS_FIRST_SIGN_IN = StringDecryptor.decrypt("");
    public static final int REQUEST_CODE_RAIN = 0x7b;

    public SignInDialogPresenter(Context ctx) {
        super(ctx.getApplicationContext(), null);
    }

    public SignInDialogPresenter(Context ctx, ISignInView view) {
        super(ctx, view);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    public void loadDoubleAwardInfo() {
        SignInDialogNetModel.signInDouble(new IResponse<Object>() {

            @Override
            public void onSuccess(Object o) {
                if (mView != null && !isDestory) {
                    mView.doubleSuccess();
                }
            }


            @Override
            public void onFailure(String code, String msg) {
                if (mView != null && !isDestory) {
                    mView.doubleFail();
                }
            }
        });
    }

    /**
     * 加载签到数据
     */
    public void loadSignInInfo() {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        SignInDialogNetModel.loadSignInInfo(new IResponse<SignInBean>() {
            /**
             * 网络数据成功返回的回调接口
             *
             * @param signInBean 成功返回的网络数据model对象
             */
            @Override
            public void onSuccess(SignInBean signInBean) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                EventBus.getDefault().post(signInBean);

                if (mView != null && !isDestory) {
                    mView.signInData(signInBean);
                }
            }

            /**
             * 网络数据失败返回的回调接口
             *
             * @param code 错误码
             * @param msg  错误信息
             */
            @Override
            public void onFailure(String code, String msg) {
                if (mView != null && !isDestory) {
                    mView.signInDataFail();
                }
            }
        });
    }

    /**
     * 提交签到
     *
     * @param signCount       signCount
     * @param requestListener requestListener
     */
    public void postSignIn(int signCount, ICommonRequestListener<SignInResultBean> requestListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(""), signCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SignInDialogNetModel.postSignIn(signCount, new IResponse<SignInResultBean>() {
            /**
             * 网络数据成功返回的回调接口
             *
             * @param signInResultBean 成功返回的网络数据model对象
             */
            @Override
            public void onSuccess(SignInResultBean signInResultBean) {
                requestListener.onSuccess(signInResultBean);
                //签到成功刷新签到界面
                loadSignInInfo();
            }

            /**
             * 网络数据失败返回的回调接口
             *
             * @param code 错误码
             * @param msg  错误信息
             */
            @Override
            public void onFailure(String code, String msg) {
                requestListener.onFail(msg);
            }
        });
    }

    public void openRedPacketReward(int coin, ICommonRequestListener<RedPacketRewardBean> requestListener) {
        SignInDialogNetModel.openRedPacketReward(coin, new IResponse<RedPacketRewardBean>() {

            @Override
            public void onSuccess(RedPacketRewardBean redPacketRewardBean) {
                requestListener.onSuccess(redPacketRewardBean);
            }


            @Override
            public void onFailure(String code, String msg) {
                requestListener.onFail(msg);
            }
        });
    }

    public void reqCloseIconAb() {

        SignInDialogNetModel.reqCloseIconAb(new IResponse<Object>() {
            @Override
            public void onSuccess(Object o) {

                if (o != null) {
                    if (mView != null && !isDestory) {
                        try {
                            JSONObject result = new JSONObject(o.toString());
                            if (result.has(StringDecryptor.decrypt(""))) {
                                mView.setCloseIcon(result.optBoolean(StringDecryptor.decrypt("")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    public boolean isFirstSignIn() {
        return PreferenceUtils.getBoolean(KEY_IS_FIRST_SIGN_IN, true);
    }


    /**
     * 设置是否非 第一次签到，或者说 标记 第一次签到
     */
    public void setFirstSignIn() {
        PreferenceUtils.putBoolean(KEY_IS_FIRST_SIGN_IN, false);
    }

}
