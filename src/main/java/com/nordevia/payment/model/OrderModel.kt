/*
 * Top-level order response whose data key holds a Data that carries the order.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class OrderModel {
    @SerializedName("data")
    val data: Data? = null
}
