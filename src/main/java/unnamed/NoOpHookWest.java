/*
 * Holds one static method that does nothing when called and returns.
 */
package unnamed;

public abstract class NoOpHookWest {
    public static void noOp() {
    }
}
