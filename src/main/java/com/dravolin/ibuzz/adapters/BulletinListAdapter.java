/*
 * Lists bulletin entries from the public dataSource list, showing each title and a subtitle
 * rendered from HTML. Subtitles that equal one of two fixed placeholder prompts are replaced by
 * the no-data string, so empty boards do not show the prompt text.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.bulletin.BulletinDetail;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BulletinListAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater;
    /**
     * Callers fill this list; getCount and getView read it directly.
     */
    public List<BulletinDetail> dataSource = new ArrayList<>();

    /**
     * These are exact-match placeholders: a subtitle equal to either one, including letter case,
     * shows R.string.no_data_available instead.
     */
    String bullet_text_1 = "You can write announcements for your group here...";
    String bullet_text_2 = "Write something about your group here...";

    public BulletinListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        context.getResources();
        if(view == null){
            holder = new ViewHolder();
            // Inflating with a null parent means the layout's root layout params are not applied.
            view = inflater.inflate(R.layout.bulletinboard_list_item, null);

            holder.titleText = view.findViewById(R.id.title_text);
            holder.subTitleText = view.findViewById(R.id.subtitle_text);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleText.setText(dataSource.get(position).titleText);
        String text = dataSource.get(position).subTitleText;
        ConstantsFile.print("show 2131820753","text "+text);
        // text must be non-null, since equals is called on it.
        if(text.equals(bullet_text_1) || text.equals(bullet_text_2)){
            holder.subTitleText.setText(R.string.no_data_available);
        }
        else {
            // From API 24 the two-argument fromHtml with compact mode is used; older releases only
            // have the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                holder.subTitleText.setText(Html.fromHtml(dataSource.get(position).subTitleText, Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
            } else {
                holder.subTitleText.setText(Html.fromHtml(dataSource.get(position).subTitleText));// or for older api
            }
        }
        return view;
    }

    public static class ViewHolder{
        TextView titleText;
        HtmlTextView subTitleText;
    }
}
