/*
 * Lists groups with GroupsListAdapter under a header that shows the logged-in user's name, class
 * and avatar. The four-argument constructor inflates the layout and fills everything. The
 * two-argument one inflates nothing, leaving every view field null. The header views are looked up
 * with ids from a separate R class, so subjects_view must contain those ids or the setText calls
 * fail.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.GroupsListAdapter;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubjectsView extends RelativeLayout {
    GroupsListAdapter subjectAdapter;
    public ListView subjectList;
    RoundedImageView userImage;
    TextView userName;
    TextView className;

    public SubjectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectsView(Context context, AttributeSet attrs, List<Group> subjects, User loggedInUser) {
        super(context, attrs);

        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.subjects_view, this, true);

        subjectList = findViewById(R.id.subject_list);
        userImage = findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        userName = findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        className = findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
        subjectAdapter = new GroupsListAdapter(context, R.layout.group_list_item, subjects);
        subjectList.setAdapter(subjectAdapter);
        // Uses the same divider as SiblingsView: transparent at the edges, light gray in the
        // middle, 1 px high.
        subjectList.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{Color.TRANSPARENT, Color.LTGRAY, Color.TRANSPARENT }));
        subjectList.setDividerHeight(1);

        // With no user, the header keeps the layout's defaults. The avatar is loaded only when
        // hasAvatar is true, with the default picture as placeholder; otherwise the default is set
        // directly.
        if (loggedInUser != null) {
            userName.setText(loggedInUser.getName());
            className.setText(loggedInUser.getClassName());
            boolean avatarSet = false;
            if (loggedInUser.hasAvatar()) {
                Picasso.get().load(loggedInUser.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(userImage);
                avatarSet = true;
            }

            if (!avatarSet)
                userImage.setImageResource(R.drawable.default_avatar);
        }
    }
}
