/*
 * One detector is shared per process: getInstance creates it lazily, init stores the keys and
 * drops any cached token, and detectByPath runs detect on a new thread. detect turns the file into
 * a base64 PNG, gets the token, posts the JSON request and maps the answer onto FaceReturnRet.
 * Read, token and network failures are turned into FaceReturnRet error codes. The token is cached
 * in mAccessToken and fetched under the instance lock, so concurrent detections wait on one fetch.
 */
package com.dordevio.facelib.baidu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dordevio.facelib.baidu.entity.FaceReturnRet;
import com.dordevio.facelib.base.IFaceCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Face detection through the face-detection web API at AppConfigInfo.HTTP_HOST: an access token
 * is fetched once with the API key and secret key (oauth/2.0/token), then the picture, scaled to
 * at most MAX_SIDE pixels a side and sent as a base64 PNG, is posted to rest/2.0/face/v3/detect.
 */
public class BdFaceDetector {
    /**
     * Each name asks the service for one attribute, which lands in the FaceInfo field of the same
     * name.
     */
    private static final String FACE_FIELDS = "age,beauty,expression,face_shape,gender,glasses,race";
    private static final int MAX_SIDE = 480;
    private static BdFaceDetector sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    private String mApiKey;
    private String mSecretKey;
    private String mAccessToken;
    private String mTokenError;

    public static synchronized BdFaceDetector getInstance() {
        if (sInstance == null) {
            sInstance = new BdFaceDetector();
        }
        return sInstance;
    }

    public synchronized void init(String appId, String apiKey, String secretKey) {
        mApiKey = apiKey;
        mSecretKey = secretKey;
        // Dropping the token makes the next detection fetch a new one with the new keys.
        mAccessToken = null;
    }

    /**
     * Detects the faces of the picture at path on a worker thread and hands callback a
     * FaceReturnRet there; a picture that can't be read or a failed request gives error_code "-1".
     */
    public void detectByPath(String path, IFaceCallback callback) {
        new Thread(() -> callback.onGetResult(detect(path))).start();
    }

    private FaceReturnRet detect(String path) {
        String image = encode(path);
        if (image == null) {
            return new FaceReturnRet("-1", "图片读取失败");
        }
        try {
            String token = accessToken();
            if (token == null) {
                // A refused token is reported as error_code "110", with the refusal text that
                // accessToken stored.
                return new FaceReturnRet("110", mTokenError);
            }
            JsonObject body = new JsonObject();
            body.addProperty("image", image);
            body.addProperty("image_type", "BASE64");
            body.addProperty("face_field", FACE_FIELDS);
            // A malformed HTTP_HOST makes HttpUrl.get throw IllegalArgumentException, which the
            // RuntimeException catch below turns into "-1".
            HttpUrl url = HttpUrl.get(AppConfigInfo.HTTP_HOST + "rest/2.0/face/v3/detect").newBuilder()
                    .addQueryParameter("access_token", token).build();
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            try (Response response = mClient.newCall(request).execute()) {
                // The JSON answer is mapped by field name onto FaceReturnRet. A body that isn't
                // valid JSON throws a Gson exception, which is also caught below.
                return mGson.fromJson(response.body().string(), FaceReturnRet.class);
            }
        } catch (IOException | RuntimeException e) {
            return new FaceReturnRet("-1", "网络请求失败");
        }
    }

    /**
     * The token for the keys given to init, fetched on first use; null when the keys are refused,
     * with the refusal in mTokenError.
     */
    private synchronized String accessToken() throws IOException {
        // A refused fetch leaves mAccessToken null, so the next detection tries again.
        if (mAccessToken == null) {
            RequestBody form = new FormBody.Builder().add("grant_type", "client_credentials")
                    .add("client_id", mApiKey).add("client_secret", mSecretKey).build();
            Request request = new Request.Builder().url(AppConfigInfo.HTTP_HOST + "oauth/2.0/token").post(form).build();
            try (Response response = mClient.newCall(request).execute()) {
                JsonObject answer = mGson.fromJson(response.body().string(), JsonObject.class);
                if (answer != null && answer.has("access_token")) {
                    mAccessToken = answer.get("access_token").getAsString();
                } else {
                    // Keeps the service's error_description when present; any other answer is
                    // recorded as unknown client id.
                    mTokenError = answer != null && answer.has("error_description")
                            ? answer.get("error_description").getAsString() : "unknown client id";
                }
            }
        }
        return mAccessToken;
    }

    private static String encode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. A file that can't be decoded as an image leaves both
        // sizes at or below zero.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while the halved long side still reaches MAX_SIDE. A 4000x3000
        // photo stops at 8, because 4000/16 = 250 < 480, and decodes at 500x375.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Capped at 1 so small pictures aren't enlarged. The 500x375 decode gets 480/500 = 0.96
        // and ends at 480x360.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the base64 text on one line inside the JSON field.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
