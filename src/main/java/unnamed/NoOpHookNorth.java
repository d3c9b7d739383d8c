/*
 * Holds one static method that does nothing when called and returns.
 */
package unnamed;

public abstract class NoOpHookNorth {
    public static void noOp() {
    }
}
