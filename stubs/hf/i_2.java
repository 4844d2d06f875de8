/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the app build's minified name.
 */
package hf;

public abstract class i_2 extends c_2 {
    public i_2(int arity, ff.e_2 completion) {
        super(completion);
    }

    public ff.e_2 create(Object value, ff.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
