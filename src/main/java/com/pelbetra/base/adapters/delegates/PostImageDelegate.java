/*
 * A PostDelegate for image cards: the media_image placeholder shows and, with a null viewEvent,
 * binding logs nothing.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.views.PostCardView;

public class PostImageDelegate extends PostDelegate {

    public PostImageDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super(listener, R.drawable.media_image, null);
    }
}
