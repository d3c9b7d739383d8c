/*
 * Predicate that matches a candidate only when it equals the stored ComponentName. The and, negate
 * and or methods pass this instance to PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
   public final ComponentName component;

   public ComponentNamePredicate(ComponentName component) {
      this.component = component;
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
      // A candidate of another type makes the cast throw ClassCastException; a null candidate
      // passes the cast and equals returns false.
      return this.component.equals((ComponentName)candidate);
   }
}
