/*
 * Wraps one static CountingIdlingResource named GLOBAL that Espresso tests reach through
 * getIdlingResource; each increment needs a matching decrement for the counter to return to zero
 * and read idle.
 */
package com.nordevia.contest.lib;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

public class EspressoIdlingResouce {
    private static CountingIdlingResource idlingResource   = new CountingIdlingResource("GLOBAL");
    public  static IdlingResource         getIdlingResource(){
        return idlingResource;
    }

    public  static void                   increment(){
        idlingResource.increment();
    }

    public  static void                   decrement(){
        idlingResource.decrement();
    }
}
