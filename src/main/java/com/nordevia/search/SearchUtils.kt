/*
 * Builds map geometry: encode turns a list of LatLng points into a compact polyline string, and
 * getCircleAsPolyline produces a closed ring of points around a location. encode rounds each
 * coordinate to 1e-5 degree units and passes only the change from the previous point to
 * appendEncodedValue, which writes it as printable characters. The two are independent, but a ring
 * from getCircleAsPolyline can be passed straight to encode.
 */
package com.nordevia.search

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object SearchUtils {

    //method is used to encode polyline points
    private fun appendEncodedValue(new_value: Long, result: StringBuffer) {

        var value = new_value

        // The shift frees the lowest bit for the sign, and inverting a negative value keeps the
        // result non-negative. For example, -1 becomes -2 and then 1, which is written as '@' (1 +
        // 63).
        value = value shl 1
        if (new_value < 0) {
            value = value.inv()
        }

        // Emits 5 bits per character, lowest first; 0x20 marks that more chunks follow. For
        // example, 17 shifts to 34, which gives 'a' (0x20 | 2 = 34, plus 63 = 97), and then '@'
        // for the remaining 1.
        while (value >= 0x20) {
            result.append(Character.toChars((0x20.toLong() or (value and 0x1f.toLong())).toInt() + 63))
            value = value shr 5
        }
        result.append(Character.toChars(value.toInt() + 63))
    }

    // Encodes the path as polyline string, each point as delta to the previous one
    fun encode(path: List<LatLng>): String {
        // The previous rounded latitude and longitude start at 0, so the first point is written in
        // full and the later ones as deltas.
        var enc_value = 0L
        var enc_x = 0L
        var enc_y = 0L

        val result = StringBuffer()
        for (item in path) {
            val lat = Math.round(item.latitude * 1e5)
            val lng = Math.round(item.longitude * 1e5)

            enc_value = lat - enc_x
            enc_x = lat
            appendEncodedValue(enc_value, result)

            enc_value = lng - enc_y
            enc_y = lng
            appendEncodedValue(enc_value, result)
        }
        return result.toString()
    }

    // Points on a circle of radiusMeters around center, one every 10 degrees
    fun getCircleAsPolyline(center: Location, radiusMeters: Int): ArrayList<LatLng> {
        val locations = ArrayList<LatLng>()
        val lat = center.latitude * Math.PI / 180
        val lon = center.longitude * Math.PI / 180
        // The angular distance in radians is kilometres divided by an Earth radius of 6371 km; for
        // example, 6371 m gives 0.001.
        val d = radiusMeters / 1000.0 / 6371
        var i = 0
        // The loop runs 0..360 inclusive, giving 37 points; the last repeats the first and closes
        // the ring.
        while (i <= 360) {
            val fi = i * Math.PI / 180
            // Spherical destination formula: the point at angular distance d from the centre along
            // bearing fi, measured from north.
            val latitude2 = Math.asin(sin(lat) * cos(d) + cos(lat) * sin(d) * cos(fi))
            var longitude2 = lon + atan2(sin(fi) * sin(d) * cos(lat), cos(d) - sin(lat) * sin(latitude2))
            longitude2 = 180 * longitude2 / Math.PI
            locations.add(LatLng(latitude2 * 180 / Math.PI, longitude2))
            i += 10
        }
        return locations
    }

}
