/*
 * Writes dBase-style tables with DBFFileWriter, reopens them for update or for reading, and checks
 * the records that DBFFileReader gives back. CAMPI describes three fields: a 10-character text, an
 * 8-digit integer, and a 12-wide number with 3 decimals. A writer created with field descriptors
 * starts a new file. A writer given only a path opens an existing file for update and fails if the
 * file is absent. As the expected arrays show, a field with no decimals reads as a Long and a
 * field with decimals reads as a Double.
 */
package com.fennovik.db.dbf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DBFFileWriteReadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final DBFFile.FieldDescriptor[] CAMPI = {
            new DBFFile.FieldDescriptor('C', "NOME", 10, 0),
            new DBFFile.FieldDescriptor('N', "ABITANTI", 8, 0),
            new DBFFile.FieldDescriptor('N', "QUOTA", 12, 3)};

    @Test
    public void writesAndReadsBackRecords() throws Exception {
        // The path has no extension, but the reopen below adds .dbf, so the writer is expected to
        // append the extension when it creates the file.
        File file = new File(tmp.getRoot(), "comuni");
        DBFFileWriter w = DBFFile.getDBFFileWriter(file, CAMPI);
        w.addRecord(new Object[] {"Milano", Long.valueOf(1350000), Double.valueOf(122.5)});
        w.addRecord(new Object[] {"Como", Long.valueOf(84000), Double.valueOf(201)});
        w.close();

        // reopened for update: one record appended, one replaced
        w = DBFFile.getDBFFileWriter(file.getPath() + ".dbf");
        w.addRecord(new Object[] {"Lodi", Long.valueOf(45000), Double.valueOf(87)});
        // updateRecord takes a zero-based index: index 1 replaces Como, and Lodi, appended just
        // before, stays at index 2.
        w.updateRecord(new Object[] {"Sondrio", Long.valueOf(21000), Double.valueOf(307.25)}, 1);
        w.close();

        DBFFileReader r = DBFFile.getDBFFileReader(file.getPath() + ".dbf");
        // Three records remain: two written, one appended, and one replaced in place rather than
        // added.
        assertEquals(3, r.getRecordsCount());
        assertEquals("QUOTA", r.getFieldDescriptor()[2].getName());
        assertEquals(3, r.getFieldDescriptor()[2].getDecimal());
        assertArrayEquals(new Object[] {"Milano", 1350000L, 122.5}, r.getRecord(0));
        assertArrayEquals(new Object[] {"Sondrio", 21000L, 307.25}, r.getRecord(1));
        assertArrayEquals(new Object[] {"Lodi", 45000L, 87.0}, r.getRecord(2));
        r.close();
    }

    @Test
    public void negativeDecimalKeepsItsSign() throws Exception {
        File file = new File(tmp.getRoot(), "quote.dbf");
        DBFFileWriter w = DBFFile.getDBFFileWriter(file, CAMPI);
        // The value is compared below with zero tolerance, so its sign and every digit must
        // survive the round trip.
        w.addRecord(new Object[] {"Mare", Long.valueOf(-5), Double.valueOf(-0.0375)});
        w.close();
        DBFFileReader r = DBFFile.getDBFFileReader(file);
        // getField takes the record index first and then the field index, so record 0, field 2 is
        // QUOTA.
        assertEquals(-0.0375, (Double) r.getField(0, 2), 0);
        r.close();
    }

    @Test
    public void characterFieldLongerThan255Bytes() throws Exception {
        File file = new File(tmp.getRoot(), "note.dbf");
        // 300 is more than one byte can count, so the test checks that the descriptor still
        // reports 300 and that the text reads back whole.
        char[] nota = new char[300];
        Arrays.fill(nota, 'a');
        DBFFileWriter w = DBFFile.getDBFFileWriter(file, new DBFFile.FieldDescriptor[] {
                new DBFFile.FieldDescriptor('C', "NOTA", 300, 0),
                new DBFFile.FieldDescriptor('N', "ANNO", 4, 0)});
        w.addRecord(new Object[] {new String(nota), Long.valueOf(2024)});
        w.close();
        DBFFileReader r = DBFFile.getDBFFileReader(file);
        assertEquals(300, r.getFieldDescriptor()[0].getLength());
        assertArrayEquals(new Object[] {new String(nota), 2024L}, r.getRecord(0));
        r.close();
    }

    @Test
    public void blankNumberReadsAsZero() throws Exception {
        File file = new File(tmp.getRoot(), "vuoti.dbf");
        DBFFileWriter w = DBFFile.getDBFFileWriter(file, CAMPI);
        w.addRecord(new Object[] {"Milano", Long.valueOf(1350000), Double.valueOf(122.5)});
        w.close();
        // dBase stores a null number as spaces: ABITANTI of record 0 starts after the
        // 129-byte header, the deletion flag and NOME
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // 129 + 1 + 10 = 140, the first byte of ABITANTI in record 0.
            raf.seek(129 + 1 + 10);
            // Eight spaces cover the whole 8-wide field, and the reader is expected to return 0
            // for it.
            raf.write("        ".getBytes());
        }
        DBFFileReader r = DBFFile.getDBFFileReader(file);
        assertArrayEquals(new Object[] {"Milano", 0L, 122.5}, r.getRecord(0));
        r.close();
    }

    @Test
    public void tooLongTextIsRejectedBeforeWriting() throws Exception {
        File file = new File(tmp.getRoot(), "lunghi.dbf");
        DBFFileWriter w = DBFFile.getDBFFileWriter(file, CAMPI);
        try {
            // 'Castelnuovo di Garfagnana' has 25 characters, more than the 10 NOME allows, so the
            // record is refused. The count of 1 below shows that none of it reached the file.
            w.addRecord(new Object[] {"Castelnuovo di Garfagnana", Long.valueOf(5800), Double.valueOf(277)});
            fail();
        } catch (DBFRecordNotValidException expected) {
        }
        w.addRecord(new Object[] {"Lodi", Long.valueOf(45000), Double.valueOf(87)});
        w.close();
        DBFFileReader r = DBFFile.getDBFFileReader(file);
        assertEquals(1, r.getRecordsCount());
        assertArrayEquals(new Object[] {"Lodi", 45000L, 87.0}, r.getRecord(0));
        r.close();
    }

    @Test
    public void rejectsValuesOfTheWrongTypeAndMissingFiles() throws Exception {
        DBFFileWriter w = DBFFile.getDBFFileWriter(new File(tmp.getRoot(), "t"), CAMPI);
        try {
            // ABITANTI is given a Double where a Long is expected, and the writer must reject the
            // record.
            w.addRecord(new Object[] {"Pavia", Double.valueOf(1), Double.valueOf(1)});
            fail();
        } catch (DBFRecordNotValidException expected) {
        }
        w.close();
        try {
            // A writer given only a path opens the file for update, so a file that does not exist
            // fails with an IOException.
            DBFFile.getDBFFileWriter(new File(tmp.getRoot(), "manca.dbf"));
            fail();
        } catch (IOException expected) {
            assertEquals("file not found for update", expected.getMessage());
        }
    }
}
