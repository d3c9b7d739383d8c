/*
 * Maps a JSON response whose "data" object holds a "questions" array of ModelQuestions. Both
 * levels substitute empties on absence: getData returns a fresh Data and getQuestions returns an
 * empty array, so callers can chain getData().getQuestions() and loop without null checks.
 */
package com.nordevia.messenger.forum.model;

import com.google.gson.annotations.SerializedName;

public class ModelQuestionsSuggestion {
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
