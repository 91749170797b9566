package com.fennovik.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovik.grib.section.GribMessage;

import it.obvarel.client.JavaProcess;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReaderGribTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A parameter 228 message on a 3x2 grid from (50N, 8E), step 1 degree: the main prints the
     * values and the one at (9E, 49N), grid point [1][1].
     */
    @Test
    public void mainPrintsTheRainAtMilano() throws Exception {
        String table = "src\\com\\terraria\\grib\\section\\resource\\ecmwf_2_v128.tab";
        Files.copy(Paths.get(table), new File(tmp.getRoot(), table).toPath());
        Files.write(new File(tmp.getRoot(),
                "E:\\DevApps\\sinergie_backend\\grib\\y2010\\m2\\d5\\J0D02050000020500001").toPath(),
                GribMessage.grib1(50000, 8, 0, 1, 2, 3, 4, 5));

        String out = JavaProcess.run(tmp.getRoot(), "com.fennovik.test.ReaderGrib");

        assertTrue(out, out.contains("\n0.1\n0.3\n0.5\n"));
        String milano = "pioggia milano[1][1]";
        int at = out.indexOf(milano);
        assertTrue(out, at >= 0);
        // (R + X * 2^E) * 10^-D with X = 4
        assertEquals(0.9, Double.parseDouble(out.substring(at + milano.length()).trim()), 1e-6);
    }

    /**
     * A message without a grid section (PDS flag 0), then the message of the case above: the
     * first gives no values, and the scan goes on to the second.
     */
    @Test
    public void messageWithoutGridDoesNotStopTheScan() throws Exception {
        String table = "src\\com\\terraria\\grib\\section\\resource\\ecmwf_2_v128.tab";
        Files.copy(Paths.get(table), new File(tmp.getRoot(), table).toPath());
        byte[] withGrid = GribMessage.grib1(50000, 8, 0, 1, 2, 3, 4, 5);
        byte[] noGrid = new byte[withGrid.length - 32];
        System.arraycopy(withGrid, 0, noGrid, 0, 48);
        System.arraycopy(withGrid, 80, noGrid, 48, noGrid.length - 48);
        noGrid[6] = (byte) noGrid.length;
        noGrid[15] = 0;
        byte[] both = Arrays.copyOf(noGrid, noGrid.length + withGrid.length);
        System.arraycopy(withGrid, 0, both, noGrid.length, withGrid.length);
        Files.write(new File(tmp.getRoot(),
                "E:\\DevApps\\sinergie_backend\\grib\\y2010\\m2\\d5\\J0D02050000020500001").toPath(), both);

        String out = JavaProcess.run(tmp.getRoot(), "com.fennovik.test.ReaderGrib");

        String milano = "pioggia milano[1][1]";
        int at = out.indexOf(milano);
        assertTrue(out, at >= 0);
        assertEquals(0.9, Double.parseDouble(out.substring(at + milano.length()).trim()), 1e-6);
    }
}
