/*
 * Records named elapsed-time marks, in milliseconds since construction, in a map that logs() can
 * print later.
 */
package com.android.sctools;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Benchmark {

    /**
     * getTime() runs while time_init is still 0, so this stores the absolute clock, and later
     * calls subtract it to give elapsed time.
     */
    public final long time_init = getTime();
    private Map<String, Long> benchmarks;
    private long[] times;

    public Benchmark() {
        benchmarks = new HashMap<>();
    }

    public void mark(String name, boolean logs) {
        long time = getTime();
        if(logs)
            Log.e("BenchMarks", String.format("%1$-20s", name) + " ---> " + time);

        // A repeated name overwrites its earlier time.
        benchmarks.put(name, time);
    }

    public long getTime() {
        return System.currentTimeMillis() - time_init;
    }

    public void logs() {
        for (Map.Entry<String,Long> entry : benchmarks.entrySet()) {
            Long value = entry.getValue();
            String name = entry.getKey();
            Log.e("BenchMarks", name + "--->" + value);
        }
    }
}
