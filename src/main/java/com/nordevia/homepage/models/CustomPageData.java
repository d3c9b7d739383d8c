/*
 * Holds a custom content page as deserialized by Gson: its card and cover images, plain and HTML
 * titles, meta description and keywords, active and deleted flags, slug, list id and associations.
 * Of all the getters, only the event action getter replaces null, with "". Every other getter
 * returns exactly what was stored, so any key missing from the JSON reads back as null. toString
 * builds a bracketed debug string of the page fields, without associations or the event action.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.forum.model.Profile;

public class CustomPageData {

    /**
     * The card and cover images share the Profile type but are set separately. Either may be null
     * if the JSON omits it.
     */
    @SerializedName("card_image")
    private Profile cardImage;

    @SerializedName("id")
    private String id;

    @SerializedName("is_deleted")
    private String isDeleted;

    @SerializedName("cover_image")
    private Profile coverImage;

    @SerializedName("title")
    private String title;

    /**
     * The HTML title is kept beside the plain title with no transformation. The two can differ,
     * and neither is derived from the other.
     */
    @SerializedName("html_title")
    private String htmlTitle;

    @SerializedName("meta_description")
    private String metaDescription;

    @SerializedName("meta_keywords")
    private String metaKeywords;

    /**
     * The active and deleted flags are text, so callers must compare string values rather than
     * test booleans.
     */
    @SerializedName("is_active")
    private String isActive;

    @SerializedName("description")
    private String description;

    @SerializedName("slug")
    private String slug;

    @SerializedName("list_id")
    private String listId;

    /**
     * This array is returned as is and may be null.
     */
    @SerializedName("associations")
    private Associations[] associations;

    @SerializedName("event_action")
    private String eventAction;

    public Associations[] getAssociations() {
        return associations;
    }

    public void setAssociations(Associations[] associations) {
        this.associations = associations;
    }

    /**
     * There is no fallback here, so a page without a card image returns null.
     */
    public Profile getCard_image ()
    {

        return cardImage;
    }

    public void setCard_image (Profile card_image)
    {
        this.cardImage = card_image;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getIs_deleted ()
    {
        return isDeleted;
    }

    public void setIs_deleted (String is_deleted)
    {
        this.isDeleted = is_deleted;
    }

    public Profile getCover_image ()
    {
        return coverImage;
    }

    public void setCover_image (Profile cover_image)
    {
        this.coverImage = cover_image;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getHtml_title ()
    {
        return htmlTitle;
    }

    public void setHtml_title (String html_title)
    {
        this.htmlTitle = html_title;
    }

    public String getMeta_description ()
    {
        return metaDescription;
    }

    public void setMeta_description (String meta_description)
    {
        this.metaDescription = meta_description;
    }

    public String getMeta_keywords ()
    {
        return metaKeywords;
    }

    public void setMeta_keywords (String meta_keywords)
    {
        this.metaKeywords = meta_keywords;
    }

    public String getIs_active ()
    {
        return isActive;
    }

    public void setIs_active (String is_active)
    {
        this.isActive = is_active;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getSlug ()
    {
        return slug;
    }

    public void setSlug (String slug)
    {
        this.slug = slug;
    }

    public String getList_id ()
    {
        return listId;
    }

    public void setList_id (String list_id)
    {
        this.listId = list_id;
    }

    /**
     * The event action is the only field with a default, "", so callers can compare it without a
     * null check.
     */
    public String getEvent_action() {
        return eventAction != null ? eventAction : "";
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    /**
     * The string is built by concatenation, so null fields print as "null" and images print
     * through Profile's own toString. Associations and the event action are left out.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [card_image = "+cardImage+", id = "+id+", is_deleted = "+isDeleted+", cover_image = "+coverImage+", title = "+title+", html_title = "+htmlTitle+", meta_description = "+metaDescription+", meta_keywords = "+metaKeywords+", is_active = "+isActive+", description = "+description+", slug = "+slug+", list_id = "+listId+"]";
    }
}
