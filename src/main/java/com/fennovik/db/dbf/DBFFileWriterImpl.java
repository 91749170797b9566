/*
 * Writes dBase tables, either reopening an existing file for update or creating a new one from
 * caller-supplied field descriptors. Both paths build the same field array, whose slot 0 is the
 * one-byte deletion flag, along with a byte buffer per field and a DecimalFormat for numeric
 * fields with decimals. addRecord and updateRecord validate a row with checkRecordFields, then
 * write it with writeRecord at an offset computed from the header size. The record count, header
 * size and record size in the header are brought up to date only by close, so close must run for
 * the file to be readable.
 */
package com.fennovik.db.dbf;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Implementazione di default pe rla scrittura dei file dbf.
 *
 */
final class DBFFileWriterImpl
      extends DBFFile
      implements DBFFileWriter{

  private int numberRecs = 0;
  private int dataPosition = 0;
  private int dataLength = 0;
  private int numberFields = 0;
  
  /**
   * Indexed like fields. Only numeric fields with nonzero decimals get an entry; the rest stay
   * null and are never formatted.
   */
  DecimalFormat[] decForm;
  FieldDescriptor[] fields;
  byte[][] dataBuffer;
  
  DBFFileWriterImpl(){
  }

  DBFFileWriterImpl(String fileName) throws IOException{
    super(fileName, "rw");
    // Parses the header the same way as the reader; the type and date bytes are read only to move
    // past them.
    dbf.readUnsignedByte();
    byte lastUpdateYear = (byte) dbf.read();
    byte lastUpdateMonth = (byte) dbf.read();
    byte lastUpdateDay = (byte) dbf.read();
    numberRecs = dbf.leReadInt();
    dataPosition = dbf.leReadUnsignedShort();
    dataLength = dbf.leReadUnsignedShort();
    numberFields = (dataPosition - HEADER_SIZE) / FIELD_SIZE + 1;
    fields = readFieldDescriptor();
    dataBuffer = new byte[numberFields][];
    decForm = new DecimalFormat[numberFields];
    for(int i=0;i<numberFields;i++){
      dataBuffer[i] = new byte[fields[i].getLength()];
      if(fields[i].dataType == DBFFile.FieldDescriptor.DATA_TYPE_NUMBER &&
         fields[i].decimal!=0){
        decForm[i] = (DecimalFormat)NumberFormat.getNumberInstance(Locale.US);
        decForm[i].applyPattern(getPattern(fields[i].length));
      }
    }
  }
  
  DBFFileWriterImpl(File file) throws IOException {
    this(file.getAbsolutePath());
  }

  DBFFileWriterImpl(String fileName, FieldDescriptor[] inFields) throws
      IOException {
    super(fileName, "rw");
    numberRecs = 0;
    numberFields = inFields.length + 1;
    dataBuffer = new byte[numberFields][];
    decForm = new DecimalFormat[numberFields];
    fields = new FieldDescriptor[numberFields];
    fields[0] = new FieldDescriptor(FieldDescriptor.DATA_TYPE_STRING,
                                    "@DELETED@", 0, 1, 0);
    System.arraycopy(inFields, 0, fields, 1, numberFields - 1);
    Date date = new Date();

    // The record size is the sum of the user field lengths plus one byte for the deletion flag.
    for (int i = 1; i < numberFields; i++) {
      dataLength += fields[i].length;
    }
    dataLength++;
    dbf.writeByte(3);
    SimpleDateFormat dateFormat = new SimpleDateFormat("y");
    // Header byte 1 stores the year minus 1900, followed by the month and the day.
    dbf.writeByte( Integer.parseInt(dateFormat.format(date)) - 1900);
    dateFormat.applyPattern("MM");
    dbf.writeByte( Integer.parseInt(dateFormat.format(date)));
    dateFormat.applyPattern("d");
    dbf.writeByte( Integer.parseInt(dateFormat.format(date)));
    dbf.seek(FIELD_SIZE); // 0x20
    dataBuffer[0] = new byte[fields[0].getLength()];
    decForm = new DecimalFormat[numberFields];
    for (int i = 1; i < numberFields; i++) {
      // Each descriptor takes 32 bytes: an 11-byte zero-padded name, the type, 4 skipped bytes,
      // the length, one more byte and 14 skipped bytes. The name must fit in 11 bytes.
      byte[] buffer = new byte[11];
      System.arraycopy(fields[i].fieldName.getBytes(), 0, buffer, 0,
                       fields[i].fieldName.length());
      dbf.write(buffer);
      dbf.writeByte(fields[i].getDataType());
      dbf.seek(dbf.getFilePointer() + FIELD_TRASH_SIZE1);
      dbf.writeByte(fields[i].getLength());
      dataBuffer[i] = new byte[fields[i].getLength()];
      // Per i campi stringa qui va il byte alto della lunghezza.
      dbf.writeByte(fields[i].getDataType() == FieldDescriptor.DATA_TYPE_STRING ?
                    fields[i].getLength() >> 8 : fields[i].getDecimal());
      dbf.seek(dbf.getFilePointer() + FIELD_TRASH_SIZE2);
      if (fields[i].dataType == 'N') {
        if(fields[i].getDecimal() != 0){
          decForm[i] = (DecimalFormat)NumberFormat.getNumberInstance(Locale.US);
          decForm[i].applyPattern(getPattern(fields[i].getLength()));
        }
      }
    }
    // After n user descriptors the terminator sits at offset 32 + 32n, so the header is 33 + 32n
    // bytes, matching HEADER_SIZE + FIELD_SIZE * (numberFields - 1). Header bytes 4-11 stay
    // unwritten until close.
    dbf.writeByte(13);
  }
  
  DBFFileWriterImpl(File fileName, FieldDescriptor[] inFields) throws
      IOException {
    this(fileName.getAbsolutePath(),inFields);
  }
  
  public FieldDescriptor[] getFieldDescriptor() {
    FieldDescriptor[] userFields = new FieldDescriptor[numberFields - 1];
    System.arraycopy(fields, 1, userFields, 0, numberFields - 1);
    return (userFields);
  }

  public int getRecordsCount() {
    return numberRecs;
  }

  protected int getFieldsCount() {
    return numberFields;
  }

  public void updateRecord(Object[] ob, int pos) throws IOException,
      DBFRecordNotValidException {
    if (pos < 0 || pos >= numberRecs)
      throw new IOException("not valid record number");
    checkRecordFields(ob);
    // The data start equals the header size that close writes. For example, 2 user fields with a
    // record size of 15 put record 3 at 33 + 64 + 45 = 142.
    dbf.seek(HEADER_SIZE + FIELD_SIZE * (numberFields - 1) + pos * dataLength);
    writeRecord(ob);
  }

  public void addRecord(Object[] ob) throws IOException,
      DBFRecordNotValidException {
    checkRecordFields(ob);
    // The record goes at the position given by the current count, and the count is incremented
    // only after the write, so a failed write leaves it unchanged. On a reopened file this
    // overwrites the end-of-file marker, which close puts back.
    dbf.seek(HEADER_SIZE + FIELD_SIZE * (numberFields - 1) +
                (numberRecs) * dataLength);
    writeRecord(ob);
    numberRecs++;
  }


  /**
   * Checks arity, Java type and width. Strings must fit the field in bytes, integer fields need a
   * Long, and decimal fields need a Double whose formatted text, minus a leading '+', fits the
   * field.
   */
  protected void checkRecordFields(Object[] obj) throws DBFRecordNotValidException {
      if (obj.length != numberFields - 1) {
        throw new DBFRecordNotValidException(
            "Record data not compatible with field definition");
      }
      for (int i = 0; i < obj.length; i++) {
        if(fields[i + 1].getDataType() == DBFFile.FieldDescriptor.DATA_TYPE_STRING){
          if(!(obj[i] instanceof String)){
            throw new DBFRecordNotValidException(
                "Record data not compatible with field definition");
          }
          if(((String) obj[i]).getBytes().length > fields[i + 1].getLength()){
            throw new DBFRecordNotValidException(
                "Record data not compatible with field definition");
          }
        }
        else if(fields[i + 1].getDataType() == DBFFile.FieldDescriptor.DATA_TYPE_NUMBER){
          // Senza decimali il dato e` di tipo Long.
          if(fields[i + 1].getDecimal() == 0){
            if(!(obj[i] instanceof Long)){
              throw new DBFRecordNotValidException(
                  "Record data not compatible with field definition");
            }
          }
          // Se i decimali sono !=0 allora dato di tipo float.
          else if (fields[i + 1].getDecimal() != 0) {
            if(!(obj[i] instanceof Double)){
              throw new DBFRecordNotValidException(
                  "Record data not compatible with field definition");
            }
            String text = decForm[i + 1].format((Double) obj[i]).trim();
            int width = text.startsWith("+") ? text.length() - 1 : text.length();
            if(width > fields[i + 1].getLength()){
              throw new DBFRecordNotValidException(
                  "Record data not compatible with field definition");
            }
          }
        }
      }
  }

  // Costruisce il pattern rapportato alla lunghezza del campo
  protected String getPattern(int length) {
    // Builds a signed scientific-notation pattern; each byte of field length beyond 8 adds one
    // mantissa digit. Length 8 or less gives "+0.0E00;-0.0E00". Length 10 gives
    // "+0.000E00;-0.000E00", so 1500.0 formats as "+1.500E03", which is 8 characters once the '+'
    // is dropped.
    String pattern = "+0.0";
    if (length > 7) {
      for (int i = 0; i < length - 8; i++) {
        pattern += "0";
      }
    }
    pattern += "E00;-0.0";
    if (length > 7) {
      for (int i = 0; i < length - 8; i++) {
        pattern += "0";
      }
    }
    pattern += "E00";
    return pattern;
  }
  
  
  
  private final void writeRecord(Object[] record)throws IOException{
    dbf.write(32); //Deleting flag
    byte[] singleValue = null;
    for(int i=0;i<record.length;i++){
      // Pre-filling with spaces pads short values. Strings stay left-aligned, while numbers are
      // copied to the right end of the buffer.
      Arrays.fill(dataBuffer[i+1], (byte)32);
      if(fields[i + 1].dataType == DBFFile.FieldDescriptor.DATA_TYPE_STRING){
        singleValue = ((String) record[i]).getBytes();
        System.arraycopy(singleValue,0,dataBuffer[i + 1],0, singleValue.length);
        dbf.write(dataBuffer[i + 1]);
      }
      else if(fields[i + 1].dataType == DBFFile.FieldDescriptor.DATA_TYPE_NUMBER) {
        // Caso in cui il decimale e` esclusivamente zero.
        if (fields[i + 1].decimal == 0) {
          // Intero allineato a destra nel campo.
          singleValue = ((Long) record[i]).toString().getBytes();
          System.arraycopy(singleValue, 0, dataBuffer[i + 1],
                           (fields[i + 1].length - singleValue.length),
                           singleValue.length);
          dbf.write(dataBuffer[i + 1]);
        }
        // Se i decimali sono !=0 allora dato di tipo float.
        else {
          singleValue = decForm[i + 1].format((Double) record[i]).toString().trim().
              getBytes();
          // Il segno '+' viene scartato, il segno '-' resta.
          int skip = singleValue[0] == '+' ? 1 : 0;
          System.arraycopy(singleValue, skip, dataBuffer[i + 1],
                           (fields[i + 1].length - (singleValue.length - skip)),
                           singleValue.length - skip);
          dbf.write(dataBuffer[i + 1]);
        }
      }
      else{
        // Fields of other types are written as all spaces, and their values are ignored.
        dbf.write(dataBuffer[i + 1]);
      }
    }
  }
  
  
  public void close() throws IOException {
    boolean except = false;
    try {
      // Rewrites the version byte and header bytes 4-11 from the in-memory count and field layout;
      // this is what makes added records visible to readers.
      dbf.seek(0);
      dbf.write(3);
      dbf.seek(4);
      dbf.leWriteInt(numberRecs);
      dbf.leWriteShort((short)(HEADER_SIZE + FIELD_SIZE * (numberFields - 1)));
      int recordDimension = 1;
      for (int i = 1; i < fields.length; i++) {
        recordDimension += fields[i].length;
      }
      dbf.leWriteShort((short)recordDimension);

      // Marcatore di fine file.
      dbf.seek(dbf.length() - 1);
      if (dbf.read() != 26) {
        dbf.write(26);
      }
    }
    catch (IOException exc) {
      // The error is remembered so the file is still closed before a generic IOException is
      // thrown.
      except = true;
    }
    dbf.close();
    if (except) {
      throw new IOException("exception in file writing");
    }
  }
}
