/*
 * Shows a user's children in a list through UsersAdapter, separated by thin gray dividers that
 * fade toward both sides. Only the three-argument constructor inflates the layout and fills the
 * list; the two-argument one leaves siblingsList null.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.UsersAdapter;
import com.dravolin.ibuzz.entities.dravolin.User;

public class SiblingsView extends RelativeLayout {
    UsersAdapter siblingsAdapter;
    public ListView siblingsList;

    public SiblingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SiblingsView(Context context, AttributeSet attrs, User user) {
        super(context, attrs);

        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.siblings_view, this, true);

        siblingsList = findViewById(R.id.siblings_list);
        // UsersAdapter reads its context from a static field, so the field is set before the
        // adapter is built. Being static, it is shared by every adapter instance.
        UsersAdapter.context=context;
        siblingsAdapter = new UsersAdapter(user.getChildren());
        siblingsList.setAdapter(siblingsAdapter);
        // The gradient runs across the width: clear at both ends, light gray in the middle, 1 px
        // high.
        siblingsList.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{Color.TRANSPARENT, Color.LTGRAY, Color.TRANSPARENT }));
        siblingsList.setDividerHeight(1);
    }
}
