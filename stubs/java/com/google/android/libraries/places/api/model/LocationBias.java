// Stand-in for the Google Places SDK for Android (4.x API, com.google.android.libraries.places),
// which no registry here serves. An area that autocomplete results lean towards.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
