/*
 * Describes one content container: heading and its link, type, card type, layout and card sizing
 * fields, A/B data, display flags and an array of Items, all filled by Gson from snake_case keys.
 * Some getters return the raw field, some substitute "" or the counts "0" and "1", and some build
 * fresh empty objects (Items[], Profile, ABData) so nested data can be read without null checks.
 * request_json is kept as raw text and parsed only when asked for.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

import org.json.JSONObject;

public class ContainerData {

    @SerializedName("items")
    private Items[] items;

    @SerializedName("type")
    private String type;

    @SerializedName("request_json")
    private String request_json;

    @SerializedName("is_banner")
    private boolean is_banner;

    @SerializedName("h1")
    private String h1;

    @SerializedName("card_type")
    private String card_type;

    @SerializedName("associations")
    private Associations[] associations ;

    @SerializedName("h1_url")
    private String h1_url;

    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;

    @SerializedName("mobile_banner")
    private Profile mobile_banner;

    /**
     * layout, cardsPerRowApp, noOfRowsApp, size and cardImageRatio start as "" through their
     * initializers. When the object is built through its no-arg constructor and the key is absent,
     * they therefore read as empty rather than null.
     */
    @SerializedName("layout")
    private String layout = "";

    @SerializedName("cards_per_row_app")
    private String cardsPerRowApp = "";

    @SerializedName("no_of_rows_app")
    private String noOfRowsApp = "";

    @SerializedName("size")
    private String size = "";

    @SerializedName("card_image_ratio")
    private String cardImageRatio = "";

    /**
     * The three card image ints read 0 when their keys are absent; the explicit 0 on the height
     * equals the default of the other two.
     */
    @SerializedName("card_image_width")
    private int cardImageWidth;

    @SerializedName("card_image_height")
    private int cardImageHeight = 0;

    @SerializedName("card_minimum_height")
    private int cardMinimumHeight;

    @SerializedName("alignment")
    private String alignment;

    @SerializedName("cards_per_row")
    private String cards_per_row;

    @SerializedName("list_id")
    private String list_id;

    @SerializedName("no_of_row")
    private String no_of_row;

    @SerializedName("tab_name")
    private String tab_name;

    @SerializedName("cards_per_row_mobile")
    private String cards_per_row_mobile;

    /**
     * The booleans is_infinite, maintain_aspect_ratio, is_banner and should_show are false when
     * absent.
     */
    @SerializedName("is_infinite")
    private boolean is_infinite;

    @SerializedName("app_card_type")
    private int appCardType;


    @SerializedName("maintain_aspect_ratio")
    private boolean maintainAspectRatio;

    @SerializedName("should_show")
    private boolean should_show;

    @SerializedName("ab_type")
    private String ab_type;

    @SerializedName("ab_data")
    private ABData ab_data;

    /**
     * Gives a new empty ABData when ab_data is null, and all of its getters return "", so
     * getAb_data().getCookie_name() yields "" for a container with no A/B data.
     */
    public ABData getAb_data() {
        return ab_data != null ? ab_data : new ABData();
    }

    public String getAb_type() {
        return ab_type != null ? ab_type : "";
    }

    public String getAlignment() {
        return alignment;
    }

    public int getAppCardType() {
        return appCardType;
    }
    
    public Associations[] getAssociations() {
        return associations;
    }

    public int getCardImageHeight() {
        return cardImageHeight;
    }

    public String getCardImageRatio() {
        return cardImageRatio;
    }

    public int getCardImageWidth() {
        return cardImageWidth;
    }

    public int getCardMinimumHeight() {
        return cardMinimumHeight;
    }

    public String getCard_type() {
        return card_type != null ? card_type : "";
    }

    /**
     * Because the field starts as "", the "1" fallback appears only after the field is set to
     * null. A container whose JSON lacked the key returns "" here, which Integer.parseInt rejects.
     * getNoOfRowsApp behaves the same way.
     */
    public String getCardsPerRowApp() {
        return cardsPerRowApp != null ? cardsPerRowApp : "1";
    }

    /**
     * cards_per_row has no initializer, so an absent key gives "0" here, unlike getCardsPerRowApp,
     * where it gives "".
     */
    public String getCards_per_row() {
        return cards_per_row != null ? cards_per_row : "0";
    }

    public String getCards_per_row_mobile() {
        return cards_per_row_mobile;
    }

    /**
     * The accessors use the name ContainerLayout for the "layout" key and return the value
     * unchecked, so it is null only if set to null.
     */
    public String getContainerLayout() {
        return layout;
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public String getH1() {
        return h1 != null ? h1 : "";
    }

    public String getH1_url() {
        return h1_url != null ? h1_url : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public boolean getIsInfinite() {
        return is_infinite;
    }

    public boolean getIsMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    public boolean getIs_banner() {
        return is_banner;
    }

    /**
     * An empty array stands in for a missing items key. Otherwise the stored array itself is
     * returned, so writes into it change this container.
     */
    public Items[] getItems() {
        return items != null ? items : new Items[0];
    }

    public String getList_id() {
        return list_id;
    }

    /**
     * A new empty Profile is built on each call when no mobile banner exists, so the result is
     * never null, but changes to it are not kept.
     */
    public Profile getMobile_banner() {
        return mobile_banner != null ? mobile_banner : new Profile();
    }

    public String getNoOfRowsApp() {
        return noOfRowsApp != null ? noOfRowsApp : "1";
    }

    public String getNo_of_row() {
        return no_of_row != null ? no_of_row : "0";
    }

    /**
     * Parses the stored text anew on each call. "{\"page\":2}" gives an object whose page is 2,
     * while null or text that is not a JSON object, such as "[1]", gives an empty JSONObject after
     * the stack trace is printed. Each call returns a separate object, so adding keys to it leaves
     * request_json unchanged.
     */
    public JSONObject getRequest_json() {
        if(null != request_json) {
            try {
                return new JSONObject(request_json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public boolean getShould_show() {
        return should_show;
    }

    public String getSize() {
        return size;
    }

    public String getTab_name() {
        return tab_name;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setAb_data(ABData ab_data) {
        this.ab_data = ab_data;
    }

    public void setAb_type(String ab_type) {
        this.ab_type = ab_type;
    }

    public void setAlignment(String alignment1) {
        alignment = alignment1;
    }

    public void setAppCardType(int appCardType) {
        this.appCardType = appCardType;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    public void setCardImageHeight(int cardImageHeight) {
        this.cardImageHeight = cardImageHeight;
    }

    public void setCardImageRatio(String cardImageRatio) {
        this.cardImageRatio = cardImageRatio;
    }

    public void setCardImageWidth(int cardImageWidth) {
        this.cardImageWidth = cardImageWidth;
    }

    public void setCardMinimumHeight(int cardMinimumHeight) {
        this.cardMinimumHeight = cardMinimumHeight;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCardsPerRowApp(String cardsPerRowApp) {
        this.cardsPerRowApp = cardsPerRowApp;
    }

    public void setCards_per_row(String cards_per_row1) {
        cards_per_row = cards_per_row1;
    }

    public void setCards_per_row_mobile(String cards_per_row_mobile) {
        this.cards_per_row_mobile = cards_per_row_mobile;
    }

    public void setContainerLayout(String layout) {
        this.layout = layout;
    }

    public void setDescription(String description1) {
        description = description1;
    }

    public void setH1(String h11) {
        h1 = h11;
    }

    public void setH1_url(String h1_url1) {
        h1_url = h1_url1;
    }

    public void setId(String id1) {
        id = id1;
    }

    public void setIsInfinite(boolean is_infinite1) {
        is_infinite = is_infinite1;
    }

    public void setIsMaintainAspectRatio(boolean maintainAspectRatio) {
        this.maintainAspectRatio = maintainAspectRatio;
    }

    public void setIs_banner(boolean is_banner1) {
        is_banner = is_banner1;
    }

    public void setItems(Items[] items1) {
        items = items1;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public void setMobile_banner(Profile mobile_banner) {
        this.mobile_banner = mobile_banner;
    }

    public void setNoOfRowsApp(String noOfRowsApp) {
        this.noOfRowsApp = noOfRowsApp;
    }

    public void setNo_of_row(String no_of_row) {
        this.no_of_row = no_of_row;
    }

    public void setRequest_json(String request_json) {
        this.request_json = request_json;
    }

    public void setShould_show(boolean should_show) {
        this.should_show = should_show;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public void setType(String type1) {
        type = type1;
    }
}
