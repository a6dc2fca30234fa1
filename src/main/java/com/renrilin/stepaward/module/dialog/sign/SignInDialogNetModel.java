package com.renrilin.stepaward.module.dialog.sign;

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
    }

    /**
     * 请求关闭图标的 AB 配置
     */
    public static void reqCloseIconAb(IResponse iResponse) {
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
    }

    /**
     * 签到翻倍
     *
     * @param iResponse      iResponse
     */
    public static void signInDouble(IResponse<Object> iResponse) {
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
        NetRequest.requestBuilder((HostUtils.isHostPrefixed()
                ? StringDecryptor.decrypt(HostUtils.isMainHost() ? "" : "") +
                StringDecryptor.decrypt("")
                : StringDecryptor.decrypt(""))
        )
                .putParam(StringDecryptor.decrypt(""), coin)
                .execute(iResponse);
    }

}
