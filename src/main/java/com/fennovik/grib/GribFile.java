package com.fennovik.grib;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads a whole file into memory and decodes from that buffer. The sequential reads advance index;
 * read(int) and readBytes(byte[],int,int,int) use absolute positions and leave index alone.
 */
public class GribFile {

	protected static Log log = LogFactory.getLog(GribFile.class);
	
	public static final int UNDEFINED = -9999;

	String path;

	String mode;

	RandomAccessFile raf;

	int index;

	long lenghtFile;

	byte[] buffer;

	/**
	 * Costruttore che apre il file <CODE>path</CODE> nel default file system
	 * (user.dir) e ne carica l'intero contenuto in memoria.
	 * 
	 * @param path
	 *            Path del file da aprire.
	 * @param mode
	 *            Modalità richiesta; viene solo memorizzata, il file è
	 *            sempre aperto in sola lettura ("r").
	 */
	public GribFile(final String path, final String mode) {
		this.path = path;
		this.mode = mode;
		try {
			this.index = 0;
			File file = new File(path);
			this.raf = new RandomAccessFile(file, "r");
			this.lenghtFile = raf.length();
			// The whole file must fit in one array, so a file over Integer.MAX_VALUE bytes cannot
			// be loaded.
			this.buffer = new byte[(int) this.lenghtFile];
			raf.read(buffer, 0, (int) this.lenghtFile);
		} catch (final Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if (this.raf != null) {
				try {
					this.raf.close();
				} catch (final IOException e) {
					log.error("errore chiusura file: " + e);
				}
			}
		}

	}

	/**
	 * Legge un singolo byte
	 * 
	 * @return Ritorna il successivo byte <br>
	 *         Il valore ritornato è <em>b</em> <code>&amp;</code>
	 *         0xff; il valore appartiene a {@code [0, 255]} <br>
	 *         Se non ci sono altri byte da leggere, ritorna <code>-1</code>.
	 */
	public int read() throws IOException {
		// Past the end, -1 is returned and index does not move, so repeated calls keep returning
		// -1.
		if (this.index < lenghtFile) {
			final int value = this.buffer[index] & 0xff;
			this.index++;
			return value;
		}
		return -1;
	}

	public int read(int pos) throws IOException {
		if (pos < lenghtFile)
			return this.buffer[pos] & 0xff;
		return -1;
	}

	/**
	 * LEGGE UNA PAROLA DI 16bit <br>
	 * 
	 * @param bigEndian
	 *            <UL>
	 *            <LI>{@code true}: per impostare la modalità big-endian</LI>
	 *            <LI>{@code false}: per impostare la modalità little-endian</LI>
	 *            </UL>
	 * 
	 */
	public short readShort(boolean bigEndian) throws IOException {
		int ch1 = read();
		int ch2 = read();

		// Each byte is 0..255 or -1, so the OR is negative only when a byte was missing.
		if ((ch1 | ch2) < 0)
			throw new EOFException();
		if (bigEndian) {
			return (short) ((ch1 << 8) + ch2);
		} else {
			return (short) ((ch2 << 8) + ch1);
		}
	}

	/**
	 * Legge una parola di 64 bit sotto forma di un <code>long</code> con segno e
	 * con l'ordinamento dei byte indicato da <code>bigEndian</code>
	 * 
	 * @param bigEndian
	 *            <UL>
	 *            <LI>{@code true}: per impostare la modalità big-endian</LI>
	 *            <LI>{@code false}: per impostare la modalità little-endian</LI>
	 *            </UL>
	 */
	public final long readLong(boolean bigEndian) throws IOException {
		if (bigEndian) {
			// Java evaluates operands left to right, so the first int read is the high word here
			// and the low word in the other branch. The mask stops a negative low word from
			// sign-extending: a low word of -1 would otherwise subtract one from the high word.
			return (((long) readInt(bigEndian) << 32) + (readInt(bigEndian) & 0xFFFFFFFFL));
		} else {
			return ((readInt(bigEndian) & 0xFFFFFFFFL) + ((long) readInt(bigEndian) << 32));
		}
	}

