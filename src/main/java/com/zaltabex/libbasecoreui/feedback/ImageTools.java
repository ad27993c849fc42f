package com.zaltabex.libbasecoreui.feedback;

import android.content.Context;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Image upload to the maker's object storage (a "bsy" bucket), stand-in form: the file goes to the
 * backend at POST {HTTP_HOST}api/upload/image?key={key} as the raw body, and the key under which it
 * is stored is returned; callers put the storage's public prefix in front of it.
 */
public class ImageTools {
    private static OkHttpClient client;

    /** Prepares the storage client; call before getUrl. */
    public static synchronized void initBsy() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    /** Uploads the file at localPath and returns its storage key. Runs the request on this thread. */
    public static String getUrl(Context context, String localPath) throws IOException {
        initBsy();
        File file = new File(localPath);
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = "feedback/" + UUID.randomUUID().toString().replace("-", "") + ext;
        HttpUrl url = HttpUrl.get(AppConfigInfo.HTTP_HOST).newBuilder()
                .addPathSegments("api/upload/image")
                .addQueryParameter("key", key)
                .build();
        RequestBody body = RequestBody.create(file, MediaType.get("application/octet-stream"));
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
        }
        return key;
    }
}
