/*
 * Shows a link's title with an icon chosen by the URL's ending: a PDF icon when the text after the
 * last dot is ".pdf" in any case, and a generic link icon otherwise.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;

public class LinkView extends RelativeLayout {
    public TextView title;
    private TextView description;
    private ImageView link_icon;
    private int totalpages;
    public LinkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.link_view, this, true);

        title = (TextView) findViewById(R.id.link_title);
        link_icon = (ImageView)findViewById(R.id.link_icon);
    }
    public void setLinkInfo(final String giturl, String title, String description) {

        this.title.setText(title);

        // Takes everything from the last dot on, so the URL must contain a dot; without one,
        // lastIndexOf returns -1 and substring throws. "docs/Week1.PDF" gives ".PDF", which
        // matches the check below, while "docs/file.pdf/view" gives ".pdf/view" and gets the link
        // icon.
        String ext = giturl.substring(giturl.lastIndexOf(".") );
        if(ext.equalsIgnoreCase(".pdf")){
            link_icon.setBackground(getResources().getDrawable(R.drawable.ic_simple_pdf));
        }
        else {

            link_icon.setBackground(getResources().getDrawable(R.drawable.icon_link));
        }

    }

}
