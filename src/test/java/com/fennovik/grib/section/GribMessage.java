package com.fennovik.grib.section;

/**
 * Test helper: builds the bytes of one GRIB1 message, shared by the tests that decode GRIB.
 */
public class GribMessage {

    /**
     * A 40-octet PDS (ECMWF local extension) for parameter 228, D = 1; a 3x2 lat/lon GDS from
     * (lat1 millidegrees N, 8E), step 1 degree, north to south; a BDS with R = 1.0, E = 1 and the
     * given bits per value and data octets; "7777".
     */
    public static byte[] grib1(int lat1, int numbits, int... data) {
        int bdsLength = 11 + data.length + (data.length % 2);
        int total = 8 + 40 + 32 + bdsLength + 4;
        byte[] b = new byte[total];
        byte[] head = {'G', 'R', 'I', 'B', 0, 0, (byte) total, 1,
                0, 0, 40, (byte) 128, 98, 0, (byte) 255, (byte) 0x80, (byte) 228};
        System.arraycopy(head, 0, b, 0, head.length);
        b[8 + 27] = 1;                                           // D
        int g = 48;
        int lat2 = lat1 - 1000;
        int[] gds = {0, 0, 32, 0, 255, 0, 0, 3, 0, 2, lat1 >> 16, (lat1 >> 8) & 0xFF, lat1 & 0xFF,
                0x00, 0x1F, 0x40, 0x80, lat2 >> 16, (lat2 >> 8) & 0xFF, lat2 & 0xFF, 0x00, 0x27, 0x10,
                0x03, 0xE8, 0x03, 0xE8, 0};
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
        return b;
    }
}
