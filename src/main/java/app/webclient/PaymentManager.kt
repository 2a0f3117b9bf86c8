package app.webclient

import com.open.open_web_sdk.listener.PaymentStatusListener

class PaymentManager {
    var statusListener: PaymentStatusListener? = null


    companion object {
        /**
         * Lazily created and not synchronized, so two threads calling getInstance at the same
         * moment can each build their own instance.
         */
        private var instance: PaymentManager? = null

        fun getInstance(): PaymentManager {
            if (instance == null) {
                instance = PaymentManager()
            }
            return instance!!

        }
    }
}
