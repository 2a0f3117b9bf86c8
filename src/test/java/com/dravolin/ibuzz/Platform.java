package com.dravolin.ibuzz;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * The setting that points the app at the school platform's stand-in (stubs/platform/server.py):
 * it starts the stand-in unless it already runs, sends this JVM's HTTP and HTTPS traffic for every
 * host through it as a proxy, and trusts the certificate authority it makes when it starts.
 */
final class Platform {

    /**
     * Taken from -Dplatform.port, 8643 by default. The same port serves as the proxy for both
     * schemes.
     */
    static final int PORT = Integer.getInteger("platform.port", 8643);

    private Platform() {
    }

    static synchronized void start() {
        // A server already on the port is reused, so several JVMs can share it. Only a server
        // started here is destroyed at JVM exit.
        if (!listening()) {
            try {
                Process server = new ProcessBuilder("python3", "stubs/platform/server.py", "--port", String.valueOf(PORT))
                        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
                // Blocks until the server prints its first line. End of output, or a line without
                // "listening", fails the start.
                String line = out.readLine();
                if (line == null || !line.contains("listening")) {
                    throw new IllegalStateException("the platform stand-in did not start: " + line);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, even when the server is reused, so this JVM's connections go through
        // it.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(PORT));
        }
        System.setProperty("javax.net.ssl.trustStore", "target/platform/truststore.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static boolean listening() {
        // A successful connect means something is listening. The socket is closed at once.
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
