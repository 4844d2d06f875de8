/*
 * Empty abstract base for the server state values ServerState and Running.
 */
package app.runtime;

public abstract class WorkerState {}
