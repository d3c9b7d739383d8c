/*
 * Pairs a type string with a count in two public, constructor-set fields.
 */
package com.nordevia.profile.model;

public class ModeUpdateTripCount
{
    public String type;
    public int count;

    public ModeUpdateTripCount(String type,int count)
    {
        this.type = type;
        this.count = count;
    }
}
