package com.nordevia.autotripcreation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * One place of an auto trip: the photos taken there (in time order) and the address the
 * geocoder gave for their average position.
 */
public class SpotModel {
    private static final long DAY = 1000L * 60 * 60 * 24;

    private ArrayList<ImageDataSet> spotImages = new ArrayList<>();
    private HashMap<String, String> spotAddress = new HashMap<>();

    public void setSpotImages(TreeSet<ImageDataSet> images) {
        spotImages = new ArrayList<>(images);
    }

    public ArrayList<ImageDataSet> getSpotImages() {
        return spotImages;
    }

    /** The mean latitude and longitude of the spot's photos. */
    public double[] getAvgLatLng() {
        double lat = 0, lng = 0;
        for (ImageDataSet image : spotImages) {
            lat += image.getLatitude();
            lng += image.getLongitude();
        }
        return new double[]{lat / spotImages.size(), lng / spotImages.size()};
    }

    public double getSpotLat() {
        return getAvgLatLng()[0];
    }

    public double getSpotLng() {
        return getAvgLatLng()[1];
    }

    /** The keys of ClusterUtils.getAddressGoogleApi: title, locality, city, state and country. */
    public void setSpotAddress(HashMap<String, String> address) {
        spotAddress = address == null ? new HashMap<String, String>() : address;
    }

    public String getSpotTitle() {
        return spotAddress.get("title");
    }

    public String getLocality() {
        return spotAddress.get("locality");
    }

    public String getCity() {
        return spotAddress.get("city");
    }

    public String getState() {
        return spotAddress.get("state");
    }

    public String getCountry() {
        return spotAddress.get("country");
    }

    public long getStartTime() {
        return spotImages.get(0).getTimeStamp();
    }

    public long getFinishTime() {
        return spotImages.get(spotImages.size() - 1).getTimeStamp();
    }

    /** The days the spot's photos span, counting a part day as one. */
    public int getDuration() {
        return (int) ((getFinishTime() - getStartTime()) / DAY) + 1;
    }
}
