package com.fennovik.grib.section;

import com.fennovik.grib.GribFile;
import com.fennovik.grib.utils.Utils;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Decodes section 4 of a GRIB 1 message into float values, reading the packed bits sequentially
 * from the file buffer.
 */
public class BDSReader {

	
	
	protected static Log log = LogFactory.getLog(BDSReader.class);

	private static final float UNDEFINED = -9999f;
	
	GribFile gribFile;
	
	/**
	 * Parametro di scala
	 */
	int decimalScale;
	
	/**
	 * Bitmap section
	 */
	BMSReader bms;
	
	/**
	 * Start offset section 4 in the record (file grib)
	 */
	int startOffsetRecord;
	
	/**
	 * End offset section 4 in the record (file grib)
	 */
	int endOffsetRecord;
	
	/**
	 * Lunghezza sezione in ottetti
	 */
	int lengthSection;

	/**
	 * <UL>
	 * <LI><b>true: </b> campo costante (numero di bit per valore pari a 0)
	 * <LI><b>false: </b> valori impaccati nella sezione
	 * </UL>
	 */
	private boolean isConstant = false;
	
	/**
	 * Valore (ricostruito) del parametro meteorologico 
	 */
	private float[] values;

	/**
	 * buffer che conserva un byte per la lettura nel caso di dati non allineati
	 */
	private int bitBuf = 0;
	/**
	 * Number of unread low bits still held in bitBuf, from 0 to 8. It and bitBuf persist across
	 * bits2UInt calls, so consecutive values can share a byte.
	 */
	private int bitPos = 0;

