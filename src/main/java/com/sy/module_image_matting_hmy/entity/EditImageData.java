package com.sy.module_image_matting_hmy.entity;

import android.graphics.Bitmap;

import com.sy.module_image_matting_hmy.operation.OperationUtils;
import com.zaltabex.module_faxing_pqh.entity.EditAction;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the picture being edited, shared by the editor screens and their view models: the
 * source uri, the path of the latest edited picture, the crop and erase history and the one
 * listener told when the undo history changes. Java, so that the editors' field and accessor
 * forms (imagePath, setImagePath) both reach it.
 */
public class EditImageData {
    public interface EditDataChangeListener {
        void notifyDataChanged();
    }

    public static String imageUri = "";
    public static String imagePath = "";
    public static EditDataChangeListener editDataChangeListener;
    /** The latest cut-out at the source's resolution. */
    public static Bitmap cutBitmap;
    /** Rotation of the picture, in degrees. */
    public static int rotate = 0;
    public static List<HistoryEdit> editList = new ArrayList<>();

    public static String getImageUri() {
        return imageUri;
    }

    public static void setImageUri(String uri) {
        imageUri = uri;
    }

    public static String getImagePath() {
        return imagePath;
    }

    public static void setImagePath(String path) {
        imagePath = path;
    }

    public static void setEditDataChangeListener(EditDataChangeListener listener) {
        editDataChangeListener = listener;
    }

    /** Records an edit in the undo history. */
    public static void addAction(EditAction action) {
        OperationUtils.INSTANCE.addOperation(action);
    }

    public static void notifyDataChanged() {
        if (editDataChangeListener != null) {
            editDataChangeListener.notifyDataChanged();
        }
    }

    /** Forgets the picture and its history; the listener stays. */
    public static void clear() {
        imageUri = "";
        imagePath = "";
        cutBitmap = null;
        rotate = 0;
        editList.clear();
    }
}
