/*
 * Holds a tag list as Gson parses it. It is an items array whose entries carry day, id and
 * item_type plus a Data with description, title and the JSON type key. getItems has no empty-array
 * fallback and returns null when items is missing.
 */
package com.nordevia.plan.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tag list response. Inside this file, Items and Data refer to the inner types below, not to
 * com.nordevia.plan.model.Items.
 */
public class Tags {
    @SerializedName("items")
    private Items[] items;

    public Items[] getItems() {
        return items;
    }

    public void setItems(Items[] items) {
        this.items = items;
    }

    /**
     * Same outer shape as the top-level Items class, but its Data keeps only three fields; Gson
     * ignores any other keys in a tag entry.
     */
    public class Items {
        @SerializedName("data")
        private Data data;

        @SerializedName("day")
        private String day;

        @SerializedName("id")
        private String id;

        @SerializedName("item_type")
        private String itemType;

        public Data getData() {
            return data;
        }

        public String getDay() {
            return day;
        }

        public String getId() {
            return id;
        }

        public String getItem_type() {
            return itemType;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem_type(String itemType) {
            this.itemType = itemType;
        }

        public class Data {
            @SerializedName("description")
            private String description;

            @SerializedName("type")
            private String tagType;

            @SerializedName("title")
            private String title;

            public String getDescription() {
                return description;
            }

            public String getTagType() {
                return tagType;
            }

            public String getTitle() {
                return title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setTagType(String tagType) {
                this.tagType = tagType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
