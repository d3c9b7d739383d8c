package com.nordevia.autotripcreation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * One auto-created trip: its spots, from the first photo's time to the last, and the title built
 * from their places.
 */
public class TripModel {
    private static final long DAY = 1000L * 60 * 60 * 24;

    private final ArrayList<SpotModel> spots = new ArrayList<>();
    private String tripTitle;

    public void addSpot(SpotModel spot) {
        spots.add(spot);
    }

    public ArrayList<SpotModel> getSpots() {
        return spots;
    }

    /** Puts the spots in the order they were visited. */
    public void sortTripSpots() {
        Collections.sort(spots, new Comparator<SpotModel>() {
            @Override
            public int compare(SpotModel s1, SpotModel s2) {
                return Long.compare(s1.getStartTime(), s2.getStartTime());
            }
        });
    }

    public long getStartTime() {
        long start = Long.MAX_VALUE;
        for (SpotModel spot : spots) {
            start = Math.min(start, spot.getStartTime());
        }
        return start;
    }

    public long getFinishTime() {
        long finish = Long.MIN_VALUE;
        for (SpotModel spot : spots) {
            finish = Math.max(finish, spot.getFinishTime());
        }
        return finish;
    }

    /** The days the trip spans, counting a part day as one. */
    public int getDuration() {
        return (int) ((getFinishTime() - getStartTime()) / DAY) + 1;
    }

    public String getTripTitle() {
        return tripTitle;
    }

    public void setTripTitle(String tripTitle) {
        this.tripTitle = tripTitle;
    }
}
