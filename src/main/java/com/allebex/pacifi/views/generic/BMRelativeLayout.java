/*
 * Application-wide RelativeLayout subclass that adds nothing beyond the two-argument constructor
 * used by XML inflation.
 */
package com.allebex.pacifi.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout used across the application's views.
 */
public class BMRelativeLayout extends RelativeLayout {

    public BMRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
