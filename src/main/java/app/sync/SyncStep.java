/*
 * One sync step: fetches its URL into the given file through a ResultFetcher and gives the file
 * back, or throws the fetch's failure.
 */
package app.sync;

import app.runtime.ResultFetcher;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncStep {
    public final String url;

    public SyncStep(String url) {
        this.url = url;
    }

    /**
     * target must be a File, since it is cast for ResultFetcher.fetch. The method suspends while
     * the fetch runs; on success it gives back the fetched file, and a failed fetch ends as a
     * thrown exception.
     */
    public final Object execute(Object target, Continuation continuation) {
        FetchContinuation fetchContinuation;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            fetchContinuation = (FetchContinuation) continuation;
            fetchContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchContinuation = new FetchContinuation(this, continuation);
        }
        Object result = fetchContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (fetchContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set first so that the resume from fetch enters case 1.
                fetchContinuation.label = 1;
                // A new ResultFetcher is made for each call; it holds no fields.
                result = new ResultFetcher().fetch(this.url, (File) target, fetchContinuation);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                result = ((bf.l_2) result).value;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A Result.Failure that arrives as a plain value is thrown here instead of being returned.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
