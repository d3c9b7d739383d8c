/*
 * Holds a parsed suggestion response for Gson: a status string and a Data object whose suggestions
 * array holds entries with text, city, country, id, link, source, an Icon keyword and an array of
 * Associations (each a type plus a link). Some getters swap a null field for an empty object,
 * array or string, so callers can chain calls such as getData().getSuggestions() without null
 * checks.
 */
package com.nordevia.locationpicker.model;

import com.google.gson.annotations.SerializedName;

public class SuggestionModel {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        // A null field yields a new Data that is not stored, so anything set on it is lost and the
        // next call returns another new instance.
        return data != null ? data : new Data();
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The nested types are non-static inner classes, so code outside needs an outer instance to
     * build one, as in new SuggestionModel().new Data().
     */
    public class Associations {
        @SerializedName("type")
        private String type;
        @SerializedName("link")
        private String link;

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class Suggestions {
        @SerializedName("icon")
        private Icon icon;
        @SerializedName("type")
        private String type;
        @SerializedName("link")
        private String link;
        @SerializedName("city")
        private String city;
        @SerializedName("associations")
        private Associations[] associations;
        @SerializedName("id")
        private String id;
        @SerializedName("source")
        private String source;
        @SerializedName("text")
        private String text;
        @SerializedName("country")
        private String country;

        public Associations[] getAssociations() {
            // Returning an empty array instead of null lets callers loop directly; a new array is
            // made on each call while the field is null.
            return associations != null ? associations : new Associations[]{};
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public Icon getIcon() {
            return icon != null ? icon : new Icon();
        }

        public String getId() {
            // Only id, icon and associations get defaults; city, country, link, source and text
            // can come back null.
            return id != null ? id : "";
        }

        public String getLink() {
            return link;
        }

        public String getSource() {
            return source;
        }

        public String getText() {
            return text;
        }

        public void setAssociations(Associations[] associations) {
            this.associations = associations;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setIcon(Icon icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public class Data {
        @SerializedName("suggestions")
        private Suggestions[] suggestions = new Suggestions[]{};

        public Suggestions[] getSuggestions() {
            return suggestions != null ? suggestions : new Suggestions[]{};
        }

        public void setSuggestions(Suggestions[] suggestions) {
            this.suggestions = suggestions;
        }
    }

    public class Icon {
        @SerializedName("keyword")
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
