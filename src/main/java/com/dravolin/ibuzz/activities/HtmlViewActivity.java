package com.dravolin.ibuzz.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;

/**
 * Base of the screens that show a fixed page of HTML text (PrivacyPolicyActivity). It sets the
 * layout activity_html_view (toolbar plus html_web_view) and renders the markup that the subclass
 * returns from getHTML(). The activity title, set by the subclass through setTitle, is shown in the
 * toolbar; the back arrow closes the screen. Subclasses are started with no extras.
 */
public abstract class HtmlViewActivity extends StandaloneActivity {

    private TextView tvTitle;

    /** The HTML markup this screen shows. */
    protected abstract String getHTML();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_view);

        tvTitle = findViewById(R.id.tvTitle);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView htmlView = findViewById(R.id.html_web_view);
        // The flags overload of Html.fromHtml exists from API 24 (N), so older devices use the
        // one-argument form. Legacy mode keeps the rendering alike on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlView.setText(Html.fromHtml(getHTML(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            htmlView.setText(Html.fromHtml(getHTML()));
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle can run before onCreate has looked up tvTitle. Such a call is skipped here
        // instead of failing.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
