package app.menu.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are made by the factory registered for the class of each row's item.
 */
public abstract class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.BaseViewHolder> {

    /**
     * The item of a header image row; its class is what the image row's factory is registered for.
     */
    public static final Object imageItem = new ImageItem();
    /**
     * ImageItem is private, so other code can name its class only through this field.
     */
    public static final Class<?> imageItemClass = ImageItem.class;

    public final List<Class<?>> itemClasses = new ArrayList<>();
    public final List<ViewHolderFactory> factories = new ArrayList<>();

    public void register(Class<?> itemClass, ViewHolderFactory factory) {
        // The two lists stay paired by index, and that index is the view type.
        itemClasses.add(itemClass);
        factories.add(factory);
    }

    public abstract Object getItem(int position);

    @Override
    public int getItemViewType(int position) {
        // This matches the exact class, not subclasses. If a class is registered twice, only its
        // first factory is used.
        return itemClasses.indexOf(getItem(position).getClass());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item's class must be registered: an unregistered class gives view type -1, and
        // factories.get(-1) throws.
        return factories.get(viewType).create(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public interface ViewHolderFactory {
        BaseViewHolder create(ViewGroup parent);
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    private static final class ImageItem {
    }
}
