/*
 * Stand-in for kotlin.coroutines.Continuation under the app build's minified name: the callback
 * that a suspended call is resumed through.
 */
package ff;

public interface e_2 {
    void resumeWith(Object result);
}
