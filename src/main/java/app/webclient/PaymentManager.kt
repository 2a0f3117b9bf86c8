package app.webclient

import com.open.open_web_sdk.listener.PaymentStatusListener

class PaymentManager {
    var listener: PaymentStatusListener? = null


    companion object {
        /**
         * Lazily created and not synchronized, so two threads calling getManager at the same
         * moment can each build their own instance.
         */
        var instance: PaymentManager? = null

        fun getManager(): PaymentManager {
            if (instance == null) {
                instance = PaymentManager()
            }
            return instance!!

        }
    }
}
