/*
 * Callback for a tap on a list item, giving the tapped view and its position.
 */
package com.dravolin.ibuzz.views;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
}
