/*
 * Lists the menu items of an order through the same OrderPresenter type that the order and
 * timeline lists use. It relies on the presenter's separate getOrderMenuItemCount and
 * bindOrderMenuItem methods, so the count and the binding always come from the same source. Each
 * row gets the stored context and the presenter.
 */
package app.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.history.OrderPresenter;

import com.deepfries.android.R;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;

public class OrderMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OrderPresenter presenter;
    public Context context;

    public OrderMenuItemAdapter(Context context, OrderPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderMenuItemViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the single holder type that onCreateViewHolder creates.
        presenter.bindOrderMenuItem(position, (OrderMenuItemViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getOrderMenuItemCount();
    }
}
