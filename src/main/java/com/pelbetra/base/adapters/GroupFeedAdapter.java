/*
 * Shows a group feed made only of posts as half-size cards. getItemViewType picks a text, image or
 * video delegate from each post's postType. Every other item, or any unrecognised type, uses the
 * empty delegate.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostImageDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostTextDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

public class GroupFeedAdapter extends BaseDelegateAdapter<Model> {

    /**
     * Keys passed to addDelegate. getItemViewType returns only these four values.
     */
    private static final int VIEW_POST_TEXT = 0;
    private static final int VIEW_POST_IMAGE = 1;
    private static final int VIEW_POST_VIDEO = 2;

    private static final int VIEW_UNKNOWN = 3;

    public GroupFeedAdapter(Context context,
                            Community community,
                            PostCardView.OnInteractionListener interactionListener) {

        // All three post delegates get the same listener and the label "group_feed_card_viewed".
        addDelegate(new HalfPostTextDelegate(context, community, interactionListener, "group_feed_card_viewed"), VIEW_POST_TEXT);
        addDelegate(new HalfPostImageDelegate(context, community, interactionListener, "group_feed_card_viewed"), VIEW_POST_IMAGE);
        addDelegate(new HalfPostVideoDelegate(context, community, interactionListener, "group_feed_card_viewed"), VIEW_POST_VIDEO);
        // Fallback delegate for VIEW_UNKNOWN, so non-post items still bind.
        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);
        // For example, postType "live" returns VIEW_POST_VIDEO (2), while "poll" or a non-Post
        // item returns VIEW_UNKNOWN (3).
        if (model instanceof Post) {
            Post post = (Post) model;
            switch (post.postType) {
                case "text":
                    return VIEW_POST_TEXT;
                case "image":
                    return VIEW_POST_IMAGE;
                case "video":
                case "live":
                    return VIEW_POST_VIDEO;
                default:
                    return VIEW_UNKNOWN;
            }
        } else {
            return VIEW_UNKNOWN;
        }
    }
}
