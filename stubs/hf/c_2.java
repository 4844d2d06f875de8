/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the app build's minified name.
 * resumeWith runs invokeSuspend; unless that suspends again, its outcome goes to the completion,
 * a thrown Throwable as a bf.l_2.Failure.
 */
package hf;

public abstract class c_2 implements ff.e_2 {
    private final ff.e_2 completion;

    public c_2(ff.e_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == gf.a_2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable throwable) {
            outcome = new bf.l_2.Failure(throwable);
        }
        if (this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}
