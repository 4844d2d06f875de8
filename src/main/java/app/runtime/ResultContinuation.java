/*
 * Suspended state of ResultFetcher.fetch, bound to one fetcher. invokeSuspend saves the delivered
 * result, flags the label and calls fetch again on that fetcher, with null arguments and this
 * object.
 */
package app.runtime;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultFetcher fetcher;

    public ResultContinuation(ResultFetcher resultFetcher, ContinuationImpl completion) {
        super(completion);
        this.fetcher = resultFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.fetcher.fetch(null, null, this);
        // a suspension marker passes through, a finished value gets boxed
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new bf.l_2(value);
    }
}
