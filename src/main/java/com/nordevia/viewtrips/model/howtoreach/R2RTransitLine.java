/*
 * Describes a transit line by agency, code, name, vehicle and frequency. Values come from the
 * five-argument constructor or from the setters after the no-argument one. R2RTransitHop refers to
 * one through getR2RTransitLine.
 */
package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model class to set details of train transit
 */
public class R2RTransitLine {

    private String agency;
    private String code;
    private String name;
    private String vehicle;
    /**
     * Primitive float, so an unset line reports 0.0. In R2RTransitHop, by contrast, frequency is a
     * Float that can be null.
     */
    private float frequency;

    public R2RTransitLine() {
    }

    public String getAgency() {
        return agency;
    }

    public String getCode() {
        return code;
    }

    public float getFrequency() {
        return frequency;
    }

    public String getName() {
        return name;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public R2RTransitLine(String agency, String code, String name, String vehicle, float frequency) {
        this.agency = agency;
        this.code = code;
        this.name = name;
        this.vehicle = vehicle;
        this.frequency = frequency;
    }


}
