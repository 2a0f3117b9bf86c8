package com.dravolin.ibuzz.Utilities;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that forwards every received message to an {@link AppReceiver}
 */
public class CustomHandler extends Handler {

    private AppReceiver appReceiver;

    /**
     * Binds to the Looper of the thread that constructs it.
     */
    public CustomHandler(final AppReceiver appReceiver) {
        this.appReceiver = appReceiver;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message is forwarded, whatever its what code. appReceiver must be non-null.
        this.appReceiver.onReceiveResult(msg);
    }

    /**
     * Interface to listen for messages delivered to the handler
     */
    public interface AppReceiver {
        /**
         * Called with each message the handler receives
         */
        void onReceiveResult(Message msg);
    }

}
