/*
 * Lists the modifier groups of a menu item from MenuPresenter. Along with each group's position,
 * the adapter passes a Boolean taken from a map the caller supplies. Because that map is shared by
 * reference, the caller can change the flags and rebind. The item listener is copied into each
 * group holder when the holder is created.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;

import java.util.HashMap;

public class ModifierGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter presenter;
    public Context context;
    /**
     * The empty map from the initializer is always replaced in the constructor. From then on, the
     * adapter and the caller hold the same HashMap, so updates made on either side are visible to
     * the other.
     */
    public HashMap<Integer, Boolean> map = new HashMap<>();

    /**
     * Read only in onCreateViewHolder, so set it before the rows are created.
     */
    public ModifierItemViewHolder.Listener listener;

    public ModifierGroupAdapter(Context context, MenuPresenter presenter, HashMap<Integer, Boolean> map) {
        this.context = context;
        this.presenter = presenter;
        this.map = map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModifierGroupViewHolder modifierGroupViewHolder =  new ModifierGroupViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_group, parent, false));
        // This is copied once per holder, so a later change to the listener does not reach holders
        // that already exist.
        modifierGroupViewHolder.listener = listener;
        return modifierGroupViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the position as the map key. A position with no entry yields null, and that null
        // goes straight to bindModifierGroup.
        presenter.bindModifierGroup(position, (ModifierGroupViewHolder) holder, map.get(position));
    }

    @Override
    public int getItemCount() {
        return presenter.getModifierGroupCount();
    }
}
