package com.nordevia.autotripcreation;

import java.io.Serializable;

/**
 * Distance between two coordinate arrays. It is Serializable, so a measure can be serialized along
 * with what holds it.
 */
public interface DistanceMeasure extends Serializable {
    /**
     * Compute the distance between two n-dimensional vectors.
     * <p>
     * The two vectors are required to be of the same dimension.
     *
     * @param a the first vector
     * @param b the second vector
     * @return the distance between the two vectors
     */
    double compute(double[] a, double[] b);
}
