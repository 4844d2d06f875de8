/*
 * Suspended state of SyncStep.execute for one step. invokeSuspend saves the delivered result,
 * flags the label and calls execute again with a null argument and this object.
 */
package app.sync;

public final class FetchContinuation extends hf.c_2 {
    public SyncStep fetcher;
    public Object result;
    public int label;
    public final SyncStep step;

    public FetchContinuation(SyncStep syncStep, ff.e_2 completion) {
        super(completion);
        this.step = syncStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.execute(null, this);
    }
}
