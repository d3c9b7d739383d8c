/*
 * Returns a new, not yet completed CompletableFuture each time it is called.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutures {
   public static CompletableFuture newCompletableFuture() {
      return new CompletableFuture<>();
   }
}
