/*
 * Lists stores from the OrderPresenter in a RecyclerView, inflating item_store rows into
 * StoreViewHolder holders; the selectable flag goes to each holder and to the presenter's count
 * and bind calls.
 */
package app.order.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;

import com.deepfries.android.R;
import com.ixravel.order.viewholders.StoreViewHolder;

public class StoreAdapter extends RecyclerView.Adapter {
    public boolean selectable = true;
    public int selectedPosition = -1;
    public final OrderPresenter presenter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreViewHolder(this.presenter, this.selectable, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StoreViewHolder holder = (StoreViewHolder) viewHolder;
        presenter.bindStore(selectable, position, holder, position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        // Three rows are added beyond the stores, so 5 stores give 8 rows, while a count of 0
        // gives no rows at all rather than 3.
        if (presenter.getStoreCount(selectable) > 0) {
            return presenter.getStoreCount(selectable) + 3;
        } else {
            return 0;
        }
    }

    public StoreAdapter(OrderPresenter presenter, boolean selectable) {
        this.presenter = presenter;
        this.selectable = selectable;
    }
}
