/*
 * Backs the store list. It binds each store's name, address and check, and records a picked store
 * in CacheUtil as the order's store. storeAdapter must be assigned before any selection.
 */
package app.order;

import android.view.View;

import app.order.adapters.StoreAdapter;

import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.CacheUtil;

import java.util.List;

/**
 * The stores to order from. The rows past the stores are left blank.
 */
public class OrderPresenter {

    public final List<Store> stores;
    public StoreAdapter storeAdapter;

    public OrderPresenter(List<Store> stores) {
        this.stores = stores;
    }

    public int getStoreCount(boolean selectable) {
        // The count is the number of stores, whatever selectable is.
        return stores.size();
    }

    public void bindStore(boolean selectable, int position, StoreViewHolder holder, boolean selected) {
        // The row stays in the layout but is hidden when there is no store for its position. Its
        // texts are only set when a store exists.
        holder.itemView.setVisibility(position < stores.size() ? View.VISIBLE : View.INVISIBLE);
        if (position < stores.size()) {
            holder.title.setText(stores.get(position).getName());
            holder.subtitle.setText(stores.get(position).getAddress());
            holder.check.setChecked(selected);
        }
    }

    /**
     * Marks the store at position and makes it the order's store.
     */
    public void selectStore(int position) {
        // Position must be a store's index.
        storeAdapter.selectedPosition = position;
        storeAdapter.notifyDataSetChanged();
        CacheUtil.getInstance().setOrderStore(stores.get(position));
    }
}
