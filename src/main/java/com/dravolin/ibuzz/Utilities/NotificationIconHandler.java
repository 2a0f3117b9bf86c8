/*
 * Maps the running app's package name to an AppType and then to a push-notification icon resource.
 * getAppType checks package-name substrings in a fixed order, takes the first match and defaults
 * to IBUZZ. getNotificationIconAppWise calls getAppType again for each branch it tests.
 */
package com.dravolin.ibuzz.Utilities;

import android.content.Context;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.fragments.AppType;

public class NotificationIconHandler {

    public static int getNotificationIconAppWise(Context context){

        int notifIcon;
        // Types without a branch here (RAMJAS, PGGS and ADMISSIONTREE) fall through to the
        // admission tree icon.
        if(getAppType(context) == AppType.SNS){
            notifIcon = R.mipmap.ic_push_sns;
        }else if(getAppType(context) == AppType.ABWA){
            notifIcon = R.mipmap.ic_push_abwa;
        }else if(getAppType(context) == AppType.LAHS){
            notifIcon = R.mipmap.ic_lahs;
        }else if(getAppType(context) == AppType.LAS){
            notifIcon = R.mipmap.ic_las;
        }else if(getAppType(context) == AppType.WINMORE){
            notifIcon = R.mipmap.ic_winmore;
        }else if(getAppType(context)== AppType.GREENWOOD){
            notifIcon = R.mipmap.ic_greenwood;
        }else if(getAppType(context)==AppType.ANDREWS){
            notifIcon = R.mipmap.ic_andrews;
        }else if (getAppType(context) == AppType.IBUZZ){
            // IBUZZ, the default type, gets the generic push icon.
            notifIcon = R.mipmap.ic_push;
        }else{
            notifIcon = R.drawable.admission_tree_erp_notif_icon;
        }


        return notifIcon;
    }

    public static AppType getAppType(Context context){
        AppType appType;
        String packageName = context.getPackageName();
        // Order matters because these are substring tests: a package name containing both "abwa"
        // and "sns" resolves to ABWA, since "abwa" is checked first.
        if(packageName.contains("rjs")){
            appType = AppType.RAMJAS;
        }else if(packageName.contains("abwa")){
            appType = AppType.ABWA;
        }else if(packageName.contains("sns")){
            appType = AppType.SNS;
        }else if(packageName.contains("pggs")){
            appType = AppType.PGGS;
        }else if(packageName.contains("lahs")){
            appType = AppType.LAHS;
        }else if(packageName.contains("littleangels")){
            appType = AppType.LAS;
        }else if(packageName.contains("winmore")){
            appType = AppType.WINMORE;
        }else if(packageName.contains("greenwood")){
            appType = AppType.GREENWOOD;
        }else if(packageName.contains("andrews")){
            appType = AppType.ANDREWS;
        }else if(packageName.contains("admission_tree")) {
            appType = AppType.ADMISSIONTREE;
        }else {
            // Any package name that matches none of the substrings becomes IBUZZ.
            appType = AppType.IBUZZ;
        }

        return appType;
    }
}
