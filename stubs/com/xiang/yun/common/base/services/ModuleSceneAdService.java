// Stand-in for the ad SDK's own implementation of its scene-ad service.
package com.xiang.yun.common.base.services;

public final class ModuleSceneAdService implements IModuleSceneAdService {

    public static final String VERSION_NAME = "stand-in";

    @Override
    public String getSDKVersionName() {
        return VERSION_NAME;
    }
}
