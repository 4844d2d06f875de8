/*
 * Runtime state for an extraction in progress, in which all instances compare equal.
 */
package app.runtime;

// Only ever describes the Node.js extraction, so equality and text are fixed.
public final class Extracting extends RuntimeState {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof Extracting;
    }

    @Override
    public final int hashCode() {
        // Fixed because equals ignores identity, so all equal instances must share one hash.
        return -515912555;
    }

    @Override
    public final String toString() {
        return "Extracting(fileName=Node.js)";
    }
}
