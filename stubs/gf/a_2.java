/*
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the app build's minified
 * name: COROUTINE_SUSPENDED is what a suspended call returns.
 */
package gf;

public enum a_2 {
    COROUTINE_SUSPENDED
}
