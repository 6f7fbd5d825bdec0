/*
 * Drives tutorialWizzard under Robolectric. Each test starts with empty preferences, so the
 * agreement dialog appears until it is accepted. The tests cover accepting and rejecting the
 * dialog, the finish-button hand-off, page restoration after recreation, and every page's title,
 * text and image. The image is compared against files under stubs/cdn/favicons/mailapp, waiting
 * for Glide to deliver the full picture.
 */
package com.android.tutorialwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sctools.Tools;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class tutorialWizzardTest {

    /**
     * Idling the main looper runs posted work before any assertion looks at the activity.
     */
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
        // The message is the agreement string preceded by a newline.
        assertEquals("\n" + wizard.getString(R.string.agreement), shadowOf(dlg).getMessage().toString());
        // The reject button is tinted with the button_red colour.
        assertEquals(wizard.getColor(R.color.button_red), dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dlg.isShowing());
        // Accepting must store false; the default of true makes this fail if nothing was written.
        assertFalse(new Tools(wizard).db.getBoolean("isFirstRun", true));
        start();
        // Shown dialogs accumulate within a test, so a count of one means the second start opened
        // no new dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rejectFinishesTheWizard() {
        tutorialWizzard wizard = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(wizard.isFinishing());
        // Reading true with a default of false shows that a true value is stored after rejecting.
        assertTrue(new Tools(wizard).db.getBoolean("isFirstRun", false));
    }

    @Test
    public void buttonHandsOverToTheNextWizard() {
        tutorialWizzard wizard = start();
        wizard.findViewById(R.id.btnFinish).performClick();

        // setClassName uses the BuildConfig string unchanged, so the component name must match it
        // exactly.
        assertEquals(BuildConfig.NextWizard, shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void recreatedPagesKeepTheirNumber() {
        ActivityController<tutorialWizzard> controller = Robolectric.buildActivity(tutorialWizzard.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(2, false);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        tutorialWizzard wizard = controller.get();
        // Position 2 is the third page, so the restored fragment must show tutorial_3. That proves
        // it kept its position.
        View view = wizard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2").getView();
        assertEquals(wizard.getString(R.string.tutorial_3), ((TextView) view.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void pagesShowTheirTitleTextAndServedImage() throws InterruptedException {
        tutorialWizzard wizard = start();
        ViewPager pager = wizard.findViewById(R.id.pager);
        // The arrays are indexed by pager position, so position 0 maps to tutorial_1 and
        // tutorial_txt_1.
        int[] titles = {R.string.tutorial_1, R.string.tutorial_2, R.string.tutorial_3, R.string.tutorial_4};
        int[] texts = {R.string.tutorial_txt_1, R.string.tutorial_txt_2, R.string.tutorial_txt_3, R.string.tutorial_txt_4};

        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            View view = wizard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
            assertEquals(wizard.getString(titles[page]), ((TextView) view.findViewById(R.id.title)).getText().toString());
            assertEquals(wizard.getString(texts[page]), ((TextView) view.findViewById(R.id.desc)).getText().toString());

            ImageView image = view.findViewById(R.id.imagePage1);
            // The served file is numbered from one: page 0 uses 1.jpg and page 3 uses 4.jpg.
            Bitmap served = BitmapFactory.decodeFile("stubs/cdn/favicons/mailapp/" + (page + 1) + ".jpg");
            // Polls up to 200 times at 50 ms each, about ten seconds, idling the looper so Glide's
            // main-thread callbacks can run. It stops once the shown bitmap is as wide as the
            // served file, which tells the full image apart from the thumbnail.
            for (int wait = 0; wait < 200 && (shown(image) == null || shown(image).getWidth() != served.getWidth()); wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A single pixel at (100, 100) is compared, so both bitmaps must be at least 101
            // pixels wide and tall.
            assertEquals(served.getPixel(100, 100), shown(image).getPixel(100, 100));
        }
    }

    // The thumbnail comes first, and the full image, as wide as the page's image view, may fade in over it.
    private static Bitmap shown(ImageView image) {
        Drawable drawable = image.getDrawable();
        // During a crossfade, layer 1 of the TransitionDrawable holds the incoming image.
        if (drawable instanceof TransitionDrawable)
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        // Returns null while nothing, or a non-Glide drawable, is set, which keeps the caller's
        // wait loop running.
        return drawable != null && drawable.getCurrent() instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap() : null;
    }
}
