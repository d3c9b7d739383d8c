/*
 * Holds one map marker: a label, an icon string, a latitude and longitude as boxed Doubles that
 * may be null, a pos string and a mapping id.
 */
package com.nordevia.viewtrips.library;

public class MyMarker {

    private String label;
    private String icon;
    private Double latitude;
    private Double longitude;
    private String pos;
    private String mappingId;

    public MyMarker() {
    }

    /**
     * Returns the mapping id. This field has no setter and is set only by the six-argument
     * constructor, so the no-argument constructor leaves it null.
     */
    public String getSpotId() {
        return mappingId;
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


    /**
     * The argument order differs from the field order: icon comes second, after the label, and
     * before the coordinates.
     */
    public MyMarker(String label, String icon, Double latitude, Double longitude,String pos,String mappingId) {
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        this.icon = icon;
        this.pos = pos;
        this.mappingId = mappingId;
    }

}
