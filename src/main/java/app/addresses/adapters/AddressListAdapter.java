/*
 * Lists the presenter's addresses in a RecyclerView, inflating item_address rows into
 * AddressViewHolder holders and leaving the row count and row content to the presenter. The
 * multiSelect and showFooter flags go into both getAddressCount and bindAddress, so the two calls
 * agree on how many rows exist and how each one is drawn.
 */
package app.addresses.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addresses.AddressPresenter;

import com.deepfries.android.R;
import com.ixravel.addresses.viewholders.AddressViewHolder;

public class AddressListAdapter  extends RecyclerView.Adapter {
    public Context context;
    public boolean multiSelect = false;
    public boolean showFooter = false;
    /**
     * Index of the row shown as selected; the default -1 matches no position, so no row starts
     * selected.
     */
    public int selectedPosition = -1;
    public final AddressPresenter presenter;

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

    public AddressListAdapter(Context context, AddressPresenter presenter, boolean isMultiSelectable, boolean showFooter) {
        this.context = context;
        this.presenter = presenter;
        this.multiSelect = isMultiSelectable;
        this.showFooter = showFooter;
    }
}
