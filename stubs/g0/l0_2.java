/*
 * Stand-in for the app build's minified string helper: y joins a prefix, an int and a suffix.
 */
package g0;

public final class l0_2 {
    public static String y(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
