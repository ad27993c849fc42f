/*
 * A FileProvider subclass plus a static pass-through to FileProvider.getUriForFile.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

/** The app's FileProvider (authority <package>.fileProvider, paths in res/xml/file_paths.xml). */
public class BaseConfigFileProvider extends FileProvider {
    /**
     * The file must lie under a configured path and authority must match the manifest, else
     * getUriForFile throws.
     */
    public static Uri getUriForFile(@NonNull Context context, @NonNull String authority, @NonNull File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
