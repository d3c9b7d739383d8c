/*
 * Holds the packages payload, a counts block and a forms array, as read by Gson.
 */
package com.nordevia.profile.model.packages;

import com.google.gson.annotations.SerializedName;

public class Data
{
    @SerializedName("counts")
    private Counts counts;

    @SerializedName("forms")
    private Forms[] forms;

    
    public Counts getCounts() {
        return this.counts;
    }
    
    public Forms[] getForms() {
        // Returns an empty array when the key was absent, so callers can loop without a null
        // check.
        return this.forms!=null?this.forms:new Forms[0];
    }
    
    public void setCounts(Counts counts) {
        this.counts = counts;
    }
    
    public void setForms(Forms[] forms) {
        this.forms = forms;
    }

    public class Counts {
        @SerializedName("forms")
        private String forms;

        
        /**
         * Parses the stored text as an int: "12" yields 12, while null or unparsable text such as
         * "12a" yields 0.
         */
        public int getForms() {

            int maxBudget = 0;

            if ((forms != null)) {
                try {
                    maxBudget = Integer.parseInt(forms);
                } catch (Exception e) {

                }
            }

            return maxBudget;

        }

        
        public void setForms(String forms) {
            this.forms = forms;
        }

    }

}
