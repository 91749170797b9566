/*
 * Static helpers that join byte values into 24-bit and 16-bit integers.
 */
package com.fennovik.grib.utils;

import java.io.EOFException;
import java.io.IOException;

public class Utils {

	public static int uint3(int higher, int high, int low) {
		return (higher << 16) | (high << 8) | low;
	}
	/**
	 * Legge uno short
	 */
	public static short readShort(int b1, int b2, boolean bigEndian) throws IOException {
		
		// Either byte negative, as read() gives at end of stream, means EOF.
		if ((b1 | b2) < 0)
			throw new EOFException();
		
		if (bigEndian)
			return (short)((b1 << 8) + b2);
		else
			return (short)((b2 << 8) + b1);
	}
}
