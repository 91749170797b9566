package it.obvarel.client.data;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.formula.ZonaTermica;
import it.obvarel.client.util.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class ExcelReport {
    /**
     * This is the row cursor shared by every writer of the current sheet. Each writer adds its
     * rows at riga and leaves it on the next free row, and it is reset to 0 whenever a new sheet
     * is started.
     */
    private int riga = 0;
    /**
     * This is the position for the next createSheet. It is incremented after each one, so sheets
     * keep the order in which they were created.
     */
    private int foglio = 0;
    private WritableCellFormat cellFormatDefault;
    private WritableCellFormat cellFormatDescrizione;

    /**
     * The header writers read indices 0 to 11 into columns 4 to 15, so exactly twelve labels are
     * needed.
     */
    private ArrayList<String> mesi = new ArrayList<>(Arrays.asList("Gen.", "Feb.", "Mar.", "Apr", "Mag.", "Giu.", "Lug.", "Ago.", "Sett.", "Ott.", "Nov.", "Dic."));
    /**
     * Each entry pairs by index with unitaMisuraServRisc and descrizioniServRisc, and with the
     * getter chosen for that index in addRowResultServRisc.
     */
    private ArrayList<String> grandezzeServRisc = new ArrayList<>(Arrays.asList("FCe", "EtaeH", "QHEL", "QHdL", "QHsL", "WHe", "WHd", "WHs", "QHGout"));
    private ArrayList<String> unitaMisuraServRisc = new ArrayList<>(Arrays.asList("[-]", "[-]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));
    /**
     * Each entry pairs by index with unitaMisuraServACS and descrizioniServACS, and with the
     * getter chosen for that index in addRowResultServACS.
     */
    private ArrayList<String> grandezzeServACS = new ArrayList<>(Arrays.asList("QWEL", "QWdL", "QWsL", "WWe", "WWd", "WWs", "QHGout"));
    private ArrayList<String> unitaMisuraServACS = new ArrayList<>(Arrays.asList("[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]", "[kWh]"));

    /**
     * This creates one sheet at position foglio and writes one header-plus-data block per
     * ramificazione, in list order.
     */
    private void workbookServizioACS(WritableWorkbook workbook, ArrayList<String> ramificazioni) {
        WritableSheet sheet = workbook.createSheet("Servizio (ACS)", foglio);
        foglio++;
        // Columns 4 to 15 are the twelve month columns.
        sheet.setColumnView(0, 15);
        sheet.setColumnView(1, 10);
        sheet.setColumnView(2, 30);
        sheet.setColumnView(3, 10);
        sheet.setColumnView(4, 8);
        sheet.setColumnView(5, 8);
        sheet.setColumnView(6, 8);
        sheet.setColumnView(7, 8);
        sheet.setColumnView(8, 8);
        sheet.setColumnView(9, 8);
        sheet.setColumnView(10, 8);
        sheet.setColumnView(11, 8);
        sheet.setColumnView(12, 8);
        sheet.setColumnView(13, 8);
        sheet.setColumnView(14, 8);
        sheet.setColumnView(15, 8);

        riga = 0;

        for (int z = 0; z < ramificazioni.size(); z++) {
            createResultServACS(sheet, ramificazioni.get(z));
        }
    }

    private void createResultServACS(WritableSheet sheet, String ramificazione) {
        addColumRowIntestazione(sheet, "Ramificazione");
        addRowResultServACS(sheet, ramificazione);
        // This leaves two blank rows between blocks. For example, the first ACS block has its
        // header on rows 0-1 and data on rows 2-8, riga is 9 after the last row, and the next
        // block starts at row 11.
        riga += 2;
    }

    private void addRowResultServACS(WritableSheet sheet, String ramificazione) {

        // The loop bound is descrizioniServACS, while grandezzeServACS and unitaMisuraServACS are
        // read with the same i, so they need at least as many entries. An
        // IndexOutOfBoundsException is not among the caught exceptions and leaves the method. The
        // i branches follow grandezzeServACS, QWEL first and QHGout last.
        for (int i = 0; i < descrizioniServACS.size(); i++) {
            try {
                sheet.setRowView(riga, 600, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            try {
                Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
                Label label = new Label(0, riga, ramificazione, cellFormatDefault);
                sheet.addCell(label);

                label = new Label(1, riga, grandezzeServACS.get(i), cellFormatDefault);
                sheet.addCell(label);

                label = new Label(2, riga, descrizioniServACS.get(i), cellFormatDescrizione);
                sheet.addCell(label);

                label = new Label(3, riga, unitaMisuraServACS.get(i), cellFormatDefault);
                sheet.addCell(label);

                if (i == 0) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQwel());
                }
                if (i == 1) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQwdl());
                }
                if (i == 2) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQwsl());
                }
                if (i == 3) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWwe());
                }
                if (i == 4) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWwd());
                }
                if (i == 5) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWws());
                }
                if (i == 6) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhgout());
                }

                // This is reached only when every cell of the row was written. After a caught jxl
                // error riga stays put, and the next quantity is written over the same row.
                riga++;
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        }
    }

    private void workbookServizioRiscaldamento(WritableWorkbook workbook, ArrayList<String> ramificazioni) {
        WritableSheet sheet = workbook.createSheet("Servizio (Riscaldamento)", foglio);
        foglio++;
        sheet.setColumnView(0, 15);
        sheet.setColumnView(1, 10);
        sheet.setColumnView(2, 30);
        sheet.setColumnView(3, 10);
        sheet.setColumnView(4, 8);
        sheet.setColumnView(5, 8);
        sheet.setColumnView(6, 8);
        sheet.setColumnView(7, 8);
        sheet.setColumnView(8, 8);
        sheet.setColumnView(9, 8);
        sheet.setColumnView(10, 8);
        sheet.setColumnView(11, 8);
        sheet.setColumnView(12, 8);
        sheet.setColumnView(13, 8);
        sheet.setColumnView(14, 8);
        sheet.setColumnView(15, 8);

        riga = 0;

        for (int z = 0; z < ramificazioni.size(); z++) {
            createResultServRisc(sheet, ramificazioni.get(z));
        }
    }

    private void createResultServRisc(WritableSheet sheet, String ramificazione) {
        addColumRowIntestazione(sheet, "Ramificazione");
        addRowResultServRisc(sheet, ramificazione);
        riga += 2;
    }

    private void addRowResultIndicatori(WritableSheet sheet) {
        for (int i = 0; i < descrizioniIndicatori.size(); i++) {
            try {
                // For rows 5 to 12 this height is overwritten with 300 by
                // writeDataMonthsDatiCarburanti, which sets the same row first.
                sheet.setRowView(riga, 1200, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            try {
                Label label = new Label(0, riga, grandezzeIndicatori.get(i), cellFormatDefault);
                // Rows 5 to 12 are broken down by fuel. Their first three columns are merged over
                // 8 rows to cover the block written by writeDataMonthsDatiCarburanti, so the
                // layout lines up only when there are 8 fuel ids.
                if (i >= 5 && i <= 12) {
                    sheet.mergeCells(0, riga, 0, riga + 7);
                } else {
                    sheet.mergeCells(0, riga, 0, riga);
                }
                sheet.addCell(label);

                label = new Label(1, riga, descrizioniIndicatori.get(i), cellFormatDescrizione);
                if (i >= 5 && i <= 12) {
                    sheet.mergeCells(1, riga, 1, riga + 7);
                } else {
                    sheet.mergeCells(1, riga, 1, riga);
                }
                sheet.addCell(label);

                label = new Label(2, riga, unitaMisuraIndicatori.get(i), cellFormatDefault);
                if (i >= 5 && i <= 12) {
                    sheet.mergeCells(2, riga, 2, riga + 7);
                } else {
                    sheet.mergeCells(2, riga, 2, riga);
                }
                sheet.addCell(label);

                // Column 3 is the "Combustibile" column. For fuel rows
                // writeDataMonthsDatiCarburanti fills it with fuel names; the other rows get "-".
                if (i < 5 || i > 12) {
                    label = new Label(3, riga, "-", cellFormatDefault);
                    sheet.mergeCells(3, riga, 3, riga);
                    sheet.addCell(label);
                }

                // The index i also reads grandezzeIndicatori, descrizioniIndicatori and
                // unitaMisuraIndicatori, so the branch order must follow those lists.
                if (i == 0) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getFhh());
                }
                if (i == 1) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getFhw());
                }
                if (i == 2) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getfWRisVent());
                }
                if (i == 3) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getfWACS());
                }
                if (i == 4) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getfWIll());
                }
                if (i == 5) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getFghq());
                }
                if (i == 6) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getFghel());
                }
                if (i == 7) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelRisVent());
                }
                if (i == 8) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelACS());
                }
                if (i == 9) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelIll());
                }
                if (i == 10) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelComboRis());
                }
                if (i == 11) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelComboACS());
                }
                if (i == 12) {
                    writeDataMonthsDatiCarburanti(sheet, 4, Calculate.dataReportIndicatori.getrFuelComboIll());
                }
                if (i == 13) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.geteElDel());
                }
                if (i == 14) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.geteElreq());
                }
                if (i == 15) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getEph());
                }
                if (i == 16) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getEpw());
                }
                if (i == 17) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getEpl());
                }
                if (i == 18) {
                    writeDataMonths(sheet, 4, Calculate.dataReportIndicatori.getCo2());
                }
                riga++;
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * This writes one row per fuel from DBManager.getCombustibili(): the fuel description goes in
     * column startCol - 1 and twelve values follow from startCol. data is indexed by period, and
     * each entry is keyed by fuel id.
     */
    private void writeDataMonthsDatiCarburanti(WritableSheet sheet, int startCol, ArrayList<Hashtable<String, Double>> data) throws RowsExceededException, WriteException {
        ArrayList<String> carburanti = DBManager.getCombustibili().getId();

        for (int c = 0; c < carburanti.size(); c++) {
            try {
                sheet.setRowView(riga, 300, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            Label labelCarburante = new Label(startCol - 1, riga, DBManager.getCombustibili().getDescrizioni().get(c), cellFormatDescrizione);
            sheet.addCell(labelCarburante);

            // col counts month columns from startCol. With startCol 4, data index 3 lands under
            // "Gen." in column 4 and index 11 under "Sett." in column 12. Indices 0, 1 and 2 land
            // under "Ott.", "Nov." and "Dic." in columns 13 to 15. data must therefore hold at
            // least 12 tables.
            int col = 0;
            // data indices are written in the order 3-6, 7-11, then 0-2
            for (int m = 3; m < 7; m++) {

                // A stored -1 is shown as "0.00" and NaN as an empty cell, and -1 is tested first.
                // Double.equals treats NaN as equal to NaN, which == would not. Every fuel id must
                // be a key in each month's table: a missing key gives null, and unboxing it for
                // the -1 test throws.
                Label label = new Label(col + startCol, riga, data.get(m).get(carburanti.get(c)) == -1 ? "0.00" : (data.get(m).get(carburanti.get(c)).equals(Double.NaN) ? "" : Utils.formatDecimals(data.get(m).get(carburanti.get(c)), 2)), cellFormatDefault);
                try {
                    sheet.addCell(label);
                } catch (RowsExceededException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
                col++;
            }

            int mStart = 7;
            int mFinich = 12;
            for (int m = mStart; m < mFinich; m++) {
                Label label = new Label(col + startCol, riga, data.get(m).get(carburanti.get(c)) == -1 ? "0.00" : (data.get(m).get(carburanti.get(c)).equals(Double.NaN) ? "" : Utils.formatDecimals(data.get(m).get(carburanti.get(c)), 2)), cellFormatDefault);
                try {
                    sheet.addCell(label);
                } catch (RowsExceededException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
                col++;
            }

            for (int m = 0; m < 3; m++) {
                Label label = new Label(col + startCol, riga, data.get(m).get(carburanti.get(c)) == -1 ? "0.00" : (data.get(m).get(carburanti.get(c)).equals(Double.NaN) ? "" : Utils.formatDecimals(data.get(m).get(carburanti.get(c)), 2)), cellFormatDefault);
                try {
                    sheet.addCell(label);
                } catch (RowsExceededException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
                col++;
            }

            // riga advances only between fuels, so a block of n fuels takes n rows and leaves riga
            // on the last one. The caller's riga++ then moves past the block.
            if (c + 1 < carburanti.size())
                riga++;
        }
    }

    /**
     * The layout matches addColumRowIntestazione, but the first four headings follow the columns
     * written by addRowResultIndicatori, with "Combustibile" in column 3.
     */
    private void addColumRowIntestazioneIndicatori(WritableSheet sheet) {
        try {
            sheet.setRowView(riga, 600, false);
        } catch (RowsExceededException e) {
            e.printStackTrace();
        }
        try {
            Label label = new Label(0, riga, "Grandezza", cellFormatDefault);
            sheet.mergeCells(0, riga, 0, riga + 1);
            sheet.addCell(label);
            label = new Label(1, riga, "Descrizione", cellFormatDefault);
            sheet.mergeCells(1, riga, 1, riga + 1);
            sheet.addCell(label);
            label = new Label(2, riga, "Unità di misura", cellFormatDefault);
            sheet.mergeCells(2, riga, 2, riga + 1);
            sheet.addCell(label);
            label = new Label(3, riga, "Combustibile", cellFormatDefault);
            sheet.mergeCells(3, riga, 3, riga + 1);
            sheet.addCell(label);
            label = new Label(4, riga, "Periodo di calcolo", cellFormatDefault);
            // "Periodo di calcolo" spans the twelve month columns 4 to 15 on the first header row.
            sheet.mergeCells(4, riga, 15, riga);
            sheet.addCell(label);

            for (int i = 0; i < 12; i++) {
                label = new Label(4 + i, riga + 1, mesi.get(i), cellFormatDefault);
                sheet.setRowView(riga + 1, 600, false);
                sheet.addCell(label);
            }
            riga += 2;
        } catch (RowsExceededException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    private void addRowResultServRisc(WritableSheet sheet, String ramificazione) {

        // The loop bound is descrizioniServRisc, while grandezzeServRisc and unitaMisuraServRisc
        // are read with the same i and hold 9 entries. The i branches follow grandezzeServRisc,
        // FCe first and QHGout last.
        for (int i = 0; i < descrizioniServRisc.size(); i++) {
            try {
                sheet.setRowView(riga, 600, false);
            } catch (RowsExceededException e) {
                e.printStackTrace();
            }

            try {
                Integer indiceRamificazione = XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), ramificazione);
                Label label = new Label(0, riga, ramificazione, cellFormatDefault);
                sheet.addCell(label);

                label = new Label(1, riga, grandezzeServRisc.get(i), cellFormatDefault);
                sheet.addCell(label);

                label = new Label(2, riga, descrizioniServRisc.get(i), cellFormatDescrizione);
                sheet.addCell(label);

                label = new Label(3, riga, unitaMisuraServRisc.get(i), cellFormatDefault);
                sheet.addCell(label);

                if (i == 0) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getFce());
                }
                if (i == 1) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getEtaeeH());
                }
                if (i == 2) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhel());
                }
                if (i == 3) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhdl());
                }
                if (i == 4) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhsl());
                }
                if (i == 5) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWhe());
                }
                if (i == 6) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWhd());
                }
                if (i == 7) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getWhs());
                }
                if (i == 8) {
                    writeDataMonths(sheet, 4, Calculate.dataReportHashRamificazioni.get(indiceRamificazione).getQhgout());
                }

                riga++;
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This writes a two-row header at riga. Columns 0 to 3 are merged vertically, and the month
     * labels go on the second row. On success riga ends two rows lower.
     */
    private void addColumRowIntestazione(WritableSheet sheet, String intestPrimaCol) {
        try {
            sheet.setRowView(riga, 600, false);
        } catch (RowsExceededException e) {
            e.printStackTrace();
        }
        try {
            Label label = new Label(0, riga, intestPrimaCol, cellFormatDefault);
            sheet.mergeCells(0, riga, 0, riga + 1);
            sheet.addCell(label);
            label = new Label(1, riga, "Grandezza", cellFormatDefault);
            sheet.mergeCells(1, riga, 1, riga + 1);
            sheet.addCell(label);
            label = new Label(2, riga, "Descrizione", cellFormatDefault);
            sheet.mergeCells(2, riga, 2, riga + 1);
            sheet.addCell(label);
            label = new Label(3, riga, "Unità di misura", cellFormatDefault);
            sheet.mergeCells(3, riga, 3, riga + 1);
            sheet.addCell(label);
            label = new Label(4, riga, "Periodo di calcolo", cellFormatDefault);
            sheet.mergeCells(4, riga, 15, riga);
            sheet.addCell(label);

            for (int i = 0; i < 12; i++) {
                label = new Label(4 + i, riga + 1, mesi.get(i), cellFormatDefault);
                sheet.setRowView(riga + 1, 600, false);
                sheet.addCell(label);
            }
            riga += 2;
        } catch (RowsExceededException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    private void workbookInvolucro(WritableWorkbook workbook, List<ZonaTermica> zoneTermiche) {
        WritableSheet sheet = workbook.createSheet("INVOLUCRO", foglio);
        foglio++;
        // This sheet has two more leading columns than the service sheets, so its width-8 columns
        // run from 6 to 17.
        sheet.setColumnView(0, 15);
        sheet.setColumnView(1, 15);
        sheet.setColumnView(2, 15);
        sheet.setColumnView(3, 10);
        sheet.setColumnView(4, 30);
        sheet.setColumnView(5, 10);
        sheet.setColumnView(6, 8);
        sheet.setColumnView(7, 8);
        sheet.setColumnView(8, 8);
        sheet.setColumnView(9, 8);
        sheet.setColumnView(10, 8);
        sheet.setColumnView(11, 8);
        sheet.setColumnView(12, 8);
        sheet.setColumnView(13, 8);
        sheet.setColumnView(14, 8);
        sheet.setColumnView(15, 8);
        sheet.setColumnView(16, 8);
        sheet.setColumnView(17, 8);

        riga = 0;

        for (int z = 0; z < zoneTermiche.size(); z++) {
            createResultInvolucro(sheet, zoneTermiche.get(z));
        }
    }
}
