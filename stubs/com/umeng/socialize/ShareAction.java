// Stand-in for UMeng share (com.umeng.socialize), which no registry serves, a sign-in and share
// service: instead of the WeChat SDK, share() hands the image and text to the system share sheet
// (ACTION_SEND with a FileProvider uri under the authority given to PlatformConfig, else
// packageName + ".fileProvider") and reports onStart, then onResult through UMShareAPI, or
// onError when the file cannot be shared.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.FileNotFoundException;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            if (media != null) {
                if (media.getFile() == null || !media.getFile().isFile()) {
                    throw new FileNotFoundException("image not found: " + media.getFile());
                }
                String authority = PlatformConfig.wxFileProvider != null
                        ? PlatformConfig.wxFileProvider : activity.getPackageName() + ".fileProvider";
                Uri uri = FileProvider.getUriForFile(activity, authority, media.getFile());
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
            }
            if (text != null) {
                send.putExtra(Intent.EXTRA_TEXT, text);
            }
            UMShareAPI.get(activity).setPending(platform, callback);
            activity.startActivityForResult(Intent.createChooser(send, text), UMShareAPI.REQUEST_CODE_SHARE);
        } catch (Exception e) {
            UMShareAPI.get(activity).setPending(null, null);
            if (callback != null) {
                callback.onError(platform, e);
            }
        }
    }
}
