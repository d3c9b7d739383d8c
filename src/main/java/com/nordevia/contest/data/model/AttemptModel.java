/*
 * Gson model of the participation reply: a status string plus a data block with the message,
 * remaining attempts, success text, win flags and the prize. Getters fill gaps so the UI can read
 * fields directly. A missing data block or prize gives a fresh empty object, and a missing attempt
 * count reads as "0".
 */
package com.nordevia.contest.data.model;

import com.google.gson.annotations.SerializedName;

public class AttemptModel {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    public Data getData ()
    {
        return data != null ? data : new Data();
    }

    /**
     * May be null; unlike getData it has no default.
     */
    public String getStatus ()
    {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Data
    {
        @SerializedName("message")
        private String message;

        @SerializedName("available_attempts")
        private String available_attempts;

        @SerializedName("success")
        private String success;

        @SerializedName("win_type")
        private String win_type;

        @SerializedName("win_status")
        private String win_status;

        @SerializedName("winning_prize")
        private Prizes winning_prize;

        public String getAvailable_attempts ()
        {
            return available_attempts != null ? available_attempts: "0";
        }

        /**
         * Returns null when the reply has no message.
         */
        public String getMessage ()
        {
            return message;
        }

        public String getSuccess ()
        {
            return success != null ? success : "";
        }

        /**
         * Turns the string flag into a boolean: only "true" or "1" give true. null, "", "0",
         * "false" and any other text such as "yes" or "TRUE" give false.
         */
        public boolean getWin_status ()
        {
            try {
                return win_status != null && !win_status.equals("false") && !win_status.equals("0") && !win_status.equals("") &&
                        (win_status.equals("true") || win_status.equals("1"));
            }catch (Exception e){
                return false;
            }
        }

        /**
         * Returns null when absent, so callers must check before use.
         */
        public String getWin_type() {
            return win_type != null ? win_type: null;
        }

        public Prizes getWinning_prize() {
            return winning_prize != null ? winning_prize: new Prizes();
        }

        public void setAvailable_attempts(String available_attempts) {
            this.available_attempts = available_attempts;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setWin_status(String win_status) {
            this.win_status = win_status;
        }

        public void setWinning_prize(Prizes winning_prize) {
            this.winning_prize = winning_prize;
        }
    }
}
