/*
 * Collects the app's manifest changes: each emitted manifest syncs the view model's config.
 */
package app.sync;

import com.webtoapp.ui.viewmodel.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ManifestCollector {
    public final MainViewModel viewModel;

    public ManifestCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called once per emitted value, which it does not read. It runs syncConfig and suspends while
     * that runs, then returns Unit. A sync failure is rethrown in case 1, so it reaches whatever
     * drives the collection.
     */
    public final Object emit(Object value, Continuation continuation) {
        ManifestCollectContinuation collectContinuation;
        if (continuation instanceof ManifestCollectContinuation && (((ManifestCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            collectContinuation = (ManifestCollectContinuation) continuation;
            collectContinuation.label -= Integer.MIN_VALUE;
        } else {
            collectContinuation = new ManifestCollectContinuation(this, continuation);
        }
        Object result = collectContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (collectContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is 1 before the call, so a suspended sync resumes into case 1.
                collectContinuation.label = 1;
                if (this.viewModel.syncConfig(collectContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
