package com.renrilin.stepaward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.utils.HostUtils;
import com.renrilin.stepaward.module.logout.BeforeLogoutHandler;
import com.renrilin.stepaward.module.notify.PushNotification;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.ModuleSceneAdService;
import com.xm.ark.adcore.core.ooO0oo00;

import unnamed.ServiceManager;

/** Sets up what every screen needs before the first one starts. */
public class StepAwardApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because Utils.getApp, used by helpers such as ActivityLauncher, needs it.
        Utils.init(this);
        // The base URL is set before anything below can send a request.
        HostUtils.setBaseUrl(getString(R.string.server_base_url));
        // Must come before any getInstance call such as addRouteGroup or inject.
        ARouter.init(this);
        // ARouter's own services (the autowired injector among them); route tables of the app
        // are found by scanning dex files, which there are none of under the JVM.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ServiceManager.registerService(IModuleSceneAdService.class, new ModuleSceneAdService());
        ooO0oo00.setBeforeLogoutHint(new BeforeLogoutHandler());
        // Runs a due refresh at once; the timer started next handles later ones.
        PushNotification.INSTANCE.refreshPushIfDue();
        PushNotification.INSTANCE.startTimer();
    }
}
