/*
 * Reads one GRIB file in two passes, all from the constructor. The first pass checks the end
 * marker, then repeatedly finds a "GRIB" header with seekHeader and, for edition 1 records, reads
 * the IS, PDS, optional GDS, BMS and BDS sections in that order. Each set of sections is wrapped
 * in a GribRecord, and the reader jumps to the computed record end. The offset fields carry state
 * from record to record. The second pass looks up each record's parameter, and for parameter 228
 * it lays the data on an nx by ny grid and prints the value nearest a fixed coordinate, using
 * trovaIndici.
 */
package com.fennovik.test;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.GribRecord;
import com.fennovik.grib.grib1.GribPDSParamTable;
import com.fennovik.grib.section.BDSReader;
import com.fennovik.grib.section.BMSReader;
import com.fennovik.grib.section.EndReader;
import com.fennovik.grib.section.GDSReader;
import com.fennovik.grib.section.ISReader;
import com.fennovik.grib.section.PDSReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReaderGrib {

    protected static Log log = LogFactory.getLog(ReaderGrib.class);
    /**
     * Only assigned, when the PDS centre is not 98, to the position just after the PDS/GDS reads;
     * for centre 98 it keeps the previous record's value.
     */
    int dataOffset; // inizio data section in byte
    /**
     * Set only when the PDS reports a GDS, so a record without one reuses the previous record's
     * value, or zero for the first record.
     */
    int initOffsetRecord; // inizio record corrente in byte
    int endOffsetRecord; // fine record corrente in byte

    public ReaderGrib() {

        String pathDir = "";
        String nomeFile = "";

        pathDir = "C:\\gribFile\\18gen\\";
        nomeFile = "J0D01170000011718001";
        nomeFile = "J0D01170000011912001";
        nomeFile = "J0D01161800011618001";
        nomeFile = "J0D01171200012700001";
        nomeFile = "J0D01180000012400001";
        pathDir = "E:\\DevApps\\sinergie_backend\\grib\\y2010\\m2\\d5\\";
        nomeFile = "J0D02050000020500001";



        String path = pathDir + nomeFile;
        ArrayList listRecord = new ArrayList();

        try {
            GribFile gribFile = new GribFile(path, "r");

            EndReader end = new EndReader(gribFile);
            if (end.isFileComplete()) {
                log.debug("<<<<end file corretto>>>");
            } else {
                log.error("end of file ('7777')non presente");
            }

            // The loop ends once seekHeader has run to the file length without a match, because
            // that leaves the position at the stop.
            while (gribFile.getPosCurrent() < gribFile.getLenghtFile()) {
                if (this.seekHeader(gribFile, gribFile.getLenghtFile())) {
                    ISReader is = new ISReader(gribFile);

                    // leggo la sezione INDICATOR
                    int startSectionIS = 0;
                    int endSectionIS = startSectionIS + is.getLength(); // lunghezza della section IS
                    // Computed from the position right after ISReader: the record's total length
                    // minus the indicator length is added. For example, position 1008, total 5000
                    // and IS length 8 give 6000.
                    endOffsetRecord = (int) (gribFile.getPosCurrent()
                            + is.getGribLength() - is.getLength()); // fine del record corrente

                    // Only edition 1 is decoded; edition 0 and 2 records are skipped, and only the
                    // divider line is logged.
                    if (is.getEdition() == 0) {
                    } else {
                        if (is.getEdition() == 1) {
                            int startSectionPDS = endSectionIS;

                            //leggo la section PDS
                            PDSReader pds = new PDSReader(gribFile);

                            int endSectionPDS = startSectionPDS + pds.getLengthSection();
                            int startSectionGDS = endSectionPDS;
                            GDSReader gds = null;

                            //leggo  la section GDS
                            if (pds.getGDSExists()) {
                                // Taken after the PDS has been read, so it is the position where
                                // the GDS starts, not where "GRIB" was found.
                                initOffsetRecord = gribFile.getPosCurrent(); // inizio record corrente
                                gds = new GDSReader(gribFile);
                            }

                            if (pds.getCenter() != 98) {
                                dataOffset = gribFile.getPosCurrent(); // inizio data section
                            }

                            int endSectionGDS = startSectionGDS + (gds != null ? gds.getLengthSection() : 0);
                            int startSectionBMS = endSectionGDS;

                            // leggo la sezione BMS
                            BMSReader bms = new BMSReader(gribFile);

                            int endSectionBMS = startSectionBMS + bms.getLengthSection();

                            // leggo la sezione BDS
                            BDSReader bds = new BDSReader(gribFile, pds.getDecimalScale(), bms, gds, initOffsetRecord, endOffsetRecord);
                            // Jumping to the computed end makes the next header search start after
                            // this record, however far the BDS read actually went.
                            gribFile.moveIndex(endOffsetRecord);

                            GribRecord gribRecord = new GribRecord(is, pds, gds, bds, initOffsetRecord, endOffsetRecord);
                            listRecord.add(gribRecord);

                            log.debug(pds.getParameterNumber() + "init offset: " + initOffsetRecord + "     end offset: " + endOffsetRecord);
                            // A null data array is not logged at all; an empty one is logged as an
                            // error.
                            if (bds.getData() != null) {
                                if (bds.getData().length > 0) {
                                    log.debug("########-valori letti: " + bds.getData().length + "-########");
                                } else {
                                    log.error("########-valori letti: " + bds.getData().length + "-########");
                                }
                            }
                        } else if (is.getEdition() == 2) {
                        } else {
                            // non è un grib file
                            log.error("!!!!!!!!non \u00e8 un grib file!!!!!!!!!!!");
                        }
                    }
                    log.debug("#########################################");
                }

            }

            //test su ogni record
            boolean check = false;
            Iterator iter = listRecord.iterator();

            while (iter.hasNext()) {
                // Raw list, so each element is cast back to the GribRecord added in the first
                // pass.
                GribRecord gribRec = (GribRecord) iter.next();
                ISReader is = gribRec.getISReader();
                PDSReader pds = gribRec.getPDSReader();
                GDSReader gds = gribRec.getGDSReader();
                BDSReader bds = gribRec.getBDSReader();


                // cerco nella tabella dei parmetri le caratteristiche del parametro
                GribPDSParamTable.Parameter parameter;
                int par = pds.getParameterNumber();
                parameter = GribPDSParamTable.getParameter(par);

                log.debug("numPar: " + parameter.getNumParameter() + "   name: " + parameter.getName() + "    description: " + parameter.getDescription() + "    unit: " + parameter.getUnit());

                // check is set before the null test, so a 228 record with no data still counts as
                // found.
                if (par == 228) {

                    check = true;

                    if (bds.getData() == null) {
                        continue;
                    }

                    if (bds.getData().length > 0) {
                        // At most 50 values are printed, fewer if the array is shorter.
                        for (int i = 0; (i < bds.getData().length)&&(i < 50); i++) {
                            System.out.println(bds.getData()[i]);
                    }
                }

                    // Indexed [x][y], matching the nx/ny order of the fill below.
                    float[][] griglia = new float [gds.getNx()] [gds.getNy()];

                    double lonIni = gds.getLon1();
                    double latIni = gds.getLat1();
                    double dx = gds.getdx();
                    double dy = gds.getdy();
                    double X = 9; //coordinata di Milano
                    double Y = 49;
                    int indexX;
                    int indexY;

                    int nx = gds.getNx();
                    int ny = gds.getNy();
                    int t = 0;

                    // Data are taken with x varying fastest, so value t lands at r = t mod nx and
                    // c = t / nx; with nx 3, t 4 goes to [1][1].
                    for (int c = 0; c < gds.getNy(); c++) {
                        for (int r = 0; r < gds.getNx(); r++) {
                            griglia[r][c] = bds.getData()[t];
                            t++;
                        }
                    }

                    // Longitudes use the x origin and step, latitudes the y ones; each call
                    // returns -1 when the point falls outside the grid.
                    indexX = trovaIndici(lonIni, dx, X, nx, gds);
                    indexY = trovaIndici(latIni, dy, Y, ny, gds);

                    if (indexX != -1 && indexY != -1) {
                        System.out.println("pioggia milano[" + indexX + "][" + indexY + "]" + griglia[indexX][indexY]);
                    }
                    log.debug("#################################################");
                }
            }
            if (check == false) {
                log.error("ATTENZIONE!!!! PARAMETRO 228 NON TROVATO!!!!!!!!!!!!!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

  /**
   * Matches the bytes G, R, I, B in sequence and leaves the file positioned just after the B. Any
   * other byte resets the match, while a stray 'G' restarts it at 1, so "GGRIB" is still found. It
   * returns false when the position reaches stop.
   */
  private boolean seekHeader(GribFile gribFile, long stop) throws IOException
  {
    StringBuffer hdr = new StringBuffer();
    char c;
    int match = 0;

    while (gribFile.getPosCurrent() < stop)
    {
      c = (char) gribFile.read();
      hdr.append(c);

      if (c == 'G')
      {
        match = 1;
      }
      else if (c == 'R' && match == 1)
      {
        match = 2;
      }
      else if (c == 'I' && match == 2)
      {
        match = 3;
      }
      else if (c == 'B' && match == 3)
      {
        match = 4;
        return true;
      }
      else
      {
        match = 0;
      }
    }

    // finish at eof
    return false;
  }

    public static void main(String[] args) {
        // All reading and printing happen inside the constructor; the instance is not used
        // afterwards.
        ReaderGrib readergrib = new ReaderGrib();


    }

    private int trovaIndici(double d, double dx2, double X, int nx, GDSReader gds) {
        // Point i lies at d + i * dx2 (the step is negative when the grid runs backwards).
        long i = Math.round((X - d) / dx2);
        // Rounds to the nearest grid point. With origin -10, step 0.5 and target 9, (9 - -10) /
        // 0.5 = 38, valid only if nx > 38.
        return (i >= 0 && i < nx) ? (int) i : -1;
    }
}
