/*
 * Immutable stop on a route with a name, kind, code and R2RPosition, all final and set once in the
 * constructor. There are no setters, so changing a stop means building a new one. R2RRoute keeps a
 * list of these.
 */
package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model for different stops mentioned during route finding.
 */

public class R2RStop {

    private final String stopName;
    private final String kind;
    private final String code;
    private final R2RPosition position;

    public R2RStop(String stopName, String kind, String code, R2RPosition position) {
        this.stopName = stopName;
        this.kind = kind;
        this.code = code;
        this.position = position;
    }

    public String getCode() {
        return code;
    }

    public String getKind() {
        return kind;
    }

    public R2RPosition getR2RPosition() {
        return position;
    }

    public String getStopName() {
        return stopName;
    }
}
