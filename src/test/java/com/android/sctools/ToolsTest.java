/*
 * Exercises the static setters of Tools and the listeners they notify, isOdd on negative input,
 * and the preferences store reached through tools.db.
 */
package com.android.sctools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Tools tools = new Tools(RuntimeEnvironment.getApplication());

    @Test
    public void settersStoreTheirValuesBeforeCallingTheirListener() {
        List<String> seen = new ArrayList<>();
        // Each cast picks one setListener overload, since every listener type here accepts the
        // same no-argument lambda.
        tools.setListener((Tools.ChangeQueryListener) () -> seen.add(Tools.publicQuery + Tools.publicBaseQuery + Tools.bandeira));
        tools.setListener((Tools.ChangeHistoryListener) () -> seen.add(Tools.publicHistory));
        tools.setListener((Tools.ChangeCountryListener) () -> seen.add(Tools.publicCountry + Tools.publicCountry_Code));
        tools.setListener((Tools.ChangeHomeListener) () -> seen.add("home"));
        tools.setListener((Tools.ChangeMiniCoinListener0) () -> seen.add(Tools.publicMini0));
        tools.setListener((Tools.ChangeMiniCoinListener1) () -> seen.add(Tools.publicMini1));
        tools.setListener((Tools.ChangeMiniCoinListener2) () -> seen.add(Tools.publicMini2));
        tools.setListener((Tools.ChangeMiniCoinListener3) () -> seen.add(Tools.publicMini3));
        tools.setListener((Tools.ChangeListener) () -> seen.add("boo"));

        // Each listener reads the static fields rather than taking arguments. It therefore sees
        // the new values only if the setter assigns them before calling it.
        Tools.setQuery("q", "b", "f");
        Tools.setHistory("h");
        Tools.setCountry("c", "cc");
        Tools.setHome();
        Tools.setMini0("m0");
        Tools.setMini1("m1");
        Tools.setMini2("m2");
        Tools.setMini3("m3");
        Tools.setBoo();
        // The expected strings are concatenations. For example, setQuery("q", "b", "f") yields
        // "q"+"b"+"f" = "qbf", and setCountry("c", "cc") yields "ccc". The list order must match
        // the order of the setter calls.
        assertEquals(Arrays.asList("qbf", "h", "ccc", "home", "m0", "m1", "m2", "m3", "boo"), seen);
    }

    @Test
    public void isOddHoldsForNegatives() {
        // Java's % gives -1 for -3 % 2, which is why negative inputs are worth checking.
        assertTrue(tools.isOdd(-3));
        assertFalse(tools.isOdd(-4));
    }

    @Test
    public void storeKeepsBooleansAcrossInstances() {
        tools.db.putBoolean("isFirstRun", false);

        // A second Tools instance reads the same default SharedPreferences. With a default of
        // true, the check fails unless false was actually written.
        assertFalse(new Tools(RuntimeEnvironment.getApplication()).db.getBoolean("isFirstRun", true));
    }
}
