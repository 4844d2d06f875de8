/*
 * Suspended state of SyncStep.execute for one step. invokeSuspend saves the delivered result,
 * flags the label and calls execute again with a null argument and this object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public SyncStep fetcher;
    public Object result;
    public int label;
    public final SyncStep step;

    public FetchContinuation(SyncStep syncStep, Continuation completion) {
        super(completion);
        this.step = syncStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.step.execute(null, this);
    }
}
