package com.dravolin.ibuzz.Utilities

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Makes the dialog's window the given percentage of the screen width, with its height wrapping
 * the content.
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    dialog?.window?.setLayout(screenWidth * percentage / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
}
