package com.android.tutorialwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.android.sctools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class tutorialWizzardTest {

    private tutorialWizzard start() {
        tutorialWizzard wizard = Robolectric.buildActivity(tutorialWizzard.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return wizard;
    }

    @Test
    public void firstRunShowsTheAgreementUntilAccepted() {
        tutorialWizzard wizard = start();
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("Tutorial Wizard v1.0", shadowOf(dlg).getTitle().toString());
        assertEquals("\n" + wizard.getString(R.string.agreement), shadowOf(dlg).getMessage().toString());
        assertEquals(wizard.getColor(R.color.button_red), dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dlg.isShowing());
        assertFalse(new Tools(wizard).db.getBoolean("isFirstRun", true));
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rejectFinishesTheWizard() {
        tutorialWizzard wizard = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(wizard.isFinishing());
        assertTrue(new Tools(wizard).db.getBoolean("isFirstRun", false));
    }

    @Test
    public void buttonHandsOverToTheNextWizard() {
        tutorialWizzard wizard = start();
        wizard.findViewById(R.id.btnFinish).performClick();

        assertEquals(BuildConfig.NextWizard, shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }
}
