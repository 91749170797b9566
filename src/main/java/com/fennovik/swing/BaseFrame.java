/*
 * Base for application frames whose titles and component labels come from a resource bundle that
 * is built once per frame from a fixed base name plus the subclass bundle. Labels are applied to
 * the root pane's components on every pack and every time the frame is shown. A shown frame is
 * then centred on its parent frame. A shared static icon is set on each frame at construction.
 */
package com.fennovik.swing;

import com.fennovik.util.SimpleResourceBundle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseFrame extends JFrame {

	protected static Log log = LogFactory.getLog(BaseFrame.class);
	private SimpleResourceBundle i18n;

	/**
	 * Indica se le etichette dell'i18n sono già state applicate alla
	 * finestra.
	 */
	private boolean isI18n;

	/**
	 * Finestra rispetto alla quale centrare questa finestra.
	 * 
	 * @see #setVisible(boolean)
	 */
	private Frame parent = null;

	/**
	 * Shared by all frames but read only in the constructors, so setting it affects only frames
	 * created afterwards.
	 */
	private static ImageIcon sysIcon = null;

	public BaseFrame() {
		isI18n = false;
		if (sysIcon != null) {
			setIconImage(sysIcon.getImage());
		}
	}

	/**
	 * Il parente sarà l'associazione logica per centrare la finestra con il
	 * padre
	 */
	public BaseFrame(Frame parent) {
		isI18n = false;
		this.parent = parent;
		if (sysIcon != null) {
			setIconImage(sysIcon.getImage());
		}
	}

	/**
	 * Imposta l'icona del menubar usata dalle finestre create successivamente.
	 * 
	 * @param icon
	 *            Immagine che la finestra utilizzerà come icona
	 */
	public static void setSystemMenuBarIcon(ImageIcon icon) {
		sysIcon = icon;
	}

	/**
	 * Ottiene l'icona del menubar contenuta dalla cache di questa classe.
	 * 
	 * @return Icona della finestra
	 */
	public static ImageIcon getSystemMenuBarIcon() {
		return sysIcon;
	}

	public abstract ResourceBundle getResourceBundleImpl();

	public ResourceBundle getResourceBundle() {
		// Cached after the first call, so getResourceBundleImpl runs at most once per frame.
		if (i18n != null) { return i18n; }
		i18n = new SimpleResourceBundle("com.fennovik.swing.resources.swing", getResourceBundleImpl());
		return i18n;
	}

	protected void applyResourceBundle() {
		// Uses the root pane's children, not the content pane's, as the components handed to
		// UIUtils.
		Container ctPane = getRootPane();
		Component[] childs = ctPane.getComponents();
		UIUtils.applyResourceBundle(childs, getResourceBundle());
	}

	/**
	 * On a missing key this only logs, leaving the current title unchanged.
	 */
	public void setTitle(String key) {
		try {
			super.setTitle(getResourceBundle().getString(key));
		} catch (MissingResourceException exc) {
			log.warn(new StringBuffer("Chiave dell'i18n mancante: <<").append(key).append(">>").toString());
		}
	}

	/**
	 * With isKey false the text is used as is. With isKey true, a missing key only logs.
	 */
	public void setTitle(String key, boolean isKey) {
		if (isKey) {
			try {
				super.setTitle(getResourceBundle().getString(key));
			} catch (MissingResourceException exc) {
				log.warn(new StringBuffer("Chiave dell'i18n mancante: <<").append(key).append(">>").toString());
			}
		} else {
			super.setTitle(key);
		}
	}

	public void setTitle(String key, String param) {
		Object[] o = { param };
		setTitle(key, o);
	}

	public void setTitle(String key, Object[] param) {
		try {
			// The pattern's {0}, {1}, ... are filled from param in order.
			super.setTitle(MessageFormat.format(getResourceBundle().getString(key), param));
		} catch (MissingResourceException exc) {
			log.warn(new StringBuffer("Chiave dell'i18n mancante: <<").append(key).append(">>").toString());
			StringBuffer s = new StringBuffer();
			for (int i = 0; i < param.length; i++) {
				s.append(' ');
				s.append(param[i]);
			}
			// Fallback title is the key followed by each parameter after a space: key "win" with
			// {"a", 3} gives "win a 3".
			super.setTitle(new StringBuffer(String.valueOf(key)).append(s.toString()).toString());
		}
	}

	public void pack() {
		isI18n = true;
		// Labels are applied before super.pack so the layout is sized to the translated text.
		applyResourceBundle();
		super.pack();
	}

	public void setVisible(boolean visible) {
		if (visible) {
			isI18n = true;
			applyResourceBundle();
		}
		if (visible) {
			// With no parent, as after the no-argument constructor, the frame is centred on the
			// screen.
			setLocationRelativeTo(parent);
		}
		super.setVisible(visible);
	}
}
