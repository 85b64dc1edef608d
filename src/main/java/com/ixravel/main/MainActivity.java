package com.ixravel.main;

import android.os.Bundle;

import app.base.BaseActivity;
import app.pelvonia.PelvoNiaTouchListener;

import com.deepfries.android.R;
import com.ixravel.newmenu.views.NewMenuFragment;

/**
 * The start screen: the menu. A second finger held on the logo opens the hidden environment
 * switch.
 */
public class MainActivity extends BaseActivity {

    /**
     * When the last extra finger went down on the logo; 0 once a prompt was opened.
     */
    public long pointerDownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The listener gets the activity so it can keep pointerDownTime here.
        findViewById(R.id.logo).setOnTouchListener(new PelvoNiaTouchListener(this));
        // Only on a fresh start. After recreation the fragment manager restores the menu, and
        // replacing it would build a second fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new NewMenuFragment()).commit();
        }
    }

    /**
     * Hides the loading dialog, so that dialogs never stack.
     */
    public void prepareForDialog() {
        hideLoading();
    }
}
