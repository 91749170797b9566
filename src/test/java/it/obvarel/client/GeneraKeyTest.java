package it.obvarel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;

import org.junit.Test;

public class GeneraKeyTest {

	/**
	 * Only the public key is in the code, so the key is checked by its form: the length of the
	 * plain text, "|", then Base64 of whole 64-byte RSA blocks (512-bit key).
	 */
	@Test
	public void mainPrintsKey() throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			GeneraKey.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String out = buf.toString("UTF-8");

		assertTrue(out, out.startsWith("Chiave: "));
		String key = out.substring("Chiave: ".length()).trim();
		int bar = key.indexOf('|');
		// "ObvarelP|8|1.0.5||||||0"
		assertEquals("24", key.substring(0, bar));
		byte[] blocks = Base64.getMimeDecoder().decode(key.substring(bar + 1));
		assertEquals(64, blocks.length);
	}
}
