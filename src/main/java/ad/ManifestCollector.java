/*
 * Collects the app's manifest changes: each emitted manifest syncs the view model's config.
 */
package ad;

import app.sync.ManifestCollectContinuation;

import com.webtoapp.ui.viewmodel.MainViewModel;

public final class ManifestCollector {
    public final MainViewModel viewModel;

    public ManifestCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final Object emit(Object value, ff.e_2 continuation) {
        ManifestCollectContinuation collectContinuation;
        if (continuation instanceof ManifestCollectContinuation && (((ManifestCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            collectContinuation = (ManifestCollectContinuation) continuation;
            collectContinuation.label -= Integer.MIN_VALUE;
        } else {
            collectContinuation = new ManifestCollectContinuation(this, continuation);
        }
        Object obj = collectContinuation.result;
        gf.a_2 coroutineSuspended = gf.a_2.COROUTINE_SUSPENDED;
        switch (collectContinuation.label) {
            case 0:
                rf.a_2.M0(obj);
                collectContinuation.label = 1;
                if (this.viewModel.syncConfig(collectContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                rf.a_2.M0(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return bf.q_2.a;
    }
}
