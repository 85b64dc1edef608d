/*
 * Checks that the available-dates screen shows one day view per day of the current month, and that
 * each view's background is the available-dates drawable.
 */
package app.calendar;

import static com.ixravel.main.Start.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.deepfries.android.R;
import com.ixravel.calendar.views.AvailableDatesActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvailableDatesTest {

    @Test
    public void everyDayOfTheMonthCarriesTheAvailableDatesBackground() {
        AvailableDatesActivity activity = launch(AvailableDatesActivity.class, new Intent());
        Bitmap available = ((BitmapDrawable) activity.getDrawable(R.drawable.background_available_dates)).getBitmap();
        // The expected count comes from the current month, so it is 28 to 31 depending on when the
        // test runs.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), activity.calendar.days.size());
        for (TextView day : activity.calendar.days) {
            // Backgrounds are compared by bitmap contents with sameAs, since the drawable
            // instances differ.
            assertTrue(((BitmapDrawable) day.getBackground()).getBitmap().sameAs(available));
        }
    }
}
