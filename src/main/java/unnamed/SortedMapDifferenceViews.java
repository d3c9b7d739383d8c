/*
 * Static pass-throughs to a Guava SortedMapDifference that return its four partitions: entries
 * equal in both maps, keys in both with unequal values, and keys present only in the left or only
 * in the right map.
 */
package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class SortedMapDifferenceViews {
    public static Map getCommonEntries(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesInCommon();
    }

    public static Map getDifferingEntries(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesDiffering();
    }

    public static Map getLeftOnlyEntries(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnLeft();
    }

    public static Map getRightOnlyEntries(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnRight();
    }
}
