package com.fennovik.db.dbf;

import com.fennovik.io.BELERandomAccessFile;

import java.io.File;
import java.io.IOException;

/**
 * Classe astratta per i file dbf.
 *
 */
public abstract class DBFFile {
  /** Estensione dbf da aggiungere in caso se non presente*/
  public final static String FILE_EXT_DBF = ".dbf";
  /** Dimensione in byte dell'header nei file dBase, terminatore compreso */
  public final static int HEADER_SIZE = 33;
  /** Dimensione in byte del descrittore di un campo */
  public final static int FIELD_SIZE = 32;

  public final static int FIELD_TRASH_SIZE1 = 4;
  public final static int FIELD_TRASH_SIZE2 = 14;

  protected File fileRef = null;
  protected BELERandomAccessFile dbf = null;

  /**
   * Costruttore invisibile. Permette solo la creazione o la lettura di un oggetto
   * {@link DBFFileWriter} o  {@link DBFFileReader}
   */
  protected DBFFile(){

  }

  /**
   * Costruttore di default. Impone il path del file prima essere utilizzato.
   *
   * @param file File da aprire
   * @param rw Modalita` di scrittura.
   *
   * @throws SecurityException
   * @throws FileNotFoundException
   */
  protected DBFFile(File file, String rw) throws IOException {
    this(file.getAbsolutePath(), rw);
  }

  /**
   * Apre il file indicato.
   *
   * @param fileName Nome del file associato all'oggetto.
   * @param rw Modalita' di apertura. It can be "r" o "rw"
   */
  protected DBFFile(String fileName, String rw) throws IOException {
    fileRef = new File(fileName);
    dbf = new BELERandomAccessFile(fileName, rw);
  }

  /**
   * Restituisce il reference del file.
   *
   * @return Riferimento al file aperto.
   */
  public File getFile() {
    return fileRef;
  }

  private static String filterFileName(String nameFile){
    if(nameFile.toLowerCase().endsWith(".dbf"))
      nameFile = nameFile.substring(0,nameFile.length()-".dbf".length());
    return new StringBuffer(nameFile).append(".dbf").toString();
  }

  /**
   * Costruttore da file. Lo apre readonly.
   *
   * @param nameFile Nome del file da aprire.
   *
   * @retun {@link DBFFileReader} con il file correntemente aperto.
   *
   * @throws IOException
   */
  public static DBFFileReader getDBFFileReader(String nameFile) throws IOException{
    return new DBFFileReaderImpl(nameFile);
  }

  /**
   * Costruttore da file. Lo apre readonly.
   *
   * @param f File da aprire.
   *
   * @retun {@link DBFFileReader} con il file correntemente aperto.
   *
   * @throws IOException
   * @throws SecurityException
   * @throws NullPointerException
   * @throws FileNotFoundException
   */
  public static DBFFileReader getDBFFileReader(File f) throws IOException{
    return new DBFFileReaderImpl(f);
  }

  /**
   * Costruttore da file. Se non c'e` lancia l'eccezione.
   *
   * @param f File da aprire.
   *
   * @retun {@link DBFFileWriter} con il file correntemente aperto.
   *
   * @throws IOException
   * @throws SecurityException
   * @throws NullPointerException
   * @throws FileNotFoundException
   */
  public static DBFFileWriter getDBFFileWriter(File f) throws IOException{
    if(!f.exists()){
      throw new IOException("file not found for update");
    }
    return new DBFFileWriterImpl(f);
  }

  /**
   * Restiuisce un {@link DBFFileWriter} associato al file indicato.
   *
   * @param nameFile Nome del del file. Se non c'e` lancia un eccezione,
   * altrimenti lo apre in aggiornamento.
   *
   * @retun {@link DBFFileWriter} con il file correntemente aperto.
   *
   * @throws IOException
   * @throws SecurityException
   * @throws NullPointerException
   * @throws FileNotFoundException
   */
  public static DBFFileWriter getDBFFileWriter(String nameFile) throws IOException{
    if(!(new File(nameFile)).exists()){
      throw new IOException("file not found for update");
    }
    return new DBFFileWriterImpl(nameFile);
  }

  /**
   * Ritorna un {@link DBFFileWriter} a partire dalla dicitura dei campi
   * da considerare. Il file viene creato da capo (o sostituito) aggiungendo
   * l'estensione dbf.
   *
   * @param fieldsDescriptor Descrizione dei campi.
   *
   * @return {@link DBFFileWriter} aperto in scrittura e pronto per scrivere
   * i dati.
   *
   * @throws IOException
   * @throws NullPointerException
   */
  public static DBFFileWriter getDBFFileWriter(File newFile,FieldDescriptor[] fieldsDescriptor) throws IOException{
    newFile = new File(filterFileName(newFile.getAbsolutePath()));
    return new DBFFileWriterImpl(newFile,fieldsDescriptor);
  }

  /**
   * Ritorna un {@link DBFFileWriter} a partire dalla dicitura dei campi
   * da considerare. Il file viene creato da capo (o sostituito) aggiungendo
   * l'estensione dbf.
   *
   * @param fieldsDescriptor Descrizione dei campi.
   *
   * @return {@link DBFFileWriter} aperto in scrittura e pronto per scrivere
   * i dati.
   *
   * @throws IOException
   * @throws NullPointerException
   */
  public static DBFFileWriter getDBFFileWriter(String nameFile,FieldDescriptor[] fieldsDescriptor) throws IOException{
    return new DBFFileWriterImpl(filterFileName(nameFile),fieldsDescriptor);
  }

  /**
   * Ritorna il numero dei record.
   *
   * @return Numero record totali considerati.
   */
  public abstract int getRecordsCount();

