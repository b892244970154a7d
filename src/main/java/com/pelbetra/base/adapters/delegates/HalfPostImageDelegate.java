/*
 * A PostDelegate whose cards show the media_image placeholder and, when viewEvent is not null, log
 * it with the post's id at each bind.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.views.PostCardView;

public class HalfPostImageDelegate extends PostDelegate {

    public HalfPostImageDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String viewEvent) {
        super(listener, R.drawable.media_image, viewEvent);
    }
}
