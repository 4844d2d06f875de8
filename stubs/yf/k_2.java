/*
 * Stand-in for kotlin.text.StringsKt under the app build's minified name: U is isBlank.
 */
package yf;

public final class k_2 {
    public static boolean U(CharSequence text) {
        return text.toString().isBlank();
    }
}
