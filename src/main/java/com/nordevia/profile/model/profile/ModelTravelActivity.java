/*
 * Holds a travel-activity response as parsed by Gson: a status string and an array of activity
 * entries. Each entry carries ids, an activity name, creation and update dates kept as text, an
 * image name and a subscription flag.
 */
package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;

public class ModelTravelActivity {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data[] data;

    
    /**
     * Returns null rather than an empty array when data was not in the JSON.
     */
    public Data[] getData() {
        return this.data;
    }
    
    public String getStatus() {
        return this.status;
    }
    
    public void setData(Data[] data) {
        this.data = data;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }

    public class Data {
        @SerializedName("creation_date")
        private String creation_date;

        @SerializedName("activity_id")
        private String activity_id;

        @SerializedName("activity")
        private String activity;

        /**
         * Read from a JSON boolean; false when the key is missing.
         */
        @SerializedName("is_subscribed")
        private boolean is_subscribed;

        @SerializedName("updation_date")
        private String updation_date;

        /**
         * Serialized as image_name, but exposed through getImageUrl and setImageUrl, which read
         * and write this same field.
         */
        @SerializedName("image_name")
        private String image_name;

        @SerializedName("id")
        private String id;

        
        public String getActivity() {
            return this.activity;
        }
        
        public String getActivity_id() {
            return this.activity_id;
        }
        
        /**
         * Dates stay as the raw strings from the response; nothing here parses them.
         */
        public String getCreation_date() {
            return this.creation_date;
        }
        
        public String getId() {
            return this.id;
        }
        
        /**
         * Returns the image_name value unchanged; nothing is prefixed or resolved here.
         */
        public String getImageUrl() {
            return this.image_name;
        }
        
        public boolean getIsSubscribed() {
            return this.is_subscribed;
        }
        
        public String getUpdation_date() {
            return this.updation_date;
        }
        
        public void setActivity(String activity) {
            this.activity = activity;
        }
        
        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }
        
        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }
        
        public void setId(String id) {
            this.id = id;
        }
        
        public void setImageUrl(String image_name) {
            this.image_name = image_name;
        }
        
        public void setIsSubscribed(boolean is_subscribed) {
            this.is_subscribed = is_subscribed;
        }
        
        public void setUpdation_date(String updation_date) {
            this.updation_date = updation_date;
        }

    }

}
