/*
 * A PostDelegate for text cards: mediaRes 0 hides the media view, and a null viewEvent means
 * nothing is logged.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.views.PostCardView;

public class PostTextDelegate extends PostDelegate {

    public PostTextDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
        super(listener, 0, null);
    }
}
