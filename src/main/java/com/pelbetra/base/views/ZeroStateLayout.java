package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shown when there is nothing to show. */
public class ZeroStateLayout extends FrameLayout {

    public ZeroStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
