/*
 * Maps a report response with Gson: a nullable data object carrying short and long text, an
 * optional Cta holding its own text, and a success flag.
 */
package com.nordevia.explore.api

import com.google.gson.annotations.SerializedName

class ModelReport
{
    @SerializedName("data")
    var data: Data? = null

    class Data
    {
        @SerializedName("text")
        var text: String? = ""

        @SerializedName("long_text")
        var longText: String? = ""

        @SerializedName("cta")
        var cta: Cta? = null

        // Stays false when the JSON omits the key, because Gson can build Data through its
        // no-argument constructor; an explicit JSON null still leaves it null.
        @SerializedName("success")
        var success: Boolean? = false
    }

    class Cta
    {
        @SerializedName("text")
        var text: String? = null
    }
}
