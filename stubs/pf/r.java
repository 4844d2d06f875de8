/*
 * Stand-in for kotlin.jvm.functions.Function4 under the app build's minified name.
 */
package pf;

public interface r {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
