/*
 * Supplies one drawable, loaded from resources when the object is built, to the two overridden
 * interface methods: b returns true for every value passed in, and a writes the drawable into
 * field c of the given state and sets field a to true.
 */
package app.calendar;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import c.m.a.b;
import c.m.a.i_2;
import c.m.a.j_2;

import com.deepfries.android.R;

public class AvailableDatesDecorator implements i_2 {

    public final Drawable background;

    public AvailableDatesDecorator(Activity activity) {
        background = activity.getResources().getDrawable(R.drawable.background_available_dates);
    }

    @Override
    public boolean b(b day) {
        // show everything
        return true;
    }

    @Override
    public void a(j_2 state) {
        // Checked on each call to a rather than in the constructor, so every use of a state object
        // with no drawable fails at this point.
        if (background == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        state.c = background;
        state.a = true;
    }

}
