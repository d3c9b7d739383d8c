/*
 * Holds a searched place from JSON, with nested map settings in SearchMap and coordinates in
 * Position, each bound to its JSON key by @SerializedName.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class SearchLocation {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("location_type")
    val location_type: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("map")
    val map: SearchMap? = null

    @SerializedName("position")
    val position: Position? = null

    class SearchMap{

        @SerializedName("zoom_level")
        var zoom_level: Int = 0

        @SerializedName("components")
        var components: List<Component>? = null

       inner class Component {

           @SerializedName("name")
           var name: String? = null

           @SerializedName("associations")
           var associations: List<Associations>? = null

        }
    }

    class Position {

        /**
         * Coordinates arrive as strings, so callers parse them before numeric use.
         */
        @SerializedName("lng")
        val lng: String? = null

        @SerializedName("lat")
        val lat: String? = null


    }

}
