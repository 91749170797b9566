package com.fennovik.io;

import java.io.DataInput;
import java.io.IOException;

/**
 * Adds little-endian reads to DataInput, whose inherited multi-byte reads are big-endian.
 */
public interface BELEDataInput extends DataInput {

	/**
	 * Esegue la lettura di un numero in Little Endian di tipo double.
	 * 
	 * Questo metodo si appoggia a {@link #leReadLong()} per determinare il
	 * numero in double, quindi il metodo assume che viene letto
	 * l'equivalente di un Little Endian di tipo long e lo procede a convertire
	 * in double.
	 * 
	 * @see RandomAccessFile#readDouble()
	 * @see BELEDataInput#leReadLong()
	 */
	public abstract double leReadDouble() throws IOException;

	/**
	 * Reads eight bytes with the lowest-order byte first. leReadDouble reinterprets these same
	 * bits as a double.
	 */
	public abstract long leReadLong() throws IOException;

	/**
	 * Esegue la lettura di un numero intero, composto da 4 byte, in Little
	 * Endian. Questo metodo deve sempre essere utilizzato per leggere interi
	 * in Little Endian al posto di {@link RandomAccessFile#readInt()}, che
	 * legge in Big Endian e non può essere ridefinito.
	 * 
	 * @return Numero intero con segno a 32Bit
	 */
	public abstract int leReadInt() throws IOException;
	
	/**
	 * Esegue la lettura di un numero short senza segno in Little Endian.
	 */
	public abstract int leReadUnsignedShort() throws IOException;
}
