package it.obvarel.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;

/**
 * Finders the UI tests share: they reach the program's real menus and panels.
 */
public class UiDriver {

	/** The item of the main window's menu bar. */
	public static JMenuItem menu(String menu, String item) {
		for (Component m : UIBuilder.getMenu().getComponents()) {
			if (m instanceof JMenu && ((JMenu) m).getText().equals(menu)) {
				for (Component i : ((JMenu) m).getMenuComponents()) {
					if (i instanceof JMenuItem && ((JMenuItem) i).getText().equals(item))
						return (JMenuItem) i;
				}
			}
		}
		throw new IllegalStateException(menu + " > " + item);
	}

	/** The first component of the given class in c's tree, or null. */
	public static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** A text field the object's class declares. */
	public static JTextField campo(Object panel, String nome) throws Exception {
		return campo(panel, nome, JTextField.class);
	}

	/** A field of the given type that the object's class or a superclass declares. */
	public static <T> T campo(Object panel, String nome, Class<T> tipo) throws Exception {
		Class<?> c = panel.getClass();
		while (c.getSuperclass() != null && !Arrays.stream(c.getDeclaredFields()).anyMatch(d -> d.getName().equals(nome)))
			c = c.getSuperclass();
		Field f = c.getDeclaredField(nome);
		f.setAccessible(true);
		return tipo.cast(f.get(panel));
	}

	/** Runs a on the event thread without waiting: for a click that opens a modal dialog. */
	public static void later(Azione a) {
		SwingUtilities.invokeLater(() -> {
			try {
				a.run();
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		});
	}

	/** The first button in c's tree whose text or tooltip is testo. */
	public static AbstractButton bottone(Component c, String testo) {
		if (c instanceof AbstractButton && (testo.equals(((AbstractButton) c).getText())
				|| testo.equals(((AbstractButton) c).getToolTipText())))
			return (AbstractButton) c;
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				AbstractButton found = bottone(child, testo);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The rows of a table, each as [cell, cell, ...]. */
	public static String righe(JTable t) {
		StringBuilder s = new StringBuilder();
		for (int r = 0; r < t.getRowCount(); r++) {
			s.append('[');
			for (int c = 0; c < t.getColumnCount(); c++)
				s.append(c > 0 ? ", " : "").append(t.getValueAt(r, c));
			s.append(']');
		}
		return s.toString();
	}

	/** Runs r on the EDT and waits; what it throws is rethrown. */
	public static void edt(Azione r) throws Exception {
		Exception[] errore = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				r.run();
			} catch (Exception e) {
				errore[0] = e;
			}
		});
		if (errore[0] != null)
			throw errore[0];
	}

	public interface Azione {
		void run() throws Exception;
	}

	/** Waits (off the EDT) up to 20 s for a showing dialog with the given title. */
	public static Dialog dialogo(String titolo) throws Exception {
		return dialogo(titolo, Component.class);
	}

	/** Waits (off the EDT) up to 20 s for a showing dialog with the given title that holds a component of that class. */
	public static Dialog dialogo(String titolo, Class<? extends Component> contenuto) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing() && titolo.equals(((Dialog) w).getTitle()) && find(w, contenuto) != null)
					return (Dialog) w;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("nessun dialogo " + titolo);
	}

	/** Presses the button with the given text in c's tree, on the EDT. */
	public static void premi(Container c, String testo) throws Exception {
		edt(() -> bottone(c, testo).doClick());
	}

	/** Waits (off the EDT) for the showing file chooser and approves the given file in it. */
	public static void scegliFile(File file) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				JFileChooser fc = w.isShowing() ? find(w, JFileChooser.class) : null;
				if (fc != null) {
					edt(() -> {
						fc.setSelectedFile(file);
						fc.approveSelection();
					});
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("nessun file chooser");
	}

	/** The page in a dialog, or the page holding a panel. */
	public static SimplePageInput pagina(Component c) {
		SimplePageInput page = find(c, SimplePageInput.class);
		return page != null ? page : (SimplePageInput) SwingUtilities.getAncestorOfClass(SimplePageInput.class, c);
	}

	/** The text of the first html label in c: what a message dialog says. */
	public static String testo(Component c) {
		if (c instanceof JLabel && String.valueOf(((JLabel) c).getText()).startsWith("<html>"))
			return ((JLabel) c).getText();
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				String t = testo(child);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/** The text of the message bar of the page in c, or null. */
	public static String messaggio(Component c) {
		for (Component m : pagina(c).getPanelButtonMessage().getComponents()) {
			if ("pippo".equals(m.getName()))
				return find(m, JLabel.class).getText();
		}
		return null;
	}

	/** Presses the button with that tooltip and the item of the popup it shows. */
	public static void voce(Component c, String pulsante, String voce) throws Exception {
		edt(() -> bottone(c, pulsante).doClick());
		later(() -> {
			for (Window w : Window.getWindows()) {
				JPopupMenu popup = find(w, JPopupMenu.class);
				if (popup != null && popup.isShowing()) {
					popup.setVisible(false);
					bottone(popup, voce).doClick();
				}
			}
		});
	}

	/** Selects the first leaf of the tree whose text starts with inizio. */
	public static void foglia(JTree albero, String inizio) {
		Enumeration<?> nodi = ((DefaultMutableTreeNode) albero.getModel().getRoot()).depthFirstEnumeration();
		while (nodi.hasMoreElements()) {
			DefaultMutableTreeNode nodo = (DefaultMutableTreeNode) nodi.nextElement();
			if (nodo.isLeaf() && nodo.toString().startsWith(inizio)) {
				albero.setSelectionPath(new TreePath(nodo.getPath()));
				return;
			}
		}
		throw new IllegalStateException("nessuna foglia " + inizio);
	}

	/** The nodes of a tree under its root, in order, each as [node]. */
	public static String nodi(JTree albero) {
		StringBuilder s = new StringBuilder();
		Enumeration<?> nodi = ((DefaultMutableTreeNode) albero.getModel().getRoot()).preorderEnumeration();
		nodi.nextElement();
		while (nodi.hasMoreElements())
			s.append('[').append(nodi.nextElement()).append(']');
		return s.toString();
	}
}
