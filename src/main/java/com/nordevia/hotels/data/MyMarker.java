/*
 * Holder for one map marker: a label, an icon, boxed coordinates, a position string and a spot id.
 * A marker made with the empty constructor has null coordinates, so unboxing them into double
 * throws NullPointerException.
 */
package com.nordevia.hotels.data;

public class MyMarker {
    private String label;
    private Double latitude;
    private Double longitude;
    private String icon;
    private String pos;
    private String SpotId;

    public MyMarker() {
    }


    /**
     * The argument order differs from the field order: icon comes second, before the coordinates.
     * The spot id has no setter, so this constructor is the only way to give it a value.
     */
    public MyMarker(String label, String icon, Double latitude, Double longitude,String mpos,String spotid) {
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        this.icon = icon;
        this.pos=mpos;
        this.SpotId=spotid;
    }

    public String getSpotId() {
        return SpotId;
    }

    public String getmIcon() {
        return icon;
    }

    public String getmLabel() {
        return label;
    }

    public Double getmLatitude() {
        return latitude;
    }

    public Double getmLongitude() {
        return longitude;
    }

    public String getpos() {
        return pos;
    }

    public void setmIcon(String icon) {
        this.icon = icon;
    }

    public void setmLabel(String label) {
        this.label = label;
    }

    public void setmLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setmLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setpos(String pos) {
        this.pos = pos;
    }


}
