/* Stand-in for the networking library's error that the code names only as c.e.c.v_2 (not served). */
package c.e.c;

public class v_2 extends Exception {
}
