/*
 * Reads shape records one at a time from the inherited stream inFile. Each record header is paired
 * with an object header whose class open picks from the file's type code. The nextObject variants
 * read the headers and leave the record body pending (readObject false). The typed getters then
 * read parts and coordinates on demand, cache them in polylineParts and polylinePoints, and set
 * readObject true. next skips whole records by seeking over the record length, and each call that
 * moves to another record clears the cache first.
 */
package com.fennovik.geodata.shape;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.NoSuchElementException;

final class ShapeFileReaderImpl extends ShapeIndexFileReaderImpl implements
        ShapeFilePolyLineReader, ShapeFileMultiPointsReader, ShapeFilePointReader, ShapeFilePolygonReader {

    /**
     * Parts array of the current polyline or polygon, read together with polylinePoints. It is
     * null until read and after any move to another record.
     */
    private int[] polylineParts = null;

    /**
     * true when no body is pending: nothing has been read yet, or the current body was consumed by
     * a getter or skipped by next. nextObject then reads the next header directly; the
     * stream-reading getters need it false.
     */
    private boolean readObject = true;

    /**
     * Slot 0 holds x values and slot 1 y values for polylines, polygons and multipoints, but
     * getPoint stores {x, y} in slot 0 alone. The outer array is reused for every record and
     * handed to callers as is, so clearing its slots also empties the copy a caller still holds.
     */
    private double[][] polylinePoints = new double[2][];

    /**
     * Chosen by open from header.type; it is null for any other type code, which makes nextObject
     * and the getters throw.
     */
    private AbstractShapeObjectHeader objectHeader;

    /**
     * Initial capacity for readLeInts and readLePoints; arrays grow by doubling from here.
     */
    private static final int READ_CHUNK = 1024;

    ShapeFileReaderImpl() {
        super();
    }

    ShapeFileReaderImpl(File inFile) throws IOException {
        this((inFile.getAbsolutePath()));
    }

    ShapeFileReaderImpl(String fileName) throws IOException {
        super(fileName);
    }

    /**
     * Supplies the header objects the inherited reading code fills: the main header, the
     * per-record header, and a ShapeIndexRecordHeader in appRecordHeader.
     */
    protected void initHeaders() {
        header = new ShapeFileHeader();
        this.recordHeader = new ShapeRecordHeader();
        this.appRecordHeader = new ShapeIndexRecordHeader();
    }

    /**
     * The switch depends on header.type as left by super.open. Any code other than the four
     * listed, including SHAPE_TYPE_NULLSHAPE, leaves objectHeader null. Resetting readObject makes
     * the first nextObject read a header without seeking.
     */
    protected void open() throws IOException {
        super.open();
        switch (header.type) {
        case ShapeFile.SHAPE_TYPE_POINT:
            objectHeader = new ShapeObjectPointHeader();
            break;
        case ShapeFile.SHAPE_TYPE_POLYLINE:
            objectHeader = new ShapeObjectPolyLineHeader();
            break;
        case ShapeFile.SHAPE_TYPE_POLYGON:
            objectHeader = new ShapeObjectPolygonHeader();
            break;
        case ShapeFile.SHAPE_TYPE_MULTIPOINT:
            objectHeader = new ShapeObjectMultiPointsHeader();
            break;
        default:
            objectHeader = null;
            break;
        }
        this.readObject = true;
    }

    /**
     * Clears the cache and the object header after the inherited close, so later nextObject and
     * getter calls throw rather than return old data.
     */
    public void close() throws IOException {
        super.close();
        this.objectHeader = null;
        this.readObject = true;
        this.polylinePoints[0] = null;
        this.polylinePoints[1] = null;
        this.polylineParts = null;
    }

    /**
     * Returns recordHeader itself, which the next call overwrites. A failed fill of either header,
     * as at end of file, throws NoSuchElementException.
     */
    public Object nextObject() throws NoSuchElementException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchElementException();
        }
        this.polylinePoints[0] = null;
        this.polylinePoints[1] = null;
        this.polylineParts = null;
        // First call, or body already consumed or skipped: the stream sits at a record start.
        if (this.readObject) {
            if (!this.recordHeader.fill(this.inFile)) {
                throw new NoSuchElementException();
            }
            if (!this.objectHeader.fill(this.inFile)) {
                throw new NoSuchElementException();
            }
            this.readObject = false;
            return this.recordHeader;
        }
        // skip the unread rest of the current record
        try {
            // Body still pending: from pointer P just after the object header, going back
            // objectHeader.length and forward recordHeader.length reaches the record's end. For
            // example, header at 100, content length 56 and object header length 44 give P = 152
            // and 152 − 44 + 56 = 164. A failed seek is ignored and reading continues from the
            // current pointer.
            this.inFile.seek(this.inFile.getFilePointer()
                    - this.objectHeader.length + this.recordHeader.length);
        } catch (IOException exp) {
        }
        if (!this.recordHeader.fill(this.inFile)) {
            throw new NoSuchElementException();
        }
        if (!this.objectHeader.fill(this.inFile)) {
            throw new NoSuchElementException();
        }
        this.readObject = false;
        return this.recordHeader;
    }

    /**
     * offset must be the byte position of a record header. The seek sets the position outright, so
     * the previous readObject state doesn't matter, and a failed seek throws
     * NoSuchElementException.
     */
    public Object nextObject(int offset) throws NoSuchElementException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchElementException();
        }
        this.polylinePoints[0] = null;
        this.polylinePoints[1] = null;
        this.polylineParts = null;
        try {
            this.inFile.seek(offset);
        } catch (IOException exp) {
            throw new NoSuchElementException();
        }
        if (!this.recordHeader.fill(this.inFile)) {
            throw new NoSuchElementException();
        }
        if (!this.objectHeader.fill(this.inFile)) {
            throw new NoSuchElementException();
        }
        this.readObject = false;
        return this.recordHeader;
    }

    /**
     * The 8 header bytes are skipped unparsed, so recordHeader keeps the previous record's values.
     * A failed seek throws IOException here, where nextObject throws NoSuchElementException.
     */
    public Object nextObjectWithoutHeader(int offset)
            throws NoSuchElementException, IOException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchElementException();
        }
        this.polylinePoints[0] = null;
        this.polylinePoints[1] = null;
        this.polylineParts = null;
        // skip the record header
        this.inFile.seek(offset + AbstractShapeRecordHeader.LEN);
        if (!this.objectHeader.fill(this.inFile)) {
            throw new NoSuchElementException();
        }
        this.readObject = false;
        return this.recordHeader;
    }

    /**
     * Steps over whole records without reading object headers or bodies and leaves readObject
     * true, so the stream-reading getters then throw. The true path never touches objectHeader, so
     * it also works for type codes open doesn't handle.
     */
    public Object next() {
        if (this.inFile == null) {
            throw new NoSuchElementException();
        }
        this.polylinePoints[0] = null;
        this.polylinePoints[1] = null;
        this.polylineParts = null;
        if (this.readObject) {
            if (!this.recordHeader.fill(this.inFile)) {
                throw new NoSuchElementException();
            }
            try {
                // Skips the content; for example, pointer 108 and length 56 land on 164, the next
                // record header.
                this.inFile.seek(this.inFile.getFilePointer()
                        + this.recordHeader.length);
            } catch (IOException exp) {
            }
            this.readObject = true;
            return this.recordHeader;
        }
        try {
            // Same end-of-record arithmetic as nextObject when a body was left pending.
            this.inFile.seek(this.inFile.getFilePointer()
                    - this.objectHeader.length + this.recordHeader.length);
        } catch (IOException exp) {
        }
        if (!this.recordHeader.fill(this.inFile)) {
            throw new NoSuchElementException();
        }
        try {
            this.inFile.seek(this.inFile.getFilePointer()
                    + this.recordHeader.length);
        } catch (IOException exp) {
        }
        this.readObject = true;

        return this.recordHeader;
    }

    /**
     * Grows the array only as values arrive, so its final length equals count; for 3000, capacity
     * goes 1024, 2048, 3000. A count larger than the file holds ends in an IOException after
     * allocating about twice what was read, and the long arithmetic keeps the doubled size within
     * int. A negative count makes the first allocation throw NegativeArraySizeException, which is
     * why callers reject counts ≤ 0 first.
     */
    private int[] readLeInts(int count) throws IOException {
        int[] values = new int[Math.min(count, READ_CHUNK)];
        for (int i = 0; i < count; i++) {
            if (i == values.length) {
                values = Arrays.copyOf(values,
                        (int) Math.min((long) count, values.length * 2L));
            }
            values[i] = this.inFile.leReadInt();
        }
        return values;
    }

    /**
     * Each point is stored as x then y. They are split into parallel arrays grown the same way as
     * in readLeInts and returned as {xs, ys}.
     */
    private double[][] readLePoints(int count) throws IOException {
        double[] xs = new double[Math.min(count, READ_CHUNK)];
        double[] ys = new double[xs.length];
        for (int i = 0; i < count; i++) {
            if (i == xs.length) {
                int size = (int) Math.min((long) count, xs.length * 2L);
                xs = Arrays.copyOf(xs, size);
                ys = Arrays.copyOf(ys, size);
            }
            xs[i] = this.inFile.leReadDouble();
            ys[i] = this.inFile.leReadDouble();
        }
        return new double[][] { xs, ys };
    }

    /**
     * The parts are read before the points, matching their order in the body. The fields are
     * assigned only after both reads succeed, so an IOException leaves the cache empty.
     */
    private void readArcPoints(ShapeObjectPolyLineHeader oHeader)
            throws IOException {
        int[] parts = readLeInts(oHeader.numberParts);
        double[][] points = readLePoints(oHeader.numberPoints);
        this.polylineParts = parts;
        this.polylinePoints[0] = points[0];
        this.polylinePoints[1] = points[1];
    }

    /**
     * Copies the object header's bounds into a new {xmin, ymin, xmax, ymax} array. It reads no
     * stream data, so readObject is neither checked nor changed; the cast needs a polyline file.
     */
    public double[] getPolyLineBox() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectPolyLineHeader oHeader = (ShapeObjectPolyLineHeader) this.objectHeader;
        double[] box = new double[4];
        box[0] = oHeader.xmin;
        box[1] = oHeader.ymin;
        box[2] = oHeader.xmax;
        box[3] = oHeader.ymax;
        return box;
    }

    /**
     * Returns the cached arrays first, even before the state checks. Otherwise it reads the body
     * once, which needs a pending body from a nextObject call and at least one part and one point.
     * Marking the body consumed lets the next nextObject read on from here without seeking.
     * getPolyLineParts shares this read, so calling both reads the stream once.
     */
    public double[][] getPolyLinePoints() throws NoSuchPointsException {
        if (this.polylinePoints[0] != null) {
             return this.polylinePoints;
            
        }
        if (this.inFile == null || this.objectHeader == null
                || this.readObject) {
             throw new NoSuchPointsException();
            
        }
        ShapeObjectPolyLineHeader oHeader = (ShapeObjectPolyLineHeader) this.objectHeader;
        if (oHeader.numberParts <= 0 || oHeader.numberPoints <= 0) {
             throw new NoSuchPointsException();
            
        }
        try {
            this.readArcPoints(oHeader);
            this.readObject = true;
            return this.polylinePoints;
        } catch (IOException exp) {
            throw new NoSuchPointsException();
        }
    }

    /**
     * Same flow as getPolyLinePoints, returning the parts array instead.
     */
    public int[] getPolyLineParts() throws NoSuchPointsException {
        if (this.polylineParts != null) {
             return this.polylineParts;
            
        }
        if (this.inFile == null || this.objectHeader == null
                || this.readObject) {
             throw new NoSuchPointsException();
            
        }
        ShapeObjectPolyLineHeader oHeader = (ShapeObjectPolyLineHeader) this.objectHeader;
        if (oHeader.numberParts <= 0 || oHeader.numberPoints <= 0) {
             throw new NoSuchPointsException();
            
        }
        try {
            this.readArcPoints(oHeader);
            this.readObject = true;
            return this.polylineParts;
        } catch (IOException exp) {
            throw new NoSuchPointsException();
        }
    }

    /**
     * Taken from the object header, so it works before or after the body is read and never touches
     * the stream.
     */
    public int getPolyLineNumberParts() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectPolyLineHeader oHeader = (ShapeObjectPolyLineHeader) this.objectHeader;
        return oHeader.numberParts;
    }

    public int getPolyLineNumberPoints() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectPolyLineHeader oHeader = (ShapeObjectPolyLineHeader) this.objectHeader;
        return oHeader.numberPoints;
    }

    private void readPolygonPoints(ShapeObjectPolygonHeader oHeader)
            throws IOException {
        int[] parts = readLeInts(oHeader.numberParts);
        double[][] points = readLePoints(oHeader.numberPoints);
        this.polylineParts = parts;
        this.polylinePoints[0] = points[0];
        this.polylinePoints[1] = points[1];
    }

    /**
     * Polygon counterpart of getPolyLineBox, with the same {xmin, ymin, xmax, ymax} order.
     */
    public double[] getPolygonBox() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectPolygonHeader oHeader = (ShapeObjectPolygonHeader) this.objectHeader;
        double[] box = new double[4];
        box[0] = oHeader.xmin;
        box[1] = oHeader.ymin;
        box[2] = oHeader.xmax;
        box[3] = oHeader.ymax;
        return box;
    }

    /**
     * Same caching and state rules as getPolyLinePoints, using the polygon header; both store into
     * the same fields.
     */
    public double[][] getPolygonPoints() throws NoSuchPointsException {
        if (this.polylinePoints[0] != null) {
             return this.polylinePoints;
            
        }
        if (this.inFile == null || this.objectHeader == null
                || this.readObject) {
             throw new NoSuchPointsException();
            
        }
        ShapeObjectPolygonHeader oHeader = (ShapeObjectPolygonHeader) this.objectHeader;
        if (oHeader.numberParts <= 0 || oHeader.numberPoints <= 0) {
             throw new NoSuchPointsException();
            
        }
        try {
            this.readPolygonPoints(oHeader);
            this.readObject = true;
            return this.polylinePoints;
        } catch (IOException exp) {
            throw new NoSuchPointsException();
        }
    }

    /**
     * Same flow as getPolygonPoints, returning the parts array.
     */
    public int[] getPolygonParts() throws NoSuchPointsException {
        if (this.polylineParts != null) {
             return this.polylineParts;
            
        }
        if (this.inFile == null || this.objectHeader == null
                || this.readObject) {
             throw new NoSuchPointsException();
            
        }
        ShapeObjectPolygonHeader oHeader = (ShapeObjectPolygonHeader) this.objectHeader;
        if (oHeader.numberParts <= 0 || oHeader.numberPoints <= 0) {
             throw new NoSuchPointsException();
            
        }
        try {
            this.readPolygonPoints(oHeader);
            this.readObject = true;
            return this.polylineParts;
        } catch (IOException exp) {
            throw new NoSuchPointsException();
        }
    }

    public int getPolygonNumberParts() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectPolygonHeader oHeader = (ShapeObjectPolygonHeader) this.objectHeader;
        return oHeader.numberParts;
    }

    public int getPolygonNumberPoints() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectPolygonHeader oHeader = (ShapeObjectPolygonHeader) this.objectHeader;
        return oHeader.numberPoints;
    }

    /**
     * The coordinates come from the object header, so no stream read happens. The result {x, y} is
     * cached in slot 0, and readObject is set true so the next nextObject reads on from the
     * current position. Unlike the other getters, this returns the inner array rather than
     * polylinePoints.
     */
    public double[] getPoint() throws NoSuchPointsException {
        if (this.polylinePoints[0] != null) {
             return this.polylinePoints[0];
            
        }
        if (this.inFile == null || this.objectHeader == null
                || this.readObject) {
             throw new NoSuchPointsException();
            
        }
        ShapeObjectPointHeader oHeader = (ShapeObjectPointHeader) this.objectHeader;
        this.polylinePoints[0] = new double[2];
        this.polylinePoints[0][0] = oHeader.x;
        this.polylinePoints[0][1] = oHeader.y;
        this.readObject = true;
        return this.polylinePoints[0];
    }

    /**
     * Multipoint bodies have no parts array, so polylineParts stays null and the parts getters
     * find no cache.
     */
    private void readMultiPoints(ShapeObjectMultiPointsHeader oHeader)
            throws IOException {
        double[][] points = readLePoints(oHeader.numberPoints);
        this.polylinePoints[0] = points[0];
        this.polylinePoints[1] = points[1];
    }

    /**
     * Same {xmin, ymin, xmax, ymax} copy as the other box getters, taken from the multipoint
     * header.
     */
    public double[] getMultiPointsBox() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectMultiPointsHeader oHeader = (ShapeObjectMultiPointsHeader) this.objectHeader;
        double[] box = new double[4];
        box[0] = oHeader.xmin;
        box[1] = oHeader.ymin;
        box[2] = oHeader.xmax;
        box[3] = oHeader.ymax;
        return box;
    }

    /**
     * Only the point count is checked, since there are no parts; otherwise it follows the same
     * caching and state rules as getPolyLinePoints.
     */
    public double[][] getMultiPoints() throws NoSuchPointsException {
        if (this.polylinePoints[0] != null) {
             return this.polylinePoints;
            
        }
        if (this.inFile == null || this.objectHeader == null
                || this.readObject) {
             throw new NoSuchPointsException();
            
        }
        ShapeObjectMultiPointsHeader oHeader = (ShapeObjectMultiPointsHeader) this.objectHeader;
        if (oHeader.numberPoints <= 0) {
             throw new NoSuchPointsException();
            
        }
        try {
            this.readMultiPoints(oHeader);
            this.readObject = true;
            return this.polylinePoints;
        } catch (IOException exp) {
            throw new NoSuchPointsException();
        }
    }

    public int getMultiPointsNumber() throws NoSuchPointsException {
        if (this.inFile == null || this.objectHeader == null) {
            throw new NoSuchPointsException();
        }
        ShapeObjectMultiPointsHeader oHeader = (ShapeObjectMultiPointsHeader) this.objectHeader;
        return oHeader.numberPoints;
    }

        
}
