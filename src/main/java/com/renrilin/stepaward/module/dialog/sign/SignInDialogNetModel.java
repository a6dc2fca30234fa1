package com.renrilin.stepaward.module.dialog.sign;

import android.os.Build;

import com.blizzard.tool.network.NetRequest;
import com.blizzard.tool.network.UrlHelper;
import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.utils.HostUtils;
import com.book.step.StringDecryptor;

public class SignInDialogNetModel {

    /**
     * 加载数据
     *
     * @param iResponse iResponse
     */
    public static void loadSignInInfo(IResponse<SignInBean> iResponse) {
        NetRequest.requestBuilder((HostUtils.isHostPrefixed() ? StringDecryptor.decrypt(HostUtils.isMainHost() ? "" : "") +
                StringDecryptor.decrypt("") : StringDecryptor.decrypt(""))
        ).execute(iResponse);
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 请求关闭图标的 AB 配置
     */
    public static void reqCloseIconAb(IResponse iResponse) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        NetRequest.requestBuilder(UrlHelper.getFullUrl(StringDecryptor.decrypt("")))
                .execute(iResponse);
    }

    /**
     * 签到
     *
     * @param consecutiveDay 签到的
     * @param iResponse      iResponse
     */
    public static void postSignIn(int consecutiveDay, IResponse<SignInResultBean> iResponse) {
        NetRequest.requestBuilder((HostUtils.isHostPrefixed()
                ? StringDecryptor.decrypt(HostUtils.isMainHost()
                ? "" : "") + StringDecryptor.decrypt("")
                : StringDecryptor.decrypt(""))
        )
                .putParam(StringDecryptor.decrypt(""), consecutiveDay)
                .execute(iResponse);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 签到翻倍
     *
     * @param iResponse      iResponse
     */
    public static void signInDouble(IResponse<Object> iResponse) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        NetRequest.requestBuilder((HostUtils.isHostPrefixed()
                ? StringDecryptor.decrypt(HostUtils.isMainHost() ? "" : "") +
                StringDecryptor.decrypt("")
                : StringDecryptor.decrypt(""))
        ).execute(iResponse);
    }

    /**
     * 红包奖励
     *
     * @param coin     基数
     * @param iResponse iResponse
     */
    public static void openRedPacketReward(int coin, IResponse<RedPacketRewardBean> iResponse) {
        for (int i = 0; i < 10; i++) {
          
        }
        NetRequest.requestBuilder((HostUtils.isHostPrefixed()
                ? StringDecryptor.decrypt(HostUtils.isMainHost() ? "" : "") +
                StringDecryptor.decrypt("")
                : StringDecryptor.decrypt(""))
        )
                .putParam(StringDecryptor.decrypt(""), coin)
                .execute(iResponse);
    }

}
