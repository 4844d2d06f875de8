/*
 * Stopped runtime state, with one shared instance in INSTANCE for reuse.
 */
package app.runtime;

public final class Stopped extends RuntimeState {
    public static final Stopped INSTANCE = new Stopped();
}
