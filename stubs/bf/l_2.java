/*
 * Stand-in for kotlin.Result under the app build's minified name: a box around a value, which is
 * a Failure when the call failed.
 */
package bf;

public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
