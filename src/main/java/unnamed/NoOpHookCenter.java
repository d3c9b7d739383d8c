/*
 * Holds one static method that does nothing when called and returns.
 */
package unnamed;

public abstract class NoOpHookCenter {
    public static void noOp() {
    }
}
