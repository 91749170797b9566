/*
 * Decodes one GRIB1 message built by GribMessage, in the same order as ReaderGrib: indicator,
 * product definition, grid description and binary data sections. The tests check the header fields
 * and the decoded values, including a field stored with zero bits per value.
 */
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

    /** One GRIB1 message (see GribMessage) with its grid from 46N. */
    private File message(int numbits, int... data) throws Exception {
        // newFile fails if the name already exists, so a test can build at most one message.
        File f = tmp.newFile("msg.grb");
        Files.write(f.toPath(), GribMessage.grib1(46000, numbits, data));
        return f;
    }

    /** Reads the message as ReaderGrib does and returns the decoded section 4. */
    private BDSReader decode(File file, GDSReader[] gdsOut, PDSReader[] pdsOut) {
        GribFile f = new GribFile(file.getPath(), "r");
        f.moveIndex(4);                                          // after "GRIB"
        ISReader is = new ISReader(f);
        // The end of the message is the position after the indicator section, plus the total
        // message length, minus that section's length.
        int end = (int) (f.getPosCurrent() + is.getGribLength() - is.getLength());
        PDSReader pds = new PDSReader(f);
        int gdsStart = f.getPosCurrent();
        GDSReader gds = new GDSReader(f);
        // The GDS reader must leave the file at the end of its section, because the data section
        // is read from there.
        assertEquals(gdsStart + gds.getLengthSection(), f.getPosCurrent());
        gdsOut[0] = gds;
        pdsOut[0] = pds;
        // The decimal scale D comes from the PDS; the grid and its start offset tell the data
        // reader how many points to fill.
        return new BDSReader(f, pds.getDecimalScale(), null, gds, gdsStart, end);
    }

    @Test
    public void decodesAGrib1Message() throws Exception {
        GDSReader[] gds = new GDSReader[1];
        PDSReader[] pds = new PDSReader[1];
        // The data gives X = 0..5 at 8 bits each; with R = 1, E = 1 and D = 1, X = 4 gives (1 + 4
        // * 2) / 10 = 0.9.
        BDSReader bds = decode(message(8, 0, 1, 2, 3, 4, 5), gds, pds);

        assertEquals(40, pds[0].getLengthSection());
        assertEquals(98, pds[0].getCenter());
        assertTrue(pds[0].getGDSExists());
        assertEquals(228, pds[0].getParameterNumber());
        assertEquals("TP", GribPDSParamTable.getParameter(228).getName());
        assertEquals(3, gds[0].getNx());
        assertEquals(2, gds[0].getNy());
        // 46000 millidegrees, as written into the GDS, decodes to 46.0.
        assertEquals(46.0, gds[0].getLat1(), 0);
        assertEquals(8.0, gds[0].getLon1(), 0);
        assertEquals(1.0, gds[0].getdx(), 0);
        assertEquals(-1.0, gds[0].getdy(), 0);              // north to south
        // (R + X * 2^E) * 10^-D
        assertArrayEquals(new float[] {0.1f, 0.3f, 0.5f, 0.7f, 0.9f, 1.1f}, bds.getData(), 1e-6f);
    }

    @Test
    public void constantFieldFillsTheGrid() throws Exception {
        // With zero bits per value and no data octets, all 3x2 = 6 points take R * 10^-D = 0.1.
        BDSReader bds = decode(message(0), new GDSReader[1], new PDSReader[1]);
        assertArrayEquals(new float[] {0.1f, 0.1f, 0.1f, 0.1f, 0.1f, 0.1f}, bds.getData(), 1e-6f);
    }
}
