/*
 * Static pass-throughs to a Guava SetMultimap for reading all entries, reading or removing the
 * values under one key, and replacing them with new ones, each returning the multimap's own
 * result.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class SetMultimapViews {
    public static Collection getEntries(SetMultimap setMultimap) {
        return setMultimap.entries();
    }

    public static Collection getValues(SetMultimap setMultimap, Object obj) {
        return setMultimap.get(obj);
    }

    public static Collection removeValues(SetMultimap setMultimap, Object obj) {
        return setMultimap.removeAll(obj);
    }

    public static Collection replaceValues(SetMultimap setMultimap, Object obj, Iterable iterable) {
        return setMultimap.replaceValues(obj, iterable);
    }
}
