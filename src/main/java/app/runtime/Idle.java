/*
 * Idle runtime state, with one shared instance in INSTANCE for reuse.
 */
package app.runtime;

public final class Idle extends RuntimeState {
    public static final Idle INSTANCE = new Idle();
}
