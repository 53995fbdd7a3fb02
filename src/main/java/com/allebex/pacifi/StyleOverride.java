package com.allebex.pacifi;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Puts the application's font on whole view trees.
 */
public final class StyleOverride {

    private StyleOverride() { }

    /**
     * Sets the typeface from the asset fonts/fontFile on every TextView under root, buttons and
     * edit fields included.
     */
    public static void setDefaultFont(View root, Context context, String fontFile) {
        // Every call loads the typeface from assets again, and a missing asset makes
        // createFromAsset throw.
        setTypeface(root, Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFile));
    }

    private static void setTypeface(View view, Typeface font) {
        // TextView is tested first because Button and EditText extend it. A TextView is not a
        // ViewGroup, so the recursion stops there.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index += 1) {
                setTypeface(group.getChildAt(index), font);
            }
        }
    }
}
