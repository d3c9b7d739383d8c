/*
 * Gson model of a referral reply: a status string and a data block with the referred users and a
 * count. getData falls back to an empty Data whose count is 0 and whose user array is null.
 */
package com.nordevia.contest.data.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;

public class ModalContestInvite {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data data;

    public Data getData ()
    {
        return data != null ? data : new Data();
    }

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
        @SerializedName("referrals")
        private ModelUser [] referrals;

        /**
         * Read as sent; nothing ties it to the length of referrals.
         */
        @SerializedName("count")
        private int count = 0;

        public int getCount() {
            return count;
        }

        /**
         * Returns the raw referrals array, which is null when absent.
         */
        public ModelUser[] getModelUser() {
            return referrals;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setModelUser(ModelUser[] referrals) {
            this.referrals = referrals;
        }


    }
}
