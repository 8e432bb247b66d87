/*
 * Runs Application.main with System.out redirected to a buffer, then checks that a global instance
 * exists and that the startup message was printed.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ApplicationTest {

    @Test
    void mainStartsTheApplicationAndPrintsWhatItSetUp() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Application.main(new String[0]);
        } finally {
            // Restores the real stream in finally, so a failing main does not leave later output
            // going into the buffer.
            System.setOut(out);
        }
        assertNotNull(Application.getInstance());
        assertTrue(printed.toString().contains("Application started"));
    }
}
