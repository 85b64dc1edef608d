/*
 * Binds past orders from OrderPresenter into a RecyclerView. The presenter reports how many orders
 * there are and fills each OrderViewHolder by position. Holders are created with the stored
 * context and the presenter, so row views can call back into the same presenter.
 */
package app.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.history.OrderPresenter;

import com.deepfries.android.R;
import com.ixravel.history.viewholders.OrderViewHolder;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OrderPresenter presenter;
    public Context context;

    public OrderAdapter(Context context, OrderPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is safe only while onCreateViewHolder keeps returning OrderViewHolder for every
        // view type.
        presenter.bindOrder(position, (OrderViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getOrderCount();
    }
}