	/**
	 * Legge una parola di 32 bit nella forma di un integer con segno.
	 * 
	 * @param bigEndian
	 *            <UL>
	 *            <LI>{@code true}: per impostare la modalità big-endian</LI>
	 *            <LI>{@code false}: per impostare la modalità little-endian</LI>
	 *            </UL>
	 * 
	 */
	public final int readInt(boolean bigEndian) throws IOException {
		int ch1 = read();
		int ch2 = read();
		int ch3 = read();
		int ch4 = read();
		if ((ch1 | ch2 | ch3 | ch4) < 0)
			throw new EOFException();
		if (bigEndian) {
			return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
		} else {
			return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1);
		}

	}

	/**
	 * <UL>
	 * <LI>2-bytes integer represented in sign magnitude notation
	 * <LI>negative numbers have the highest bit set
	 * </UL>
	 */
	public int int2() throws IOException {
		int hi = read();
		int lo = read();
		if ((hi | lo) < 0)
			throw new EOFException();
		return int2(hi, lo);
	}

	public int int2(int hi, int lo) {
		// 0xFFFF is the missing-value marker and comes back as UNDEFINED, not -32767.
		if (hi == 0xff && lo == 0xff)
			return UNDEFINED;
		// A set top bit gives (0x80 >> 6) = 2, so the factor is -1. For example, 0x81 0x02 gives
		// -258 and 0x01 0x02 gives 258.
		return (1 - ((hi & 0x80) >> 6)) * ((hi & 0x7f) << 8 | lo);
	}

	/**
	 * <UL>
	 * <LI>3-bytes integer represented in sign magnitude notation.
	 * <LI>negative numbers have the highest bit set.
	 * </UL>
	 */
	public int int3() throws IOException {
		int b1 = read();
		int b2 = read();
		int b3 = read();
		if ((b1 | b2 | b3) < 0)
			throw new EOFException();
		return int3(b1, b2, b3);
	}

	private int int3(int b1, int b2, int b3) {
		// This uses the same sign-magnitude rule over 23 bits, with no missing-value marker.
		return (1 - ((b1 & 0x80) >> 6)) * ((b1 & 0x7f) << 16 | b2 << 8 | b3);
	}

	public byte[] getBuffer() {
		return this.buffer;
	}

	public long getLenghtFile() {
		return this.lenghtFile;
	}

	public float readFloat(boolean bigEndian) {
		try {
			return Float.intBitsToFloat(readInt(bigEndian));
		} catch (IOException e) {
			log.error("errore lettura-conversione byte-float: " + e);
		}

		// A short read returns -1, which cannot be told apart from a stored -1.0f.
		return -1;
	}

	/**
	 * 4 bytes "floating point" where
	 * <UL>
	 * <li>the first byte is the sign and the exponent with a bias of 64,
	 * <li>the remaining are the mantissa.
	 * </UL>
	 */
	public float float4() throws IOException {
		int b1 = read();
		int b2 = read();
		int b3 = read();
		int b4 = read();
		if ((b1 | b2 | b3 | b4) < 0)
			throw new EOFException();
		return float4(b1, b2, b3, b4);
	}

	private float float4(int b1, int b2, int b3, int b4) {
		int mantissa = b2 << 16 | b3 << 8 | b4;
		// A zero mantissa means 0, whatever the sign and exponent octet hold.
		if (mantissa == 0)
			return 0f;
		int sign = -(((b1 & 0x80) >> 6) - 1);
		int exponent = (b1 & 0x7f) - 64;
		// This is IBM single precision: sign * 16^(exp-64) * mantissa / 2^24, with 2^24 = 16^6.
		// For example, 0x41 0x10 0x00 0x00 gives 16^-5 * 0x100000 = 1.0.
		return (float) (sign * Math.pow(16, exponent - 6) * mantissa);
	}

	public int read(byte[] b) {
		return readBytes(b, 0, b.length);
	}

	protected int readBytes(byte[] b, int off, int len) {
		return -1;
	}

	public void moveIndex(long pos) {
		// Positions are byte offsets into the loaded buffer; the long is truncated to int.
		this.index = (int) pos;
	}

	public int getPosCurrent() {
		return this.index;
	}

	public RandomAccessFile getRAF() {
		return this.raf;
	}

	public void readBytes(byte[] b, int start, int off, int len) {
		System.arraycopy(buffer, start, b, off, len);
	}
}
