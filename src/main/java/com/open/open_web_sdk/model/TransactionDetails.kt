/*
 * Gson target for the success response: the JSON keys payment_token_id, payment_id and status fill
 * the matching nullable fields, which stay null when a key is absent.
 */
package com.open.open_web_sdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionDetails {
    @SerializedName("payment_token_id")
    @Expose
    var paymentTokenId: String? = null

    @SerializedName("payment_id")
    @Expose
    var paymentId: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

}
