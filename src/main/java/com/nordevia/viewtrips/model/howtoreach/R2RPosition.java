/*
 * Immutable coordinate pair: two floats set once in the constructor and read by getLat and
 * getLang. Being primitives, they can never be null.
 */
package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model for position represented in lat-lng.
 */
public class R2RPosition {

    private final float lat;
    private final float lang;

    public R2RPosition(float lat, float lang) {
        this.lat = lat;
        this.lang = lang;
    }

    public float getLang() {
        return lang;
    }

    public float getLat() {
        return lat;
    }
}
