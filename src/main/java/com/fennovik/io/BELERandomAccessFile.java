package com.fennovik.io;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Random-access file that reads little-endian values. If the mode has no 'w', reads come from an
 * 8192-byte window of the file that starts at minFilePos. If the mode has 'w', every call goes
 * straight to RandomAccessFile.
 */
public final class BELERandomAccessFile extends RandomAccessFile implements BELEDataInput {

	private static final int BUFFER_SIZE = 8192;

	/**
	 * Stays null in write mode, where no buffered path is taken.
	 */
	private byte[] buffer = null;

	private int buffPos = 0;

	private long filePos = 0;

	/**
	 * File offset of buffer[0]. The logical position is minFilePos + buffPos, while the underlying
	 * pointer sits at the end of the loaded block.
	 */
	private long minFilePos = 0;

	/**
	 * Bytes from minFilePos to end of file at the last reload. It can exceed BUFFER_SIZE, but only
	 * BUFFER_SIZE bytes are loaded. A smaller value means the file's tail is loaded and reads stop
	 * at that index.
	 */
	private int maxBuffSize = 0;

	private boolean writeMode = false;

	public BELERandomAccessFile(String f, String rw) throws IOException {
		super(f, rw);
		
		// Any mode containing 'w', such as "rw", disables buffering. Otherwise the first block is
		// loaded now, from offset 0.
		if (rw.indexOf('w') != -1) {
			writeMode = true;
		} else {
			buffer = new byte[BUFFER_SIZE];
			reloadBuffer();
		}
	}

	public BELERandomAccessFile(File f, String rw) throws IOException {
		this(f.getAbsolutePath(), rw);
	}

	public final void seek(long pos) throws IOException {
		if (writeMode) {
			super.seek(pos);
			return;
		}
		// Positions inside the window only move buffPos. With the window at 0..8191, seek(100)
		// sets buffPos to 100 without I/O. Any other position reloads from pos, so buffPos becomes
		// 0.
		if (pos <= minFilePos || pos >= minFilePos + BUFFER_SIZE) {
			super.seek(pos);
			reloadBuffer();
		}
		buffPos = (int) (pos - minFilePos);
	}

	public final long getFilePointer() throws IOException {
		if (writeMode) {
			return super.getFilePointer();
		}
		// The underlying pointer is already past the loaded block, so the position is rebuilt from
		// the window.
		return buffPos + minFilePos;
	}

	private final void reloadBuffer() throws IOException {
		// Bytes left from the underlying pointer. With length 10000 and pointer 8192 this is 1808,
		// so only 1808 bytes are loaded.
		maxBuffSize = Math.max(0, (int) (length() - super.getFilePointer()));
		buffPos = 0;
		// Taken before the read, which advances the underlying pointer by the loaded amount.
		minFilePos = super.getFilePointer();
		if (maxBuffSize < BUFFER_SIZE) {
			super.read(buffer, 0, maxBuffSize);
		} else {
			super.read(buffer, 0, BUFFER_SIZE);
		}
	}

	/**
	 * Esegue la lettura di un numero in Little Endian di tipo double.
	 * 
	 * Questo metodo si appoggia a {@link #leReadLong()} per determinare il
	 * numero in double, quindi il metodo assume che viene letto
	 * l'equivalente di un Little Endian di tipo long e lo procede a convertire
	 * in double.
	 * 
	 * @see RandomAccessFile#readDouble()
	 * @see BELERandomAccessFile#leReadLong()
	 */
	public final double leReadDouble() throws IOException {
		return Double.longBitsToDouble(leReadLong());
	}

	/**
	 * Esegue la lettura di un numero in Little Endian di tipo long.
	 * Questo metodo equivale alle seguenti istruzioni:
	 * 
	 * <pre>
	 * (leReadInt() &amp; 0xFFFFFFFFL) + ((long) leReadInt() &lt;&lt; 32)
	 * </pre>
	 * 
	 * @see RandomAccessFile#readLong()
	 */
	public final long leReadLong() throws IOException {
		// The low int comes first because Java evaluates the left operand first. The mask stops
		// sign extension: a low half of 0xFFFFFFFF with a high half of 0 gives 0xFFFFFFFFL, not
		// -1.
		return (leReadInt() & 0xFFFFFFFFL) + ((long) leReadInt() << 32);
	}

	/**
	 * Esegue la lettura di un numero intero, composto da 4 byte, in Little
	 * Endian. Questo metodo deve sempre essere utilizzato per leggere interi
	 * in Little Endian al posto di {@link RandomAccessFile#readInt()}, che
	 * legge in Big Endian e non può essere ridefinito.
	 * 
	 * @return Numero intero con segno a 32Bit
	 */
	public final int leReadInt() throws IOException {
		if (writeMode) {
			int b1 = read();
			int b2 = read();
			int b3 = read();
			int b4 = read();
			if ((b1 | b2 | b3 | b4) < 0)
				throw new EOFException();
			return ((b1 & 0xff) << 0) | ((b2 & 0xff) << 8) | ((b3 & 0xff) << 16) | ((b4 & 0xff) << 24);
		} else {
			// Fewer than 4 bytes remain in the window. Re-seeking to the logical position makes
			// the new window start at the next unread byte, e.g. minFilePos + 8190.
			if (buffPos + 4 > BUFFER_SIZE) {
				super.seek(minFilePos + buffPos);
				reloadBuffer();
			}
			if (buffPos + 4 > maxBuffSize) throw new EOFException();
			// Each ++buffPos - 1 yields the current index and then advances. Left-to-right
			// evaluation takes the bytes in file order, lowest first.
			return ((buffer[++buffPos - 1] & 0xff) << 0) | ((buffer[++buffPos - 1] & 0xff) << 8) | ((buffer[++buffPos - 1] & 0xff) << 16) | ((buffer[++buffPos - 1] & 0xff) << 24);
		}
	}

