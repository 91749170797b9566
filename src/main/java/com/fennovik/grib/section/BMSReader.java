/*
 * Reads the 3-octet section length at the GribFile's current index, advancing that index by three,
 * and exposes that length and a bitmap array.
 */
package com.fennovik.grib.section;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.utils.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BMSReader {

	
	
	protected static Log log = LogFactory.getLog(BMSReader.class);

	GribFile gribFile;
	
	/**
	 * Lunghezza sezione in ottetti
	 */
	int lengthSection;
	
	/** 
	 * <UL>
	 * <LI><B>true</B> : when the corresponding grid point contain a value
	 * <LI><B>false</B> : otherwise
	 * </UL>
	 */
	boolean[] bitmap;

	/**
	 * Costruttore.
	 */
	public BMSReader(GribFile gribFile){
		
		int[] bitmask = { 128, 64, 32, 16, 8, 4, 2, 1 };
		this.gribFile = gribFile;		
		
		try{
			
			//lettura lunghezza
			int l1 = gribFile.read();
			int l2 = gribFile.read();
			int l3 = gribFile.read();
			this.lengthSection = Utils.uint3(l1, l2, l3);		
		
		}catch (Exception ex){
			log.error("Errore nella lettura sezione 3: " + ex);
			// Unlike EndReader, which only logs, a read failure is rethrown after logging, so no
			// BMSReader is built from a broken section.
			throw new IllegalStateException("Errore nella lettura sezione 3", ex);
		}
		
	}
	
	/**
	 * The value counts the octets of the whole section as stored in the file.
	 */
	public int getLengthSection(){
		return this.lengthSection;
	}
	
	public final boolean[] getBitmap(){
		return this.bitmap;
	}
}