  /**
   * Ritorna l'array dei descrittori dei campi.
   *
   * @return Array di descrittori dei campi.
   */
  public abstract FieldDescriptor[] getFieldDescriptor();

  /**
   * Ritorna il numero dei campi considerati.
   *
   * @return Numero dei campi.
   */
  protected abstract int getFieldsCount();

  /**
   * Chiude il file correntemente aperto.
   *
   * @throws IOException
   */
  public abstract void close() throws IOException;

  /**
   * Ritorna la descrizione di tutti i campi del file.
   *
   * @return Array di {@link FieldDescriptor} di tutti i campi del file.
   * @throws IOException
   */
  protected FieldDescriptor[] readFieldDescriptor() throws IOException {
    if (getFieldsCount() < 1) {
      throw new IOException("invalid dbf header");
    }
    dbf.seek(FIELD_SIZE);
    byte[] fieldNameBuffer = new byte[11];
    int locn = 0;
    FieldDescriptor[] flds = new FieldDescriptor[getFieldsCount()];
    // Il campo "@DELETED@" corrisponde al byte del flag di cancellazione
    // posto all'inizio di ogni record.
    flds[0] = new FieldDescriptor(FieldDescriptor.DATA_TYPE_STRING,
                                  "@DELETED@", 0, 1, 0);
    locn++;
    for (int i = 1; i < getFieldsCount(); i++) {
      flds[i] = new FieldDescriptor();
      dbf.read(fieldNameBuffer);
      flds[i].fieldName = new String(fieldNameBuffer);
      int posZero = flds[i].fieldName.indexOf(0);
      if (posZero >= 0) {
        flds[i].fieldName = flds[i].fieldName.substring(0, posZero);
      }
      flds[i].dataType = (char) dbf.read();
      // Se il datatype e` F, lo trattiamo come fosse "N"
      if (flds[i].dataType == FieldDescriptor.DATA_TYPE_FLOAT) {
        flds[i].dataType = FieldDescriptor.DATA_TYPE_NUMBER;
      }
      dbf.seek(dbf.getFilePointer() + FIELD_TRASH_SIZE1);
      flds[i].displacement = locn;
      int fieldLength = dbf.read();
      if (fieldLength < 0) {
        throw new IOException("unexpected end of dbf header");
      }
      flds[i].length = fieldLength;
      if (flds[i].dataType != FieldDescriptor.DATA_TYPE_NUMBER) {
        // Se non e` numerico porta fino a 16 bit.
        flds[i].decimal = 0;
        int len = (byte) dbf.read();
        flds[i].length += len * 256;
        if (flds[i].length < 0) {
          throw new IOException("invalid field length in dbf header");
        }
      }
      else {
        // Decimal e` un intero traattato come byte.
        flds[i].decimal = (byte) dbf.read();
      }
      locn += flds[i].length; // Passa al campo successivo
      dbf.seek(dbf.getFilePointer() + FIELD_TRASH_SIZE2);

    }// Next me ora ho completato la lettura di tutti i campi.

    return flds;
  }

  /**
   * Quando l'oggetto viene rimosso anche il file viene chiuso.
   */
  public final void finalize(){
    try{ close(); }catch(IOException e){ /* fregasega */}
  }

  /**
   * Descrive il formato dell'immagine del dbf.
   */
  public static class FieldDescriptor {
    /**
     * Tipo di dato Stringa.
     */
    public static char DATA_TYPE_STRING = 'C';
    /**
     * Tipo di dato numerico.
     */
    public static char DATA_TYPE_NUMBER = 'N';
    /**
     * Tipo di dato in virgola mobile.
     */
    private static char DATA_TYPE_FLOAT = 'F';

    /**Nome del campo.*/
    protected String fieldName = "";
    protected char dataType = DATA_TYPE_STRING;
    protected int displacement = 0;
    /**Dimensione del campo specificato*/
    protected int length = 0;
    /**Intero correpsondente al decimale*/
    protected int decimal = 0;

    protected FieldDescriptor(){
    }

    /**
     * Costruttore.
     *
     * @param type Tipo di campo da considerare.
     * @param name Nome del campo.
     * @param displacement Quanto deve spostarsi.
     * @param length Dimensione.
     * @param decimal Numero dei decimali da utilizzare in caso di interi.
     */
    protected FieldDescriptor(char type, String name, int displacement,
                              int length, int decimal) {
      this.dataType = type;
      this.fieldName = name;
      this.displacement = displacement;
      this.length = length;
      this.decimal = decimal;
    }

    /**
     * Costruttore pubblico.
     *
     * @param type Tipo di campo da considerare.
     * @param name Nome del campo.
     * @param length Dimensione del campo.
     * @param decimal Numero dei decimali en caso di interi.
     */
    public FieldDescriptor(char type, String name, int length, int decimal) {
      this.dataType = type;
      this.fieldName = name;
      this.displacement = 0;
      this.length = length;
      this.decimal = decimal;
    }

    /**
     * Ritorna il tipo di dato da considerare.
     *
     * @return Tipo di campo da considerare.
     *
     * @see DATA_TYPE_STRING
     * @see DATA_TYPE_NUMBER
     */
    public char getDataType() {
      return dataType;
    }

    /**
     * Ritorna il nome del campo associato.
     *
     * @return Nome del campo preso in considerazione.
     */
    public String getName() {
      return fieldName;
    }

    /**
     * Ritorna la dimensione del campo.
     *
     * @return Dimensione del campo preso in considerazione.
     */
    public int getLength() {
      return length;
    }

    /**
     * Ritorna il numero di decimali del campo.
     *
     * @return intero correpsondente ai decimali/
     */
    public int getDecimal() {
      return decimal;
    }


  }

}
