/*
 * Gson-mapped response holding a status string and a data object whose array of suggestions
 * carries handle, text, id, type and icon strings. getData and getSuggestions return a new empty
 * object or array in place of null, so callers can chain through them without checks. Data's add
 * helper rebuilds and stores the array, while remove and clear only return new arrays.
 */
package com.nordevia.publishtrip.model.searchuser;

import com.google.gson.annotations.SerializedName;

public class ModelSearchUSer {

    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public Data getData(){
        if(data != null)
        return data;
        else
            return new Data();
    }

    public String getStatus(){
        return this.status;
    }

    public void setData(Data data){
        this.data = data;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public class Data{

        @SerializedName("suggestions")
        private Suggestions[] suggestions;

        /**
         * Builds an array one longer with the new item first and the old items shifted up one
         * place, then stores and returns it; [a, b] plus c gives [c, a, b]. The loop stops copying
         * when i equals the old length.
         */
        public Suggestions[] addSuggestion(Suggestions suggestion){
            Suggestions[] temp = new Suggestions[suggestions.length+1];
            temp[0] = suggestion;
            for(int i = 0 ; i <=suggestions.length ; i++){
                if(i != suggestions.length) {
                    temp[i+1] = suggestions[i];
                }
            }
            suggestions = temp;
            return suggestions;
        }
        /**
         * Copies every item except the one at index into an array one shorter and returns it
         * without storing it, so the field keeps the old array. The array must be non-empty and
         * index within it, or the new array cannot be sized or the copy overruns it.
         */
        public Suggestions[] removeSuggestions(int index){
            Suggestions[] temp = new Suggestions[suggestions.length-1];
            for(int i = 0 , k = 0; i < suggestions.length ; i++){
                if(i != index) {
                    temp[k] = suggestions[i];
                    k++;
                }
            }
            return temp;
        }
        /**
         * Returns a new empty array and leaves the stored array unchanged.
         */
        public Suggestions[] clearSuggestions(){
            Suggestions[] temp = new Suggestions[0];
            return temp;
        }

        public Suggestions[] getSuggestions(){
            if(suggestions != null)
                return suggestions;
            else
                return new Suggestions[0];
        }

        public void setSuggestions(Suggestions[] suggestions){
            this.suggestions = suggestions;
        }
    }

    public class Suggestions{

        @SerializedName("handle")
        private String handle;
        @SerializedName("text")
        private String text;
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("icon")
        private String icon;


        public String getHandle(){
            return this.handle;
        }
        public String getIcon(){
            return this.icon;
        }
        public String getId(){
            return this.id;
        }
        public String getText(){
            return this.text;
        }
        public String getType(){
            return this.type;
        }

        public void setHandle(String Handle) {
            this.handle = Handle;
        }
        public void setIcon(String Icon) {
            this.icon = Icon;
        }
        public void setId(String ID) {
            this.id = ID;
        }
        public void setText(String text) {
            this.text = text;
        }
        public void setType(String Type) {
            this.type = Type;
        }
    }
}
