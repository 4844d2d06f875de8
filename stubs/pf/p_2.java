/*
 * Stand-in for kotlin.jvm.functions.Function2 under the app build's minified name.
 */
package pf;

public interface p_2 {
    Object invoke(Object obj, Object obj2);
}
