/*
 * Reads a JSON response shaped as "data" then "questions", the same layout
 * ModelQuestionsSuggestion reads. getData and getQuestions never return null, falling back to a
 * new Data and an empty array, so getData().getQuestions() can be iterated with no null check.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;

public class Recommendation {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data != null ? data : new Data();
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo [data = " + data + "]";
    }

    public class Data {
        @SerializedName("questions")
        private ModelQuestions[] questions;

        public ModelQuestions[] getQuestions() {
            return questions != null ? questions : new ModelQuestions[0];
        }

        public void setQuestions(ModelQuestions[] questions) {
            this.questions = questions;
        }

        @Override
        public String toString() {
            return "ClassPojo [questions = " + questions + "]";
        }
    }
}
