package app.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A list row of a title and a subtitle, in the app's fonts.
 */
public class TitledViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;

    public TitledViewHolder(View itemView) {
        super(itemView);
        // Every row layout used with this holder must have title and subtitle views.
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        // Fonts.instance must be set before the first row is made.
        title.setTypeface(Fonts.instance.semiBoldTypeface);
        subtitle.setTypeface(Fonts.instance.regularTypeface);
    }
}
