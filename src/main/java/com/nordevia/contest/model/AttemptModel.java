package com.nordevia.contest.model;

/**
 * Gson model of a spin's answer: the attempts left and, for a win, the prize and its type ("trip"
 * or a coupon); a contest entry's answer says "success".
 */
public class AttemptModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String available_attempts;
        private String win_type;
        private ContestModel.Prizes winning_prize;
        private String success;

        public String getAvailable_attempts() {
            return available_attempts;
        }

        public String getWin_type() {
            return win_type;
        }

        public ContestModel.Prizes getWinning_prize() {
            return winning_prize;
        }

        public String getSuccess() {
            return success;
        }
    }
}
