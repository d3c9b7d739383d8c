/*
 * Serializable value object for one filter option. It holds an id, a title, a rating, a selected
 * flag and two image values. Which constructor is used decides which fields are set. Only the
 * selected flag can be changed after construction.
 */
package com.nordevia.search.models;

import java.io.Serializable;

public class ModelFilter implements Serializable {
    private String Id;
    /**
     * Starts as "", so objects built with the no-arg or (Id, rating) constructor return "" from
     * getTitle rather than null.
     */
    private String Title = "";
    private int rating;
    private boolean is_selected = false;
    /**
     * Both stay 0 unless the five-argument constructor sets them.
     */
    private int selectedImage, unSelectedImage;

    public ModelFilter() {
    }

    public ModelFilter(String Id, int rating) {
        this.Id = Id;
        this.rating = rating;
    }


    public ModelFilter(String Id, String Title, boolean is_selected) {
        this.Id = Id;
        this.Title = Title;
        this.is_selected = is_selected;

    }

    public ModelFilter(String Id, String Title, boolean is_selected, int selectedImage,
                       int unSelectedImage) {
        this.Id = Id;
        this.Title = Title;
        this.is_selected = is_selected;
        this.selectedImage = selectedImage;
        this.unSelectedImage = unSelectedImage;

    }

    public String getId() {
        return Id;
    }

    public int getRating() {
        return rating;
    }

    /**
     * Returns the same flag as isSelected. setIsSelected is the only way to change that flag after
     * construction.
     */
    public boolean getSelected() {
        return is_selected;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public String getTitle() {
        return Title;
    }

    public int getUnSelectedImage() {
        return unSelectedImage;
    }

    public boolean isSelected() {
        return is_selected;
    }

    public void setIsSelected(boolean selected) {
        is_selected = selected;
    }
}
