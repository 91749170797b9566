package com.fennovik.grib.section;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.utils.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b><u>SECTION 0</u> </b> -
 * Indicator section.
 * 
 * <pre>
 * 
 *           
 *  Octets contents
 *    1 - 4   'GRIB' coded data
 *    5 - 7   Total length of GRIB message in octets (all sections)
 *    8       GRIB edition number
 * </pre>
 */
public class ISReader {

	
	
	protected static Log log = LogFactory.getLog(ISReader.class);

	/**
	 * Indica l'edizione del formato GRIB del file
	 */
	int edition;
	
	/**
	 * la lunghezza totale del messaggio GRIB in byte
	 */
	long gribLength;
	
	/**
	 * Lunghezza della sezione 0
	 */
	int length;
	
	/**
	 * <UL>
	 * <LI>0 : Meteorological Products</LI>
	 * <LI>1 : Hydrological Product</LI>
	 * </UL>
	 */
	int discipline;
	
	/**
	 * Costruttore.
	 */
	public ISReader(GribFile gribFile){
		
		try{
		
			// These three octets are the total length (octets 5-7), so the caller must already
			// have consumed 'GRIB'. The index advances by four.
			int[] data = new int[3];
			for (int i=0; i<3; i++){
				data[i] = gribFile.read();
			}
			edition = gribFile.read();
		
			// Only edition 1 sets gribLength and length; for any other edition both stay 0.
			if ( edition == 1 ){
				gribLength = Utils.uint3( data[0], data[1], data[2]);
				this.length = 8;
			}
			else if (edition == 2) {
				//TODO aggiungere su questo ramo di esecuzione il codice in grado di 
				//gestire la lettura di file di versione 2
			}
			else {
				log.error("GRIB edition " + edition + " is not yet supported");
			}
		} catch(Exception ex){
			log.error("Eccezione Sezione 0: " + ex);
		}	
	
	}
	
	
	public int getEdition(){
		return this.edition;
	}
	
	public long getGribLength(){
		return this.gribLength;
	}
	
	public int getLength(){
		return this.length;
	}
	
	
	
}
