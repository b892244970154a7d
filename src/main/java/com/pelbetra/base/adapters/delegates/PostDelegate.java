package com.pelbetra.base.adapters.delegates;

import android.util.Log;
import android.view.View;

import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

/** A post's card, for every post delegate. A given viewEvent is recorded at each bind. */
public class PostDelegate extends AdapterDelegate<Post> {

    /** No analytics service: view events are logged under this tag. */
    public static final String EVENT_TAG = "Events";

    private final PostCardView.OnInteractionListener listener;
    private final int mediaRes;
    private final String viewEvent;

    PostDelegate(PostCardView.OnInteractionListener listener, int mediaRes, String viewEvent) {
        this.listener = listener;
        this.mediaRes = mediaRes;
        this.viewEvent = viewEvent;
    }

    @Override
    public void onBindView(View view, Post post) {
        ((PostCardView) view).show(post.text, mediaRes);
        view.setOnClickListener(clicked -> listener.onCardClicked(clicked, post));
        if (viewEvent != null) {
            Log.i(EVENT_TAG, viewEvent + " id=" + post.id);
        }
    }
}
