/*
 * Shows the presenter's locations as a RecyclerView list: the presenter gives the row count and
 * fills each row, while the adapter only inflates item_account_addresses rows into
 * LocationViewHolder holders that receive the presenter and the isProfile flag.
 */
package app.account.addresses;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.account.LocationViewHolder;

public class LocationAdapter extends RecyclerView.Adapter {
    public final AddressPresenter presenter;
    /**
     * Fixed at construction and handed to each holder when it is created, not when it is bound.
     */
    public final boolean isProfile;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(this.presenter, this.isProfile, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_addresses, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LocationViewHolder holder = (LocationViewHolder)viewHolder;
        this.presenter.bindLocation(position, holder);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getLocationCount();
    }

    public LocationAdapter(AddressPresenter presenter, boolean isProfile) {
        this.presenter = presenter;
        this.isProfile = isProfile;
    }
}
