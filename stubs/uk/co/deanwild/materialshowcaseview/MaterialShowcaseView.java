// Stand-in for deanwild's MaterialShowcaseView (no registry serves it): a translucent overlay over the
// activity with the content text and a dismiss label, shown after a delay once the target is laid out,
// and only once per singleUse id (kept in SharedPreferences).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    private static final String PREFS_NAME = "material_showcaseview_prefs";

    private View target;
    private long delay;
    private String singleUseId;
    private final TextView contentView;
    private final TextView dismissView;

    public MaterialShowcaseView(Context context) {
        super(context);
        // This stub only dims the whole window, unlike the library, which cuts a highlight (a
        // circle by default) around the target; here the target only decides when the overlay is
        // added.
        setBackgroundColor(Color.argb(0xDD, 0, 0, 0));
        setClickable(true);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        dismissView = new TextView(context);
        dismissView.setTextColor(Color.WHITE);
        box.addView(contentView);
        box.addView(dismissView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Adds the overlay to the activity's window after the delay, unless its singleUse id was
     * dismissed before. Returns whether it will be shown.
     */
    public boolean show(final Activity activity) {
        if (singleUseId != null && prefs().getBoolean(singleUseId, false)) {
            return false;
        }
        Runnable add = new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                ((ViewGroup) activity.getWindow().getDecorView()).addView(MaterialShowcaseView.this,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
        // Posting through the target waits until it is attached and laid out.
        (target != null ? target : activity.getWindow().getDecorView()).postDelayed(add, delay);
        return true;
    }

    /**
     * Removes the overlay and records its singleUse id so it is not shown again.
     */
    private void hide() {
        if (singleUseId != null) {
            prefs().edit().putBoolean(singleUseId, true).apply();
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissView.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        public Builder setDelay(int delayMillis) {
            view.delay = delayMillis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
