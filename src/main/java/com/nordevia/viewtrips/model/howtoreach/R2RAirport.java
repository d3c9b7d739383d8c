/*
 * Holds an airport code, name and R2RPosition. The only constructor takes all three, so each
 * instance starts with exactly the values passed, nulls included. The setters can replace any of
 * them later.
 */
package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model for airport details
 */
public class R2RAirport {

    private String code;
    private String name;
    private R2RPosition position;

    public R2RAirport(String code, String name, R2RPosition position) {
        this.code = code;
        this.name = name;
        this.position = position;
    }
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public R2RPosition getR2RPosition() {
        return position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setR2RPosition(R2RPosition position) {
        this.position = position;
    }
}
