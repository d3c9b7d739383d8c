/*
 * Holds latitude and longitude as strings; the third constructor argument is not stored.
 */
package com.nordevia.loginsignup.data.modal

class ModelCurrentLocation(val lat: String, val longtitude: String, currentLocatiton: String)
