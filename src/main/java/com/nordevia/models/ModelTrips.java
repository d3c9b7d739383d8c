package com.nordevia.models;

import com.nordevia.publishtrip.model.models.ModelTripsList;

import java.util.ArrayList;

/**
 * The trip lists of the older home screen's tabs (featured, recent and the categories), kept as
 * one object and cached per tab in the trip_list table.
 */
public class ModelTrips {
    private ArrayList<ModelTripsList> featuredList = new ArrayList<>();
    private ArrayList<ModelTripsList> recentList = new ArrayList<>();
    private ArrayList<ModelTripsList> categoriesList = new ArrayList<>();

    public ArrayList<ModelTripsList> getfeaturedList() {
        return featuredList;
    }

    public ArrayList<ModelTripsList> getrecentList() {
        return recentList;
    }

    public ArrayList<ModelTripsList> getcategoriesList() {
        return categoriesList;
    }
}
