/*
 * Holds a static reset method whose empty body changes no state.
 */
package unnamed;

public abstract class ResetUtils {
   public static void reset() {
   }
}
