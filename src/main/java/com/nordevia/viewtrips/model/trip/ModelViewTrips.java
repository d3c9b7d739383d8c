/*
 * Top-level wrapper for a view-trip response: a status string, the trip Data under "data", and a
 * ModalPhotoVideoBlogMedia value. getData and getStatus return null when their keys are absent,
 * while getModalPhotoVideoBlogMedia returns a new, unstored instance instead, so changes to that
 * fallback are lost unless passed to the setter.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;
import com.nordevia.explore.modal.ModalPhotoVideoBlogMedia;

public class ModelViewTrips {
    @SerializedName("data")
    private Data data;

    @SerializedName("modalPhotoVideoBlogMedia")
    private ModalPhotoVideoBlogMedia modalPhotoVideoBlogMedia;

    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public ModalPhotoVideoBlogMedia getModalPhotoVideoBlogMedia() {
        return modalPhotoVideoBlogMedia != null ? modalPhotoVideoBlogMedia : new ModalPhotoVideoBlogMedia();
    }

    public void setModalPhotoVideoBlogMedia(ModalPhotoVideoBlogMedia modalPhotoVideoBlogMedia) {
        this.modalPhotoVideoBlogMedia = modalPhotoVideoBlogMedia;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
