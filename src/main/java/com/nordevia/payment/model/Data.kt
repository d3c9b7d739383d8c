/*
 * Wraps the order object found under the data key of an order response.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("order")
    val order: Order? = null
}
