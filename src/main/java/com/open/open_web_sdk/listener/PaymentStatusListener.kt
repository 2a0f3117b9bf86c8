/*
 * Callbacks an app registers to receive either a parsed completed transaction or an error message.
 */
package com.open.open_web_sdk.listener

import com.open.open_web_sdk.model.TransactionDetails

interface PaymentStatusListener {
    fun onTransactionCompleted(transactionDetails: TransactionDetails)
    fun onError(message: String?)
}
