// Stand-in for kbeanie's multipicker 1.6 (no registry serves it): the pickers' shared work, starting the system picker and copying what was picked into the app's cache dir.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class PickedContent {

    private PickedContent() {
    }

    /**
     * Starts ACTION_GET_CONTENT for openable content of mimeType, allowing several items if
     * multiple, for requestCode. Returns null, or a message if no app can pick.
     */
    static String start(Activity activity, String mimeType, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return null;
        } catch (ActivityNotFoundException e) {
            return "No app can pick " + mimeType;
        }
    }

    /**
     * Copies each Uri of a picker's result (its clip data, else its data) into its own folder under
     * cacheDir/multipicker, keeping the item's display name (with an extension from its MIME type
     * if it has none). Throws if nothing was picked or a copy fails.
     */
    static List<File> copy(Context context, Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            throw new IOException("Nothing was picked");
        }
        ContentResolver resolver = context.getContentResolver();
        File root = new File(context.getCacheDir(), "multipicker");
        long stamp = System.currentTimeMillis();
        List<File> copies = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            File dir = new File(root, stamp + "-" + i);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Could not create " + dir);
            }
            copies.add(copyOne(resolver, uris.get(i), new File(dir, fileName(resolver, uris.get(i)))));
        }
        return copies;
    }

    private static File copyOne(ContentResolver resolver, Uri uri, File target) throws IOException {
        InputStream in;
        try {
            in = resolver.openInputStream(uri);
        } catch (IOException | RuntimeException e) {
            throw new IOException("Could not read " + uri + ": " + e.getMessage(), e);
        }
        if (in == null) {
            throw new IOException("Could not read " + uri);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            throw new IOException("Could not copy " + uri + ": " + e.getMessage(), e);
        } finally {
            closeQuietly(in);
        }
        return target;
    }

    /**
     * Closing the source can't lose what was copied, so its failures are ignored: on the JVM,
     * closing a ParcelFileDescriptor's stream can throw a RuntimeException (java.io not opened).
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException | RuntimeException e) {
            // nothing to do
        }
    }

    private static String fileName(ContentResolver resolver, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME},
                    null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                name = null;
            }
        }
        if (name == null || name.trim().isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.trim().isEmpty()) {
            name = "picked";
        }
        name = name.replace('/', '_').replace('\\', '_');
        if (name.indexOf('.') < 0) {
            String mimeType = null;
            try {
                mimeType = resolver.getType(uri);
            } catch (RuntimeException e) {
                mimeType = null;
            }
            String extension = mimeType == null ? null
                    : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                name = name + "." + extension;
            }
        }
        return name;
    }
}
