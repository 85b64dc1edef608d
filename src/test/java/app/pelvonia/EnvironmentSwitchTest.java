/*
 * Drives the hidden environment switch on the main screen. A second finger held on the logo opens
 * a password prompt, the right password opens a dialog to pick staging or production, and the
 * choice changes the base URL. Holds are simulated by moving the activity's recorded pointer-down
 * time back rather than waiting. Dialogs and toasts are read through Robolectric's shadows.
 */
package app.pelvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.core.config.Environment;

import com.deepfries.android.R;
import com.ixravel.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    private MainActivity activity;
    private View logo;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        logo = activity.findViewById(R.id.logo);
    }

    /**
     * A second finger goes down on the logo, is held for heldMillis, and goes up.
     */
    private void holdSecondFinger(long heldMillis) {
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN, 0, 0, 0));
        // Moving the recorded down time back by heldMillis makes the up event see a hold of that
        // length without sleeping.
        activity.pointerDownTime -= heldMillis;
        logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 0, 0, 0));
    }

    private Dialog openPrompt() {
        // A 4000 ms hold opens the prompt, while 3000 ms in shorterHoldOpensNothing does not, so
        // the required hold lies between the two.
        holdSecondFinger(4000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    private void typePassword(Dialog prompt, String password) {
        ((EditText) prompt.findViewById(R.id.edit_password)).setText(password);
        prompt.findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void rightPasswordSwitchesToStagingAndBack() {
        Dialog prompt = openPrompt();
        assertEquals(0, activity.pointerDownTime);
        typePassword(prompt, "<ENV_SWITCH_PASSWORD>");
        assertFalse(prompt.isShowing());
        assertEquals("App is currently pointed to Production.", ShadowToast.getTextOfLatestToast());

        Dialog environments = ShadowDialog.getLatestDialog();
        assertNotSame(prompt, environments);
        environments.findViewById(R.id.btn_staging).performClick();
        assertEquals(Environment.STAGING_URL, Environment.getBaseUrl());
        assertEquals("App is now pointed to Staging.", ShadowToast.getTextOfLatestToast());
        assertFalse(environments.isShowing());

        // Each later switch needs a new hold and the password again. The prompt then reports the
        // current environment, and choosing that same one only says so.
        typePassword(openPrompt(), "<ENV_SWITCH_PASSWORD>");
        assertEquals("App is currently pointed to Staging", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_staging).performClick();
        assertEquals("App is already pointed to Staging.", ShadowToast.getTextOfLatestToast());
        typePassword(openPrompt(), "<ENV_SWITCH_PASSWORD>");
        // Switching back to production leaves the global base URL where the other tests expect it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_production).performClick();
        assertEquals(Environment.PRODUCTION_URL, Environment.getBaseUrl());
    }

    @Test
    public void wrongPasswordKeepsThePromptAndCancelClosesIt() {
        Dialog prompt = openPrompt();
        // A near-miss entry is rejected and the prompt stays open. After cancel, the base URL is
        // still production.
        typePassword(prompt, "<env_switch_password> ");
        assertEquals("Wrong password, could not continue.", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(Environment.PRODUCTION_URL, Environment.getBaseUrl());
    }

    @Test
    public void shorterHoldOpensNothing() {
        holdSecondFinger(3000);
        assertSame(null, ShadowDialog.getLatestDialog());
        // A too-short hold keeps the recorded down time, so the field is reset to 0 only when a
        // prompt opens.
        assertTrue(activity.pointerDownTime > 0);
    }
}
