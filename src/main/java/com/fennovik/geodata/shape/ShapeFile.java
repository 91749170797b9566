/*
 * Static entry point for opening shape files for reading or writing. The reader factories build a
 * ShapeFileReaderImpl (or a ShapeIndexFileReaderImpl for index files) without changing the name.
 * They return it through whichever typed interface the caller asked for, without checking the
 * file's own type. Each writer factory first strips a .shp or .shx suffix, then passes the
 * matching SHAPE_TYPE constant to ShapeFileWriterImpl. getType opens a file just long enough to
 * read its type code and closes it again. Both reader classes extend this class and supply close,
 * getType and getBounds2D.
 */
package com.fennovik.geodata.shape;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;

public abstract class ShapeFile {

    /**
     * Type codes as stored in the header's type field. ShapeFileReaderImpl.open switches on these
     * constants.
     */
    public static final int SHAPE_TYPE_NULLSHAPE = 0;

    public static final int SHAPE_TYPE_POINT = 1;

    public static final int SHAPE_TYPE_POLYLINE = 3;

    public static final int SHAPE_TYPE_POLYGON = 5;

    public static final int SHAPE_TYPE_MULTIPOINT = 8;

    public static final String FILE_EXT_SHP = ".shp";

    public static final String FILE_EXT_SHX = ".shx";

    /**
     * Only subclasses construct instances; callers go through the static factories.
     */
    protected ShapeFile() {

    }

    /**
     * Strips a trailing .shp, then a trailing .shx, matching case-insensitively. So "roads.SHP"
     * becomes "roads" and "roads.shx.shp" also becomes "roads", but "roads.shp.shx" becomes
     * "roads.shp" because the .shp test runs first. Any other name comes back unchanged.
     */
    private static String filterFileName(String nameFile) {
        if (nameFile.toLowerCase().endsWith(FILE_EXT_SHP)) {
            nameFile = nameFile.substring(0,
                    nameFile.length() - FILE_EXT_SHP.length());
        }
        if (nameFile.toLowerCase().endsWith(FILE_EXT_SHX)) {
            nameFile = nameFile.substring(0,
                    nameFile.length() - FILE_EXT_SHX.length());
        }
        return nameFile;
    }

    public static ShapeIndexFileReader getShapeIndexFileReader(File inFile)
            throws IOException {
        return new ShapeIndexFileReaderImpl(inFile);
    }

    public static ShapeIndexFileReader getShapeIndexFileReader(String fileName)
            throws IOException {
        return new ShapeIndexFileReaderImpl(fileName);
    }

    /**
     * All four typed reader factories return the same ShapeFileReaderImpl class; the interface
     * only narrows which getters the caller sees. Those getters cast the object header to the
     * class chosen from the file's type code, so the interface picked must match what getType
     * reports.
     */
    public static ShapeFilePolyLineReader getShapeFilePolyLineReader(File inFile)
            throws IOException {
        return new ShapeFileReaderImpl(inFile);
    }

    public static ShapeFilePolyLineReader getShapeFilePolyLineReader(String fileName)
            throws IOException {
        return new ShapeFileReaderImpl(fileName);
    }

    public static ShapeFileMultiPointsReader getShapeFileMultiPointsReader(File inFile)
            throws IOException {
        return new ShapeFileReaderImpl(inFile);
    }

    public static ShapeFileMultiPointsReader getShapeFileMultiPointsReader(String fileName)
            throws IOException {
        return new ShapeFileReaderImpl(fileName);
    }

    public static ShapeFilePointReader getShapeFilePointReader(File inFile)
            throws IOException {
        return new ShapeFileReaderImpl(inFile);
    }

    public static ShapeFilePointReader getShapeFilePointReader(String fileName)
            throws IOException {
        return new ShapeFileReaderImpl(fileName);
    }

    public static ShapeFilePolygonReader getShapeFilePolygonReader(File inFile)
            throws IOException {
        return new ShapeFileReaderImpl(inFile);
    }

