/*
 * Gson model for one entry in the collections listing. It holds id, cover, category, url and title
 * strings, all defaulting to empty, plus mapData, a list of string-to-string maps read from the
 * JSON key "map". The getters return what is stored, so a JSON null replaces the empty default
 * with null.
 */
package com.nordevia.collections.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class Collection {

    @SerializedName("id")
    private String id = "";

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("category")
    private String category = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("map")
    private ArrayList<HashMap<String, String>> mapData = new ArrayList<>();

    public String getCategory() {
        return category;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public ArrayList<HashMap<String, String>> getMapData() {
        return mapData;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(String Category) {
        this.category = Category;
    }

    public void setCover(String Cover) {
        this.cover = Cover;
    }

    public void setId(String Id) {
        this.id = Id;
    }

    /**
     * This setId overload takes the list and replaces mapData, not id.
     */
    public void setId(ArrayList<HashMap<String, String>> mapData) {
        this.mapData = mapData;
    }

    public void setTitle(String Title) {
        this.title = Title;
    }

    public void setUrl(String Url) {
        this.url = Url;
    }

    @Override
    public String toString() {
        // The string leaves out url and mapData.
        return "ClassPojo [id = " + id + ", cover = " + cover + ", category = " + category + ", title = " + title + "]";
    }
}
