/*
 * Sets lineData to twelve unit-scale floats: read in fours, a vertical center stroke, a horizontal
 * one, then the vertical again.
 */
package com.nordevia.library.actionview;

/**
 * Plus action.
 */
public class PlusAction extends Action {

    /**
     * A new plus action.
     */
    public PlusAction() {
        lineData = new float[]{
            0.5f, 0.20833331f, 0.5f, 0.7916667f,
            0.20833333f, 0.5f, 0.7916667f, 0.5f,
            0.5f, 0.20833331f, 0.5f, 0.7916667f
        };
    }
}
