/*
 * Stand-in for kotlin.ResultKt under the app build's minified name: M0 is throwOnFailure.
 */
package rf;

public final class a_2 {
    public static void M0(Object result) {
        if (result instanceof bf.l_2.Failure) {
            a_2.<RuntimeException>rethrow(((bf.l_2.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
