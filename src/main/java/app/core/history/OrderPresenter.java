/*
 * Drives the order-history screen: one list of orders, plus two detail lists that follow
 * selectedOrder. Tapping an order calls selectOrder, which sets selectedOrder and refreshes both
 * detail adapters. Their counts then switch from 0 to the chosen order's sizes. Both adapter
 * fields must be assigned before the first tap.
 */
package app.core.history;

import app.core.menu.MenuPresenter;
import app.history.adapters.OrderMenuItemAdapter;
import app.history.adapters.TimelineAdapter;

import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Order;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.util.CacheUtil;

import java.util.List;

/**
 * The order history: the orders, and the menu items and status timeline of the chosen one.
 */
public class OrderPresenter {

    public final List<Order> orders;
    /**
     * Stays null until an order is tapped; the two count methods report 0 while it is null.
     */
    public Order selectedOrder;
    public OrderMenuItemAdapter menuItemAdapter;
    public TimelineAdapter timelineAdapter;

    public OrderPresenter(List<Order> orders) {
        this.orders = orders;
    }

    public int getOrderCount() {
        return orders.size();
    }

    public void bindOrder(int position, OrderViewHolder holder) {
        // The order row shows its id after "#", and its subtitle is the translation of its status.
        holder.title.setText("#" + orders.get(position).getId());
        holder.subtitle.setText(CacheUtil.getInstance().getTranslations(orders.get(position).getStatus()));
    }

    /**
     * Shows the menu items and the timeline of the order at position.
     */
    public void selectOrder(int position) {
        // Position must be an index into orders. Setting the order before notifying makes both
        // adapters re-read their counts from the new selection.
        selectedOrder = orders.get(position);
        menuItemAdapter.notifyDataSetChanged();
        timelineAdapter.notifyDataSetChanged();
    }

    public int getOrderMenuItemCount() {
        // Reports 0 until an order is chosen, so the bind method below only runs once
        // selectedOrder is set.
        return selectedOrder == null ? 0 : selectedOrder.getMenuItems().size();
    }

    public void bindOrderMenuItem(int position, OrderMenuItemViewHolder holder) {
        MenuItem item = selectedOrder.getMenuItems().get(position);
        int quantity = item.getAttributes().getQuantity();
        holder.title.setText(quantity + " x " + item.getName());
        // The price is the line total. For example, quantity 3 at 2.5 gives 7.5, shown as "7.50".
        holder.subtitle.setText(MenuPresenter.price(quantity * item.getPrice()));
    }

    public int getTimelineCount() {
        return selectedOrder == null ? 0 : selectedOrder.getTimeline().size();
    }

    public void bindTimeline(int position, TimeLineViewHolder holder) {
        OrderStatus status = selectedOrder.getTimeline().get(position);
        holder.title.setText(CacheUtil.getInstance().getTranslations(status.getStatus()));
        // The date is shown exactly as the status carries it, without formatting.
        holder.subtitle.setText(status.getDate());
    }
}
