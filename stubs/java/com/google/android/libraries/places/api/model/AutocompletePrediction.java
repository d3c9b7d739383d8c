// Stand-in for the Google Places SDK for Android (4.x API, com.google.android.libraries.places),
// which no registry here serves. One autocomplete suggestion.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    /**
     * The main text; matched parts carry the given style, none when it is null.
     */
    public abstract SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle);

    public abstract SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle);
}
