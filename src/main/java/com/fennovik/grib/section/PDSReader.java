package com.fennovik.grib.section;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.utils.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b><u>SECTION 1</u> </b> -
 * Product definition section.
 * 
 * <pre>
 * 
 *  Octets contents
 *    1 - 3   Length of section
 *    5       Identification of centre (98 = ECMWF)
 *    8       Flag: 0x80 GDS included, 0x40 BMS included
 *    9       Indicator of parameter
 *   27 - 28  Units decimal scale factor (D)
 * </pre>
 */
public class PDSReader {

	
	
	protected static Log log = LogFactory.getLog(PDSReader.class);

	GribFile gribFile;
	
	/**
	 * Lunghezza sezione in ottetti
	 */
	int lengthSection;
	
	/**
	 * Centro che ha prodotto i dati
	 */
	int center;
	
	/**
	 * <b>true</b> se il record contiene la sezione 2 (GDS)
	 */
	boolean gdsExists;
	
	/**
	 * Codice del parametro (tabella 2)
	 */
	int parameterNumber;
	
	/**
	 * Fattore di scala decimale D
	 */
	int decimalScale;

	/**
	 * Costruttore.
	 */
	public PDSReader(GribFile gribFile){
		
		this.gribFile = gribFile;
		
		// Reads from the current index, which must be the start of section 1, and leaves the index
		// at the start of section 2 whatever the section length (local extensions included).
		int start = gribFile.getPosCurrent();
		try{
			
			//lettura lunghezza
			int l1 = gribFile.read();
			int l2 = gribFile.read();
			int l3 = gribFile.read();
			this.lengthSection = Utils.uint3(l1, l2, l3);
			
			gribFile.read(); // versione della tabella dei parametri
			this.center = gribFile.read();
			gribFile.read(); // processo di generazione
			gribFile.read(); // griglia
			int flag = gribFile.read();
			this.gdsExists = (flag & 0x80) != 0;
			this.parameterNumber = gribFile.read();
			
			// octets 27-28
			gribFile.moveIndex(start + 26);
			this.decimalScale = gribFile.int2();
			
			gribFile.moveIndex(start + this.lengthSection);
		
		}catch (Exception ex){
			log.error("Errore lettura sezione 1: " + ex);
		}
		
	}
	
	public int getLengthSection(){
		return this.lengthSection;
	}
	
	public boolean getGDSExists(){
		return this.gdsExists;
	}
	
	public int getCenter(){
		return this.center;
	}
	
	public int getParameterNumber(){
		return this.parameterNumber;
	}
	
	public int getDecimalScale(){
		return this.decimalScale;
	}
}
