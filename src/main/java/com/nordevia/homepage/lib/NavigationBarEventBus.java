/*
 * Holds a single public Boolean, type, which its constructor sets.
 */
package com.nordevia.homepage.lib;

public class NavigationBarEventBus {

    public Boolean type;

    public NavigationBarEventBus(Boolean type) {
        this.type = type;
    }
}
