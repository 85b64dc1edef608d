package app.menu.scroll;

import android.view.View;

import com.deepfries.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ixravel.newmenu.views.NewMenuFragment;

import java.util.Objects;

/**
 * Shrinks the search box's bottom padding and reports the remaining scroll share to the fragment
 * as the app bar collapses.
 */
public final class SearchBoxOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NewMenuFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        NewMenuFragment newMenuFragment = this.fragment;
        Objects.requireNonNull(newMenuFragment);
        try {
            int totaLAppBarScroll = Math.abs(appBarLayout.getTotalScrollRange());
            int currentScrolled = Math.abs(verticalOffset);
            int bottomPaddingForScroll = newMenuFragment.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding);
            int desiredBottomPadding = newMenuFragment.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding);

            // Integer division: with a range of 300 and paddings 40 and 10 this gives 10 scrolled
            // pixels per padding pixel. Equal paddings divide by zero, and a range smaller than
            // their gap gives 0, so line 27 throws.
            int scrollRange = totaLAppBarScroll / (bottomPaddingForScroll - desiredBottomPadding);
            int extraSrollPixels = totaLAppBarScroll - currentScrolled;
            // Padding goes from the full padding when unscrolled (300/10+10 = 40) down to the
            // desired padding when fully collapsed (0/10+10 = 10).
            int bottomPixel = extraSrollPixels / scrollRange + desiredBottomPadding;

            newMenuFragment.searchBoxBottomPadding = bottomPixel;

            // share of the scroll range that is still left, from 0 to 1
            float percentage = extraSrollPixels / (totaLAppBarScroll / 100.0F) / 100.0F;
            newMenuFragment.scrollPercentage = percentage;

            newMenuFragment.onScrollPercentageChanged();
            newMenuFragment.setBottomPadding(newMenuFragment.searchBox, bottomPixel);

            // The spacer is hidden only once the bar is fully collapsed.
            if (currentScrolled >= totaLAppBarScroll) {
                newMenuFragment.space.setVisibility(View.GONE);
            } else {
                newMenuFragment.space.setVisibility(View.VISIBLE);
            }
        } catch (Exception ef) {
            if (newMenuFragment.searchBoxBottomPadding != -1) {
                newMenuFragment.setBottomPadding(newMenuFragment.searchBox, newMenuFragment.searchBoxBottomPadding);
            }
            ef.printStackTrace();
        }
    }

    public SearchBoxOffsetListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }
}
