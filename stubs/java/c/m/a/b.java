/* Stand-in for the calendar library that the code names only by obfuscated names (c.m.a, not served): a day of the calendar. */
package c.m.a;

public class b {
    public final int year;
    public final int month;
    public final int day;

    public b(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
