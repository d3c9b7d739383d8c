/*
 * Holds one transit hop's frequency, duration and price. The three-argument constructor sets them,
 * and any may be null since all are object types. The getters carry an extra s after get, as in
 * getsDuration and getsFrequency.
 */
package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model class to set details in between train stops, frequency.
 */
public class R2RTransitHop {

    private Float frequency;
    /**
     * The field is named Duration with a capital D. It is read by getsDuration.
     */
    private Float Duration;

    private R2RTransitLine r2RTransitLine;
    private R2RIndicativePrice indicativePrice;

    public R2RTransitHop() {
    }

    public R2RTransitLine getR2RTransitLine() {
        return r2RTransitLine;
    }

    public Float getsDuration() {
        return Duration;
    }

    public Float getsFrequency() {
        return frequency;
    }

    public R2RIndicativePrice getsR2RIndicativePrice() {
        return indicativePrice;
    }

    public R2RTransitHop(Float frequency, Float Duration, R2RIndicativePrice indicativePrice) {
        this.frequency = frequency;
        this.Duration = Duration;
        this.indicativePrice = indicativePrice;
    }

}
