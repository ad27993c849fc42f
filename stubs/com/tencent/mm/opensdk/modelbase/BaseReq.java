// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android) request base.
// Only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
