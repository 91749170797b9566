import com.fennovik.db.dbf.DBFFile;
import com.fennovik.db.dbf.DBFFileReader;
import com.fennovik.db.dbf.DBFFileWriter;
import com.fennovik.geodata.shape.SIFRecordOffset;
import com.fennovik.geodata.shape.ShapeFile;
import com.fennovik.geodata.shape.ShapeFilePolyLineReader;
import com.fennovik.geodata.shape.ShapeFilePolyLineWriter;
import com.fennovik.geodata.shape.ShapeIndexFileReader;
import com.fennovik.grib.GribFile;
import com.fennovik.grib.grib1.GribPDSParamTable;
import com.fennovik.grib.section.BDSReader;
import com.fennovik.grib.section.GDSReader;
import com.fennovik.grib.section.ISReader;
import com.fennovik.grib.section.PDSReader;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Example of the com.fennovik library: writes a shapefile and reads it back, writes and reads a
 * dBase table, and decodes a small GRIB edition 1 file that it makes. Files go to a temporary
 * folder; the GRIB parameter table is read from the working folder (run it from the project).
 */
public class LibraryExample {

    public static void main(String[] args) throws Exception {
        File dir = Files.createTempDirectory("fennovik").toFile();

        // Shapefile: one polyline of two parts, read back through the .shx index
        File shp = new File(dir, "strade.shp");
        ShapeFilePolyLineWriter sw = ShapeFile.getShapeFilePolyLineWriter(shp);
        sw.addPolyline(1, 5, new int[] {0, 2}, new double[][] {{9.0, 9.1, 9.2, 9.3, 9.4}, {45.4, 45.5, 45.6, 45.5, 45.4}});
        sw.close();
        ShapeIndexFileReader shx = ShapeFile.getShapeIndexFileReader(new File(dir, "strade.shx"));
        ShapeFilePolyLineReader sr = ShapeFile.getShapeFilePolyLineReader(shp);
        while (shx.hasNext()) {
            sr.nextObjectWithoutHeader(((SIFRecordOffset) shx.next()).getOffset());
            double[][] p = sr.getPolyLinePoints();
            System.out.println("shapefile: parts " + Arrays.toString(sr.getPolyLineParts())
                    + " x " + Arrays.toString(p[0]) + " y " + Arrays.toString(p[1]));
        }
        shx.close();
        sr.close();

        // dBase table: two records, read back
        DBFFile.FieldDescriptor[] fields = {new DBFFile.FieldDescriptor('C', "NOME", 10, 0),
                new DBFFile.FieldDescriptor('N', "ABITANTI", 8, 0), new DBFFile.FieldDescriptor('N', "QUOTA", 10, 2)};
        DBFFileWriter dw = DBFFile.getDBFFileWriter(new File(dir, "comuni"), fields);
        dw.addRecord(new Object[] {"Milano", 1350000L, 122.5});
        dw.addRecord(new Object[] {"Sondrio", 21000L, 307.0});
        dw.close();
        DBFFileReader dr = DBFFile.getDBFFileReader(new File(dir, "comuni.dbf"));
        for (int i = 0; i < dr.getRecordsCount(); i++) {
            System.out.println("dbf: " + Arrays.toString(dr.getRecord(i)));
        }
        dr.close();

        // GRIB edition 1: IS, PDS (parameter 228, D = 1), 3x2 lat/lon GDS, BDS of 8-bit values, "7777"
        byte[] grib = {'G', 'R', 'I', 'B', 0, 0, 90, 1,
                0, 0, 28, (byte) 128, 98, 0, (byte) 255, (byte) 0x80, (byte) 228, 1, 0, 0, 10, 2, 5, 0, 0,
                1, 0, 0, 0, 0, 0, 0, 21, 0, 0, 1,
                0, 0, 32, 0, (byte) 255, 0, 0, 3, 0, 2, 0, (byte) 0xB3, (byte) 0xB0, 0, 0x1F, 0x40, (byte) 0x80,
                0, (byte) 0xAF, (byte) 0xC8, 0, 0x27, 0x10, 3, (byte) 0xE8, 3, (byte) 0xE8, 0, 0, 0, 0, 0,
                0, 0, 18, 8, 0, 0, 0, 0, 0, 0, 8, 0, 3, 7, 12, 25, 40, 0,
                '7', '7', '7', '7'};
        File gf = new File(dir, "pioggia.grb");
        Files.write(gf.toPath(), grib);
        GribFile f = new GribFile(gf.getPath(), "r");
        f.moveIndex(4);
        ISReader is = new ISReader(f);
        int end = (int) (f.getPosCurrent() + is.getGribLength() - is.getLength());
        PDSReader pds = new PDSReader(f);
        int gdsStart = f.getPosCurrent();
        GDSReader gds = new GDSReader(f);
        BDSReader bds = new BDSReader(f, pds.getDecimalScale(), null, gds, gdsStart, end);
        GribPDSParamTable.Parameter par = GribPDSParamTable.getParameter(pds.getParameterNumber());
        System.out.println("grib: " + par.getName() + " (" + par.getDescription() + ", " + par.getUnit() + ") grid "
                + gds.getNx() + "x" + gds.getNy() + " from " + gds.getLat1() + "N " + gds.getLon1() + "E: "
                + Arrays.toString(bds.getData()));
    }
}
