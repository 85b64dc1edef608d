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
        Objects.requireNonNull(fragment);
        try {
            int totalAppBarScroll = Math.abs(appBarLayout.getTotalScrollRange());
            int currentScrolled = Math.abs(verticalOffset);
            int bottomPaddingForScroll = fragment.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding);
            int desiredBottomPadding = fragment.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding);

            // Integer division: with a range of 300 and paddings 40 and 10 this gives 10 scrolled
            // pixels per padding pixel. Equal paddings divide by zero here, and a range smaller
            // than their gap gives 0, which the padding division below then divides by.
            int scrollRange = totalAppBarScroll / (bottomPaddingForScroll - desiredBottomPadding);
            int extraScrollPixels = totalAppBarScroll - currentScrolled;
            // Padding goes from the full padding when unscrolled (300/10+10 = 40) down to the
            // desired padding when fully collapsed (0/10+10 = 10).
            int bottomPixel = extraScrollPixels / scrollRange + desiredBottomPadding;

            fragment.searchBoxBottomPadding = bottomPixel;

            // share of the scroll range that is still left, from 0 to 1
            float percentage = extraScrollPixels / (totalAppBarScroll / 100.0F) / 100.0F;
            fragment.scrollPercentage = percentage;

            fragment.onScrollPercentageChanged();
            fragment.setBottomPadding(fragment.searchBox, bottomPixel);

            // The spacer is hidden only once the bar is fully collapsed.
            if (currentScrolled >= totalAppBarScroll) {
                fragment.space.setVisibility(View.GONE);
            } else {
                fragment.space.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            if (fragment.searchBoxBottomPadding != -1) {
                fragment.setBottomPadding(fragment.searchBox, fragment.searchBoxBottomPadding);
            }
            e.printStackTrace();
        }
    }

    public SearchBoxOffsetListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }
}
