/*
 * Shows a Hashtag in the default card as '#' plus its name, with no media; a card click passes the
 * clicked view and the hashtag to the listener.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.views.PostCardView;

public class HalfHashtagDelegate extends AdapterDelegate<Hashtag> {

    private final PostCardView.OnInteractionListener listener;

    public HalfHashtagDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindView(View view, Hashtag hashtag) {
        ((PostCardView) view).show("#" + hashtag.name, 0);
        // The listener is rebound each time, as rows are reused.
        view.setOnClickListener(clicked -> listener.onCardClicked(clicked, hashtag));
    }
}
