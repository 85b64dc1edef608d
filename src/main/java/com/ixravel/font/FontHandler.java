/*
 * Loads the Cairo typefaces from the app's font resources when the object is built and keeps them
 * in public fields that callers read directly. ResourcesCompat.getFont loads each face
 * synchronously, so construction blocks until every font is ready. The static instance field is
 * not assigned in this class.
 */
package com.ixravel.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.deepfries.android.R;

public class FontHandler {
    public static FontHandler instance;

    public Typeface regularFont;
    public Typeface mediumFont;
    public Typeface semiboldFont;
    public Typeface extraboldFont;

    public FontHandler(Context context) {
        ResourcesCompat.getFont(context, R.font.cairo_light);
        regularFont = ResourcesCompat.getFont(context, R.font.cairo_regular);
        mediumFont = ResourcesCompat.getFont(context, R.font.cairo_bold);
        semiboldFont = ResourcesCompat.getFont(context, R.font.cairo_semibold);
        extraboldFont = ResourcesCompat.getFont(context, R.font.cairo_black);
    }
}
