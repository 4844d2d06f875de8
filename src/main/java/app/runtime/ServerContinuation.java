/*
 * Suspended state of ServerWorker.start for one owning worker. invokeSuspend saves the delivered
 * result, flags the label and calls start again with the owner, 0 and this object.
 */
package app.runtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerContinuation extends ContinuationImpl {
    public ServerWorker worker;
    public int port;
    public int index;
    public int limit;
    public Object result;
    public int label;
    public final ServerWorker owner;

    public ServerContinuation(ServerWorker serverWorker, ContinuationImpl completion) {
        super(completion);
        this.owner = serverWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ServerWorker.start(this.owner, 0, this);
    }
}
