/*
 * Shows order addresses in a RecyclerView, inflating item_address rows into the order
 * AddressViewHolder and asking the OrderPresenter for the row count and for each row's content.
 */
package app.order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;

import com.deepfries.android.R;
import com.ixravel.order.viewholders.AddressViewHolder;

public class AddressAdapter extends RecyclerView.Adapter {
    public Context context;
    public boolean multiSelect = false;
    public boolean showFooter = false;
    /**
     * Index of the selected row; -1 matches no position. Each bind passes selectedPosition ==
     * position, so only that row is bound as selected.
     */
    public int selectedPosition = -1;
    public final OrderPresenter presenter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(this.context, this.presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        this.presenter.bindAddress(position, holder, multiSelect, showFooter, selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getAddressCount(multiSelect, showFooter);
    }

    /**
     * Both flags are stored for the later count and bind calls, where they go to the presenter
     * together.
     */
    public AddressAdapter(Context context, OrderPresenter presenter, boolean isMultiSelectable, boolean showFooter) {
        this.context = context;
        this.presenter = presenter;
        this.multiSelect = isMultiSelectable;
        this.showFooter = showFooter;
    }
}
