package com.fennovik.io;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Esegue la lettura in Little-Endian dei dati.
 * 
 * Questa classe utilizza un buffer da 8Kb (cioè 8192 byte).
 */
public final class OLD_BELERandomAccessFile extends RandomAccessFile implements BELEDataInput {

	/**
	 * Lunghezza del buffer utilizzato
	 */
	int bufferDimension = 8192;

	/**
	 * Posizione nel file del primo byte del buffer
	 */
	long minBufferPosition = 0;
	/**
	 * Posizione corrente del buffer
	 */
	int bufferPosition = 0;
	long actualPosition = 0;
	/**
	 * Bytes from minBufferPosition to end of file at the last reload.
	 */
	int maxDimensionBuffer = 0;

	/**
	 * Riferimento al buffer.
	 */
	byte[] buffer = null;

	/**
	 * This class buffers in every mode, including modes with 'w'.
	 */
	public OLD_BELERandomAccessFile(String f, String rw) throws IOException {
		super(f, rw);
		buffer = new byte[bufferDimension];
		reloadBuffer();
	}

	public OLD_BELERandomAccessFile(File f, String rw) throws IOException {
		super(f, rw);
		buffer = new byte[bufferDimension];
		reloadBuffer();
	}

	public final void seek(long pos) throws IOException {
		// The same window rule as BELERandomAccessFile.seek: positions inside the window only move
		// bufferPosition.
		if (pos <= minBufferPosition || pos >= minBufferPosition + bufferDimension) {
			super.seek(pos);
			reloadBuffer();
		}
		bufferPosition = (int) (pos - minBufferPosition);
	}

	public final long getFilePointer() throws IOException {
		// The underlying pointer sits at the end of the loaded window, so the position is rebuilt
		// from the window.
		return minBufferPosition + bufferPosition;
	}

	/**
	 * Ricarica il buffer
	 */
	private final void reloadBuffer() throws IOException {
		// The window starts at the underlying pointer (super.getFilePointer), not at the logical
		// position. The load is capped at the remaining length. super.read, because readFully would
		// call the overridden read.
		maxDimensionBuffer = Math.max(0, (int) (length() - super.getFilePointer()));
		bufferPosition = 0;
		// Taken before the read advances the underlying pointer.
		minBufferPosition = super.getFilePointer();
		if (maxDimensionBuffer < bufferDimension) {
			super.read(buffer, 0, maxDimensionBuffer);
		} else {
			super.read(buffer, 0, bufferDimension);
		}
	}

	/**
	 * Esegue la lettura di un numero intero, composto da 4 byte, in
	 * Big-Endian.
	 * 
	 * @return Numero intero
	 * 
	 * @see #leReadInt()
	 * @see RandomAccessFile#readInt()
	 */
	public final int beReadInt() throws IOException {
		// Fewer than 4 bytes remain, so the window restarts at the next unread byte.
		if (bufferPosition + 4 > bufferDimension) {
			super.seek(minBufferPosition + bufferPosition);
			reloadBuffer();
		}
		// fine del file raggiunta nell'ultimo blocco caricato
		if (buffer.length != 0 && maxDimensionBuffer != bufferDimension && bufferPosition == maxDimensionBuffer) { throw new EOFException(); }
		if ((buffer[bufferPosition] & 0xFF | buffer[bufferPosition + 1] & 0xFF | buffer[bufferPosition + 2] & 0xFF | buffer[bufferPosition + 3] & 0xFF) < 0) { throw new EOFException(); }
		// Highest byte first: bytes 00 00 01 02 give 258.
		return ((buffer[++bufferPosition - 1] & 0xff) << 24) + ((buffer[++bufferPosition - 1] & 0xff) << 16) + ((buffer[++bufferPosition - 1] & 0xff) << 8) + ((buffer[++bufferPosition - 1] & 0xff) << 0);
	}

	/**
	 * Non supportato: restituisce sempre -1.
	 */
	public final int leReadUnsignedShort() throws IOException {
		return -1;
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
	 * @see OLD_BELERandomAccessFile#leReadLong()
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
		// The low int is read first. The mask stops the low half from sign-extending into the high
		// half.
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
		if (bufferPosition + 4 > bufferDimension) {
			super.seek(minBufferPosition + bufferPosition);
			reloadBuffer();
		}
		// fine del file raggiunta nell'ultimo blocco caricato
		if (maxDimensionBuffer < bufferDimension && bufferPosition + 4 > maxDimensionBuffer) { throw new EOFException(); }
		// Lowest byte first, in file order through left-to-right evaluation.
		return ((buffer[++bufferPosition - 1] & 0xff) << 0) | ((buffer[++bufferPosition - 1] & 0xff) << 8) | ((buffer[++bufferPosition - 1] & 0xff) << 16) | ((buffer[++bufferPosition - 1] & 0xff) << 24);
	}

	/**
	 * Le letture e le scritture ereditate (readInt, readFully, writeInt, ...) passano da questi
	 * metodi: lavorano alla posizione logica, poi il buffer riparte dopo i byte letti o scritti.
	 * writeBytes(String) e writeChars(String) non passano da qui.
	 */
	public final int read() throws IOException {
		super.seek(getFilePointer());
		int value = super.read();
		reloadBuffer();
		return value;
	}

	public final int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	public final int read(byte[] b, int off, int len) throws IOException {
		super.seek(getFilePointer());
		int count = super.read(b, off, len);
		reloadBuffer();
		return count;
	}

	public final void write(int b) throws IOException {
		super.seek(getFilePointer());
		super.write(b);
		reloadBuffer();
	}

	public final void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	public final void write(byte[] b, int off, int len) throws IOException {
		super.seek(getFilePointer());
		super.write(b, off, len);
		reloadBuffer();
	}
}
