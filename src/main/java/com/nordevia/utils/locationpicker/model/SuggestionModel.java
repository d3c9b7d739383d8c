/*
 * Gson-mapped model of the suggestion response: a status string plus a data object holding an
 * array of suggestions, each with text, ids, location fields, an icon and associations. Several
 * getters return a new empty object, an empty array or an empty string instead of null, so callers
 * can chain calls without null checks. Those defaults are fresh objects and are not stored back.
 * The nested types are inner (non-static) classes, so each one is created with an enclosing
 * SuggestionModel.
 */
package com.nordevia.utils.locationpicker.model;

import com.google.gson.annotations.SerializedName;

public class SuggestionModel {
    /**
     * Starts as an empty Data, so a model built without JSON still yields an empty suggestion
     * array.
     */
    @SerializedName("data")
    private Data data = new Data();

    /**
     * Kept as a String here, while the parser in the API class reads status as an int.
     */
    @SerializedName("status")
    private String status;

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    /**
     * A null data yields a new Data on each call, so setSuggestions on the returned object does
     * not change this model.
     */
    public Data getData ()
    {
        if (data != null) {
            return data;
        } else {
            return new Data();
        }
    }

    public void setData (Data data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [status = "+status+", data = "+data+"]";
    }

    /**
     * Holds only link and type, the two fields the API parser always reads from an association.
     */
    public class Associations
    {
        @SerializedName("link")
        private String link;

        @SerializedName("type")
        private String type;

        public String getLink ()
        {
            return link;
        }

        public void setLink (String link)
        {
            this.link = link;
        }

        public String getType ()
        {
            return type;
        }

        public void setType (String type)
        {
            this.type = type;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [link = "+link+", type = "+type+"]";
        }
    }

    /**
     * Maps only the keyword of an icon.
     */
    public class Icon
    {
        @SerializedName("keyword")
        private String keyword;

        public String getKeyword ()
        {
            return keyword;
        }

        public void setKeyword (String keyword)
        {
            this.keyword = keyword;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [keyword = "+keyword+"]";
        }
    }

    public class Data
    {
        @SerializedName("suggestions")
        private Suggestions[] suggestions = new Suggestions[0];

        /**
         * Never returns null: a null array becomes a new empty array.
         */
        public Suggestions[] getSuggestions ()
        {
            if (suggestions != null) {
                return suggestions;
            } else {
                return new Suggestions[0];
            }
        }

        public void setSuggestions (Suggestions[] suggestions)
        {
            this.suggestions = suggestions;
        }

        @Override
        public String toString()
        {
            // Prints the array reference, not its elements, because arrays use Object.toString.
            return "ClassPojo [suggestions = "+suggestions+"]";
        }
    }




    /**
     * One suggestion entry; only getId, getIcon and getAssociations replace null with an empty
     * value.
     */
    public class Suggestions
    {
        @SerializedName("source")
        private String source;

        @SerializedName("city")
        private String city;

        @SerializedName("id")
        private String id;

        @SerializedName("associations")
        private Associations[] associations;

        @SerializedName("icon")
        private Icon icon;

        @SerializedName("text")
        private String text;

        @SerializedName("link")
        private String link;

        @SerializedName("type")
        private String type;

        @SerializedName("country")
        private String country;

        public String getCountry () { return country;  }

        public void setCountry (String country) { this.country = country; }

        public String getCity () { return city; }

        public void setCity (String city) { this.city = city;  }

        /**
         * Returns an empty array rather than null, so callers can loop without a check.
         */
        public Associations[] getAssociations ()
        {
            if (associations != null) {
                return associations;
            } else {
                return new Associations[0];
            }
        }

        public void setAssociations (Associations[] associations) { this.associations = associations; }

        /**
         * A missing icon gives a new Icon whose keyword is null.
         */
        public Icon getIcon ()
        {
            if (icon != null) {
                return icon;
            } else {
                return new Icon();
            }
        }

        public void setIcon (Icon icon)
        {
            this.icon = icon;
        }

        /**
         * A missing id becomes the empty string.
         */
        public String getId ()
        {
            if (id != null) {
                return id;
            } else {
                return "";
            }
        }

        public void setId (String id)
        {
            this.id = id;
        }

        public String getSource ()
        {
            return source;
        }

        public void setSource (String source)
        {
            this.source = source;
        }

        public String getText ()
        {
            return text;
        }

        public void setText (String text)
        {
            this.text = text;
        }

        public String getLink ()
        {
            return link;
        }

        public void setLink (String link)
        {
            this.link = link;
        }

        public void setType (String type)
        {
            this.type = type;
        }

        @Override
        public String toString()
        {
            // Leaves out id, source, icon and associations.
            return "ClassPojo [text = "+text+", link = "+link+", type = "+type+", country = "+country+", city = "+city+"]";
        }
    }
}
