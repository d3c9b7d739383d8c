package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model for individual segment.
 */
public class R2RWalkDriveSegment {

    /**
     * The field comments give example values. The code itself checks none of these strings.
     */
    private String kind;//walk/drive
    private String subkind;//single or duplicate
    private String sName;//public source name
    private String tName;//public target name
    private String vehicle;//panjim, vasco, baga
    private String path;//seg1~seg2 in case of node type.
    private R2RPosition sPosition;//position of source node
    private R2RPosition tPosition;//position of target node
    private R2RIndicativePrice indicativePrice;//price information
    private Float distance;//distance on land
    private Float duration;//duration on land
    private boolean isMajor;//whether has major hint
    private boolean isImperial;//whether uses imperial system

    /**
     * As in R2RTransitSegment, the target position comes before the source position in the
     * argument list. Unlike there, isMajor and isImperial are set here.
     */
    public R2RWalkDriveSegment(String kind, String subkind, String sName, String tName, String vehicle, String path,
                       R2RPosition tPosition, R2RPosition sPosition, R2RIndicativePrice indicativePrice, Float distance, Float duration,
                       boolean isMajor, boolean isImperial) {
        this.kind = kind;
        this.subkind = subkind;
        this.sName = sName;
        this.tName = tName;
        this.vehicle = vehicle;
        this.path = path;
        this.sPosition = sPosition;
        this.tPosition = tPosition;
        this.indicativePrice = indicativePrice;
        this.distance = distance;
        this.duration = duration;
        this.isMajor = isMajor;
        this.isImperial = isImperial;
    }

    /**
     * This accessor has no "get" prefix, the same as in the other segment classes.
     */
    public R2RIndicativePrice IndicativePrice() {
        return indicativePrice;
    }

    public Float getDistance() {
        return distance;

    }

    public Float getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getSubkind() {
        return subkind;
    }

    public String getVehicle() {
        return vehicle;
    }

    public boolean getisImperial() {
        return isImperial;
    }

    public boolean getisMajor() {
        return isMajor;
    }

    public String getkind() {
        return kind;
    }

    public String getsName() {
        return sName;
    }

    public String gettName() {
        return tName;
    }

    /**
     * Returns the source position. tPos returns the target position.
     */
    public R2RPosition sPos() {
        return sPosition;
    }

    public R2RPosition tPos() {
        return tPosition;
    }

    /**
     * Leaves every field null or false, and no setters exist to fill them later.
     */
    public R2RWalkDriveSegment() {
    }
}
