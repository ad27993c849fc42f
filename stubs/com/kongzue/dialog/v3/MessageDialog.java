// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a message dialog
// shown as a plain android AlertDialog with an OK and a cancel button. Each button calls its
// listener and closes the dialog unless the listener returns true.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;

public class MessageDialog {
    private final AlertDialog dialog;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private MessageDialog(Activity activity, CharSequence title, CharSequence message,
                          CharSequence okButton, CharSequence cancelButton) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .create();
    }

    public static MessageDialog show(Activity activity, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog messageDialog = new MessageDialog(activity, title, message, okButton, cancelButton);
        messageDialog.dialog.show();
        messageDialog.bindButton(DialogInterface.BUTTON_POSITIVE, true);
        messageDialog.bindButton(DialogInterface.BUTTON_NEGATIVE, false);
        return messageDialog;
    }

    private void bindButton(int which, final boolean ok) {
        View button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDialogButtonClickListener listener = ok ? onOkButtonClickListener : onCancelButtonClickListener;
                if (listener == null || !listener.onClick(MessageDialog.this, v)) {
                    doDismiss();
                }
            }
        });
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        this.onCancelButtonClickListener = listener;
        return this;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
