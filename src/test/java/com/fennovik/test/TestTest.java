/*
 * Runs the Test main in a new JVM and expects it to print only the class name of String, followed
 * by a newline.
 */
package com.fennovik.test;

import static org.junit.Assert.assertEquals;

import it.obvarel.client.JavaProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainPrintsTheNameOfString() throws Exception {
        assertEquals("java.lang.String\n", JavaProcess.run(tmp.getRoot(), "com.fennovik.test.Test"));
    }
}
