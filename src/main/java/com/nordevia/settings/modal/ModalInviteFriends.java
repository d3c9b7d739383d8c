/*
 * Gson model for an invite-friends response: a status string, plus a data block holding a count
 * and the array of invited people. Each record maps full_name, handle and trip_count from the JSON
 * keys of the same names. getTrip_status turns trip_count into a display status.
 */
package com.nordevia.settings.modal;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ModalInviteFriends {
  /**
   * Declared as an inner, non-static class, so every instance is tied to an enclosing
   * ModalInviteFriends.
   */
  public class InvitationRecords {
    @SerializedName("full_name")
    private String full_name;

    @SerializedName("handle")
    private String handle;

    @SerializedName("trip_count")
    private int trip_count;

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
     * Any positive count yields "Trip Shared", so trip_count 3 gives "Trip Shared"; zero or a
     * negative count yields "Registered".
     */
    public String getTrip_status() {
      if (trip_count > 0) {
        return "Trip Shared";
      } else {
        return "Registered";
      }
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
}
