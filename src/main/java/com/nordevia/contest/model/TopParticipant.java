package com.nordevia.contest.model;

/**
 * Gson model of a contest's top participants.
 */
public class TopParticipant {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Participant[] top_participant;

        public Participant[] getTop_participant() {
            return top_participant;
        }
    }

    public static class Participant {
        private String id;
        private String full_name;
        private String is_editable;

        public String getId() {
            return id;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setIs_editable(String is_editable) {
            this.is_editable = is_editable;
        }
    }
}
