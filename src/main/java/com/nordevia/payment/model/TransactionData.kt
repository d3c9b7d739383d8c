/*
 * Response after a transaction. Its Data holds the order, the transaction, a text and a flag, and
 * Transaction carries the id, amount, tax and fee.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class TransactionData {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("order")
        val order: Order? = null

        @SerializedName("transaction")
        val transaction: Transaction? = null

        @SerializedName("text")
        val text: String? = ""

        @SerializedName("flag")
        val flag: String? = ""
    }
    class Transaction {
        @SerializedName("id")
        val id: Int? = 0

        @SerializedName("amount")
        val amount: Int? = 0

        /**
         * tax and fee take their defaults from the field above, which traces back to amount's 0,
         * so both are 0 unless the JSON sets them.
         */
        @SerializedName("tax")
        val tax: Int? = amount

        @SerializedName("fee")
        val fee: Int? = tax
    }
}
