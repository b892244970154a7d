/*
 * Shows a User's name in a default card with a Follow button added below the text and media. Card
 * clicks go to listener, Follow clicks go to followListener, and the button is hidden for the user
 * given to the constructor.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.DiscoverCardAdapter;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.PostCardView;

/** A user's card has a Follow button, but for the signed-in user's own. */
public class HalfUserDelegate extends AdapterDelegate<User> {

    /**
     * This user is compared by Model.equals, so by class and id: a fresh User with this id also
     * gets no Follow button.
     */
    private final User user;
    private final PostCardView.OnInteractionListener listener;
    private final DiscoverCardAdapter.FollowListener followListener;

    public HalfUserDelegate(Context context, Community community, User user, PostCardView.OnInteractionListener listener,
                            DiscoverCardAdapter.FollowListener followListener) {
        this.user = user;
        this.listener = listener;
        this.followListener = followListener;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The cast holds because the default view is a PostCardView, which is a LinearLayout.
        ViewGroup card = (ViewGroup) super.onCreateView(parent);
        Button follow = new Button(parent.getContext());
        follow.setText(R.string.follow);
        card.addView(follow);
        // The tag keeps the button so onBindView can find it on a reused card; the button is also
        // the card's third child.
        card.setTag(follow);
        return card;
    }

    @Override
    public void onBindView(View view, User shown) {
        ((PostCardView) view).show(shown.name, 0);
        view.setOnClickListener(clicked -> listener.onCardClicked(clicked, shown));
        Button follow = (Button) view.getTag();
        // Both visibilities are set on every bind, since a recycled card may come from the hidden
        // case.
        follow.setVisibility(shown.equals(user) ? View.GONE : View.VISIBLE);
        follow.setOnClickListener(clicked -> followListener.onFollowClicked(clicked, shown));
    }
}
