/*
 * Body of the collections listing reply: a Count and the page of Collection entries.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("count")
    private Count count = new Count();

    @SerializedName("collection")
    private Collection[] collection = new Collection[0];

    /**
     * Never returns null, so getCollectionData can concatenate directly. getCount has no such
     * guard and returns null when the JSON sets count to null.
     */
    public Collection[] getCollection() {
        return collection != null ? collection : new Collection[0];
    }

    public Count getCount() {
        return count;
    }

    public void setCollection(Collection[] Collection) {
        this.collection = Collection;
    }

    public void setCount(Count Count) {
        this.count = Count;
    }

    @Override
    public String toString() {
        return "ClassPojo [count = " + count + ", collection = " + collection + "]";
    }
}
