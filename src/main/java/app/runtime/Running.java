/*
 * Server state that carries a port. Two Running values are equal exactly when their ports match,
 * and the port doubles as the hash, so Running(8080) equals any other Running(8080).
 */
package app.runtime;

public final class Running extends WorkerState {
    public final int port;

    public Running(int port) {
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Running)) {
            return false;
        }
        Running running = (Running) other;
        return port == running.port;
    }

    @Override
    public final int hashCode() {
        return port;
    }

    @Override
    public final String toString() {
        return "Running(port=" + port + ")";
    }
}
