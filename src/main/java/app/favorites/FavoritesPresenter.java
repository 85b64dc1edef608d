/*
 * Collects the favorite menu items once, at construction. It walks the cached categories in menu
 * order and keeps each item whose id is in the cached favorites set. The result fills the
 * favorites list, which the count and bind methods read.
 */
package app.favorites;

import app.core.menu.MenuPresenter;

import com.ixravel.favorites.FavoriteViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The cached menu items whose ids are among the favorites, each once, in menu order.
 */
public class FavoritesPresenter {

    public final List<MenuItem> favorites = new ArrayList<>();

    public FavoritesPresenter() {
        Set<String> ids = CacheUtil.getInstance().getFavorites();
        for (MenuCategory category : MenuPresenter.cachedCategories()) {
            for (MenuItem item : category.getMenuItems()) {
                // remove returns true only while the id is still in ids. This keeps an item that
                // appears in several categories to its first place in menu order.
                if (ids.remove(item.getId())) {
                    favorites.add(item);
                }
            }
        }
    }

    public int getFavoriteCount() {
        return favorites.size();
    }

    public void bindFavorite(int position, FavoriteViewHolder holder) {
        holder.title.setText(favorites.get(position).getName());
        holder.subtitle.setText(MenuPresenter.price(favorites.get(position).getPrice()));
    }
}
