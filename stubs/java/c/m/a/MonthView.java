/*
 * Stand-in for the calendar library that the code names only by obfuscated names (c.m.a, not served): the calendar view, as a plain month of days under the month's name. Each day that a
 * decorator's b accepts gets the background that its a set on the facade.
 */
package c.m.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthView extends LinearLayout {

    public final List<TextView> days = new ArrayList<>();
    private final List<i_2> decorators = new ArrayList<>();
    private final TextView title;
    private final GridLayout grid;
    private final Calendar month = Calendar.getInstance();

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + month.get(Calendar.YEAR));
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(title);
        addView(grid);
        showDays();
    }

    public void addDecorator(i_2 decorator) {
        decorators.add(decorator);
        showDays();
    }

    private void showDays() {
        grid.removeAllViews();
        days.clear();
        int blanks = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            grid.addView(new TextView(getContext()));
        }
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(d));
            view.setGravity(Gravity.CENTER);
            view.setMinimumWidth(96);
            view.setMinimumHeight(96);
            b day = new b(month.get(Calendar.YEAR), month.get(Calendar.MONTH), d);
            for (i_2 decorator : decorators) {
                j_2 facade = new j_2();
                if (decorator.b(day)) {
                    decorator.a(facade);
                }
                if (facade.a && facade.c != null) {
                    view.setBackground(facade.c.getConstantState().newDrawable(getResources()));
                }
            }
            days.add(view);
            grid.addView(view);
        }
    }
}
