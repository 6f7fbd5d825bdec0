/*
 * Launches SplashScreen through create, start and resume, then checks that it finishes and starts
 * tutorialWizzard. It then builds the wizard from that same intent to confirm the wizard's pager
 * is present.
 */
package com.android.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.tutorialwizard.tutorialWizzard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void startOpensTheWizardAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The shadow records started intents, and this call returns the latest one.
        Intent next = shadowOf(splash).getNextStartedActivity();

        assertTrue(splash.isFinishing());
        assertEquals(tutorialWizzard.class.getName(), next.getComponent().getClassName());
        tutorialWizzard wizard = Robolectric.buildActivity(tutorialWizzard.class, next).setup().get();
        // The wizard's R class is fully qualified because this test lives in another package.
        assertNotNull(wizard.findViewById(com.android.tutorialwizard.R.id.pager));
    }
}
