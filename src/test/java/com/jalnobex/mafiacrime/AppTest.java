/*
 * Runs aapt on the packaged target/app.ap_ and checks its text dumps: every constant in R's nested
 * classes must appear in the resource table, and badging must show the label.
 */
package com.jalnobex.mafiacrime;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppTest {

    static String dump(String what) throws Exception {
        // Returns aapt's standard output as text; aapt must be on the PATH.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
    }

    @Test
    public void eachIdOfRNamesItsResource() throws Exception {
        String table = dump("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (var f : type.getFields()) {
                // The hex is zero-padded to eight digits to match aapt's form.
                String line = String.format("0x%08x com.jalnobex.mafiacrime:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(line, table.contains(line));
            }
        }
    }

    @Test
    public void manifestGivesTheLabel() throws Exception {
        assertTrue(dump("badging").contains("application: label='Program'"));
    }
}
