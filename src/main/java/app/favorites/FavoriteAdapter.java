/*
 * Adapts FavoritesPresenter to a RecyclerView without holding any favorites itself. The row count
 * comes from the presenter, and each inflated row holder is handed back to the presenter to fill
 * by position. The context given at construction goes into every holder, while the layout is
 * inflated with the parent's context.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.favorites.FavoriteViewHolder;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FavoritesPresenter presenter;
    public Context context;

    public FavoriteAdapter(Context context, FavoritesPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FavoriteViewHolder.
        presenter.bindFavorite(position, (FavoriteViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getFavoriteCount();
    }
}
