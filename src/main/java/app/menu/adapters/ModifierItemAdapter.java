/*
 * Lists the options inside one modifier group. The group, its index among the groups and the
 * multi-select flag are fixed when the adapter is built, and each bind passes them to
 * MenuPresenter.bindModifierItem with the row position. The count comes from the presenter for
 * that group, and the listener is copied into each new holder.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

public class ModifierItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter presenter;
    public Context context;

    public ModifierGroup group;
    /**
     * Passed to the presenter so it can tell which group a row belongs to, apart from the group
     * object itself.
     */
    public int groupIndex;
    /**
     * Passed through unchanged to the presenter, which decides how selection behaves in the row.
     */
    public boolean multiSelect;

    /**
     * Assign this before the list first creates rows, because each holder copies it only once,
     * when it is created.
     */
    public ModifierItemViewHolder.Listener listener;

    public ModifierItemAdapter(Context context, MenuPresenter presenter,int groupIndex,ModifierGroup itemGroup, boolean multiSelect) {
        this.context = context;
        this.presenter = presenter;
        this.groupIndex = groupIndex;
        this.group = itemGroup;
        this.multiSelect = multiSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         ModifierItemViewHolder modifierItemViewHolder = new ModifierItemViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_item, parent, false));
         modifierItemViewHolder.listener = listener;

         return modifierItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: a group at index 1 with multiSelect true binds position 3 as
        // bindModifierItem(1, group, true, 3, holder).
        presenter.bindModifierItem(groupIndex, group, multiSelect, position, (ModifierItemViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getModifierItemCount(group);
    }
}
