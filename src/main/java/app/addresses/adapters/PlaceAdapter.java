/*
 * Lists places in a RecyclerView: the presenter supplies the count and binds each item_place row
 * held in a PlaceViewHolder, and the adapter adds only which row is selected.
 */
package app.addresses.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addresses.AddressPresenter;

import com.deepfries.android.R;
import com.ixravel.addresses.viewholders.PlaceViewHolder;

public class PlaceAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * -1 matches no position, so nothing is selected until this is set; a new value shows on a row
     * only after that row is bound again.
     */
    public int selectedPosition = -1;
    public final AddressPresenter presenter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceViewHolder(this.context, this.presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaceViewHolder holder = (PlaceViewHolder) viewHolder;
        presenter.bindPlace(position, holder, selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return presenter.getPlaceCount();
    }

    public PlaceAdapter(Context context, AddressPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
