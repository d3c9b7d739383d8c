/*
 * An abstract class whose only member is a static method with an empty body.
 */
package unnamed;

public abstract class Placeholder56 {
   public static void noOp() {
   }
}
