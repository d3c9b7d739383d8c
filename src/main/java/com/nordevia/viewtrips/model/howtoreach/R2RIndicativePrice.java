package com.nordevia.viewtrips.model.howtoreach;

import java.io.Serializable;

/**
 * Model for price associated with each mode used in first/last or BETWEEN mile
 * <p>
 * Initialized with default values of 0.0 and "".
 */

public class R2RIndicativePrice implements Serializable {

    /**
     * A no-arg instance reports 0.0 and "". The two-argument constructor can store null for either
     * value.
     */
    private Float price = 0.0f;
    private String currency = "";

    public R2RIndicativePrice() {
    }

    /**
     * Parameter order is price then currency.
     */
    public R2RIndicativePrice(Float price, String currency) {
        this.currency = currency;
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public Float getPrice() {
        return price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

}
