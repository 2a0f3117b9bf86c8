package com.dravolin.ibuzz.helpers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.format.DateUtils;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.RequestOptions;
import com.dravolin.ibuzz.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: network state, HTML to text, file and image Uris, date
 * conversions between the server's "yyyy-MM-dd" / "yyyy-MM-dd HH:mm:ss" strings and display text,
 * attendance colours, Glide options and file downloads.
 */
public class Utilities {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Drops HTML tags, decodes entities such as &amp;nbsp; and removes the object placeholder left
     * by images. Newlines are collapsed like any HTML whitespace, which is why callers swap them for
     * "%%br%%" first. A null text stays null.
     */
    public static String stripHtmlAndSpecialCharacters(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text).toString().replace("\uFFFC", "").trim();
    }

    /**
     * Content Uri for a file, through the FileProvider declared as the package name plus
     * ".provider" (as PostView, EscortCardActivity and PickCardActivity name it).
     */
    public static Uri getUriFromFile(Context context, File file) {
        // The authority must match the provider declared in the manifest, or FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * Saves the bitmap into the MediaStore images collection and returns its content Uri.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        // Each call adds a new image to the device's media collection, titled with the current
        // time.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    /**
     * Parses a server date "yyyy-MM-dd" (a trailing time, as in "yyyy-MM-dd HH:mm:ss", is
     * ignored). An unparsable text gives today, so the calendar opens on the current month.
     */
    public static Date getDateFromText(String text) {
        try {
            // Parsing reads only the leading "yyyy-MM-dd" and gives midnight in the device zone.
            // The format is lenient, so "2024-02-30" becomes 1 March.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Turns a server date "yyyy-MM-dd" into "dd MMM yyyy", e.g. "2024-03-05" gives "05 Mar 2024".
     * An unparsable text is returned as it is.
     */
    public static String getReadableDate(String date) {
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Relative text such as "5 minutes ago" or "Yesterday, 10:30"; dates older than a week show
     * the date itself.
     */
    public static String getDateWhen(Context context, Date date) {
        return DateUtils.getRelativeDateTimeString(context, date.getTime(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
    }

    /**
     * Background colour for an attendance code (the legends of MarkAttendanceAdapter: P, A, L, E,
     * S, O, T, H). "-" (not marked) and anything else are light grey.
     */
    public static int getColorFromAttStatus(String status) {
        // A null status throws NullPointerException, since a String switch cannot take null.
        switch (status) {
            // Matching is case-sensitive, so "p" falls to the grey default.
            case "P":
                return Color.parseColor("#4CAF50");
            case "A":
                return Color.parseColor("#F44336");
            case "L":
                return Color.parseColor("#FF9800");
            case "E":
                return Color.parseColor("#2196F3");
            case "S":
                return Color.parseColor("#9C27B0");
            case "O":
                return Color.parseColor("#009688");
            case "T":
                return Color.parseColor("#FFC107");
            case "H":
                return Color.parseColor("#795548");
            default:
                return Color.parseColor("#E0E0E0");
        }
    }

    /**
     * Glide options for profile pictures: the default avatar while loading and on failure.
     */
    public static RequestOptions getoptions() {
        return new RequestOptions()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar);
    }

    /**
     * Queues the url with the DownloadManager into Downloads/&lt;app name&gt;/, named by the current
     * time plus ext (e.g. ".pdf"); a notification shows progress and completion.
     */
    public static void downloadFile(String url, Activity activity, String ext) {
        String folder = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        // The name is the epoch milliseconds followed by ext, so ext must include its leading dot.
        String fileName = System.currentTimeMillis() + ext;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // The notification stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + "/" + fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Formats a date as the server writes it, "yyyy-MM-dd HH:mm:ss" in India time (the zone
     * DateGSONParserAdapter reads server dates in).
     */
    public static String toPHPDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // The zone is fixed regardless of the device zone. For example, 00:30 UTC is written as
        // 06:00:00, because India time is UTC+5:30.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(date);
    }

    /**
     * The 11-character YouTube id from watch?v=, youtu.be/, embed/ or v/ links; a url with none
     * of these is returned as it is.
     */
    public static String extractVideoIdFromUrl(String url) {
        Matcher matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/|/v/)([A-Za-z0-9_-]{11})").matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return url;
    }

    /**
     * Turns a visitor request date "dd/MM/yyyy" into the "yyyy-MM-dd" form the request form uses.
     * An unparsable text is returned as it is.
     */
    public static String getByDate(String date) {
        try {
            // The parser is lenient, so "31/02/2024" gives "2024-03-02".
            Date parsed = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Today as "yyyy-MM-dd", the key the attendance reply uses for a day.
     */
    public static String getCurrentDateInServerFormat() {
        // This uses the device zone, so near midnight the result can differ from the server's
        // India-time day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Parses a school work assignDate "yyyy-MM-dd". An unparsable text gives today.
     */
    public static Date getEventDateFromString(String date) {
        try {
            // The result is midnight in the device zone, and the parse is as lenient as in
            // getDateFromText.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
