/*
 * Holds a parsed invite-friends response, with Gson mapping each @SerializedName key onto its
 * field: a top-level status plus a data object whose count and invitationRecords array describe
 * the invited people. Callers reach the records through getData().getInvitationRecords(), and each
 * record turns its numeric trip count into a display label.
 */
package com.nordevia.profile.invite.modal;

import com.google.gson.annotations.SerializedName;

    public class ModalInviteFriends {

        @SerializedName("data")
        private Data data;
        @SerializedName("status")
        private String status;

        public Data getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public class Data {
            @SerializedName("count")
            private String count;
            @SerializedName("invitationRecords")
            private InvitationRecords[] invitationRecords;

            public String getCount() {
                return count;
            }

            public InvitationRecords[] getInvitationRecords() {
                return invitationRecords;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setInvitationRecords(InvitationRecords[] invitationRecords) {
                this.invitationRecords = invitationRecords;
            }
        }

        public class InvitationRecords {
            @SerializedName("full_name")
            private String full_name;
            /**
             * Filled from the JSON but not read by getTrip_status, which works from trip_count
             * instead.
             */
            @SerializedName("trip_status")
            private String trip_status;
            /**
             * Defaults to 0 when the key is missing, which getTrip_status reports as Registered.
             */
            @SerializedName("trip_count")
            private int trip_count;
            @SerializedName("handle")
            private String handle;

            public String getFull_name() {
                return full_name;
            }

            public String getHandle() {
                return handle;
            }

            public int getTrip_count() {
                return trip_count;
            }

            /**
             * The label comes from trip_count alone: a count of 3 gives Trip Shared, while 0 or
             * any negative value gives Registered.
             */
            public String getTrip_status() {
                if(trip_count > 0)
                    return "Trip Shared";
                else
                    return "Registered";
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public void setHandle(String handle) {
                this.handle = handle;
            }

            public void setTrip_count(int trip_count) {
                this.trip_count = trip_count;
            }
        }

}
