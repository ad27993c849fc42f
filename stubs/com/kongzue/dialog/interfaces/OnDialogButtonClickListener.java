// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a MessageDialog
// button's click listener. Returning true keeps the dialog open; false lets it close.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.v3.MessageDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(MessageDialog baseDialog, View v);
}
