package com.dravolin.ibuzz.entities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search field of activity_add_lead; a plain EditText.
 */
public class CustomEditText extends EditText {

    /**
     * This two-argument constructor is the one the layout inflater calls for the XML tag.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
