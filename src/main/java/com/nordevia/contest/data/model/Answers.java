/*
 * Gson model of an answer block: the selected index and an array of options, each with display
 * text, value, image, type and its own selected flag. Getters replace a missing string with "" and
 * a missing options array with an empty one. Callers can therefore iterate and render without null
 * checks.
 */
package com.nordevia.contest.data.model;

import com.google.gson.annotations.SerializedName;

public class Answers {
    @SerializedName("selected")
    private int selected;

    @SerializedName("options")
    private Options[] options;

    public Options [] getOptions ()
    {
        return options != null?options:new Options[0];
    }

    public int getSelected ()
    {
        return selected;
    }

    public void setOptions(Options[] options) {
        this.options = options;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public String toString()
    {
        // options prints as the array's identity form, not its elements.
        return "ClassPojo [selected = "+selected+", options = "+options+"]";
    }
    /**
     * Non-static inner class, so creating one by hand needs an enclosing Answers instance.
     */
    public class Options
    {
        @SerializedName("displayText")
        private String displayText;

        @SerializedName("value")
        private String value;

        @SerializedName("image")
        private String image;

        @SerializedName("type")
        private String type;

        /**
         * Per-option flag, separate from the parent's selected int; nothing here keeps the two in
         * step.
         */
        @SerializedName("selected")
        private boolean selected;

        public String getDisplayText ()
        {
            return displayText != null ? displayText : "";
        }

        public String getImage ()
        {
            return image != null ? image : "";
        }

        public boolean getSelected ()
        {
            return selected;
        }

        public String getType ()
        {
            return type != null ? type : "";
        }

        public String getValue ()
        {
            return value != null ? value: "";
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
