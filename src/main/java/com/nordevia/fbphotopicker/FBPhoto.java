/*
 * Represents one photo with an id, a url, a source string and a selection flag, and can be passed
 * between Android components as a Parcelable. writeToParcel writes id, url and source in that
 * order, and the Parcel constructor reads them back in the same order; CREATOR rebuilds instances
 * through that constructor. The selection flag is not written to the parcel, so a rebuilt photo
 * starts unselected. Equality compares ids only.
 */
package com.nordevia.fbphotopicker;

import android.os.Parcel;
import android.os.Parcelable;

public class FBPhoto implements Parcelable {

    private String id;

    private String url;

    private String source;

    private boolean selected;

    public FBPhoto() {
    }

    public FBPhoto(String id, String url) {
        this.id = id;
        this.url = url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every value into the wrong field.
     */
    public FBPhoto(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.source = in.readString();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Two photos with the same id are equal even when url, source or selection differ, so list
     * lookups such as contains and indexOf match by id.
     */
    public boolean equals(Object obj) {
        FBPhoto object = (FBPhoto) obj;
        return object.getId().equals(id);
    }

    public static final Parcelable.Creator CREATOR = new Creator() {

        @Override
        public FBPhoto createFromParcel(Parcel source) {
            return new FBPhoto(source);
        }

        @Override
        public FBPhoto[] newArray(int size) {
            return new FBPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(source);
    }

    @Override
    public String toString() {
        // Only the url appears in the text form.
        return "FBPhoto{" +
                "url='" + url + '\'' +
                '}';
    }
}
