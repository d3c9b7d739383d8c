/*
 * Models a search-suggestion response: a status string and a Data wrapper holding an array of
 * Suggestions, both filled by Gson from matching JSON keys. Data has helpers that build new arrays
 * with one suggestion added at the front or one removed. Only the add helper writes its result
 * back into the field.
 */
package com.library.modal;

import com.google.gson.annotations.SerializedName;

public class ModelSearchUSer {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    /**
     * When no data was parsed, each call returns a new Data that is not attached to this response,
     * so suggestions set on it are not kept.
     */
    public Data getData() {
        if (data != null)
            return data;
        else
            return new Data();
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


    public class Data {
        @SerializedName("suggestions")
        private Suggestions[] suggestions;

        /**
         * Builds a copy one slot longer with the new suggestion first and the old ones shifted up
         * by one, then stores it: adding c to [a, b] gives [c, a, b]. The field must be non-null,
         * because its length is read before anything else.
         */
        public Suggestions[] addSuggestion(Suggestions suggestion) {
            Suggestions[] model = new Suggestions[suggestions.length + 1];
            model[0] = suggestion;
            for (int i = 0; i <= suggestions.length; i++) {
                if (i != suggestions.length)
                    model[(i + 1)] = suggestions[i];
            }
            suggestions = model;
            return suggestions;
        }

        /**
         * Returns a fresh empty array and leaves the stored suggestions unchanged.
         */
        public Suggestions[] clearSuggestions() {
            return new Suggestions[0];
        }

        public Suggestions[] getSuggestions() {
            if (suggestions != null)
                return suggestions;

            return new Suggestions[0];
        }

        /**
         * Copies every element except the one at index into an array one shorter and returns it
         * without storing it: removing index 1 from [a, b, c] gives [a, c]. An index outside the
         * array leaves one element too many for the copy, which then throws
         * ArrayIndexOutOfBoundsException.
         */
        public Suggestions[] removeSuggestions(int index) {
            Suggestions[] model = new Suggestions[suggestions.length - 1];
            int count = 0;
            for (int i = 0; i < suggestions.length; i++) {
                if (i != index) {
                    model[count] = suggestions[i];
                    count++;
                }
            }
            return model;
        }

        public void setSuggestions(Suggestions[] suggestions) {
            this.suggestions = suggestions;
        }
    }

    public class Suggestions {
        @SerializedName("id")
        private String id;

        @SerializedName("text")
        private String text;

        @SerializedName("icon")
        private String icon;

        @SerializedName("type")
        private String type;

        @SerializedName("handle")
        private String handle;


        public String getHandle() {
            return handle;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
