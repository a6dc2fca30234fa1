// Stand-in for the ad SDK's scene-ad service interface (the SDK is not in this repo).
package com.xiang.yun.common.base.services;

public interface IModuleSceneAdService {

    String getSDKVersionName();
}
