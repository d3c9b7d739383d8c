/*
 * Holds friend lists for a tagging screen as lists of string-keyed maps. The Google list is
 * swapped out wholesale by its setter. The other two lists are final and only ever grow, because
 * their setters append into the existing lists. Getters hand back the live lists, so a caller that
 * modifies a returned list changes this model's state directly.
 */
package com.nordevia.publishtrip.tagfriend.model;

import java.util.ArrayList;
import java.util.HashMap;

public class ModelTaggFriends
{
    private final String after = "";
    private final String before = "";
    private final String totalCount = "";

    /**
     * Not final, unlike the other two lists: setGoogleFriends replaces the reference, so later
     * edits to the caller's list show up here.
     */
    private ArrayList<HashMap<String, String>> googleFriends = new ArrayList<>();
    private final ArrayList<HashMap<String, String>> nordeviaFriends = new ArrayList<>();
    private final ArrayList<HashMap<String, String>> selectedFriends = new ArrayList<>();

    public ModelTaggFriends()
    {
    }

    public String getAfter()
    {
        return after;
    }

    public String getBefore()
    {
        return before;
    }

    public ArrayList<HashMap<String, String>> getGoogleFriends()
    {
        return googleFriends;
    }

    public ArrayList<HashMap<String, String>> getSelectedFriends()
    {
        return selectedFriends;
    }

    public String getTotalCount()
    {
        return totalCount;
    }

    public ArrayList<HashMap<String, String>> getNordeviaFriends()
    {
        return nordeviaFriends;
    }

    public void setGoogleFriends(ArrayList<HashMap<String, String>> googleFriends)
    {
        this.googleFriends = googleFriends;
    }

    public void setSearchNordeviaFriends(ArrayList<HashMap<String, String>> searchPeople)
    {
        // Inserts at index 0, so search results go before what is already held. With [A, B] held,
        // passing [C] gives [C, A, B]; a later setNordeviaFriends([D]) appends, giving [C, A, B,
        // D].
        nordeviaFriends.addAll(0, searchPeople);
    }

    public void setSelectedFriends(ArrayList<HashMap<String, String>> searchPeople)
    {
        selectedFriends.addAll(searchPeople);
    }

    public void setNordeviaFriends(ArrayList<HashMap<String, String>> nordeviaFriends)
    {
        this.nordeviaFriends.addAll(nordeviaFriends);
    }

    public String setAfter(String after)
    {
        return after;
    }

    public String setBefore(String before)
    {
        return before;
    }

    public String setTotalCount(String totalCount)
    {
        return totalCount;
    }
}
