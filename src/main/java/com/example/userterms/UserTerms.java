/*
 * Shows the license agreement in an alert dialog titled with the app name and installed version
 * name. make() asks for a decision: accepting stores isFirstRun false through the Tools db,
 * rejecting stores true and finishes the host activity, and the reject button is tinted red once
 * the dialog appears. make_view() shows the same text with only an OK button and records nothing.
 * Both read package info first, so the context must belong to an installed package.
 */
package com.example.userterms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.android.sctools.Tools;

// EULA (End User License Agreement)

public class UserTerms {
    private Tools TOOLS;
    private static boolean ret = false;

    private Context mContext;
    private Activity activity;

    // label to separate between different agreement versions
    private String EULA_PREFIX = "eula_";
    private Object tutorialWizzard;

    /**
     * The context serves strings, resources and the dialog builder; the activity is only needed to
     * finish it on rejection.
     */
    public UserTerms( Activity activity, Context context, Tools tools ) {
        mContext = context;
        TOOLS = tools;
        this.activity = activity;
    }

    /**
     * Returns null when the package manager cannot find this package name, after printing the
     * stack trace.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }
    public void make() {
        PackageInfo versionInfo = getPackageInfo();

        // Example: versionCode 1 yields eula_1, so each version code gets its own key.
        final String eulaKey = EULA_PREFIX + versionInfo.versionCode;
        String title = mContext.getString(R.string.app_name) + " v" + versionInfo.versionName;
        String message = "\n" + mContext.getString(R.string.agreement);
        final AlertDialog dlg = new AlertDialog.Builder(mContext)
                .setTitle(title).setMessage(message)
                .setPositiveButton(mContext.getString(R.string.accept), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Accept only dismisses the dialog and writes the flag; it starts nothing
                        // else.
                        TOOLS.db.putBoolean("isFirstRun",false);
                    }
                })
                .setNegativeButton(mContext.getString(R.string.reject), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TOOLS.db.putBoolean("isFirstRun",true);
                        activity.finish();
                    }
                })
                .create();

        // AlertDialog creates its buttons when shown, so the colour is applied in the show
        // listener rather than right after create().
        dlg.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button b = dlg.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextColor( mContext.getResources().getColor(R.color.button_red) );

            }

        });

        dlg.show();
    }

    public void make_view() {
        PackageInfo versionInfo  = getPackageInfo();
        String title = mContext.getString(R.string.app_name) + " v" + versionInfo.versionName;
        String message = "\n" + mContext.getString(R.string.agreement);
        final AlertDialog dlg = new AlertDialog.Builder(mContext)
                .setTitle( title).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).create();
        dlg.show();
    }
}
