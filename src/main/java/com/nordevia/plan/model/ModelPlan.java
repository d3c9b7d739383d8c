/*
 * Wraps a plan-list response: data carries a count, kept as a string and not computed from the
 * array, plus the Plans array. getPlans returns null when plans is missing.
 */
package com.nordevia.plan.model;

import com.google.gson.annotations.SerializedName;

public class ModelPlan {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("count")
        private String count;

        @SerializedName("plans")
        private Plans[] plans;

        public String getCount() {
            return count;
        }

        public Plans[] getPlans() {
            return plans;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setPlans(Plans[] plans) {
            this.plans = plans;
        }
    }
}
