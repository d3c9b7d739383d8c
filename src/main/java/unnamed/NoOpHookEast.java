/*
 * Holds one static method that does nothing when called and returns.
 */
package unnamed;

public abstract class NoOpHookEast {
    public static void noOp() {
    }
}
