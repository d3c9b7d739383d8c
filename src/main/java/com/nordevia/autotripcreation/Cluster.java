package com.nordevia.autotripcreation;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of points that a Clusterer found together (for DBSCANClusterer: a dense region of
 * images close in place and time).
 */
public class Cluster<T extends Clusterable> {
    private final List<T> points = new ArrayList<T>();

    public void addPoint(final T point) {
        points.add(point);
    }

    public List<T> getPoints() {
        return points;
    }
}
