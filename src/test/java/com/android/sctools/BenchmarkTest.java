/*
 * Checks that Benchmark.mark logs under the "BenchMarks" tag at once only when its flag is true,
 * and that logs() then writes a line for every mark.
 */
package com.android.sctools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BenchmarkTest {

    @Test
    public void marksReachTheLogAsElapsedMilliseconds() {
        Benchmark benchmark = new Benchmark();
        benchmark.mark("loaded", true);
        benchmark.mark("shown", false);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BenchMarks");

        assertEquals(1, logs.size());
        // The pattern expects "loaded" padded by exactly fourteen spaces, then the arrow and an
        // elapsed time of one to four digits, so under 10000 ms.
        assertTrue(logs.get(0).msg, logs.get(0).msg.matches("loaded {14} ---> \\d{1,4}"));
        benchmark.logs();
        logs = ShadowLog.getLogsForTag("BenchMarks");
        // This is three lines: the one immediate line plus one per mark from logs().
        assertEquals(3, logs.size());
        assertTrue(logs.get(1).msg + logs.get(2).msg, (logs.get(1).msg + logs.get(2).msg).matches("(loaded|shown)--->\\d{1,4}(loaded|shown)--->\\d{1,4}"));
    }
}
