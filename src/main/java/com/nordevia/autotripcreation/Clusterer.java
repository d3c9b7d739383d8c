package com.nordevia.autotripcreation;

import java.util.Collection;
import java.util.List;

/**
 * Base for clustering algorithms over points of type T; subclasses measure point pairs through
 * distance(), which applies the measure given at construction.
 */
public abstract class Clusterer<T extends Clusterable> {
    /**
     * The distance measure to use.
     */
    private DistanceMeasure distanceMeasure;

    protected Clusterer(DistanceMeasure distanceMeasure) {
        this.distanceMeasure = distanceMeasure;
    }

    /**
     * Returns the distance measure used by this algorithm.
     *
     * @return distanceMeasure.
     */
    public DistanceMeasure getDistanceMeasure() {
        return distanceMeasure;
    }

    /**
     * Calculates the distance between the given points.
     *
     * @param p1 the first point
     * @param p2 the second point
     * @return the distance between the two points
     */
    protected double distance(final Clusterable p1, final Clusterable p2) {
        // Both coordinate arrays should have the same length, as DistanceMeasure requires.
        return distanceMeasure.compute(p1.getPoint(), p2.getPoint());
    }

    /**
     * Perform the clustering operation.
     *
     * @param points the points to cluster
     * @return a list of clusters containing the points
     */
    public abstract List<? extends Cluster<T>> cluster(final Collection<T> points);
}
