/*
 * Serves as a base activity for runtime permissions: isPermissionsAllowed checks a set and can
 * start a request, requestRequiredPermissions asks only for those still denied, and
 * isAllPermissionsGranted reads the result array that Android later delivers to
 * onRequestPermissionsResult under the same request code.
 */
package com.dravolin.ibuzz.Utilities

import android.content.pm.PackageManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

open class ParentActivity : AppCompatActivity {

    constructor() : super()
    /**
     * Passing a layout id lets AppCompatActivity inflate that layout as the content view.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /***
     * function to check permissions and, if asked, request the missing ones
     */
    fun isPermissionsAllowed(permissions: Array<String>, shouldRequestIfNotAllowed: Boolean = false, requestCode: Int = -1): Boolean {
        // Starts true, so an empty permissions array counts as all granted; the loop stops at the
        // first denied permission.
        var allGranted = true
        for (permission in permissions) {
            allGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            if (!allGranted)
                break
        }

        if (!allGranted && shouldRequestIfNotAllowed) {
            // -1 is the default that means no code was given, so a request asked for without a
            // real code throws instead of running.
            if (requestCode == -1)
                throw RuntimeException("Send request code in third parameter")
            requestRequiredPermissions(permissions, requestCode)
        }
        return allGranted
    }

    fun requestRequiredPermissions(permissions: Array<String>, requestCode: Int) {
        val permissionsList = mutableListOf<String>()
        for (permission in permissions) {
            // Permissions already granted are left out, so the system dialog covers only the
            // missing ones.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED)
                permissionsList.add(permission)
        }
        requestPermissions(permissionsList.toTypedArray(), requestCode)
    }

    /***
     * function to check all granted or not
     */
    fun isAllPermissionsGranted(grantResults: IntArray): Boolean {
        // An empty result array, as when the request is cancelled, counts as not granted here.
        var allGranted = grantResults.isNotEmpty()
        for (result in grantResults) {
            allGranted = result == PackageManager.PERMISSION_GRANTED
            if (!allGranted)
                break
        }
        return allGranted
    }
}
