/*
 * Wraps an array of Items. The field starts as an empty array, so getItems returns non-null until
 * setItems passes null.
 */
package com.nordevia.search.spots.writereview.model;

public class VideoSuggestionModel{
    private Items[] items = new Items[]{};

    public Items[] getItems ()
    {
        return this.items;
    }

    public void setItems (Items[] items)
    {
        this.items = items;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [items = "+items+"]";
    }
}