	/**
	 * Costruttore.
	 */
	public BDSReader(GribFile gribFile, int decimalscale, BMSReader bms, GDSReader gds, int startOffsetRecord, int endOffsetRecord){
		
		this.gribFile = gribFile;
		this.decimalScale = decimalscale;
		this.bms = bms;
		this.startOffsetRecord = startOffsetRecord;
		this.endOffsetRecord = endOffsetRecord;
		
		try{
			// Section 4 is taken to start GDS-length octets after startOffsetRecord, so that
			// argument must be the offset where the GDS begins.
			long sectionStart = (long) startOffsetRecord + gds.getLengthSection();
			gribFile.moveIndex(startOffsetRecord + gds.getLengthSection());

			//lettura lunghezza
			int l1 = gribFile.read();
			int l2 = gribFile.read();
			int l3 = gribFile.read();
			this.lengthSection = Utils.uint3(l1, l2, l3);
			
			/* l'ottetto successivo contiene i flag (bit alti)
			 * e il numero di bit inutilizzati (bit bassi)
			 */
			int unusedbits = gribFile.read();

			boolean sphericalHarmonicCoefficients = false;
			// Only the top two flag bits are tested; 0x80 on its own marks spherical harmonic
			// coefficients.
			if ( (unusedbits & 0xc0) != 0){
				// controllo sul tipo di dati contenuti nella sezione
				if ( (unusedbits & 0xc0) == 128 ){//se i bit 1=1 e 2=0
					// dati di coefficienti armonici sferici:
					// viene ricostruita la griglia
					sphericalHarmonicCoefficients = true;
					gds.rebuildGDS(GDSReader.SPHERICAL_HARMONIC_COEFFICIENTS);
				}					
			}
			
			// unused bits at the end of section 4
			unusedbits &= 0xf;

			/**
			 * <B><U>binscale</B></U> It is the power of 2 scaling
			 */
			int binscale = gribFile.int2();
			
			/**
			 * <b><U>float4</U></b> <br>
			 * Reference value R (IBM 32-bit floating-point value)
			 */
			float refvalue = gribFile.float4();
			
			/**
			 *  <B>number of bits<B> containing each packed value 
			 */
			int numbits = gribFile.read();
			
			// se 0 si deve trattare di un campo costante
			if ( numbits == 0){
				this.isConstant = true;
			}
			
			// The decoded value is (R + X * 2^E) * 10^-D. For example, R=250, E=-1, D=1 and X=3
			// give ref 25, scale 0.05 and value 25.15.
			float ref = (float) ( refvalue * Math.pow(10 , -decimalscale) );
			float scale = (float) (Math.pow(10 , -decimalscale) * Math.pow(2 , binscale));
			
			//STO SIMULANDO QUANDO BITMAP NULLA
			bms = null;
			
			if (bms == null){
				// se il campo non è costante
				if ( !isConstant ) {
					/**
					 * LUNGHEZZA DEL SET DI DATI (senza l'intestazione)<br>
					 * in bit, escludendo l'intestazione della sezione 4: <br>
					 * 11 = int3 + int1 + int2 + float4 + int1
					 */
					long dataBits = (long) (lengthSection - 11) * 8 - unusedbits;
					// Checked before allocating, so a bad length can neither size the array nor
					// make reads run past the section.
					if (lengthSection < 11 || dataBits < 0
							|| sectionStart + lengthSection > gribFile.getLenghtFile()) {
						throw new IOException("lunghezza sezione 4 non valida: " + lengthSection);
					}
					// numbits is nonzero on this branch. For example, length 111 with 4 unused
					// bits gives 100*8-4 = 796 bits; at 12 bits per value that makes 66 values,
					// and the remainder is dropped.
					values = new float[ (int) (dataBits / numbits)];
					for (int i = 0; i < values.length; i++){
						values[i] = (ref + scale * bits2UInt(numbits));
					}
				}
				else {//campo costante
					
					int x = 0, y = 0;
					x = gds.getNx();
					y = gds.getNy();
					
					// The product is taken as a long, so an oversized grid is rejected rather than
					// wrapping to a wrong size.
					long numPoints = (long) x * y;
					if (x < 0 || y < 0 || numPoints > Integer.MAX_VALUE) {
						throw new IOException("dimensioni griglia non valide: " + x + "x" + y);
					}
					values = new float[(int) numPoints];
					for (int i = 0; i < values.length; i++){
						values[i] = ref;
					}				
				}
			}
			else {
				boolean[] bitmap = bms.getBitmap();
				if (!sphericalHarmonicCoefficients) {
					
					values = new float[ bitmap.length];
					
					for (int i = 0; i < bitmap.length; i++) {// controllo su tutti i punti
						if (bitmap[i]){//il punto contiene un valore
							if (!isConstant ){
								values[i] = ref + (scale * bits2UInt(numbits));					
							}
							else
								values[i] = ref;
							
							
							
						}
						else {					
							values[i] = UNDEFINED;//impostato il valore come indefinito
						}
					}	
				}
			}	
						
			// Jumps to the end of the record, regardless of how many bits were consumed.
			gribFile.moveIndex(endOffsetRecord);
			
		}catch(Exception ex){
			log.error("Errore lettura sezione 4: " + ex);
		}	
		
	}
	
	/**
	 * Extracts a right justified unsigned int value from a <b>bit</b> encoded stream
	 * @param nb Bits to extract
	 * @return  Unsigned int right justified
	 */
	private int bits2UInt(int nb) throws IOException{
		// For nb=12 on an empty buffer, the first byte supplies the top 8 bits (shifted left by 4)
		// and the next byte supplies its top 4 bits. That leaves 4 bits for the following call.
		int bitsLeft = nb;
		int result =0;
		
		if (bitPos == 0) { //bitPos is nothing in the buffer, so read a byte
			bitBuf = gribFile.read();
			bitPos = 8;
	    }
		int shift;

		while ( (shift = bitsLeft - bitPos) > 0 ) {
	        result |= bitBuf << shift;
	        bitsLeft -= bitPos;
	        bitBuf = gribFile.read();            
	        bitPos = 8;
		}
		result |= bitBuf >> -shift ;
		bitPos -= bitsLeft;
		// Keeps only the bitPos low bits that are still unread.
		bitBuf &= 255 >> 8-bitPos; // mask off used top bits
	
		return result;
	}
	

	
	public int getLengthSection(){
		return this.lengthSection;
	}
	
	
	public float[] getData(){
		return values;
	}
	
	
}
