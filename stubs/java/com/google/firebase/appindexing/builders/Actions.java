// Stand-in for firebase-appindexing, which no registry here serves: the view-action factory the
// app calls. Two view actions for the same title and URL are equal, so end() matches start().
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

import java.util.Objects;

public final class Actions {

    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new ViewAction(name, url);
    }

    private static final class ViewAction implements Action {

        private final String name;
        private final String url;

        ViewAction(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ViewAction)) {
                return false;
            }
            ViewAction action = (ViewAction) other;
            return Objects.equals(name, action.name) && Objects.equals(url, action.url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, url);
        }

        @Override
        public String toString() {
            return "ViewAction{name=" + name + ", url=" + url + "}";
        }
    }
}
