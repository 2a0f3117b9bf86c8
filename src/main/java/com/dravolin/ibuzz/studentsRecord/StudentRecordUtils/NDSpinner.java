/*
 * A Spinner subclass whose two setSelection overloads check whether the requested position equals
 * the current one, then delegate to the base class. For an unchanged position they then call the
 * OnItemSelectedListener themselves, passing the selected view and id.
 */
package com.dravolin.ibuzz.studentsRecord.StudentRecordUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

// Spinner that also notifies its listener when the already selected item is selected again
public class NDSpinner extends AppCompatSpinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // This must be compared before super.setSelection, because afterwards the current position
        // would already match the target.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);

        // The base class reports a changed position itself, so calling here only for an unchanged
        // one avoids a second notification. With no listener set, nothing happens.
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);

        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