    public static ShapeFilePolygonReader getShapeFilePolygonReader(String fileName)
            throws IOException {
        return new ShapeFileReaderImpl(fileName);
    }

    /**
     * The writer receives the path without a .shp or .shx ending, whatever case the caller used.
     */
    public static ShapeFileMultiPointsWriter getShapeFileMultiPointsWriter(
            File file) throws IOException {
        String nameFile = filterFileName(file.getAbsolutePath());
        file = new File(nameFile);
        return new ShapeFileWriterImpl(file, SHAPE_TYPE_MULTIPOINT);
    }

    public static ShapeFileMultiPointsWriter getShapeFileMultiPointsWriter(
            String nameFile) throws IOException {
        nameFile = filterFileName(nameFile);
        return new ShapeFileWriterImpl(nameFile, SHAPE_TYPE_MULTIPOINT);
    }

    public static ShapeFilePointWriter getShapeFilePointWriter(File file)
            throws IOException {
        String nameFile = filterFileName(file.getAbsolutePath());
        file = new File(nameFile);
        return new ShapeFileWriterImpl(file, SHAPE_TYPE_POINT);
    }

    public static ShapeFilePointWriter getShapeFilePointWriter(String nameFile)
            throws IOException {
        nameFile = filterFileName(nameFile);
        return new ShapeFileWriterImpl(nameFile, SHAPE_TYPE_POINT);
    }

    public static ShapeFilePolyLineWriter getShapeFilePolyLineWriter(File file)
            throws IOException {
        String nameFile = filterFileName(file.getAbsolutePath());
        file = new File(nameFile);
        return new ShapeFileWriterImpl(file, SHAPE_TYPE_POLYLINE);
    }

    public static ShapeFilePolyLineWriter getShapeFilePolyLineWriter(
            String nameFile) throws IOException {
        nameFile = filterFileName(nameFile);
        return new ShapeFileWriterImpl(nameFile, SHAPE_TYPE_POLYLINE);
    }

    public static ShapeFilePolygonWriter getShapeFilePolygonWriter(File file)
            throws IOException {
        String nameFile = filterFileName(file.getAbsolutePath());
        file = new File(nameFile);
        return new ShapeFileWriterImpl(file, SHAPE_TYPE_POLYGON);
    }

    public static ShapeFilePolygonWriter getShapeFilePolygonWriter(
            String nameFile) throws IOException {
        nameFile = filterFileName(nameFile);
        return new ShapeFileWriterImpl(nameFile, SHAPE_TYPE_POLYGON);
    }

    /**
     * Chooses the reader class by extension, case-insensitively. A name with neither suffix, or an
     * IOException while opening or closing, yields SHAPE_TYPE_NULLSHAPE. So the result does not
     * distinguish a null-shape file from an unreadable one.
     */
    public static int getType(String fileName) {
        ShapeFile shp;
        try {
            if (fileName.toLowerCase().endsWith(FILE_EXT_SHP)) {
                shp = new ShapeFileReaderImpl(fileName);
                int type = shp.getType();
                shp.close();
                return type;
            } else if (fileName.toLowerCase().endsWith(FILE_EXT_SHX)) {
                shp = new ShapeIndexFileReaderImpl(fileName);
                int type = shp.getType();
                shp.close();
                return type;
            }
            return SHAPE_TYPE_NULLSHAPE;
        } catch (IOException exp) {
            return SHAPE_TYPE_NULLSHAPE;
        }
    }

    /**
     * Uses the absolute path, so the same extension test applies.
     */
    public static int getType(File file) {
        return getType(file.getAbsolutePath());
    }

    /**
     * Package-private hooks; getType(String) calls getType and then close on whichever reader it
     * opened.
     */
    abstract void close() throws IOException;

    abstract int getType();

    abstract Rectangle2D getBounds2D();

}
