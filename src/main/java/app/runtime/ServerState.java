/*
 * Two fixed server state markers, IDLE and STOPPED, held as separate shared instances.
 */
package app.runtime;

public final class ServerState extends WorkerState {
    public static final ServerState IDLE = new ServerState();
    public static final ServerState STOPPED = new ServerState();
}
