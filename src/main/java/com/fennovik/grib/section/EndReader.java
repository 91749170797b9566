/*
 * Checks whether the whole file, not a single record, ends with the ASCII bytes '7777', using
 * absolute reads that leave the GribFile's index unchanged.
 */
package com.fennovik.grib.section;

import com.fennovik.grib.GribFile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EndReader {

	
	
	protected static Log log = LogFactory.getLog(EndReader.class);

	GribFile gribFile;
	
	/**
	 * Ogni file deve terminare con la sequenza di quattro 
	 * caratteri "7777".
	 */
	boolean fileComplete;

	/**
	 * Costruttore.
	 */
	public EndReader(GribFile gribFile){
		this.gribFile = gribFile;		
			
		this.fileComplete = false;		
		
		try{
				// For a 100-byte file this checks bytes 96 to 99; a file under four bytes gives a
				// negative position, the buffer access throws, and fileComplete stays false.
				int lenghtFile = (int)gribFile.getLenghtFile() - 4;
				char ch1 =  (char) gribFile.read(lenghtFile);
				char ch2 =  (char) gribFile.read(lenghtFile + 1);
				char ch3 =  (char) gribFile.read(lenghtFile + 2);
				char ch4 =  (char) gribFile.read(lenghtFile + 3);
				
				if (ch1 == '7' && ch2 == '7' && ch3 == '7' && ch4 == '7'){
					this.fileComplete = true;
				}else 
					this.fileComplete = false;
						
		}catch(Exception ex){
			log.error("Eccezione nella sezione 5: " + ex);
		}
		
	}
	
	public boolean isFileComplete(){
		return this.fileComplete;
	}

	
	
	
	
}
