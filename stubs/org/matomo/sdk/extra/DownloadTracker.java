// Stand-in for the Matomo Android tracker SDK (no registry serves it): what identifies an app download; ApkChecksum is the package name with the MD5 of the installed APK.
package org.matomo.sdk.extra;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadTracker {

    public abstract static class Extra {

        abstract String buildExtraIdentifier();

        public static class ApkChecksum extends Extra {

            private final Context context;

            public ApkChecksum(Context context) {
                this.context = context;
            }

            /**
             * Package name and MD5 of the APK, or the package name alone when the APK cannot be read.
             */
            @Override
            String buildExtraIdentifier() {
                try (InputStream in = new FileInputStream(context.getPackageCodePath())) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        md5.update(buffer, 0, read);
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5.digest()) {
                        hex.append(String.format("%02x", b));
                    }
                    return context.getPackageName() + ":" + hex;
                } catch (IOException | NoSuchAlgorithmException e) {
                    Log.w("MatomoTracker", "APK checksum not read", e);
                    return context.getPackageName();
                }
            }
        }
    }
}
