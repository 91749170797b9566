package com.fennovik.swing;

import com.fennovik.util.SimpleResourceBundle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base dialog whose titles and component labels are i18n keys. The labels are applied once, before
 * the first pack or show, and the dialog is centred on its parent whenever it is shown.
 */
public abstract class BaseDialog extends JDialog {

	protected static Log log = LogFactory.getLog(BaseDialog.class);

	private SimpleResourceBundle i18n = null;

	/**
	 * Oggetto relativo al padre della finestra. Lo scopo di questa variabile è
	 * quella di centrare la finestra quando è visibile.
	 */
	private Window parent;

	/**
	 * Indica se le etichette dell'i18n sono già state applicate alla
	 * finestra, per non applicarle nuovamente.
	 */
	private boolean isI18n;

	public static final Dimension BUTTON_PREFERRED_SIZE = new Dimension(100, 25);

	public BaseDialog(Dialog parent, boolean modal) {
		super(parent, modal);
		this.parent = parent;
		// The Frame constructor relies on the field's default false instead.
		isI18n = false;
	}

	public BaseDialog(Frame parent, boolean modal) {
		super(parent, modal);
		this.parent = parent;
	}

	public abstract ResourceBundle getResourceBundleImpl();

	public ResourceBundle getResourceBundle() {
		// Built on first use and cached, so getResourceBundleImpl is called only once per dialog.
		if (i18n != null) { return i18n; }
		i18n = new SimpleResourceBundle("com.fennovik.swing.resources.swing", getResourceBundleImpl());
		return i18n;
	}

	/**
	 * Applica le etichette ai componenti figli del content pane e alla barra
	 * dei menu.
	 * 
	 * @see UIUtils#applyResourceBundle(Component[], ResourceBundle)
	 */
	protected void applyResourceBundle() {
		Container ctPane = getContentPane();
		Component[] cpchilds = ctPane.getComponents();
		// One extra slot holds the menu bar. It is null when none is set and is passed on as is.
		Component[] childs = new Component[cpchilds.length + 1];
		System.arraycopy(cpchilds, 0, childs, 0, cpchilds.length);
		childs[childs.length - 1] = getJMenuBar();
		UIUtils.applyResourceBundle(childs, getResourceBundle());
	}

	/**
	 * On a missing key the warning is logged and the key itself becomes the title.
	 */
	public void setTitle(String key) {
		try {
			super.setTitle(getResourceBundle().getString(key));
		} catch (MissingResourceException exc) {
			log.warn(new StringBuffer("Chiave dell'i18n mancante: <<").append(key).append(">>").toString());
			super.setTitle(key);
		}
	}

	/**
	 * With isKey false the text is used literally. On a missing key only a warning is logged and
	 * the title stays unchanged.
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

	/**
	 * Parameters fill MessageFormat placeholders {0}, {1} and so on. On a missing key the title is
	 * the key followed by the parameters, each preceded by a space: "k" with {"a", 3} gives "k a
	 * 3". param must be non-null on that path.
	 */
	public void setTitle(String key, Object[] param) {
		try {
			super.setTitle(MessageFormat.format(getResourceBundle().getString(key), param));
		} catch (MissingResourceException exc) {
			log.warn(new StringBuffer("Chiave dell'i18n mancante: <<").append(key).append(">>").toString());
			StringBuffer s = new StringBuffer();
			for (int i = 0; i < param.length; i++) {
				s.append(' ');
				s.append(param[i]);
			}
			super.setTitle(new StringBuffer(String.valueOf(key)).append(s.toString()).toString());
		}
	}

	/**
	 * The flag is shared with setVisible, so whichever runs first applies the labels, and only
	 * once.
	 */
	public void pack() {
		if (!isI18n) {
			isI18n = true;
			applyResourceBundle();
		}
		super.pack();
	}

	/**
	 * Alla prima visualizzazione applica le etichette dell'i18n; quando la
	 * finestra diventa visibile la centra rispetto al padre.
	 * 
	 * @see #getResourceBundle()
	 */
	public void setVisible(boolean visible) {
		if (visible && !isI18n) {
			isI18n = true;
			applyResourceBundle();
		}
		if (visible) {
			// With a null parent Swing centres the window on the screen.
			setLocationRelativeTo(parent);
		}
		super.setVisible(visible);
	}
}
