/*
 * Holds one search suggestion's keyword, id, type and a boolean flag, all fixed by the constructor
 * since there are no setters. The constructor takes keyword, then id, then type, which differs
 * from the order of the field declarations.
 */
package com.nordevia.publishtrip.model.models;

public class ModelSearchSuggestion {
    /**
     * ******* Member variables **** *
     */
    private String keyword = "",type = "",id = "";
    private boolean data = false;
    /**
     * ******* Constructor **** *
     */

    public ModelSearchSuggestion(String keyword,String id,String type,boolean data){
        this.keyword = keyword;
        this.id = id;
        this.type = type;
        this.data = data;
    }

    /**
     * ******* Getter function ***** *
     */
    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    public boolean isData() {
        return data;
    }
}
