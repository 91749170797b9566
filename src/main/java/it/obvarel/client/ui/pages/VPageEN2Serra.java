/*
 * Envelope page whose constructor always passes type 1 to VPageEN2Involucro.
 */
package it.obvarel.client.ui.pages;

public class VPageEN2Serra extends VPageEN2Involucro {

	private static final long serialVersionUID = -1450981081035972520L;

	public VPageEN2Serra() {
		super(1);
	}
}
