/*
 * Groups the four result lists of one route search: airlines, routes, airports and booking
 * agencies. Lists are stored and returned by reference. After the no-argument constructor all four
 * are null, so callers must check before iterating.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.util.ArrayList;

/**
 * POJO class holding the response from the webserver for a query.
 */
public class R2RSearchResponse {
    private ArrayList<R2RAirline> airline;
    private ArrayList<R2RRoute> route;
    private ArrayList<R2RAirport> airport;
    /**
     * Agencies used for online booking
     */
    private ArrayList<R2RAgency> agency;

    /**
     * Only silences an IDE inspection about this constructor's visibility. It has no effect at run
     * time.
     */
    @SuppressWarnings("WeakerAccess")
    public R2RSearchResponse() {
    }

    public R2RSearchResponse(ArrayList<R2RAirline> airline, ArrayList<R2RRoute> route,
                             ArrayList<R2RAirport> airport, ArrayList<R2RAgency> agency) {
        this.airline = airline;
        this.route = route;
        this.airport = airport;
        this.agency = agency;
    }

    public ArrayList<R2RAgency> getR2RAgency() {
        return agency;
    }

    public ArrayList<R2RAirline> getR2RAirline() {
        return airline;
    }

    public ArrayList<R2RAirport> getR2RAirport() {
        return airport;
    }

    public ArrayList<R2RRoute> getR2RRoute() {
        return route;
    }
}
