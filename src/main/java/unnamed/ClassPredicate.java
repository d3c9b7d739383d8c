/*
 * Predicate that holds a Class and a nested Predicate and answers test by passing both, plus the
 * candidate, to IntentSanitizer.Builder.e. The and, negate and or methods each hand this instance
 * to the matching PredicateDefaults method and return whatever it gives back.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassPredicate implements Predicate {
   public final Class type;
   public final Predicate predicate;

   public ClassPredicate(Class type, Predicate predicate) {
      this.type = type;
      this.predicate = predicate;
   }

   @Override
   public Predicate and(Predicate other) {
      return PredicateDefaults.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateDefaults.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateDefaults.or(this, other);
   }

   @Override
   public final boolean test(Object candidate) {
      return IntentSanitizer.Builder.e(this.type, this.predicate, candidate);
   }
}
