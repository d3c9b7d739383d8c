/*
 * Keeps three lists of friend records, each record a string-to-string map. The getters return the
 * live lists, so a caller that changes a returned list changes this object.
 */
package com.nordevia.publishtrip.model;

import java.util.ArrayList;
import java.util.HashMap;

public class ModelTaggFriends {

    /**
     * This field is not final because setGoogleFriends swaps in the caller's list as a whole. The
     * other two lists are final and only ever grow through addAll.
     */
    private ArrayList<HashMap<String, String>> googleFriends = new ArrayList<>();
    private final ArrayList<HashMap<String, String>> nordeviaFriends = new ArrayList<>();
    private final ArrayList<HashMap<String, String>> selectedFriends = new ArrayList<>();

    public ModelTaggFriends()
    {

    }

    public ArrayList<HashMap<String, String>> getGoogleFriends()
    {
        return googleFriends;
    }
    public ArrayList<HashMap<String, String>> getSelectedFriends()
    {
        return selectedFriends;
    }
    public ArrayList<HashMap<String, String>> getNordeviaFriends()
    {
        return nordeviaFriends;
    }

    public String getAfter()
    {
        return "";
    }

    public String getBefore()
    {
        return "";
    }

    public String getTotalCount()
    {
        return "";
    }

    public void setGoogleFriends(ArrayList<HashMap<String, String>> moreFriends) {
        googleFriends = moreFriends;
    }

    /**
     * Inserts the new records at index 0, ahead of existing ones: existing [a, b] plus [x] gives
     * [x, a, b], whereas setNordeviaFriends would give [a, b, x].
     */
    public void setSearchNordeviaFriends(ArrayList<HashMap<String, String>> moreFriends) {
        nordeviaFriends.addAll(0, moreFriends);
    }

    /**
     * Appends rather than replaces, so calling it twice with the same records stores them twice.
     */
    public void setSelectedFriends(ArrayList<HashMap<String, String>> moreFriends) {
        selectedFriends.addAll(moreFriends);
    }

    public void setNordeviaFriends(ArrayList<HashMap<String, String>> moreFriends) {
        nordeviaFriends.addAll(moreFriends);
    }

    public String setAfter(String data)
    {
        return data;
    }

    public String setBefore(String data)
    {
        return data;
    }

    public String setTotalCount(String data)
    {
        return data;
    }


}
