/*
 * A PostDelegate for text: mediaRes 0 hides the media view, and a non-null viewEvent is logged at
 * each bind.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.views.PostCardView;

public class HalfPostTextDelegate extends PostDelegate {

    public HalfPostTextDelegate(Context context, Community community, PostCardView.OnInteractionListener listener, String viewEvent) {
        super(listener, 0, viewEvent);
    }
}
