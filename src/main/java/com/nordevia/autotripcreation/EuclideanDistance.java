package com.nordevia.autotripcreation;

public class EuclideanDistance implements DistanceMeasure {


    private static final long serialVersionUID = 1717556319784040040L;

    @Override
    public double compute(double[] a, double[] b)
    {
        return distance(a, b);
    }

    /**
     * Calculates the L<sub>2</sub> (Euclidean) distance between two points.
     *
     * @see DistanceMeasure#compute(double[], double[])
     *
     * @param p1 the first point
     * @param p2 the second point
     * @return the L<sub>2</sub> distance between the two points
     */
    public static double distance(double[] p1, double[] p2) {
        // The loop runs over p1's length, so p2 must be at least that long. Example: (0,0) to
        // (3,4) gives sqrt(9 + 16) = 5.
        double sum = 0;
        for (int i = 0; i < p1.length; i++) {
            final double dp = p1[i] - p2[i];
            sum += dp * dp;
        }
        return Math.sqrt(sum);
    }
}