	/**
	 * Esegue la lettura di un numero short senza segno in Little Endian.
	 */
	public final int leReadUnsignedShort() throws IOException, EOFException {
		if (writeMode) {
			int b1 = read();
			int b2 = read();
			if ((b1 | b2) < 0)
				throw new EOFException();
			return ((b1 & 0xff) << 0) | ((b2 & 0xff) << 8);
		} else {
			// Fewer than 2 bytes remain, so the window restarts at the next unread byte.
			if (buffPos + 2 > BUFFER_SIZE) {
				super.seek(minFilePos + buffPos);
				reloadBuffer();
			}
			// fine del file raggiunta nell'ultimo blocco caricato
			if (buffPos + 2 > maxBuffSize) throw new EOFException();
			if ((buffer[buffPos] & 0xff | buffer[buffPos + 1] & 0xff) < 0) { throw new EOFException(); }
			// The result is in 0..65535, because both bytes are masked before combining.
			return ((buffer[++buffPos - 1] & 0xff) << 0) | ((buffer[++buffPos - 1] & 0xff) << 8);
		}
	}

	/**
	 * Scrive su file un numero double leggibile dal metodo omologo di questa
	 * classe.
	 * 
	 * @param leDouble
	 *            Numero di tipo double
	 */
	public final void leWriteDouble(double leDouble) throws IOException {
		leWriteLong(Double.doubleToLongBits(leDouble));
	}

	public final void leWriteLong(long leLong) throws IOException {
		// Lowest byte first, the order leReadLong expects.
		write((byte) ((leLong >> 0) & 0xFF));
		write((byte) ((leLong >> 8) & 0xFF));
		write((byte) ((leLong >> 16) & 0xFF));
		write((byte) ((leLong >> 24) & 0xFF));
		write((byte) ((leLong >> 32) & 0xFF));
		write((byte) ((leLong >> 40) & 0xFF));
		write((byte) ((leLong >> 48) & 0xFF));
		write((byte) ((leLong >> 56) & 0xFF));
	}

	/**
	 * Scrive su file un numero intero leggibile dal metodo omologo di questa
	 * classe.
	 * 
	 * @param leInt
	 *            Numero intero eventualmente con segno
	 */
	public final void leWriteInt(int leInt) throws IOException {
		// Lowest byte first, the order leReadInt expects.
		write((byte) ((leInt >> 0) & 0x000000FF));
		write((byte) ((leInt >> 8) & 0x000000FF));
		write((byte) ((leInt >> 16) & 0x000000FF));
		write((byte) ((leInt >> 24) & 0x000000FF));
	}

	/**
	 * Scrive su file un numero short in Little Endian.
	 */
	public final void leWriteShort(short leShort) throws IOException, EOFException {
		// Lowest byte first. The result matches leReadUnsignedShort for values in 0..32767.
		write((byte) ((leShort >> 0) & 0xFF));
		write((byte) ((leShort >> 8) & 0xFF));
	}

	public final int read() throws IOException {
		if (writeMode) {
			return super.read();
		}
		// The window is used up, so the next block starts at the logical position.
		if (buffPos >= BUFFER_SIZE) {
			super.seek(minFilePos + buffPos);
			reloadBuffer();
		}
		// fine del file raggiunta nell'ultimo blocco caricato
		if (buffer.length != 0 && maxBuffSize != BUFFER_SIZE && buffPos >= maxBuffSize) {
			return -1;
		}
		int value = buffer[buffPos] & 0xFF;
		buffPos++;
		return value;
	}

	public final int read(byte[] bufferToRead) throws IOException, EOFException {
		if (writeMode) {
			return super.read(bufferToRead);
		}
		// Requests larger than the buffer return -1 and read nothing. Otherwise the array is filled
		// at once, up to the end of the file.
		if (bufferToRead.length > BUFFER_SIZE) {
			return -1;
		}
		if (buffPos + bufferToRead.length > BUFFER_SIZE) {
			super.seek(minFilePos + buffPos);
			reloadBuffer();
		}
		// fine del file raggiunta nell'ultimo blocco caricato
		if (buffer.length != 0 && maxBuffSize != BUFFER_SIZE && buffPos >= maxBuffSize) {
			return -1;
		}
		int count = Math.min(bufferToRead.length, maxBuffSize - buffPos);
		System.arraycopy(buffer, buffPos, bufferToRead, 0, count);
		buffPos += count;
		return count;
	}

	public final int read(byte[] b, int off, int len) throws IOException {
		if (writeMode) {
			return super.read(b, off, len);
		}
		// len above BUFFER_SIZE is cut to BUFFER_SIZE, then up to len bytes go to b starting at
		// off, stopping at the end of the file.
		if (len > BUFFER_SIZE) {
			len = BUFFER_SIZE;
		}
		if (buffPos + len > BUFFER_SIZE) {
			super.seek(minFilePos + buffPos);
			reloadBuffer();
		}
		// fine del file raggiunta nell'ultimo blocco caricato
		if (buffer.length != 0 && maxBuffSize != BUFFER_SIZE && buffPos >= maxBuffSize) {
			return -1;
		}
		int count = Math.min(len, maxBuffSize - buffPos);
		System.arraycopy(buffer, buffPos, b, off, count);
		buffPos += count;
		return count;
	}

	public void close() throws IOException {
		super.close();
	}
}
