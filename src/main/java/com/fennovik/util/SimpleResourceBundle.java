package com.fennovik.util;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

/**
 * Bundle che risponde prima con le chiavi del bundle applicativo e poi con
 * quelle del bundle della libreria indicato dal nome base.
 * Una chiave assente da entrambi da' MissingResourceException.
 */
public class SimpleResourceBundle extends ResourceBundle {

	private ResourceBundle bundle;

	/**
	 * @param baseName nome base del bundle della libreria, usato come ripiego
	 * @param bundle bundle applicativo, consultato per primo (puo' essere null)
	 * @throws MissingResourceException se il bundle della libreria non esiste
	 */
	public SimpleResourceBundle(String baseName, ResourceBundle bundle) {
		this.bundle = bundle;
		// The library bundle is the parent, so getObject falls back to it and throws when
		// neither bundle has the key.
		setParent(ResourceBundle.getBundle(baseName));
	}

	protected Object handleGetObject(String key) {
		if (this.bundle != null && this.bundle.containsKey(key))
			return this.bundle.getObject(key);
		return null;
	}

	public Enumeration getKeys() {
		Set keys = new HashSet();
		if (this.bundle != null)
			keys.addAll(this.bundle.keySet());
		keys.addAll(this.parent.keySet());
		return new Vector(keys).elements();
	}
}
