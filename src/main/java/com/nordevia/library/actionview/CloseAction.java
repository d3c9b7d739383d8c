package com.nordevia.library.actionview;

public class CloseAction extends Action {

    public CloseAction() {
        // Two diagonals crossing at the centre; the first is drawn twice so every action has three
        // segments.
        lineData = new float[]{
            0.25f, 0.25f, 0.75f, 0.75f,
            0.25f, 0.75f, 0.75f, 0.25f,
            0.25f, 0.25f, 0.75f, 0.75f
        };
    }
}
