/*
 * Writes shapefiles into a temporary folder with the polyline and polygon writers and reads them
 * back, either at record offsets taken from the .shx index or one record after another through the
 * .shp reader. It also checks that opening a writer again on the same name replaces the old
 * records, and that a writer built for one shape type throws when given another. The last test
 * mixes big- and little-endian reads and writes on OLD_BELERandomAccessFile at a sought position,
 * then compares the whole file on disk.
 */
package com.fennovik.geodata.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.NoSuchElementException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.fennovik.io.OLD_BELERandomAccessFile;

public class ShapeFileWriteReadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void polylinesReadBackThroughTheIndex() throws Exception {
        String base = new File(tmp.getRoot(), "linee").getPath();
        ShapeFilePolyLineWriter w = ShapeFile.getShapeFilePolyLineWriter(base + ".shp");
        // Row 0 of the points array holds the x values and row 1 the y values; the parts array {0,
        // 2} starts one part at point 0 and another at point 2.
        w.addPolyline(1, 5, new int[] {0, 2}, new double[][] {{0, 1, 5, 6, 7}, {0, 1, 5, 6, 8}});
        w.addPolyline(2, 3, new int[] {0}, new double[][] {{-1, -2, -3}, {10, 20, 30}});
        w.close();

        // The shape type is read from the header of the index file, so the index must already be
        // complete once close returns.
        assertEquals(ShapeFile.SHAPE_TYPE_POLYLINE, ShapeFile.getType(base + ".shx"));
        ShapeIndexFileReader shx = ShapeFile.getShapeIndexFileReader(base + ".shx");
        ShapeFilePolyLineReader shp = ShapeFile.getShapeFilePolyLineReader(base + ".shp");
        // Each index record gives the byte offset of one record in the .shp file, and the reader
        // is positioned straight at it.
        shp.nextObjectWithoutHeader(((SIFRecordOffset) shx.next()).getOffset());
        assertArrayEquals(new int[] {0, 2}, shp.getPolyLineParts());
        assertArrayEquals(new double[] {0, 1, 5, 6, 7}, shp.getPolyLinePoints()[0], 0);
        assertArrayEquals(new double[] {0, 1, 5, 6, 8}, shp.getPolyLinePoints()[1], 0);
        shp.nextObjectWithoutHeader(((SIFRecordOffset) shx.next()).getOffset());
        assertArrayEquals(new int[] {0}, shp.getPolyLineParts());
        assertArrayEquals(new double[] {-1, -2, -3}, shp.getPolyLinePoints()[0], 0);
        // The box is xmin, ymin, xmax, ymax: x values -1, -2, -3 give -3 and -1, y values 10, 20,
        // 30 give 10 and 30.
        assertArrayEquals(new double[] {-3, 10, -1, 30}, shp.getPolyLineBox(), 0);
        assertFalse(shx.hasNext());
        shx.close();
        shp.close();
    }

    @Test
    public void sequentialReadSkipsByTheRecordLength() throws Exception {
        File base = new File(tmp.getRoot(), "poligoni");
        // The writer takes the name without extension, while the readers are opened on base +
        // ".shp".
        ShapeFilePolygonWriter w = ShapeFile.getShapeFilePolygonWriter(base);
        w.addPolygon(new int[] {0}, new double[][] {{0, 0, 4, 4, 0}, {0, 4, 4, 0, 0}});
        w.addPolygon(new int[] {0}, new double[][] {{10, 10, 14, 10}, {0, 4, 4, 0}});
        w.close();

        ShapeFilePolygonReader r = ShapeFile.getShapeFilePolygonReader(base + ".shp");
        // Reaching the second record without reading the first one's data works only if the record
        // length in the record header is used to skip.
        r.nextObject();
        r.nextObject();                       // the first record's data is left unread
        assertArrayEquals(new double[] {10, 10, 14, 10}, r.getPolygonPoints()[0], 0);
        r.close();
    }

    @Test
    public void rewritingAShapefileDropsItsOldRecords() throws Exception {
        File base = new File(tmp.getRoot(), "zone");
        ShapeFilePolygonWriter w = ShapeFile.getShapeFilePolygonWriter(base);
        w.addPolygon(new int[] {0}, new double[][] {{0, 0, 4, 4, 0}, {0, 4, 4, 0, 0}});
        w.addPolygon(new int[] {0}, new double[][] {{10, 10, 14, 10}, {0, 4, 4, 0}});
        w.close();
        // The second writer reuses the same name and writes a single polygon, so both files must
        // be truncated rather than overwritten in place.
        w = ShapeFile.getShapeFilePolygonWriter(base);
        w.addPolygon(new int[] {0}, new double[][] {{1, 1, 2, 1}, {1, 2, 2, 1}});
        w.close();

        ShapeIndexFileReader shx = ShapeFile.getShapeIndexFileReader(base + ".shx");
        shx.next();
        assertFalse(shx.hasNext());
        shx.close();
        ShapeFilePolygonReader r = ShapeFile.getShapeFilePolygonReader(base + ".shp");
        r.nextObject();
        try {
            // Past the last record the sequential reader throws NoSuchElementException.
            r.nextObject();
            fail();
        } catch (NoSuchElementException expected) {
        }
        r.close();
    }

    @Test
    public void writerRejectsAnotherShapeType() throws Exception {
        // The writer is fixed to the point type, so adding a polyline must throw
        // ShapeTypeNotValidException; the finally block closes it either way.
        ShapeFileWriterImpl w = new ShapeFileWriterImpl(new File(tmp.getRoot(), "punti"),
                ShapeFile.SHAPE_TYPE_POINT);
        try {
            w.addPolyline(1, 1, new int[] {0}, new double[][] {{1}, {1}});
            fail();
        } catch (ShapeTypeNotValidException expected) {
        } finally {
            w.close();
        }
    }

    @Test
    public void oldBeleFileWritesAndReadsAtTheSoughtOffset() throws Exception {
        File file = new File(tmp.getRoot(), "bele.bin");
        // Every byte equals its own position, so any value read back shows which offsets it came
        // from.
        byte[] bytes = new byte[32];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);
        OLD_BELERandomAccessFile f = new OLD_BELERandomAccessFile(file, "rw");
        f.seek(10);                           // inside the loaded window
        assertEquals(10, f.getFilePointer());
        f.writeInt(0x01020304);               // bytes 10..13
        // Bytes 14 to 17 are 0x0E, 0x0F, 0x10, 0x11, and read little-endian they give 0x11100F0E.
        assertEquals(0x11100F0E, f.leReadInt()); // bytes 14..17, little-endian
        f.write(new byte[] {(byte) 0xAA});    // byte 18
        f.seek(10);
        // The big-endian writeInt and readInt must round-trip the same four bytes at offset 10.
        assertEquals(0x01020304, f.readInt());
        byte[] next = new byte[5];
        f.readFully(next);
        assertArrayEquals(new byte[] {14, 15, 16, 17, (byte) 0xAA}, next);
        f.close();
        // Builds the expected file: only bytes 10 to 13 and 18 change, so the buffered writes must
        // reach the disk by close.
        bytes[10] = 1;
        bytes[11] = 2;
        bytes[12] = 3;
        bytes[13] = 4;
        bytes[18] = (byte) 0xAA;
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }
}
