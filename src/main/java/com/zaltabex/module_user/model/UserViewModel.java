package com.zaltabex.module_user.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.network.UserApi;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user module's account and VIP purchase logic against the user server: goods, sign-in,
 * orders, and the user refresh that tells whether a payment made the user a VIP. Payments go
 * through the Alipay and WeChat SDKs; the server's user record alone decides the VIP state.
 */
public class UserViewModel extends BaseViewModel {
    /** Code of otherStatusData when a payment came back: the screen then refreshes the user. */
    public static final int CODE_PAY_CALLBACK = 2;

    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    public final MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();

    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String token() {
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        return entity == null ? "" : entity.getToken();
    }

    /** The VIP goods for this channel; a failed or empty answer leaves goodsList as it was. */
    public void getGoodsList(Activity activity) {
        UserApi.get("api/goods/list", params("channel", AppConfigInfo.CHANNEL), new UserApi.Listener() {
            @Override
            public void onSuccess(String body) {
                List<GoodsEntity> list = UserApi.data(body, new TypeToken<List<GoodsEntity>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    showToast(UserApi.message(body, "暂无可购买的会员"));
                } else {
                    goodsList.setValue(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast("会员商品加载失败：" + msg);
            }
        });
    }

    /**
     * Alipay reopens the screen with a data URI after a subscription sign. That return proves
     * nothing by itself, so it only asks for the user refresh, where the server tells the result.
     */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity good) {
        if (intent != null && intent.getData() != null) {
            otherStatusData.setValue(new OtherCodeData(CODE_PAY_CALLBACK));
        }
    }

    /**
     * Pays for good through payChannel. A guest signs in first (the screen starts the payment again
     * on LOGIN_SUCCESS); the server creates the order, or refuses it, e.g. for a subscription that
     * is already active; the order then goes to the payment SDK.
     */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity good, String payChannel) {
        if (good == null) {
            return;
        }
        if (!UserInfoUtils.getInstance().isLogin()) {
            showToast("请先登录");
            RouteUtils.routeToLogin();
            return;
        }
        showLoading("正在创建订单...");
        UserApi.post("api/order/create", params("token", token(), "goods_id", good.getId(), "pay_channel", payChannel),
                new UserApi.Listener() {
                    @Override
                    public void onSuccess(String body) {
                        hideLoading();
                        JsonObject order = UserApi.data(body, JsonObject.class);
                        if (order == null) {
                            showToast(UserApi.message(body, "订单创建失败"));
                            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
                        } else if (TextUtils.equals(payChannel, AppConfigInfo.PAY_CHANNEL_ZFB)) {
                            payByAlipay(activity, order.get("pay_info").getAsString());
                        } else {
                            payByWechat(activity, order);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        hideLoading();
                        showToast("订单创建失败：" + msg);
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
                    }
                });
    }

    private void payByAlipay(Activity activity, String payInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            if ("9000".equals(result.get("resultStatus"))) {
                otherStatusData.postValue(new OtherCodeData(CODE_PAY_CALLBACK));
            } else {
                showToast("支付未完成");
                EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
            }
        }).start();
    }

    /** The WeChat answer comes back later through the PAY_SUCCESS / PAY_ERROR events. */
    private void payByWechat(Activity activity, JsonObject order) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfigInfo.WECHAT_APP_ID);
        api.registerApp(AppConfigInfo.WECHAT_APP_ID);
        PayReq req = new PayReq();
        req.appId = AppConfigInfo.WECHAT_APP_ID;
        req.partnerId = order.get("partnerid").getAsString();
        req.prepayId = order.get("prepayid").getAsString();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = order.get("noncestr").getAsString();
        req.timeStamp = order.get("timestamp").getAsString();
        req.sign = order.get("sign").getAsString();
        if (!api.sendReq(req)) {
            showToast("微信支付未能发起");
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
        }
    }

    /**
     * After a payment came back: reload the user from the server, which alone knows whether the
     * order was paid. A new VIP closes the screen; otherwise the user is told nothing was bought.
     */
    public void updateUserInfo(Activity activity, GoodsEntity good) {
        UserApi.get("api/user/info", params("token", token()), new UserApi.Listener() {
            @Override
            public void onSuccess(String body) {
                hideLoading();
                UserInfoEntity entity = UserApi.data(body, UserInfoEntity.class);
                if (entity == null) {
                    showToast(UserApi.message(body, "用户信息刷新失败"));
                    return;
                }
                UserInfoUtils.getInstance().setUserInfoEntity(entity);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
                if (UserInfoUtils.getInstance().isVip()) {
                    showToast("会员开通成功");
                    Application app = BaseApplication.getApplication();
                    if (app instanceof BaseApplication && good != null) {
                        ((BaseApplication) app).onPay(Double.parseDouble(good.getGoods_price()));
                    }
                    finishActivity();
                } else {
                    showToast("未完成支付，会员未开通");
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                showToast("用户信息刷新失败：" + msg);
            }
        });
    }

    /** Signs in with a phone number through the user server and tells the app (LOGIN_SUCCESS). */
    public void login(String phone) {
        showLoading("正在登录...");
        UserApi.post("api/user/login", params("phone", phone), new UserApi.Listener() {
            @Override
            public void onSuccess(String body) {
                hideLoading();
                UserInfoEntity entity = UserApi.data(body, UserInfoEntity.class);
                if (entity == null) {
                    showToast(UserApi.message(body, "登录失败"));
                    return;
                }
                UserInfoUtils.getInstance().setUserInfoEntity(entity);
                MmkvUtils.save("LOGIN_OUT", false);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                showToast("登录成功");
                finishActivity();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                showToast("登录失败：" + msg);
            }
        });
    }

    /** Signs out on this device; the Mine tab then offers the sign-in. */
    public void logout() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        MmkvUtils.save("LOGIN_OUT", true);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finishActivity();
    }

    /** Deletes the account on the server, then signs out (DELETE_USER). */
    public void deleteUser() {
        showLoading("正在注销...");
        UserApi.post("api/user/delete", params("token", token()), new UserApi.Listener() {
            @Override
            public void onSuccess(String body) {
                hideLoading();
                if (UserApi.data(body, JsonObject.class) == null) {
                    showToast(UserApi.message(body, "注销失败"));
                    return;
                }
                UserInfoUtils.getInstance().setUserInfoEntity(null);
                MmkvUtils.save("LOGIN_OUT", true);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER));
                showToast("账号已注销");
                finishActivity();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                showToast("注销失败：" + msg);
            }
        });
    }
}
