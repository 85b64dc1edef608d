/*
 * Loads the Cairo font family from resources on each construction and keeps four weights as public
 * Typeface fields for other code to read.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.deepfries.android.R;

public class Fonts {

    /**
     * The constructor never assigns this static field, so it is null until something sets it.
     */
    public static Fonts instance;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    public Typeface semiBoldTypeface;
    public Typeface blackTypeface;


    public Fonts(Context context) {
        // the light font is loaded but not kept
        ResourcesCompat.getFont(context, R.font.cairo_light);
        // ResourcesCompat.getFont loads synchronously, so building Fonts blocks the calling thread
        // until all the fonts have been read.
        regularTypeface = ResourcesCompat.getFont(context, R.font.cairo_regular);
        boldTypeface = ResourcesCompat.getFont(context, R.font.cairo_bold);
        semiBoldTypeface = ResourcesCompat.getFont(context, R.font.cairo_semibold);
        blackTypeface = ResourcesCompat.getFont(context, R.font.cairo_black);
    }
}
