/*
 * Builds the screen entirely in code: a MonthView created here, given one AvailableDatesDecorator,
 * becomes the whole content view.
 */
package com.ixravel.calendar.views;

import android.os.Bundle;

import app.base.BaseActivity;
import app.calendar.AvailableDatesDecorator;

import c.m.a.MonthView;

/**
 * This month's calendar, its available dates marked.
 */
public class AvailableDatesActivity extends BaseActivity {

    public MonthView calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = new MonthView(this);
        // The decorator is added before the view is shown.
        calendar.addDecorator(new AvailableDatesDecorator(this));
        setContentView(calendar);
    }
}
