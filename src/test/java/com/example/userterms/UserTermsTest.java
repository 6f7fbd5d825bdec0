/*
 * Builds a bare activity and opens the agreement through UserTerms.make_view. It checks the
 * view-only variant: the title and message match the first-run dialog, the negative button is
 * hidden, and accepting does not mark the terms as agreed.
 */
package com.example.userterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.android.sctools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserTermsTest {

    @Test
    public void makeViewShowsTheAgreementWithOneButtonAndStoresNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Tools tools = new Tools(activity);
        // The same activity is passed as both of the first two arguments.
        new UserTerms(activity, activity, tools).make_view();
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("Tutorial Wizard v1.0", shadowOf(dlg).getTitle().toString());
        assertEquals("\n" + activity.getString(R.string.agreement), shadowOf(dlg).getMessage().toString());
        // Only the positive button stays visible in this variant.
        assertEquals(View.GONE, dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With a default of false, this shows only that no true value was written.
        assertFalse(tools.db.getBoolean("isFirstRun", false));
    }
}
