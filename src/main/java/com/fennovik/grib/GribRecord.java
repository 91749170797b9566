/*
 * Groups the indicator, product definition, grid description and binary data section readers of
 * one GRIB record with that record's start and end byte offsets, storing exactly what the
 * constructor is given and returning it unchanged through getters.
 */
package com.fennovik.grib;

import com.fennovik.grib.section.BDSReader;
import com.fennovik.grib.section.GDSReader;
import com.fennovik.grib.section.ISReader;
import com.fennovik.grib.section.PDSReader;

public class GribRecord {

	ISReader is;
	PDSReader pds;
	GDSReader gds;
	BDSReader bds;
	int startOffset;
	int endOffset;
	
	public GribRecord( ISReader is, PDSReader pds, GDSReader gds, BDSReader bds, int startOffset, int endOffset ){
		this.is = is;
		this.pds = pds;
		this.gds = gds;
		this.bds = bds;
		this.startOffset = startOffset;
		this.endOffset = endOffset;		
	}
	
	public ISReader getISReader(){
		return is;
	}
	
	public PDSReader getPDSReader(){
		return pds;
	}
	
	public GDSReader getGDSReader() {	
		return gds;
	}
	
	public BDSReader getBDSReader(){
		return bds;
	}
	
	public int getStartOffset(){
		return startOffset;
	}
	
	public int getEndOffset(){
		return endOffset;
	}
}
