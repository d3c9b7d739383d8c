package com.library.modal

import com.google.gson.annotations.SerializedName

/**
 * The countries list answered by the countries API, with each country's dialling code.
 */
class ModelCountries {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("countries")
        var countries: List<Country>? = null
    }

    class Country {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("phone_code")
        var phoneCode: String? = null
    }
}
