package com.nordevia.contest.model;

import com.google.gson.JsonObject;

/**
 * Gson model of a wheel-of-fortune contest (the "data" object of contests/{id}): its texts, the
 * user's attempt counters (as strings) and the prizes that can be won.
 */
public class ContestModel {
    private String id;
    private String name;
    private String url;
    private String short_description;
    private String reference_title;
    private String available_attempts;
    private String used_attempts;
    private boolean participation_status;
    private Prizes[] prizes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getReference_title() {
        return reference_title;
    }

    public String getAvailable_attempts() {
        return available_attempts;
    }

    public void setAvailable_attempts(String available_attempts) {
        this.available_attempts = available_attempts;
    }

    public String getUsed_attempts() {
        return used_attempts;
    }

    public void setUsed_attempts(String used_attempts) {
        this.used_attempts = used_attempts;
    }

    public boolean getParticipation_status() {
        return participation_status;
    }

    public Prizes[] getPrizes() {
        return prizes;
    }

    /**
     * One prize of the contest; a won prize (AttemptModel's winning_prize) also carries its coupon
     * code and its winner.
     */
    public static class Prizes {
        private String id;
        private String title;
        private String code;
        private Provider provider;
        private Image image;
        /** The winner as the server sends it. */
        private JsonObject winner_data;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Provider getProvider() {
            return provider;
        }

        public Image getImage() {
            return image;
        }

        public JsonObject getWinner_data() {
            return winner_data;
        }

        public void setWinner_data(JsonObject winner_data) {
            this.winner_data = winner_data;
        }
    }

    public static class Provider {
        private String full_name;

        public String getFull_name() {
            return full_name;
        }
    }

    public static class Image {
        private Icon icon;

        public Icon getIcon() {
            return icon;
        }
    }

    public static class Icon {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
