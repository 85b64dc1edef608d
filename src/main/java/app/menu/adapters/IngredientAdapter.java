/*
 * Shows a menu item's ingredients from MenuPresenter, with each row filled by bindIngredient at
 * its position. A click listener is held on the adapter and copied into each holder as it is
 * created, so row clicks go to whatever listener was set at that moment.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.viewholders.IngredientViewHolder;

public class IngredientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter presenter;
    public Context context;
    /**
     * Set this before the list first lays out. Holders that were created earlier keep the listener
     * they were given, which may be null.
     */
    public IngredientViewHolder.Listener clickListener;

    public IngredientAdapter(Context context, MenuPresenter presenter) {
        this.context = context;
        this.presenter = presenter;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IngredientViewHolder ingredientViewHolder = new IngredientViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredient, parent, false));
        // This is done once per holder, not on bind, so the listener stays with the holder when it
        // is recycled for other positions.
        ingredientViewHolder.listener = clickListener;

        return ingredientViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        presenter.bindIngredient(position, (IngredientViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getIngredientCount();
    }
}
