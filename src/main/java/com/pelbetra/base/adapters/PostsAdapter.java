/*
 * Shows a plain list of posts as full-size cards. getItemViewType reads each post's postType to
 * choose a text, image or video delegate. Non-posts and unknown types go to the empty delegate.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.PostImageDelegate;
import com.pelbetra.base.adapters.delegates.PostTextDelegate;
import com.pelbetra.base.adapters.delegates.PostVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

public class PostsAdapter extends BaseDelegateAdapter<Model> {

    /**
     * Keys registered in the constructor. getItemViewType returns only these.
     */
    private static final int VIEW_TYPE_POST_TEXT = 1;
    private static final int VIEW_TYPE_POST_IMAGE = 2;
    private static final int VIEW_TYPE_POST_VIDEO = 3;
    private static final int VIEW_TYPE_UNKNOWN = 4;

    public PostsAdapter(Context context,
                        Community community,
                        PostCardView.OnInteractionListener eventListener) {

        addDelegate(new PostTextDelegate(context, community, eventListener), VIEW_TYPE_POST_TEXT);
        addDelegate(new PostImageDelegate(context, community, eventListener), VIEW_TYPE_POST_IMAGE);
        addDelegate(new PostVideoDelegate(context, community, eventListener), VIEW_TYPE_POST_VIDEO);
        // The empty delegate covers VIEW_TYPE_UNKNOWN, so odd items bind without a crash.
        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);

        // For example, a Post with postType "image" returns 2, and one with "live" returns 3, the
        // same card as video.
        if (model instanceof Post) {
            Post post = (Post) model;

            switch (post.postType) {
                case "image":
                    return VIEW_TYPE_POST_IMAGE;
                case "text":
                    return VIEW_TYPE_POST_TEXT;
                case "video":
                case "live":
                    return VIEW_TYPE_POST_VIDEO;
                // An unknown postType string falls back to the empty card. A null one throws in
                // the string switch.
                default:
                    return VIEW_TYPE_UNKNOWN;
            }
        } else {
            return VIEW_TYPE_UNKNOWN;
        }
    }


}
