/*
 * An abstract class whose only member is a static method with an empty body.
 */
package unnamed;

public abstract class Placeholder60 {
   public static void noOp() {
   }
}
