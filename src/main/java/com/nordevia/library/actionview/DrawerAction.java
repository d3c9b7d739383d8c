package com.nordevia.library.actionview;

public class DrawerAction extends Action {

    public DrawerAction() {
        // Three horizontal bars, top to bottom.
        lineData = new float[]{
            0.2083333f, 0.3f, 0.7916667f, 0.3f,
            0.2083333f, 0.5f, 0.7916667f, 0.5f,
            0.2083333f, 0.7f, 0.7916667f, 0.7f
        };
    }
}
