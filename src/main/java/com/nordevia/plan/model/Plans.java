/*
 * Models one plan as Gson parses it from JSON: ids, title, description, duration and privacy as
 * strings, plus the author, image sets, counts, total cost, the Items entries and the Slots. The
 * nested image classes (Card_image and the single-url Cover, Icon, Large, Thumbnail and Tiny) are
 * reused by Items and Slots, so changing them affects those models too. Four getters replace a
 * missing value with an empty array or object, which lets list and image code chain calls without
 * null checks. The rest return exactly what was parsed, null included.
 */
package com.nordevia.plan.model;

import com.google.gson.annotations.SerializedName;

public class Plans {
    @SerializedName("adform_identifier")
    private String adformIdentifier;

    @SerializedName("author")
    private Author author;

    @SerializedName("button_list_id")
    private String buttonListId;

    @SerializedName("card_image")
    private Card_image cardImage;

    @SerializedName("counts")
    private Counts counts;

    /**
     * card_image and cover_image share the Card_image type, so both expose the same size variants.
     * Either can be null when its key is absent.
     */
    @SerializedName("cover_image")
    private Card_image coverImage;

    @SerializedName("description")
    private String description;

    @SerializedName("duration")
    private String duration;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("items")
    private Items[] items;

    @SerializedName("list_id")
    private String listId;

    @SerializedName("privacy")
    private String privacy;

    @SerializedName("slots")
    private Slots[] slots;

    @SerializedName("slug")
    private String slug;

    @SerializedName("title")
    private String title;

    @SerializedName("total_cost")
    private Total_cost totalCost;

    /**
     * Primitive boolean, so a plan without is_editable reads false, never null.
     */
    @SerializedName("is_editable")
    private boolean isEditable;

    public String getAdformIdentifier() {
        return adformIdentifier;
    }

    public Author getAuthor() {
        return author;
    }

    public String getButtonListId() {
        return buttonListId;
    }

    public Card_image getCard_image() {
        return cardImage;
    }

    public Counts getCounts() {
        return counts;
    }

    public Card_image getCover_image() {
        return coverImage;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getGroup_id() {
        return groupId;
    }

    /**
     * A missing items key yields a fresh zero-length array on each call, so for-each loops and
     * length checks need no null guard. Writing into a non-empty result changes the plan's own
     * array, while an empty one stores nothing.
     */
    public Items[] getItems() {
        if (items != null)
            return items;
        else return new Items[0];
    }

    public String getList_id() {
        return listId;
    }

    public String getPrivacy() {
        return privacy;
    }

    /**
     * Same fallback as getItems. For example, a plan parsed without slots returns length 0 here,
     * and setSlots(null) brings back that same result.
     */
    public Slots[] getSlots() {
        if (slots != null)
            return slots;
        else
            return new Slots[0];
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public Total_cost getTotalCost() {
        return totalCost;
    }

    public boolean getisEditable() {
        return isEditable;
    }

    public void setAdformIdentifier(String adformIdentifier) {
        this.adformIdentifier = adformIdentifier;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setButtonListId(String buttonListId) {
        this.buttonListId = buttonListId;
    }

    public void setCard_image(Card_image cardImage) {
        this.cardImage = cardImage;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setCover_image(Card_image coverImage) {
        this.coverImage = coverImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGroup_id(String groupId) {
        this.groupId = groupId;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setItems(Items[] items) {
        this.items = items;
    }

    public void setList_id(String listId) {
        this.listId = listId;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setSlots(Slots[] slots) {
        this.slots = slots;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCost(Total_cost totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * Card_image is a non-static inner class, so the new Cover() and new Tiny() below are created
     * against this card's enclosing Plans instance.
     */
    public class Card_image {
        @SerializedName("cover")
        private Cover cover;

        @SerializedName("icon")
        private Icon icon;

        @SerializedName("is_set")
        private String isSet;

        @SerializedName("large")
        private Large large;

        @SerializedName("thumbnail")
        private Thumbnail thumbnail;

        @SerializedName("tiny")
        private Tiny tiny;

        /**
         * When cover was missing, this returns a new Cover whose url is null, so
         * getCover().getUrl() yields null instead of throwing. The placeholder is not stored, so
         * each call returns a different object and a later setCover still takes effect.
         */
        public Cover getCover() {
            return cover == null ? new Cover() : cover;
        }

        public Icon getIcon() {
            return icon;
        }

        public String getIs_set() {
            return isSet;
        }

        public Large getLarge() {
            return large;
        }

        public Thumbnail getThumbnail() {
            return thumbnail;
        }

        /**
         * Same unstored placeholder as getCover. getIcon, getLarge and getThumbnail have no
         * fallback and can return null.
         */
        public Tiny getTiny() {
            return tiny == null ? new Tiny() : tiny;
        }

        public void setCover(Cover cover) {
            this.cover = cover;
        }

        public void setIcon(Icon icon) {
            this.icon = icon;
        }

        public void setIs_set(String isSet) {
            this.isSet = isSet;
        }

        public void setLarge(Large large) {
            this.large = large;
        }

        public void setThumbnail(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTiny(Tiny tiny) {
            this.tiny = tiny;
        }
    }

    /**
     * Every figure here (items, total, used, unused, users) is a string as sent, and nothing keeps
     * them consistent with each other or with the items array. Callers parse them before doing
     * arithmetic.
     */
    public class Counts {
        @SerializedName("items")
        private String items;

        @SerializedName("total")
        private String total;

        @SerializedName("unused")
        private String unused;

        @SerializedName("used")
        private String used;

        @SerializedName("users")
        private String users;

        public String getItems() {
            return items;
        }

        public String getTotal() {
            return total;
        }

        public String getUnused() {
            return unused;
        }

        public String getUsed() {
            return used;
        }

        public String getUsers() {
            return users;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUnused(String unused) {
            this.unused = unused;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public void setUsers(String users) {
            this.users = users;
        }
    }

    /**
     * Cover, Icon, Large, Thumbnail and Tiny each hold one url string. Being inner classes, code
     * outside Plans can create them with new only through a Plans instance, as in plan.new
     * Cover().
     */
    public class Cover {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public class Icon {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public class Large {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public class Thumbnail {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public class Tiny {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Plan-level cost keeps currency as a plain string, unlike Slots.TotalCost, whose currency is
     * a Currency object. The two cost types are not interchangeable.
     */
    public class Total_cost {
        @SerializedName("amount")
        private String amount;

        @SerializedName("currency")
        private String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
