/*
 * Runs a four-page swipeable tutorial in which each page's fragment is built by
 * tutorialWizardFragment.newInstance from its position. The finish button starts the activity
 * whose class name is BuildConfig.NextWizard and then closes this one. On creation, the user-terms
 * prompt from UserTerms.make() is opened whenever the stored "isFirstRun" flag is true or absent.
 */
package com.android.tutorialwizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.sctools.Tools;
import com.example.userterms.UserTerms;

public class tutorialWizzard extends FragmentActivity {

    private static final int PAGES = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter only calls getItem when the fragment manager holds no
                // fragment for that position. After recreation, fragments are restored by their
                // "android:switcher:<pager id>:<position>" tag instead.
                return tutorialWizardFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });

        // Hands over to the next screen of the app that embeds this wizard.
        findViewById(R.id.btnFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClassName(tutorialWizzard.this, BuildConfig.NextWizard));
                finish();
            }
        });

        Tools tools = new Tools(this);
        // The default of true makes a fresh install, with no stored key, count as a first run.
        if (tools.db.getBoolean("isFirstRun", true))
            new UserTerms(this, this, tools).make();
    }
}
