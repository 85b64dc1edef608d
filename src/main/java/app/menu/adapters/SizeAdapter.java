/*
 * Lists the sizes a menu item comes in, with MenuPresenter giving the count and filling each
 * SizeViewHolder by position. A listener held on the adapter is copied into each holder at
 * creation, so size picks are reported to whoever set it beforehand.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.viewholders.SizeViewHolder;

public class SizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter presenter;
    public Context context;
    /**
     * Assign this before the first layout. Holders that were built earlier keep the value they
     * copied, which may be null.
     */
    public SizeViewHolder.Listener listener;


    public SizeAdapter(Context context, MenuPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SizeViewHolder sizeViewHolder = new SizeViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, parent, false));
        sizeViewHolder.listener = listener;
        return sizeViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes entirely through the presenter, so the adapter keeps no size data or
        // selection of its own.
        presenter.bindSize(position, (SizeViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getSizeCount();
    }
}
