/*
 * Models one custom page as Gson maps it from JSON, with each field bound to its key by
 * SerializedName. The getters for counts, description, items, slug and title substitute an empty
 * value when the field is null, so callers can use them without a null check. The other getters
 * return the raw field, which may be null. Yes/no style values such as is_indexed, is_editable and
 * include_in_search are kept as strings exactly as received.
 */
package com.nordevia.custompage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.homepage.models.Items;
import com.nordevia.messenger.forum.model.Counts;
import com.nordevia.messenger.forum.model.ModelUser;
import com.nordevia.messenger.forum.model.Profile;

public class Data {
    /**
     * The cover image and the mobile cover image are read from separate keys, and both are
     * deserialized as Profile objects.
     */
    @SerializedName("cover_image")
    private Profile coverImage;

    @SerializedName("html_title")
    private String htmlTitle;

    @SerializedName("meta_keywords")
    private String metaKeywords;

    @SerializedName("search_type")
    private String searchType;

    @SerializedName("id")
    private String id;

    @SerializedName("is_indexed")
    private String isIndexed;

    @SerializedName("author")
    private ModelUser author;

    @SerializedName("title")
    private String title;

    @SerializedName("meta_description")
    private String metaDescription;

    @SerializedName("include_in_search")
    private String includeInSearch;

    @SerializedName("items")
    private Items[] items;

    @SerializedName("description")
    private String description;

    @SerializedName("is_editable")
    private String isEditable;

    @SerializedName("slug")
    private String slug;

    @SerializedName("counts")
    private Counts counts;

    /**
     * list_id is read from its own key and is kept apart from id; the two values may differ.
     */
    @SerializedName("list_id")
    private String listId;

    @SerializedName("mobile_cover_image")
    private Profile mobileCoverImage;

    public ModelUser getAuthor() {
        return author;
    }

    public Counts getCounts() {
        // The fallback Counts is created on every call and never stored, so changes made to it are
        // lost when the field is null.
        return counts != null ? counts : new Counts();
    }

    public Profile getCover_image() {
        return coverImage;
    }

    public String getDescription() {
        // Falls back to an empty string; getSlug and getTitle use the same rule.
        return description != null ? description : "";
    }

    public String getHtml_title() {
        return htmlTitle;
    }

    public String getId() {
        return id;
    }

    public String getInclude_in_search() {
        return includeInSearch;
    }

    public String getIs_editable() {
        return isEditable;
    }

    public String getIs_indexed() {
        return isIndexed;
    }

    public Items[] getItems() {
        // Returns a new zero-length array when items is absent, so callers can loop over the
        // result directly; the fallback is not stored either.
        return items != null ? items : new Items[0];
    }

    public String getList_id() {
        return listId;
    }

    public String getMeta_description() {
        return metaDescription;
    }

    public String getMeta_keywords() {
        return metaKeywords;
    }

    public Profile getMobile_Cover_image() {
        return mobileCoverImage;
    }

    public String getSearch_type() {
        return searchType;
    }

    public String getSlug() {
        return slug != null ? slug : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setAuthor(ModelUser author) {
        this.author = author;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setCover_image(Profile coverImage) {
        this.coverImage = coverImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHtml_title(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInclude_in_search(String includeInSearch) {
        this.includeInSearch = includeInSearch;
    }

    public void setIs_editable(String isEditable) {
        this.isEditable = isEditable;
    }

    public void setIs_indexed(String isIndexed) {
        this.isIndexed = isIndexed;
    }

    public void setItems(Items[] items) {
        this.items = items;
    }

    public void setList_id(String listId) {
        this.listId = listId;
    }

    public void setMeta_description(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMeta_keywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public void setMobile_Cover_image(Profile mobileCoverImage) {
        this.mobileCoverImage = mobileCoverImage;
    }

    public void setSearch_type(String searchType) {
        this.searchType = searchType;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // items is an array, so string concatenation prints its identity and not its elements.
        return "ClassPojo [cover_image = " + coverImage + ", html_title = " + htmlTitle + ", meta_keywords = " + metaKeywords + ", search_type = " + searchType + ", is_indexed = " + isIndexed + ", id = " + id + ", author = " + author + ", title = " + title + ", meta_description = " + metaDescription + ", include_in_search = " + includeInSearch + ", items = " + items + ", description = " + description + ", is_editable = " + isEditable + ", slug = " + slug + ", counts = " + counts + ", list_id = " + listId + "]";
    }

}
