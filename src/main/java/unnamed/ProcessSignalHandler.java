/*
 * Handles a signal by doing nothing, so any signal routed here is ignored.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class ProcessSignalHandler implements SignalHandler {
    @Override
    public final void handle(Signal signal) {
    }
}
