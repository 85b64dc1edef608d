/*
 * Backs two lists on one screen, the saved addresses and the place results. It renders their rows
 * and records a picked row in CacheUtil. The list fields hold the shown data, and the adapter
 * fields are what each select method marks and refreshes. Both adapter fields must therefore be
 * set before any row can be picked.
 */
package app.addresses;

import android.view.View;

import app.addresses.adapters.AddressListAdapter;
import app.addresses.adapters.PlaceAdapter;

import com.ixravel.addresses.viewholders.AddressViewHolder;
import com.ixravel.addresses.viewholders.PlaceViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Place;
import com.ixravel.util.CacheUtil;

import java.util.List;

/**
 * The saved addresses, with a footer row when asked for, and the place results; picking one writes
 * the order's address.
 */
public class AddressPresenter {

    public final List<Address> addresses;
    public final List<Place> places;
    public AddressListAdapter addressAdapter;
    public PlaceAdapter placeAdapter;

    public AddressPresenter(List<Address> addresses, List<Place> places) {
        this.addresses = addresses;
        this.places = places;
    }

    /**
     * The footer adds exactly one row past the addresses; multiSelect does not change the count.
     * For example, 3 addresses with showFooter give 4 rows, and the footer sits at position 3.
     */
    public int getAddressCount(boolean multiSelect, boolean showFooter) {
        return addresses.size() + (showFooter ? 1 : 0);
    }

    public void bindAddress(int position, AddressViewHolder holder, boolean multiSelect, boolean showFooter, boolean selected) {
        // The footer can only be the row at index addresses.size(), because getAddressCount adds
        // that row only when showFooter is true.
        boolean footer = position == addresses.size();
        // The check is hidden on the footer and in single-select lists, so only real addresses in
        // multi-select mode show it.
        holder.check.setVisibility(multiSelect && !footer ? View.VISIBLE : View.GONE);
        holder.check.setChecked(selected);
        holder.itemView.setActivated(selected);
        // The footer's title is the "add_address" translation, with the English text as the
        // fallback, and its subtitle is left empty.
        holder.title.setText(footer ? CacheUtil.getInstance().getTranslations("add_address", "Add a new address") : addresses.get(position).getName());
        holder.subtitle.setText(footer ? "" : addresses.get(position).getAddress());
    }

    /**
     * Marks the address at position and makes it the order's address; the footer picks nothing.
     */
    public void selectAddress(int position) {
        // A position equal to addresses.size() is the footer, so it changes neither the marked row
        // nor the order's address.
        if (position < addresses.size()) {
            addressAdapter.selectedPosition = position;
            addressAdapter.notifyDataSetChanged();
            CacheUtil.getInstance().setOrderAddress(addresses.get(position));
        }
    }

    public int getPlaceCount() {
        return places.size();
    }

    public void bindPlace(int position, PlaceViewHolder holder, boolean selected) {
        holder.itemView.setActivated(selected);
        holder.title.setText(places.get(position).getName());
        holder.subtitle.setText(places.get(position).getAddress());
    }

    /**
     * Marks the place at position and makes it, with its position, the order's delivery address.
     */
    public void selectPlace(int position) {
        // There is no footer here, so position must be an index into places.
        Place place = places.get(position);
        placeAdapter.selectedPosition = position;
        placeAdapter.notifyDataSetChanged();
        CacheUtil.getInstance().setOrderDeliveryAddress(place.getAddress());
        // The coordinates are stored as text through String.valueOf.
        CacheUtil.getInstance().setOrderDeliveryLatitude(String.valueOf(place.getLatitude()));
        CacheUtil.getInstance().setOrderDeliveryLongitude(String.valueOf(place.getLongitude()));
    }
}
