/*
 * Builds each request on one shared OkHttp client from a path and a string map, and runs it on
 * OkHttp's threads. The outcome is handed back through the main looper. data and message then read
 * the {code, msg, data} reply, returning null or the fallback instead of throwing on bad JSON.
 */
package com.zaltabex.module_user.network;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls to the maker's user server (goods, reviews, sign-in, user, orders) under
 * AppConfigInfo.HTTP_HOST. Every answer reaches the listener on the main thread: the raw JSON body
 * ({code, msg, data}) on HTTP success, the error text otherwise.
 */
public final class UserApi {
    /**
     * One client serves every call, so connections and threads are pooled.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UserApi() {
    }

    public static void get(String path, Map<String, String> params, BaseCallBackListener<String> listener) {
        call(path, params, false, listener);
    }

    public static void post(String path, Map<String, String> params, BaseCallBackListener<String> listener) {
        call(path, params, true, listener);
    }

    private static void call(String path, Map<String, String> params, boolean post, BaseCallBackListener<String> listener) {
        // HttpUrl.parse returns null for a host that is not an http or https URL. The call then
        // fails at once on the caller's thread, before onHandlerStart.
        HttpUrl base = HttpUrl.parse(AppConfigInfo.HTTP_HOST);
        if (base == null) {
            listener.onFailed("服务器地址无效");
            return;
        }
        // addPathSegments splits on slashes, so "api/goods/list" adds three segments after the
        // base path.
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty string rather than dropped, so the key still
                // reaches the server.
                String value = e.getValue() == null ? "" : e.getValue();
                if (post) {
                    form.add(e.getKey(), value);
                } else {
                    url.addQueryParameter(e.getKey(), value);
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        if (post) {
            request.post(form.build());
        }
        // Called on the caller's thread before the request is queued.
        listener.onHandlerStart();
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onFailed("网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and the response closed on the worker thread, because reading
                // blocks and a body can be read only once. Only plain values cross to the main
                // thread.
                String body = response.body() == null ? "" : response.body().string();
                boolean ok = response.isSuccessful();
                int code = response.code();
                response.close();
                MAIN.post(() -> {
                    if (ok) {
                        listener.onSuccess(body);
                    } else {
                        // Any non-2xx status, e.g. 500, becomes failure text with that code, and
                        // the body is dropped.
                        listener.onFailed("服务器错误 " + code);
                    }
                });
            }
        });
    }

    /** A listener for callers that do nothing when the call starts. */
    public abstract static class Listener implements BaseCallBackListener<String> {
        @Override
        public void onHandlerStart() {
        }
    }

    /** The reply's data as type when its code is 200, else null. */
    public static <T> T data(String body, Type type) {
        try {
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = reply.get("data");
            // A missing code key makes get return null, so getAsInt throws. The catch turns that
            // into null, as it does for a body that is not an object. {"code":200,"data":null}
            // also gives null.
            if (reply.get("code").getAsInt() != 200 || data == null || data.isJsonNull()) {
                return null;
            }
            // data is written back to a string so that GsonUtils can map it to any type, such as a
            // TypeToken list type.
            return GsonUtils.fromJson(data.toString(), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The reply's msg, or the given fallback. */
    public static String message(String body, String fallback) {
        try {
            JsonElement msg = JsonParser.parseString(body).getAsJsonObject().get("msg");
            // A body that is not JSON, such as an HTML error page, throws in the parser and falls
            // back.
            return msg == null || msg.isJsonNull() ? fallback : msg.getAsString();
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
