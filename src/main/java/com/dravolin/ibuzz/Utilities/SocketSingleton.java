/*
 * Keeps one shared Socket.IO client for the app and sends status messages over it. getinstance
 * creates the shared object on first use, and initsocket must run before emitMessage because it
 * sets both the socket and the context used to read the saved token.
 */
package com.dravolin.ibuzz.Utilities;

import android.content.Context;
import android.util.Log;

import com.dravolin.ibuzz.entities.UserSession;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import java.net.URISyntaxException;

public class SocketSingleton {


    private Socket mSocket;
    private Context context;
    private static SocketSingleton ourInstance;

    public static SocketSingleton getinstance() {

        if (ourInstance == null) {

            ourInstance = new SocketSingleton();

        }

        return ourInstance;
    }

    public SocketSingleton() {
    }
    public Socket initsocket(Context context) {
        try {
            // If the URI fails to parse, mSocket and context keep their earlier values, which are
            // null on a first call.
            mSocket = IO.socket("https://203.0.113.10:3000");
            mSocket.connect();
            this.context = context;
            Log.d("socket connected", "connected");//Log for printing the connected socket status

        } catch (URISyntaxException e) {
            Log.d("socket not connected", e.toString());//Log for printing the disconnected socket status
        }
        return mSocket;
    }
    public void emitMessage(String message) {

        String token = UserSession.getSavedToken(context);
        // Sends the token and the message as two arguments of a "STAT" event.
        mSocket.emit("STAT", token, message);
    }
}
