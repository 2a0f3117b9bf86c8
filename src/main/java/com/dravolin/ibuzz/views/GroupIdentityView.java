/*
 * Draws a small badge of short text over a tinted background image. The text is either initials, a
 * name cut to four characters, or a group's abbreviation. The tint is either random or picked from
 * the group's type.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Group;

import java.util.Random;

public class GroupIdentityView extends RelativeLayout {
    private TextView abbr;
    private ImageView background;
    Random rand;

    public GroupIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.group_identity_view, this, true);

        abbr = (TextView) findViewById(R.id.abbr);
        background = (ImageView) findViewById(R.id.background);
        rand = new Random();

    }
    public void setRandomBackgroundColor(){

        // Each channel is drawn from 0 to 219, so no component ever reaches 255.
        int rnd_red = rand.nextInt(220);
        int rnd_green = rand.nextInt(220);
        int rnd_blue = rand.nextInt(220);
        int rnd_color = Color.rgb(rnd_red, rnd_green, rnd_blue);

        background.setColorFilter(rnd_color);
        background.setAlpha(0.8f);

    }

    public void setInitialsToAbbr(String name){
        String initials="";
        ConstantsFile.print("", name);
        // Splitting on single spaces yields empty strings where spaces repeat, and the length
        // check skips them; "Grade  Ten Science" gives "GTS". Multi-word initials are not cut to
        // four characters.
        String[] splited = name.split(" ");
        if(splited.length>1) {
            for (String word : splited) {
                if(word.length()>0)
                    initials+=Character.toString (word.charAt(0));
            }
            abbr.setText(initials);
        }else{
            // A single word such as "Mathematics" goes through setAbbrText and shows "Math".
            setAbbrText(name);
        }

    }
    public void setAbbrText(String text){
        // Keeps at most the first four characters; shorter text is shown unchanged.
        if(text.length()>4)abbr.setText(text.substring(0,4));
        else
            abbr.setText(text);
    }
    public void setForGroup(Group group){
        abbr.setText(group.getAbbr());
        String color = group.getColorHash();
        String types = group.getGroup_type();

        ConstantsFile.print("nice","work"+types);
        // With a null type the tint is left as it was. Any type other than "subjectwise" or
        // "classwise" gets the schoolwise colour.
        if (types != null) {

            if (types.equals("subjectwise")) {
                background.setColorFilter(getResources().getColor(R.color.subjectwise));
            } else if (types.equals("classwise")) {
                background.setColorFilter(getResources().getColor(R.color.classwise));
            } else {
                background.setColorFilter(getResources().getColor(R.color.schoolwise));
            }
        }

    }

}
