package com.nordevia.contest.data.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.library.modal.profile.ModelUser;

import java.util.ArrayList;

/**
 * Gson model for one page of a contest's ranked participations (contests/{id}/participations).
 */
public class ModalTopParticipant {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public class Data {
        @SerializedName("count")
        private int count = 0;

        @SerializedName("participations")
        private ArrayList<Participations> participations;

        public int getCount() {
            return count;
        }

        /**
         * The participant count shortened for the banner: 1500 gives "1.5K".
         */
        public String getFormatedCount() {
            return FormatteNumberUtils.numberWithSuffix(count);
        }

        public ArrayList<Participations> getParticipations() {
            return participations;
        }

        public void setParticipations(ArrayList<Participations> participations) {
            this.participations = participations;
        }
    }

    public class Participations {
        @SerializedName("id")
        private String id;

        @SerializedName("entry_id")
        private String entryId;

        @SerializedName("rank")
        private String rank;

        @SerializedName("score")
        private String score;

        @SerializedName("score_info")
        private String scoreInfo;

        @SerializedName("user")
        private ModelUser user;

        public String getId() {
            return id;
        }

        public String getEntryId() {
            return entryId;
        }

        public String getRank() {
            return rank;
        }

        public String getScore() {
            return score;
        }

        public String getScoreInfo() {
            return scoreInfo;
        }

        public ModelUser getUser() {
            return user;
        }
    }
}
