/*
 * Gson model of one home-tab container. It holds a heading (h1, h1_url, description), layout hints
 * such as card type, row counts and alignment, a nested Items array, A/B settings, associations
 * and a should_show flag. Many getters substitute empty strings, empty arrays or new objects for
 * missing values, but several can return null. request_json is stored as a raw string and parsed
 * into a JSONObject on each read.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ContainerData {
    @SerializedName("alignment")
    private String alignment;

    /**
     * This is held as a string. getRequest_json parses it into a new JSONObject on each call.
     */
    @SerializedName("request_json")
    private String request_json;

    @SerializedName("tab_name")
    private String tab_name;

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    /**
     * The row and per-row counts are kept as strings, so callers must parse them before using them
     * as numbers.
     */
    @SerializedName("no_of_row")
    private String no_of_row;

    @SerializedName("h1_url")
    private String h1_url;

    @SerializedName("cards_per_row_mobile")
    private String cards_per_row_mobile;

    @SerializedName("card_type")
    private String card_type;

    @SerializedName("description")
    private String description;

    @SerializedName("cards_per_row")
    private String cards_per_row;

    @SerializedName("h1")
    private String h1;

    @SerializedName("list_id")
    private String list_id;

    /**
     * This field holds the nested cards in this container.
     */
    @SerializedName("items")
    private Items[] items;

    /**
     * This is a primitive, so it stays 0 when app_card_type is missing from the JSON.
     */
    @SerializedName("app_card_type")
    private int app_card_type;

    @SerializedName("ab_type")
    private String ab_type;

    @SerializedName("ab_data")
    private ABData ab_data;

    /**
     * This is a primitive, so it stays false when should_show is missing from the JSON.
     */
    @SerializedName("should_show")
    private boolean should_show;

    @SerializedName("associations")
    private Associations[] associations;


    /**
     * Can return null when the key is absent.
     */
    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public int getAppCardType() {
        return app_card_type;
    }

    public void setAppCardType(int app_card_type) {
        this.app_card_type = app_card_type;
    }

    /**
     * Returns an empty array when items is absent, and makes a new array on each such call.
     */
    public Items[] getItems() {
        return items != null ? items: new Items[0];
    }

    public void setItems(Items[] items) {
        this.items = items;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    /**
     * A null or malformed string returns an empty JSONObject, and parse errors are logged. Each
     * call returns a fresh object, so edits to it are not stored back.
     */
    public JSONObject getRequest_json() {
        if (request_json != null) {
            try {
                return new JSONObject(request_json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public void setRequest_json(String request_json) {
        this.request_json = request_json;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAb_type(String ab_type) {
        this.ab_type = ab_type;
    }

    public void setAb_data(ABData ab_data) {
        this.ab_data = ab_data;
    }

    /**
     * A missing ab_data yields a new empty ABData, and its getters all return empty strings.
     */
    public ABData getAb_data() {
        return ab_data != null ? ab_data: new ABData();
    }

    public String getAb_type() {
        return ab_type != null ? ab_type : "";
    }

    public void setShould_show(boolean should_show) {
        this.should_show = should_show;
    }

    /**
     * Returns false when the key was missing.
     */
    public boolean getShould_show() {
        return should_show;
    }


    /**
     * id, alignment, tab_name, no_of_row, cards_per_row fields and list_id can return null. Only
     * the string getters with explicit checks default to an empty string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo_of_row() {
        return no_of_row;
    }

    public void setNo_of_row(String no_of_row) {
        this.no_of_row = no_of_row;
    }

    public String getH1_url() {
        return h1_url != null ? h1_url : "";
    }

    public void setH1_url(String h1_url) {
        this.h1_url = h1_url;
    }

    public String getCards_per_row_mobile() {
        return cards_per_row_mobile;
    }

    public void setCards_per_row_mobile(String cards_per_row_mobile) {
        this.cards_per_row_mobile = cards_per_row_mobile;
    }

    public String getCard_type() {
        return card_type != null ? card_type : "";
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCards_per_row() {
        return cards_per_row;
    }

    public void setCards_per_row(String cards_per_row) {
        this.cards_per_row = cards_per_row;
    }

    public String getH1() {
        return h1 != null ? h1 : "";
    }

    public void setH1(String h1) {
        this.h1 = h1;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    @Override
    public String toString() {
        // The output leaves out items, app_card_type, the A/B fields, should_show and
        // associations.
        return "ClassPojo [alignment = " + alignment + ", request_json = " + request_json + ", tab_name = " + tab_name + ", type = " + type + ", id = " + id + ", no_of_row = " + no_of_row + ", h1_url = " + h1_url + ", cards_per_row_mobile = " + cards_per_row_mobile + ", card_type = " + card_type + ", description = " + description + ", cards_per_row = " + cards_per_row + ", h1 = " + h1 + ", list_id = " + list_id + "]";
    }
}
