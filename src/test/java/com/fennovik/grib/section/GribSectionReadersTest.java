package com.fennovik.grib.section;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.grib1.GribPDSParamTable;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GribSectionReadersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One GRIB1 message: a 40-octet PDS (ECMWF local extension) for parameter 228, D = 1; a 3x2
     * lat/lon GDS from (46N, 8E), step 1 degree, north to south; a BDS with R = 1.0, E = 1 and
     * the given bits per value and data octets.
     */
    private File message(int numbits, int... data) throws Exception {
        int bdsLength = 11 + data.length + (data.length % 2);
        int total = 8 + 40 + 32 + bdsLength + 4;
        byte[] b = new byte[total];
        byte[] head = {'G', 'R', 'I', 'B', 0, 0, (byte) total, 1,
                0, 0, 40, (byte) 128, 98, 0, (byte) 255, (byte) 0x80, (byte) 228};
        System.arraycopy(head, 0, b, 0, head.length);
        b[8 + 27] = 1;                                           // D
        int g = 48;
        int[] gds = {0, 0, 32, 0, 255, 0, 0, 3, 0, 2, 0x00, 0xB3, 0xB0, 0x00, 0x1F, 0x40, 0x80,
                0x00, 0xAF, 0xC8, 0x00, 0x27, 0x10, 0x03, 0xE8, 0x03, 0xE8, 0};
        for (int i = 0; i < gds.length; i++) {
            b[g + i] = (byte) gds[i];
        }
        int d = g + 32;
        int[] bds = {0, 0, bdsLength, (data.length % 2) * 8, 0, 1, 0x41, 0x10, 0, 0, numbits};
        for (int i = 0; i < bds.length; i++) {
            b[d + i] = (byte) bds[i];
        }
        for (int i = 0; i < data.length; i++) {
            b[d + 11 + i] = (byte) data[i];
        }
        System.arraycopy("7777".getBytes(), 0, b, total - 4, 4);
        File f = tmp.newFile("msg.grb");
        Files.write(f.toPath(), b);
        return f;
    }

    /** Reads the message as ReaderGrib does and returns the decoded section 4. */
    private BDSReader decode(File file, GDSReader[] gdsOut, PDSReader[] pdsOut) {
        GribFile f = new GribFile(file.getPath(), "r");
        f.moveIndex(4);                                          // after "GRIB"
        ISReader is = new ISReader(f);
        int end = (int) (f.getPosCurrent() + is.getGribLength() - is.getLength());
        PDSReader pds = new PDSReader(f);
        int gdsStart = f.getPosCurrent();
        GDSReader gds = new GDSReader(f);
        assertEquals(gdsStart + gds.getLengthSection(), f.getPosCurrent());
        gdsOut[0] = gds;
        pdsOut[0] = pds;
        return new BDSReader(f, pds.getDecimalScale(), null, gds, gdsStart, end);
    }

    @Test
    public void decodesAGrib1Message() throws Exception {
        GDSReader[] gds = new GDSReader[1];
        PDSReader[] pds = new PDSReader[1];
        BDSReader bds = decode(message(8, 0, 1, 2, 3, 4, 5), gds, pds);

        assertEquals(40, pds[0].getLengthSection());
        assertEquals(98, pds[0].getCenter());
        assertTrue(pds[0].getGDSExists());
        assertEquals(228, pds[0].getParameterNumber());
        assertEquals("TP", GribPDSParamTable.getParameter(228).getName());
        assertEquals(3, gds[0].getNx());
        assertEquals(2, gds[0].getNy());
        assertEquals(46.0, gds[0].getLat1(), 0);
        assertEquals(8.0, gds[0].getLon1(), 0);
        assertEquals(1.0, gds[0].getdx(), 0);
        assertEquals(-1.0, gds[0].getdy(), 0);              // north to south
        // (R + X * 2^E) * 10^-D
        assertArrayEquals(new float[] {0.1f, 0.3f, 0.5f, 0.7f, 0.9f, 1.1f}, bds.getData(), 1e-6f);
    }

    @Test
    public void constantFieldFillsTheGrid() throws Exception {
        BDSReader bds = decode(message(0), new GDSReader[1], new PDSReader[1]);
        assertArrayEquals(new float[] {0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f}, bds.getData(), 1e-6f);
    }
}
