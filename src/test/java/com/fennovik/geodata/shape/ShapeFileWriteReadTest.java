package com.fennovik.geodata.shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.NoSuchElementException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShapeFileWriteReadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void polylinesReadBackThroughTheIndex() throws Exception {
        String base = new File(tmp.getRoot(), "linee").getPath();
        ShapeFilePolyLineWriter w = ShapeFile.getShapeFilePolyLineWriter(base + ".shp");
        w.addPolyline(1, 5, new int[] {0, 2}, new double[][] {{0, 1, 5, 6, 7}, {0, 1, 5, 6, 8}});
        w.addPolyline(2, 3, new int[] {0}, new double[][] {{-1, -2, -3}, {10, 20, 30}});
        w.close();

        assertEquals(ShapeFile.SHAPE_TYPE_POLYLINE, ShapeFile.getType(base + ".shx"));
        ShapeIndexFileReader shx = ShapeFile.getShapeIndexFileReader(base + ".shx");
        ShapeFilePolyLineReader shp = ShapeFile.getShapeFilePolyLineReader(base + ".shp");
        shp.nextObjectWithoutHeader(((SIFRecordOffset) shx.next()).getOffset());
        assertArrayEquals(new int[] {0, 2}, shp.getPolyLineParts());
        assertArrayEquals(new double[] {0, 1, 5, 6, 7}, shp.getPolyLinePoints()[0], 0);
        assertArrayEquals(new double[] {0, 1, 5, 6, 8}, shp.getPolyLinePoints()[1], 0);
        shp.nextObjectWithoutHeader(((SIFRecordOffset) shx.next()).getOffset());
        assertArrayEquals(new int[] {0}, shp.getPolyLineParts());
        assertArrayEquals(new double[] {-1, -2, -3}, shp.getPolyLinePoints()[0], 0);
        assertArrayEquals(new double[] {-3, 10, -1, 30}, shp.getPolyLineBox(), 0);
        assertFalse(shx.hasNext());
        shx.close();
        shp.close();
    }

    @Test
    public void sequentialReadSkipsByTheRecordLength() throws Exception {
        File base = new File(tmp.getRoot(), "poligoni");
        ShapeFilePolygonWriter w = ShapeFile.getShapeFilePolygonWriter(base);
        w.addPolygon(new int[] {0}, new double[][] {{0, 0, 4, 4, 0}, {0, 4, 4, 0, 0}});
        w.addPolygon(new int[] {0}, new double[][] {{10, 10, 14, 10}, {0, 4, 4, 0}});
        w.close();

        ShapeFilePolygonReader r = ShapeFile.getShapeFilePolygonReader(base + ".shp");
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
            r.nextObject();
            fail();
        } catch (NoSuchElementException expected) {
        }
        r.close();
    }

    @Test
    public void writerRejectsAnotherShapeType() throws Exception {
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
}
