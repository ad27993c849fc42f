package com.pelnotra.faxingf.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * A new file path, in the app's own pictures folder, for an editor to write its result to. The
     * folder is created if needed; the file is not.
     */
    public static String getImageOutputPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }
}
