/*
 * Holds a latitude, a longitude and a private location string.
 */
package com.library.commonlib.location.modal

class ModelCurrentLocation(val lat: String, val longtitude: String, private val currentLocatiton: String) {

}
