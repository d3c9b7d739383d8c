package com.nordevia.autotripcreation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Density-based clustering. A point with at least minPts other points within eps is a core point
 * and starts or extends a cluster. Points reachable from no core point stay noise and appear in no
 * returned cluster.
 */
public class DBSCANClusterer<T extends Clusterable> extends Clusterer<T> {
    /**
     * Maximum radius of the neighborhood to be considered.
     */
    private final double eps;

    /**
     * Minimum number of points needed for a cluster.
     */
    private final int minPts;

    /**
     * Creates a new instance of a DBSCANClusterer with default Euclidean distance.
     * @see DistanceMeasure#compute(double[], double[]).
     *
     * @param eps maximum radius of the neighborhood to be considered
     * @param minPts minimum number of points needed for a cluster
     */
    public DBSCANClusterer(final double eps, final int minPts) {
        this(eps, minPts, new EuclideanDistance());
    }

    /**
     * Creates a new instance of a DBSCANClusterer with a specific distance.
     * @see DistanceMeasure
     *
     * @param eps maximum radius of the neighborhood to be considered
     * @param minPts minimum number of points needed for a cluster
     */
    public DBSCANClusterer(final double eps, final int minPts, final DistanceMeasure measure) {
        super(measure);
        this.eps = eps;
        this.minPts = minPts;
    }

    /**
     * @return eps maximum radius of the neighborhood to be considered
     */
    public double getEps() {
        return eps;
    }

    /**
     * @return minPts minimum number of points needed for a cluster
     */
    public int getMinPts() {
        return minPts;
    }

    @Override
    public List<Cluster<T>> cluster(final Collection<T> points) {
        final List<Cluster<T>> clusters = new ArrayList<Cluster<T>>();
        // Keyed by equals/hashCode. For ImageDataSet that is the label only, so two points with
        // the same label share one status.
        final Map<Clusterable, PointStatus> visited = new HashMap<Clusterable, PointStatus>();

        for (final T point : points) {
            // Points already marked noise or clustered are skipped. A noise point can still be
            // pulled into a later cluster by expandCluster.
            if (visited.get(point) != null) {
                continue;
            }
            final List<T> neighbors = findNeighbors(point, points);
            // neighbors never includes the point itself, so minPts counts other points only.
            // Example: with minPts 2, a point needs two others within eps.
            if (neighbors.size() >= minPts) {
                final Cluster<T> cluster = new Cluster<T>();
                clusters.add(expandCluster(cluster, point, neighbors, points, visited));
            } else {
                // Noise is provisional: a later expansion may claim this point as a border point.
                visited.put(point, PointStatus.NOISE);
            }
        }

        return clusters;
    }

    /**
     * Status of a point during the clustering process.
     */
    private enum PointStatus {
        /**
         * The point is considered to be noise.
         */
        NOISE,
        /**
         * The point is already part of a cluster.
         */
        PART_OF_CLUSTER
    }

    /**
     * Expands the cluster to include the density-reachable items.
     *
     * @param cluster Cluster to expand
     * @param point Point to add to cluster
     * @param neighbors List of neighbors
     * @param points the data set
     * @param visited the set of already visited points
     * @return the expanded cluster
     */
    private Cluster<T> expandCluster(final Cluster<T> cluster, final T point,
                                     final List<T> neighbors, final Collection<T> points, final Map<Clusterable, PointStatus> visited) {
        cluster.addPoint(point);
        visited.put(point, PointStatus.PART_OF_CLUSTER);

        // This is a copy so the caller's list is not grown. The list grows while it is walked, so
        // an index loop is used instead of an iterator.
        List<T> seeds = new ArrayList<T>(neighbors);
        int index = 0;
        while (index < seeds.size()) {
            final T current = seeds.get(index);
            PointStatus pStatus = visited.get(current);
            // only check non-visited points
            if (pStatus == null) {
                final List<T> currentNeighbors = findNeighbors(current, points);
                // Only core points add their neighbors as new seeds. Border points join the
                // cluster but stop the spread.
                if (currentNeighbors.size() >= minPts) {
                    seeds = mergeNeighbors(seeds, currentNeighbors);
                }
            }

            // Unvisited and noise points both join here. Points already in a cluster are not added
            // twice.
            if (pStatus != PointStatus.PART_OF_CLUSTER) {
                visited.put(current, PointStatus.PART_OF_CLUSTER);
                cluster.addPoint(current);
            }

            index++;
        }
        return cluster;
    }

    /**
     * Returns a list of density-reachable neighbors of a {@code point}.
     *
     * @param point the point to look for
     * @param points possible neighbors
     * @return the List of neighbors
     */
    private List<T> findNeighbors(final T point, final Collection<T> points) {
        final List<T> neighbors = new ArrayList<T>();
        for (final T neighbor : points) {
            // This is a reference check, so only the point itself is excluded. A different object
            // at distance 0 still counts.
            if (point != neighbor && distance(neighbor, point) <= eps) {
                neighbors.add(neighbor);
            }
        }
        return neighbors;
    }

    /**
     * Merges two lists together.
     *
     * @param one first list
     * @param two second list
     * @return merged lists
     */
    private List<T> mergeNeighbors(final List<T> one, final List<T> two) {
        // Appends to one, in place, the items of two that one lacks, then returns that same list.
        final Set<T> oneSet = new HashSet<T>(one);
        for (T item : two) {
            if (!oneSet.contains(item)) {
                one.add(item);
            }
        }
        return one;
    }
}
