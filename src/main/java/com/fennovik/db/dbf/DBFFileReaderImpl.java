/*
 * Reads an existing dBase table opened read-only. The constructor parses the fixed header and the
 * field descriptors, then sizes one byte buffer per field. Field slot 0 is a synthetic one-byte
 * deletion flag, so the public methods shift field indexes by one and hide that slot. Records are
 * found by a direct seek from the data offset and decoded into Long, Double or String values.
 */
package com.fennovik.db.dbf;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Implementazione di default per la lettura dei file dbf.
 *
 */
final class DBFFileReaderImpl
      extends DBFFile
      implements DBFFileReader{

  private int type;
  private byte lastUpdateYear = 0;
  private byte lastUpdateMonth = 0;
  private byte lastUpdateDay = 0;
  private int numberRecs = 0;
  private int dataPosition = 0;
  private int dataLength = 0;
  private FieldDescriptor[] fields;
  private int numberFields = 0;
  private Object[] recordBuff;
  private Object[] retBuff;
  private byte[][] dataBuffer;

  DBFFileReaderImpl(File file)throws IOException{
    this(file.getAbsolutePath());
  }
  
  DBFFileReaderImpl(String fileName) throws IOException{
    super(fileName, "r");
    try{
    type = dbf.readUnsignedByte();
    lastUpdateYear = (byte) dbf.read();
    lastUpdateMonth = (byte) dbf.read();
    lastUpdateDay = (byte) dbf.read();
    // Header bytes 4-11 hold the little-endian record count, the header size (where data starts)
    // and the record size.
    numberRecs = dbf.leReadInt();
    dataPosition = dbf.leReadUnsignedShort();
    dataLength = dbf.leReadUnsignedShort();
    // This must be set before readFieldDescriptor, which sizes its array from it. For example, a
    // 97-byte header gives (97 - 33) / 32 + 1 = 3 slots: two real fields plus the deletion flag.
    numberFields = (dataPosition - HEADER_SIZE) / FIELD_SIZE + 1;
    fields = readFieldDescriptor();
    dataBuffer = new byte[numberFields][];
    for(int i=0;i<numberFields;i++){
      dataBuffer[i] = new byte[fields[i].getLength()];
    }
    recordBuff = new Object[numberFields];
    retBuff = new Object[numberFields - 1];
    }
    catch(IOException e){
      // The file is closed before rethrowing, so a bad header does not leave it open.
      dbf.close();
      throw e;
    }
  }

  public FieldDescriptor[] getFieldDescriptor(){
    FieldDescriptor[] userFields = new FieldDescriptor[numberFields - 1];
    System.arraycopy(fields, 1, userFields, 0, numberFields - 1);
    return(userFields);
  }

  public int getRecordsCount(){
    return numberRecs;
  }

  protected int getFieldsCount(){
    return numberFields;
  }

  /**
   * The returned array is the same instance on every call and is overwritten by the next call, so
   * callers that keep values must copy them.
   */
  public synchronized Object[] getRecord(int numberOfRecord) throws IOException {
    long offset = dataPosition + (long) numberOfRecord * dataLength;
    for (int i = 0; i < numberFields; i++) {
      dbf.seek(offset + fields[i].displacement);
      dbf.read(dataBuffer[i]);
      String valore = new String(dataBuffer[i]);
      recordBuff[i] = decodeField(valore, fields[i].dataType, fields[i].decimal);
    }
    Arrays.fill(retBuff, null);
    System.arraycopy(recordBuff, 1, retBuff, 0, numberFields - 1);
    return retBuff;
  }

  public synchronized Object getField(int numberOfRecord, int numberOfField) throws
      IOException {
    long offset = dataPosition + (long) numberOfRecord * dataLength +
        fields[numberOfField + 1].displacement;
    dbf.seek(offset);
    dbf.read(dataBuffer[numberOfField + 1]);
    return decodeField(new String(dataBuffer[numberOfField + 1]),
                       fields[numberOfField + 1].dataType,
                       fields[numberOfField + 1].decimal);
  }


  /**
   * Numeric text that is blank or starts with '*' decodes as zero; other non-numeric text throws
   * NumberFormatException. For example, "   42" with 0 decimals gives Long 42, and with decimals
   * it gives a Double.
   */
  private final Object decodeField(String value, char type, int decimal){
    if(type == DBFFile.FieldDescriptor.DATA_TYPE_NUMBER){
      if(decimal == 0){
        if(value.startsWith("*") || value.trim().length() == 0){
          return new Long(0L);
        }
        return new Long(value.trim());
      }
      else{
        if(value.startsWith("*") || value.trim().length() == 0){
          return new Double(0D);
        }
        return new Double(value.trim());
      }
    }
    else if(type == DBFFile.FieldDescriptor.DATA_TYPE_STRING){
      return value.trim();
    }
    // Per gli altri tipi ritorna il valore grezzo, mai null.
    return value;
  }

  public void close() throws IOException{
    dbf.close();
  }

}
