/*
 * RecyclerView adapter that shows a mail thread. Each row has a header line built from the send
 * time and the sender username, and a WebView that shows the message body. getBodyHTML wraps the
 * body in a black font tag and a page that links web_view.css. When the message has attachments,
 * it also adds a list of each file name with a link. The markup is parsed and re-serialised with
 * Jsoup, then loaded with an asset base URL so that the relative stylesheet link resolves.
 */
package com.dravolin.ibuzz.directMessage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.DirectMessageMediaModel;
import com.dravolin.ibuzz.directMessage.model.SuggestionListModel;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;

public class MailThreadAdapter extends RecyclerView.Adapter<MailThreadAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private boolean arboolean = false;
    public Context context;
    private String checkLocale;

    private ArrayList<ViewMessageModel> msgDetails;

    public MailThreadAdapter(Context context, ArrayList<ViewMessageModel> statusData) {
        this.context = context;
        msgDetails = statusData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_mail_thread, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder MyViewHolder, final int position) {
        // If the send time cannot be parsed, getMonth returns null and the header reads "On null
        // <sender> wrote:".
        MyViewHolder.tvTime.setText("On " + getMonth(msgDetails.get(position).getSendTime()) + " " + msgDetails.get(position).getSenderUsername() + " wrote:");
        String usedString;
        usedString = getBodyHTML(msgDetails.get(position).getBody(), msgDetails.get(position).hasAttachments(), msgDetails.get(position).getMedia());
        // The parsed document is serialised back to HTML, so the font, direction and
        // attachment markup reach the WebView and escaped text stays escaped.
        org.jsoup.nodes.Document docHtml = Jsoup.parse(usedString);
        String stringhtml = docHtml.outerHtml();
        MyViewHolder.tvMailBody.setBackgroundColor(Color.TRANSPARENT);
        // The second load supplies the app's www asset folder as base URL for web_view.css and
        // declares the data as UTF-8; it replaces whatever the first call loaded.
        MyViewHolder.tvMailBody.loadData(stringhtml, "text/html", null);
        MyViewHolder.tvMailBody.loadDataWithBaseURL("file:///android_asset/www/", stringhtml, "text/html", "UTF-8", null);
    }


    private static String getMonth(String sendTime) {
        // Month names and AM/PM in the output are always in English, while the parsing format uses
        // the device default locale. For example, an input time of 14:05:00 becomes 2:05 PM.
        SimpleDateFormat dmy = new SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH);
        // The input pattern uses HH (0-23).
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays null if parsing fails; only ParseException is caught, so a null sendTime throws
        // instead.
        String month_date = null;
        Date parsedDate=null;
        try {
             parsedDate=ymd.parse(sendTime);
             month_date=dmy.format(parsedDate);

        } catch (ParseException e) {
        }
        System.out.println("Monthhhhh :" + month_date);

        return month_date;


    }



    protected String getBodyHTML(String msgBody, boolean attachmentCount, ArrayList<DirectMessageMediaModel> media) {
        StringBuilder html = new StringBuilder();
        // Read on every call, so a language change applies to the next bound row; Arabic selects
        // right-to-left direction.
        checkLocale = context.getResources().getConfiguration().locale.getLanguage();
        final String fontColorOpen = "<font color='black'>";
        final String fontColorClose = "</font>";
        if (msgBody != null) {
            // Removes one <br> tag, with optional spaces and slash, at the very start of the body;
            // for example, "  <br/>Hi" becomes "Hi".
            msgBody = msgBody.replaceAll("^\\s*\\<br\\s*/?\\s*\\>", "");
        }
        // A null body is not skipped: string concatenation turns it into the text null inside the
        // font tag.
        msgBody = fontColorOpen + msgBody + fontColorClose;
        html.append(checkLocale.equalsIgnoreCase("ar") ? "<body dir=rtl></body>" : "<body dir=ltr></body>");
        html.append("<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"web_view.css\" /></head><body>");

        html.append(msgBody);
        // A flag: when true, media is iterated, so it must not be null, and an empty list yields
        // only the heading.
        if (attachmentCount) {
            html.append("<div class=\"attachments\">");
            html.append(context.getResources().getString(R.string.attachments));
            html.append("<ul>");

            for (DirectMessageMediaModel mediaObject : media) {
                // The direction element is repeated before each attachment item.
                html.append(checkLocale.equalsIgnoreCase("ar") ? "<body dir=rtl></body>" : "<body dir=ltr></body>");
                html.append("<li><span class=\"media-name\">");
                html.append(mediaObject.getName());
                html.append("</span> &ndash; <a href=\"");
                html.append(mediaObject.getUrl());
                html.append("\" target=\"_blank\">" + context.getResources().getString(R.string.view) + "</a></li>");
            }

            html.append("</ul></div>");
        }
        html.append("</body><html>");
        return html.toString();
    }

    @Override
    public int getItemCount() {
        return msgDetails.size();
    }


    public interface OnClick {
        void click(SuggestionListModel suggestionListModel);
    }

    public OnClick onClick;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public WebView tvMailBody;

        public MyViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvMailBody = (WebView) view.findViewById(R.id.tvMailBody);

        }
    }
}
