/*
 * Both methods return the multiset's element set, its distinct elements without counts; the second
 * only keeps the narrower SortedSet type.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public abstract class SortedMultisetViews {
    public static Set getElementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }

    public static SortedSet getSortedElementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }
}
