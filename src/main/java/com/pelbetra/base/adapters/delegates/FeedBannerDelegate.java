/*
 * Shows a FeedBanner's text in the default card with the media view hidden, and reports a click on
 * the card to the listener with the bound banner.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;

import com.pelbetra.base.models.FeedBanner;
import com.pelbetra.base.views.PostCardView;

public class FeedBannerDelegate extends AdapterDelegate<FeedBanner> {

    private final BannerInteractionsListener bannerListener;

    public FeedBannerDelegate(Context context, BannerInteractionsListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void onBindView(View view, FeedBanner banner) {
        ((PostCardView) view).show(banner.text, 0);
        // This is set at every bind because rows are reused for other banners.
        view.setOnClickListener(clicked -> bannerListener.onBannerClicked(banner));
    }

    public interface BannerInteractionsListener {

        void onBannerClicked(FeedBanner banner);
    }
}
