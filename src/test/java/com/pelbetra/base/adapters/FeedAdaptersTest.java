/*
 * Robolectric tests that attach the feed adapters to real RecyclerViews, lay them out, and read
 * back each row's text and whether its media shows, along with clicks and logged view events. show
 * fills an adapter before attaching it, rows lays the list out and reads the children, and part
 * reaches inside one row; every click lands in tapped.
 */
package com.pelbetra.base.adapters;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelbetra.base.adapters.delegates.PostDelegate;
import com.pelbetra.base.models.*;
import com.pelbetra.base.views.PostCardView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedAdaptersTest {

    private final List<Model> tapped = new ArrayList<>();
    private final PostCardView.OnInteractionListener listener = (view, model) -> tapped.add(model);
    private RecyclerView list;

    private static Post post(String id, String postType) {
        return new Post(id, postType, "post " + id);
    }

    private List<String> show(BaseDelegateAdapter<Model> adapter, Model... models) {
        adapter.addAll(asList(models));
        list = new RecyclerView(getApplication());
        // Without an item animator, changes made after attaching appear at the next layout.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(getApplication()));
        list.setAdapter(adapter);
        return rows();
    }

    /** Lays the list out and gives each row's text, marked when it shows media, or null for an empty row. */
    private List<String> rows() {
        // Measuring 5000 px each way leaves room for every row of these short lists, since only
        // laid-out rows are children.
        int size = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 5000, 5000);
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            // For example, a card reading 'post 2' with its media view visible gives 'post 2
            // +media', while a plain View, as from emptyDelegate, gives null.
            rows.add(list.getChildAt(row) instanceof PostCardView ? ((TextView) part(row, 0)).getText()
                    + (part(row, 1).getVisibility() == View.VISIBLE ? " +media" : "") : null);
        }
        return rows;
    }

    private View part(int row, int index) {
        // Index 0 is a card's text, 1 its media view and, on user cards, 2 the Follow button.
        return ((ViewGroup) list.getChildAt(row)).getChildAt(index);
    }

    @Test
    public void postsAdapterShowsACardForEachPostTypeAndAnEmptyRowOtherwise() {
        // A 'poll' post and a Hashtag are expected to get empty rows, while 'live' gets a media
        // card.
        assertEquals(asList("post 1", "post 2 +media", "post 3 +media", "post 4 +media", null, null),
                show(new PostsAdapter(getApplication(), new Community(), listener), post("1", "text"),
                        post("2", "image"), post("3", "video"), post("4", "live"), post("5", "poll"), new Hashtag("6", "x")));
        list.getChildAt(1).performClick();
        // A fresh post("2", ...) matches the tapped one because Model compares class and id.
        assertEquals(asList(post("2", "image")), tapped);
    }

    @Test
    public void groupFeedAdapterRecordsAViewEventForEachPostCard() {
        assertEquals(asList("post 1", "post 2 +media", "post 3 +media", null), show(new GroupFeedAdapter(getApplication(),
                new Community(), listener), post("1", "text"), post("2", "image"), post("3", "video"), new User("4", "a")));
        List<String> events = new ArrayList<>();
        // ShadowLog captures the Log.i lines PostDelegate writes, and the User's empty row is
        // expected to log nothing.
        ShadowLog.getLogsForTag(PostDelegate.EVENT_TAG).forEach(log -> events.add(log.msg));
        assertEquals(asList("group_feed_card_viewed id=1", "group_feed_card_viewed id=2",
                "group_feed_card_viewed id=3"), events);
    }

    @Test
    public void discoverCardAdapterShowsUsersAndHashtagsAndReplacesAnUpdatedItem() {
        User me = new User("u1", "me");
        User ann = new User("u2", "ann");
        DiscoverCardAdapter adapter = new DiscoverCardAdapter(getApplication(), new Community(), me, listener,
                (view, user) -> tapped.add(user));
        assertEquals(asList("post 1", "post 2 +media", "me", "ann", "#pets"),
                show(adapter, post("1", "text"), post("2", "video"), me, ann, new Hashtag("h", "pets")));
        // Row 2 is me, so its Follow button is gone; clicking ann's Follow reports ann.
        assertEquals(View.GONE, part(2, 2).getVisibility());
        part(3, 2).performClick();
        assertEquals(asList(ann), tapped);

        assertTrue(adapter.findAndUpdateModel(new User("u2", "anna")));
        // A Hashtag with the same id does not count as the user, since Model compares classes too.
        assertFalse(adapter.findAndUpdateModel(new Hashtag("u2", "anna")));
        assertEquals("anna", rows().get(3));
    }

    @Test
    public void postBannerAdapterKeepsItsBannerOnTop() {
        PostBannerAdapter adapter = new PostBannerAdapter(getApplication(), new Community(), listener, tapped::add);
        Post featured = post("1", "text");
        featured.featured = true;
        Post comment = post("2", "image");
        comment.parentId = "1";
        adapter.setBanner(new FeedBanner("b1", "Hi"));
        assertEquals(asList("Hi", "post 1", "post 2 +media", "post 3"), show(adapter, featured, comment, post("3", "text")));
        list.getChildAt(0).performClick();
        // The empty-text banner still equals the tapped one, having the same class and id.
        assertEquals(asList(new FeedBanner("b1", "")), tapped);
        // The first unsponsored row is expected at 3, past the banner, the featured post and its
        // comment.
        assertEquals(3, adapter.findFirstUnsponsoredIndex());
        assertEquals("3", adapter.getMinId());

        List<Integer> changed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changed.add(start);
            }
        });
        adapter.setBanner(new FeedBanner("b1", "Same id"));
        adapter.setBanner(new FeedBanner("b2", "Sale"));
        assertEquals(asList("Sale", "post 1", "post 2 +media", "post 3"), rows());
        // The two setBanner calls are expected to report one item change between them, at position
        // 0.
        assertEquals(asList(0), changed);
        // clear is expected to keep the banner and drop only the posts; removing the banner then
        // empties the adapter.
        adapter.clear();
        assertEquals(asList(new FeedBanner("b2", "")), adapter.getItems());
        adapter.setBanner(null);
        assertEquals(0, adapter.getItemCount());
    }
}
