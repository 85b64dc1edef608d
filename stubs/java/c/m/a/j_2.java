/* Stand-in for the calendar library that the code names only by obfuscated names (c.m.a, not served): what a decorator sets for its days: a, whether it decorates them; c, their background. */
package c.m.a;

import android.graphics.drawable.Drawable;

public class j_2 {
    public boolean a;
    public Drawable c;
}
