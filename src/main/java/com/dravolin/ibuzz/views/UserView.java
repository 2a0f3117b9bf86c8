/*
 * Displays one user as avatar, name and class. Each of the three constructors inflates the layout
 * and finds the views through initialize, and setUser fills them. The ids come from a separate R
 * class, so user_view must contain them.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class UserView extends RelativeLayout {
    TextView className;
    RoundedImageView userImage;
    TextView userName;

    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public UserView(Context context) {
        super(context);
        initialize(context);
    }

    public UserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * The layout is attached to this view, so findViewById finds its children directly.
     */
    private void initialize(Context context) {
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.user_view, this, true);

        userImage = findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        userName = findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
        className = findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
    }

    /**
     * A null user leaves the views as they are. With an avatar, Picasso loads it and shows the
     * default picture until it arrives. Without one, the default is set straight away, replacing
     * any earlier picture.
     */
    public void setUser(User user) {
        if (user != null) {
            userName.setText(user.getName());
            className.setText(user.getClassName());
            boolean avatarSet = false;
            if (user.hasAvatar()) {
                Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(userImage);
                avatarSet = true;
            }

            if (!avatarSet)
                userImage.setImageResource(R.drawable.default_avatar);
        }
    }
}
