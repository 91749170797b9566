package com.fennovik.grib.section;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.utils.Utils;

import java.io.EOFException;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b><u>SECTION 2</u> </b> -
 * Grid description section.
 * 
 * <pre>
 * 
 *  Octets contents
 *    1 - 3   Length of section
 *    6       Data representation type (0 = lat/lon grid, 50 = spherical harmonics)
 *  lat/lon grid:
 *    7 - 8   Ni, points along a parallel
 *    9 - 10  Nj, points along a meridian
 *   11 - 13  La1, latitude of the first point (millidegrees)
 *   14 - 16  Lo1, longitude of the first point (millidegrees)
 *   24 - 25  Di, i direction increment (millidegrees)
 *   26 - 27  Dj, j direction increment (millidegrees)
 *   28       Scanning mode
 *  spherical harmonics:
 *    7 - 12  J, K, M pentagonal resolution parameters
 * </pre>
 */
public class GDSReader {

	
	
	protected static Log log = LogFactory.getLog(GDSReader.class);

	/**
	 * Tipo di rappresentazione dei dati: coefficienti armonici sferici
	 */
	public static final int SPHERICAL_HARMONIC_COEFFICIENTS = 50;
	
	GribFile gribFile;
	
	/**
	 * Inizio della sezione nel file
	 */
	int startSection;
	
	/**
	 * Lunghezza sezione in ottetti
	 */
	int lengthSection;
	
	/**
	 * Numero di punti lungo un parallelo e lungo un meridiano
	 */
	int nx;
	int ny;
	
	/**
	 * Coordinate del primo punto della griglia, in gradi
	 */
	double lat1;
	double lon1;
	
	/**
	 * Passo tra due punti consecutivi, in gradi. Negativo quando la scansione procede verso
	 * longitudini o latitudini decrescenti (scanning mode).
	 */
	double dx;
	double dy;

	/**
	 * Costruttore.
	 */
	public GDSReader(GribFile gribFile){
		
		this.gribFile = gribFile;
		
		// Reads from the current index, which must be the start of section 2, and leaves the index
		// at the end of the section.
		this.startSection = gribFile.getPosCurrent();
		try{
			
			//lettura lunghezza
			int l1 = gribFile.read();
			int l2 = gribFile.read();
			int l3 = gribFile.read();
			this.lengthSection = Utils.uint3(l1, l2, l3);
			
			gribFile.read(); // NV
			gribFile.read(); // PV o PL
			int type = gribFile.read();
			readGrid(type);
			
			gribFile.moveIndex(startSection + this.lengthSection);
		
		}catch (Exception ex){
			log.error("Errore lettura sezione 2: " + ex);
		}
		
	}
	
	/**
	 * Reads the grid octets from octet 7 on, as the given data representation type describes them.
	 */
	private void readGrid(int type) throws IOException{
		gribFile.moveIndex(startSection + 6);
		if (type == SPHERICAL_HARMONIC_COEFFICIENTS){
			int j = uint2();
			int k = uint2();
			int m = uint2();
			// One real and one imaginary value for each coefficient (n, m) with 0 <= m <= M and
			// m <= n <= min(J + m, K); for a triangular truncation T this is (T+1)(T+2).
			int coefficients = 0;
			for (int i = 0; i <= m; i++){
				coefficients += Math.min(j + i, k) - i + 1;
			}
			this.nx = 2 * coefficients;
			this.ny = 1;
			this.lat1 = 0;
			this.lon1 = 0;
			this.dx = 0;
			this.dy = 0;
		}
		else {
			this.nx = uint2();
			this.ny = uint2();
			this.lat1 = gribFile.int3() / 1000.0;
			this.lon1 = gribFile.int3() / 1000.0;
			gribFile.moveIndex(startSection + 23);
			int di = uint2();
			int dj = uint2();
			int scanning = gribFile.read();
			// bit 1 set: i scans towards decreasing longitude; bit 2 clear: j scans towards
			// decreasing latitude (north to south)
			this.dx = ((scanning & 0x80) != 0 ? -di : di) / 1000.0;
			this.dy = ((scanning & 0x40) != 0 ? dj : -dj) / 1000.0;
		}
	}
	
	private int uint2() throws IOException{
		int hi = gribFile.read();
		int lo = gribFile.read();
		if ((hi | lo) < 0)
			throw new EOFException();
		return (hi << 8) | lo;
	}
	
	/**
	 * Reads the grid description again as the given data representation type, for example when
	 * section 4 says it holds spherical harmonic coefficients. The file index is left unchanged.
	 */
	public void rebuildGDS(int type){
		int pos = gribFile.getPosCurrent();
		try{
			readGrid(type);
		}catch (Exception ex){
			log.error("Errore lettura sezione 2: " + ex);
		}
		gribFile.moveIndex(pos);
	}
	
	public int getLengthSection(){
		return this.lengthSection;
	}
	
	public int getNx(){
		return this.nx;
	}
	
	public int getNy(){
		return this.ny;
	}
	
	public double getLat1(){
		return this.lat1;
	}
	
	public double getLon1(){
		return this.lon1;
	}
	
	public double getdx(){
		return this.dx;
	}
	
	public double getdy(){
		return this.dy;
	}
}
