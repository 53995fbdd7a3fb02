package com.allebex.pacifi.views.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.allebex.pacifi.StyleOverride;

/**
 * An alert dialog builder with a title and a message; applyFont styles the dialog that show()
 * opened.
 */
public class BMAlertDialog extends AlertDialog.Builder {

    /**
     * This is null until show() has been called.
     */
    private AlertDialog dialog;

    public BMAlertDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
    }

    @Override
    public AlertDialog show() {
        // The dialog is kept so that applyFont can reach its window.
        dialog = super.show();
        return dialog;
    }

    /**
     * Call this only after show(). Before that, dialog is null and this line throws.
     */
    public void applyFont(Context context, String fontFile) {
        StyleOverride.setDefaultFont(dialog.getWindow().getDecorView(), context, fontFile);
    }
}
