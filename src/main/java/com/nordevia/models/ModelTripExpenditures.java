package com.nordevia.models;

import java.io.Serializable;

/**
 * An expense of a trip, as ModelTrip holds them (Serializable like the trip itself).
 */
public class ModelTripExpenditures implements Serializable {
}
