package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbetra.base.views.PostCardView;

/** Creates and binds the rows of one view type: cards, unless a delegate makes its own view. */
public abstract class AdapterDelegate<T> {

    public View onCreateView(ViewGroup parent) {
        return new PostCardView(parent.getContext());
    }

    public abstract void onBindView(View view, T item);

    /** A row with nothing in it, for any model. */
    public static <T> AdapterDelegate<T> emptyDelegate(final Context context) {
        return new AdapterDelegate<T>() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return new View(context);
            }

            @Override
            public void onBindView(View view, T item) {
            }
        };
    }
}
