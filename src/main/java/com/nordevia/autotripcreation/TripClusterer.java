package com.nordevia.autotripcreation;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups spots (given in visiting order) into trips: a spot starting more than maxGapDays after
 * the previous spot ended begins a new trip. Trips with fewer than minPoints spots are dropped.
 */
public class TripClusterer {
    private static final double DAY = 1000.0 * 60 * 60 * 24;

    private final double maxGapDays;
    private final int minPoints;

    public TripClusterer(double maxGapDays, int minPoints) {
        this.maxGapDays = maxGapDays;
        this.minPoints = minPoints;
    }

    public List<TripModel> cluster(List<SpotModel> spots) {
        List<TripModel> trips = new ArrayList<>();
        TripModel trip = null;
        SpotModel previous = null;
        for (SpotModel spot : spots) {
            if (trip == null || (spot.getStartTime() - previous.getFinishTime()) / DAY > maxGapDays) {
                trip = new TripModel();
                trips.add(trip);
            }
            trip.addSpot(spot);
            previous = spot;
        }
        List<TripModel> result = new ArrayList<>();
        for (TripModel candidate : trips) {
            if (candidate.getSpots().size() >= minPoints) {
                result.add(candidate);
            }
        }
        return result;
    }
}
