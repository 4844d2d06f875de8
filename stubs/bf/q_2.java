/*
 * Stand-in for kotlin.Unit under the app build's minified name.
 */
package bf;

public final class q_2 {
    public static final q_2 a = new q_2();
}
