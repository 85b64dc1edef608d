/*
 * Checks that the application start has filled the four typefaces of the shared Fonts instance. It
 * also checks that a FontHandler built on the test application loads its four fonts.
 */
package app.fonts;

import static org.junit.Assert.assertNotNull;

import com.ixravel.font.FontHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @Test
    public void theStartLoadsTheCairoFaces() {
        // Relies on the test application's onCreate having set Fonts.instance before the test
        // runs.
        Fonts fonts = Fonts.instance;
        for (Object face : new Object[]{fonts.regularTypeface, fonts.boldTypeface, fonts.semiBoldTypeface, fonts.blackTypeface}) {
            assertNotNull(face);
        }
        FontHandler handler = new FontHandler(RuntimeEnvironment.getApplication());
        for (Object face : new Object[]{handler.regularFont, handler.mediumFont, handler.semiboldFont, handler.extraboldFont}) {
            assertNotNull(face);
        }
    }
}
