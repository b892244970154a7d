/*
 * Shows a mixed discover list of posts, users and hashtags as half-size cards. The constructor
 * registers one delegate per view-type key, and getItemViewType maps each item to one of those
 * keys: first by its class, then, for posts, by postType. Any item with no matching card falls to
 * an empty delegate. findAndUpdateModel swaps in a fresh copy of an item that is already listed.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.view.View;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.HalfHashtagDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostImageDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostTextDelegate;
import com.pelbetra.base.adapters.delegates.HalfPostVideoDelegate;
import com.pelbetra.base.adapters.delegates.HalfUserDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.PostCardView;

public class DiscoverCardAdapter extends BaseDelegateAdapter<Model> {

    /**
     * These ids are the keys given to addDelegate, so getItemViewType must only return values
     * registered in the constructor.
     */
    private static final int VIEW_POST_TEXT = 0;
    private static final int VIEW_POST_IMAGE = 1;
    private static final int VIEW_POST_VIDEO = 2;
    private static final int VIEW_USER = 4;
    private static final int VIEW_HASHTAG = 5;
    private static final int VIEW_TYPE_UNKNOWN = 6;

    public DiscoverCardAdapter(Context context,
                               Community community,
                               User user,
                               PostCardView.OnInteractionListener eventListener,
                               FollowListener followListener) {

        // The three post delegates share the interaction listener and the same label string; the
        // user delegate also takes the current user and the follow callback.
        addDelegate(new HalfPostTextDelegate(context, community, eventListener, "discover_card_viewed"), VIEW_POST_TEXT);
        addDelegate(new HalfPostImageDelegate(context, community, eventListener, "discover_card_viewed"), VIEW_POST_IMAGE);
        addDelegate(new HalfPostVideoDelegate(context, community, eventListener, "discover_card_viewed"), VIEW_POST_VIDEO);
        addDelegate(new HalfUserDelegate(context, community, user, eventListener, followListener), VIEW_USER);
        addDelegate(new HalfHashtagDelegate(context, community, eventListener), VIEW_HASHTAG);

        // This fallback gives any unrecognised item a delegate to render with, instead of leaving
        // a view type with no delegate.
        addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_UNKNOWN);
    }

    @Override
    public int getItemViewType(int position) {
        Model model = getItem(position);

        // Post is tested first, so its postType decides the card. For example, a Post with
        // postType "live" resolves to VIEW_POST_VIDEO (2).
        if (model instanceof Post) {
            return getPostViewType(model);
        } else if (model instanceof User) {
            return VIEW_USER;
        } else if (model instanceof Hashtag) {
            return VIEW_HASHTAG;
        } else {
            return VIEW_TYPE_UNKNOWN;
        }

    }

    /**
     * Finds the first listed item that is equal to modelToMatch and replaces it with that
     * instance, so the row shows the new data. It returns false and adds nothing when no item
     * matches.
     */
    public boolean findAndUpdateModel(final Model modelToMatch) {
        int index = findFirst((Model model) -> modelToMatch.equals(model));
        // findFirst returning -1 is treated as no match.
        if (index != -1) {
            set(index, modelToMatch);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callers pass only Posts, since the cast would throw for any other model. Unrecognised
     * strings map to the empty delegate, and a null postType throws NullPointerException in the
     * string switch.
     */
    private static int getPostViewType(Model model) {
        Post post = (Post) model;
        switch (post.postType) {
            case "image":
                return VIEW_POST_IMAGE;
            case "text":
                return VIEW_POST_TEXT;
            case "video":
            // Live posts share the video card with "video".
            case "live":
                return VIEW_POST_VIDEO;
            default:
                return VIEW_TYPE_UNKNOWN;
        }
    }

    /**
     * Given to HalfUserDelegate so follow taps on user cards reach the screen that owns this
     * adapter.
     */
    public interface FollowListener {

        void onFollowClicked(View view, User user);

    }
}
