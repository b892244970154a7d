package com.pelbetra.base.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbetra.base.models.Model;

/** A feed item's card: its text and, for media posts, a media placeholder. */
public class PostCardView extends LinearLayout {

    private final TextView textView;
    private final ImageView mediaView;

    public PostCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        mediaView = new ImageView(context);
        addView(textView);
        addView(mediaView);
    }

    /** Shows text, and the media placeholder mediaRes unless it is 0. */
    public void show(CharSequence text, int mediaRes) {
        textView.setText(text);
        mediaView.setImageResource(mediaRes);
        mediaView.setVisibility(mediaRes == 0 ? GONE : VISIBLE);
    }

    public interface OnInteractionListener {

        void onCardClicked(View view, Model model);
    }
}
