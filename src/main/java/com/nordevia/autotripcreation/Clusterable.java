package com.nordevia.autotripcreation;

/**
 * Anything the clusterer can group; its coordinates feed the distance measure.
 */
public interface Clusterable {
    /**
     * Returns the point coordinates.
     *
     * @return coordinates.
     */
    double[] getPoint();
}
