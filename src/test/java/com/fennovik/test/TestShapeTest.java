/*
 * Writes a two-polygon shapefile under the relative name that the TestShape main opens, then runs
 * that main in a new JVM working in the temporary folder. It checks that the main prints the shape
 * type and the box that covers both polygons.
 */
package com.fennovik.test;

import static org.junit.Assert.assertTrue;

import com.fennovik.geodata.shape.ShapeFile;
import com.fennovik.geodata.shape.ShapeFilePolygonWriter;

import it.obvarel.client.JavaProcess;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestShapeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Two polygons: the main reads both through the index and prints their overall box. */
    @Test
    public void mainReadsThePolygons() throws Exception {
        // The name is resolved under the temporary root, which is the working folder of the child
        // JVM.
        ShapeFilePolygonWriter w = ShapeFile.getShapeFilePolygonWriter(new File(tmp.getRoot(), "c:\\Province"));
        w.addPolygon(new int[] {0}, new double[][] {{0, 0, 4, 4, 0}, {0, 4, 4, 0, 0}});
        w.addPolygon(new int[] {0}, new double[][] {{10, 10, 14, 10}, {-2, 4, 4, -2}});
        w.close();

        String out = JavaProcess.run(tmp.getRoot(), "com.fennovik.test.TestShape");

        assertTrue(out, out.startsWith("Type file 5 : \nHo letto 2 elementi in "));
        // x runs from 0 to 14 and y from -2 to 4 over both polygons, so the box spans both of
        // them.
        assertTrue(out, out.endsWith("\nxmin: 0.0\nymin: -2.0\nxmax: 14.0\nymax: 4.0\n"));
    }
}
