/*
 * Document Uris are first rewritten into a plain Uri, with an "_id" selection for media documents.
 * One scheme check then either returns a file path or queries the content resolver for "_data".
 * External storage documents and "raw:" download ids return at once, with no query. Uris that are
 * not documents skip the rewrite.
 */
package com.dravolin.ibuzz.services;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Resolves a picked Uri to a file path: file Uris give their path; storage, download and media
 * documents and plain content Uris are looked up through the "_data" column. Gives null when no
 * path is known.
 */
public class PathUtils {

    public static String getPath(Context context, Uri uri) {
        // Both stay null except for media documents, so download and plain content queries match
        // the Uri alone.
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the part after the colon is used, relative to the primary external storage
                // directory; for example "primary:DCIM/a.jpg" gives "<external dir>/DCIM/a.jpg".
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id already holds the path, for example "raw:/storage/x.pdf" gives
                // "/storage/x.pdf".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The type before the colon picks the media table; any other type falls back to
                // the external files table.
                if ("image".equals(split[0])) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Files.getContentUri("external");
                }
                // For example "image:17" queries the images table with _id=17.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            try {
                // Only the first row is read; a null cursor or an empty result falls through to
                // null.
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } finally {
                // Runs even when the early return fires or getColumnIndexOrThrow throws, so the
                // cursor is always closed.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
