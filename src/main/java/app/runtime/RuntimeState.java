/*
 * Empty abstract base for the runtime state values Idle, Extracting and Stopped.
 */
package app.runtime;

public abstract class RuntimeState {}
