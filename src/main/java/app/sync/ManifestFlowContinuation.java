/*
 * Suspended state of ManifestCollector.emit for one collector. invokeSuspend saves the delivered
 * result, flags the label and calls emit again with a null value and this object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManifestFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ManifestCollector collector;

    public ManifestFlowContinuation(ManifestCollector manifestCollector, Continuation completion) {
        super(completion);
        this.collector = manifestCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
