/*
 * Reports whether the app holds write-storage, read-storage and camera permission together;
 * checkPermissions only forwards to verifyStoragePermissions, and nothing here requests a
 * permission.
 */
package com.dravolin.ibuzz

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

class PermissionClass {
    //****************************************Checking Permissions fun***********************************
    fun checkPermissions(context: Context): Boolean {
        return verifyStoragePermissions(context)
    }

    /**
     * Camera is checked as well as storage; a null context throws at the !! before any check runs.
     */
    fun verifyStoragePermissions(context: Context?): Boolean {
        // Check if we have write permission
        val storagepermission_write = ActivityCompat.checkSelfPermission(
            context!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val storagepermission_read = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val camerapermission = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )
        // A single denial among the three makes the result false.
        if (storagepermission_write == PackageManager.PERMISSION_GRANTED
            && storagepermission_read == PackageManager.PERMISSION_GRANTED
            && camerapermission == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }
}
