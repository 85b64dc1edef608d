/*
 * Stand-in for the calendar library that the code names only by obfuscated names (c.m.a, not served): a day decorator. b(day) tells whether it decorates the day; a(facade) sets the
 * decoration on the facade.
 */
package c.m.a;

public interface i_2 {
    boolean b(b day);

    void a(j_2 facade);
}
