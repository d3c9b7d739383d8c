/*
 * Wraps the response for one trip: the status, the trip's Data and an optional media object.
 * getModalPhotoVideoBlogMedia never returns null. getPhotoBlogModel puts that media into a single
 * feed item of type "trip_card" for code that takes a list of ModelFeed items.
 */
package com.nordevia.explore.modal.trip;

import com.google.gson.annotations.SerializedName;
import com.library.modal.trip.ModalPhotoVideoBlogMedia;
import com.library.modal.trip.ModelFeed;

import java.util.ArrayList;
import java.util.List;

public class ModelViewTrips {

    /**
     * This field uses the trip Data class from this package, not ModelHotels.Data.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private String status;

    @SerializedName("modalPhotoVideoBlogMedia")
    private ModalPhotoVideoBlogMedia modalPhotoVideoBlogMedia;

    public Data getData() {
        return data;
    }

    public ModalPhotoVideoBlogMedia getModalPhotoVideoBlogMedia() {
          // A missing media object becomes a new empty ModalPhotoVideoBlogMedia. It is not stored,
          // so later calls create another one.
          if (modalPhotoVideoBlogMedia != null) {
              return modalPhotoVideoBlogMedia;
          } else {
              return new ModalPhotoVideoBlogMedia();
          }
    }

    /**
     * Each call builds a new one-element list. The item is filled through the null-safe getter, so
     * it never holds null media.
     */
    public List<ModelFeed.Items> getPhotoBlogModel(){

        List<ModelFeed.Items> photoBlogItems = new ArrayList<>();
        ModelFeed.Items items = new ModelFeed.Items();
        items.setItem(getModalPhotoVideoBlogMedia());
        items.setType("trip_card");
        photoBlogItems.add(items);
        return photoBlogItems;
    }


    public String getStatus() {
        return status;
    }


    public void setData(Data data) {
        this.data = data;
    }

    public void setModalPhotoVideoBlogMedia(ModalPhotoVideoBlogMedia modalPhotoVideoBlogMedia) {this.modalPhotoVideoBlogMedia = modalPhotoVideoBlogMedia; }

    public void setStatus(String status) {
        this.status = status;
    }

}
