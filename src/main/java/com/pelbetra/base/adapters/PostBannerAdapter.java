/*
 * Shows full-size post cards, optionally led by a feed banner kept at index 0. setBanner inserts,
 * replaces or removes that first item and sends the matching RecyclerView notification. The
 * feedBanner field remembers the last banner set, so clear can put it back after the list is
 * emptied. getItemViewType sends banners to the banner delegate and posts to a delegate chosen by
 * postType.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.FeedBannerDelegate;
import com.pelbetra.base.adapters.delegates.PostImageDelegate;
import com.pelbetra.base.adapters.delegates.PostTextDelegate;
import com.pelbetra.base.adapters.delegates.PostVideoDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FeedBanner;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

import java.util.List;

public class PostBannerAdapter extends BaseDelegateAdapter<Model> {

  private static final int VIEW_TYPE_BANNER = 0;
  private static final int VIEW_TYPE_POST_TEXT = 1;
  private static final int VIEW_TYPE_POST_IMAGE = 2;
  private static final int VIEW_TYPE_POST_VIDEO = 3;
  private static final int VIEW_TYPE_UNKNOWN = 4;

  /**
   * The last value passed to setBanner. It stays set after clear, which re-adds it.
   */
  private FeedBanner feedBanner;

  public PostBannerAdapter(Context context,
                           Community community,
                           PostCardView.OnInteractionListener postListener,
                           FeedBannerDelegate.BannerInteractionsListener bannerListener) {

    addDelegate(new FeedBannerDelegate(context, bannerListener), VIEW_TYPE_BANNER);
    addDelegate(new PostTextDelegate(context, community, postListener), VIEW_TYPE_POST_TEXT);
    addDelegate(new PostImageDelegate(context, community, postListener), VIEW_TYPE_POST_IMAGE);
    addDelegate(new PostVideoDelegate(context, community, postListener), VIEW_TYPE_POST_VIDEO);
    addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_UNKNOWN);
  }


  @Override
  public void clear() {
    // The super call empties the list, and the remembered banner then goes back in as the only
    // item, at index 0.
    super.clear();

    if (feedBanner != null) {
      items.add(feedBanner);
    }
  }

  @Override
  public int getItemViewType(int position) {
    Model model = getItem(position);

    if (model instanceof FeedBanner) {
      return VIEW_TYPE_BANNER;
    } else {
      // Every non-banner item is cast to Post, so the list may hold only banners and posts.
      Post post = (Post) model;
      switch (post.postType) {
        case "image":
          return VIEW_TYPE_POST_IMAGE;
        case "text":
          return VIEW_TYPE_POST_TEXT;
        case "video":
        case "live":
          return VIEW_TYPE_POST_VIDEO;
        default:
          return VIEW_TYPE_UNKNOWN;
      }
    }
  }

  /**
   * Returns the adapter's own list, not a copy, so edits through it skip the notify calls.
   */
  public List<Model> getItems() {
    return items;
  }

  /**
   * Null removes a banner sitting at index 0. A non-null banner is added when none was remembered
   * or its id differs. For example, with banner "a" shown, setBanner(banner "b") finds a
   * FeedBanner at 0, replaces it and calls notifyItemChanged(0). Passing a banner with the same id
   * changes nothing in the list.
   */
  public void setBanner(FeedBanner feedBanner) {
    if (feedBanner == null) {
      if (shouldRemoveFeedBanner()) {
        removeFeedBanner();
      }
    } else {
      if (shouldAddFeedBanner(feedBanner)) {
        addBanner(feedBanner);
      }
    }

    // The field is updated in every case, even when the ids match, so clear re-adds the newest
    // instance.
    this.feedBanner = feedBanner;
  }

  private boolean shouldAddFeedBanner(FeedBanner newFeedBanner) {

    // No feed banner so add it
    if (feedBanner == null) {
      return true;
    }

    // The banner shown differs from the new one so add the new one
    return !feedBanner.id.equals(newFeedBanner.id);

  }

  /**
   * True when the first item is a banner. addBanner also uses it to choose between replacing and
   * inserting.
   */
  private boolean shouldRemoveFeedBanner() {
    return !items.isEmpty() && items.get(0) instanceof FeedBanner;
  }

  /**
   * Replacing keeps the item count, so it uses a change notification. Inserting shifts every post
   * down one place.
   */
  private void addBanner(FeedBanner banner) {
    if (shouldRemoveFeedBanner()) {
      items.set(0, banner);
      notifyItemChanged(0);
    } else {
      items.add(0, banner);
      notifyItemInserted(0);
    }
  }

  private void removeFeedBanner() {
    // Only called after shouldRemoveFeedBanner confirmed that index 0 holds a banner.
    items.remove(0);
    notifyItemRemoved(0);
  }

  public int findFirstUnsponsoredIndex() {
    // Skips banners, comments and featured posts, and returns the first plain post's index.
    return findFirst(model -> (model instanceof Post) && !((Post) model).isComment() && !((Post) model).featured);
  }

  public String getMinId() {
    // Reads the last item's id. An empty list throws IndexOutOfBoundsException, and a list holding
    // only the banner returns the banner's id.
    return items.get(items.size() - 1).id;
  }

}
