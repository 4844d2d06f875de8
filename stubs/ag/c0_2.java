/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the app build's minified name.
 */
package ag;

public interface c0_2 {}
