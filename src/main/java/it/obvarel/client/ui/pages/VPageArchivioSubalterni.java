/*
 * Shows the archive of subalterni and their thermal zones as a two-level Swing tree and uses it to
 * move the input pages to a chosen zone. Each node is coloured green or red by asking XmlDom
 * whether it is complete. A double click on a zone jumps the navigator, button grid and input tabs
 * to the position stored for that zone. A right click offers to copy the clicked zone or
 * subalterno over the current one after confirmation. loadArchivio rebuilds the tree from XmlDom
 * and stores the current zone's path in selPath, which the mouse handlers put back as the
 * selection; because XmlDom's current subalterno and zone are shared state, the renderer and
 * loadArchivio save and restore them.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelNavigator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class VPageArchivioSubalterni extends AbstractPanelUserComm {
	// =============================================================================
	private static final long serialVersionUID = -7091190476984107762L;

	private JTree archivio;
	/**
	 * Name of the last selected leaf; selecting a subalterno row leaves it unchanged.
	 */
	private String nomeNodoSelezionato = "";
	private DefaultMutableTreeNode nodoRadice;
	/**
	 * Last selected zone leaf, read by doubleClickAction to decide which zone to open.
	 */
	private DefaultMutableTreeNode nodoSelezionato;
	private DefaultTreeModel modelloArchivio;
	/**
	 * Only read and written through its getter and setter.
	 */
	private String tipoArchivio;
	/**
	 * Path of the last zone opened or reselected by loadArchivio, restored by the mouse handlers.
	 */
	private TreePath selPath;
	/**
	 * Gives the anonymous listeners a way to reach the selPath field, which the local variable in
	 * mousePressed shadows.
	 */
	private VPageArchivioSubalterni page = this;

	/**
	 * Keys that pick which context menu getContextMenu builds.
	 */
	private static final String MENU_ZONE = "zone";
	private static final String MENU_SUBALTERNO = "subalterno";

	// =============================================================================

	public VPageArchivioSubalterni() {
		// No first argument is passed; the page gets the full-panel background image.
		super(null, new ImageIcon(Launcher.class.getResource("resources/sfondoPanelCompleto.png")).getImage());

		setName("PANEL_JTABBEDPANE");
	}

	/**
	 * Builds the tree, renderer and listeners; the weights of 1.0 with BOTH fill let the scroll
	 * pane take the whole panel.
	 */
	public JPanel createPanelBody() {
		JPanel panelPage = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1.0;
		c.weighty = 1.0;

		panelPage.setOpaque(false);

		
		nodoRadice = new DefaultMutableTreeNode("Archivio");
		archivio = new JTree(nodoRadice);
		archivio.setEditable(false);
		// With the root hidden, row 0 is the first subalterno, which the row arithmetic in
		// loadArchivio depends on.
		archivio.setRootVisible(false);
		archivio.setShowsRootHandles(true);

		archivio.setVisibleRowCount(10);
		archivio.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		// Con questo setto lo stileTipografico per il tree
		// e poi lo faccio settare a tutti i nodi di figli
		archivio.setForeground(VUtil.COLOR_LABEL);
		archivio.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL));

		// The JTree(TreeNode) constructor wraps the root in a DefaultTreeModel, so the cast holds
		// and loadArchivio can reload through it.
		modelloArchivio = (DefaultTreeModel) archivio.getModel();

		archivio.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				try {
					// Only leaves (zones) are recorded; when the selection is cleared
					// getSelectionPath returns null and the exception is swallowed by the empty
					// catch.
					if (((DefaultMutableTreeNode) archivio.getSelectionPath().getLastPathComponent()).getChildCount() == 0) {
						nomeNodoSelezionato = ((DefaultMutableTreeNode) archivio.getSelectionPath().getLastPathComponent())
								.toString();
						nodoSelezionato = (DefaultMutableTreeNode) archivio.getSelectionPath().getLastPathComponent();
					}
				} catch (Exception e1) {
				}
			}
		});

		// Icone per i nodi del JTree
		archivio.setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = -7894297102785710321L;

			public Component getTreeCellRendererComponent(JTree pTree, Object pValue, boolean pIsSelected, boolean pIsExpanded,
					boolean pIsLeaf, int pRow, boolean pHasFocus) {
				Integer currentSubalterno = XmlDom.getCurrentSubalterno();
				Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) pValue;
				// The superclass sets text, colours and default icon first, so the setIcon calls
				// below override its icon.
				super.getTreeCellRendererComponent(pTree, pValue, pIsSelected, pIsExpanded, pIsLeaf, pRow, pHasFocus);
				setBackgroundNonSelectionColor(Color.white);

				// Classification uses only the label's first character; the parent's label is
				// passed as the subalterno name.
				if (node.toString().startsWith("Z")) {
					// il nodo è una zona termica
					if (XmlDom.isCompleteZonaTermica(node.getParent().toString(), node.toString())) {
						setIcon(new ImageIcon(Launcher.class.getResource("resources/pallino_verde.gif")));
					} else {
						// se la zona termica non è ancora stata compilata
						setIcon(new ImageIcon(Launcher.class.getResource("resources/pallino_rosso.gif")));
					}
				} else {
					// o è la radice "Archivio" oppure è un subalterno
					if (node == nodoRadice) {
						// è la radice "Archivio"
					} else {
						// è un subalterno
						if (XmlDom.isCompleteSubalterno(node.toString())) {
							setIcon(new ImageIcon(Launcher.class.getResource("resources/pallino_verde.gif")));
						} else {
							// se il subalterno non è ancora stato compilato
							setIcon(new ImageIcon(Launcher.class.getResource("resources/pallino_rosso.gif")));
						}
					}
				}
				// il calcolo dello stato sposta la posizione corrente: la ripristino
				XmlDom.setCurrentSubalterno(currentSubalterno);
				XmlDom.setCurrentZonaTermica(currentZonaTermica);
				// One renderer component is reused for every row.
				return this;
			}
		});

		// *****************************************************************************************
		// Mouse listener per le azioni di click destro e doppio-click sul nodo del JTree

		final MouseListener ml = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// -1 means the press was not on any row.
				int selRow = archivio.getRowForLocation(e.getX(), e.getY());
				
				if (selRow != -1) {
					TreePath selPath = archivio.getPathForLocation(e.getX(), e.getY());
					// The context menu is built for the clicked node, whatever is currently
					// selected.
					if (e.getButton() == MouseEvent.BUTTON3 && e.getClickCount() == 1) {
						rightButtonAction(selRow, selPath, e);
					}
					// A left press on a subalterno row puts the selection back to the last opened
					// zone.
					if ((e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() >= 1)
							&& ((DefaultMutableTreeNode) selPath.getLastPathComponent()).getChildCount() != 0) {
						
						// page.selPath is the field; the local selPath above holds the clicked
						// path.
						archivio.setSelectionPath(page.selPath);
					}
					if ((e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)) {
						doubleClickAction(selRow);
					}
					
					// A single left press also restores the last opened zone as the selection.
					if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 1) {
						archivio.setSelectionPath(page.selPath);
					}
				} else {
					// A press on empty space restores the last opened zone too.
					if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() >= 1) {
						archivio.setSelectionPath(page.selPath);
					}
				}

			}

			// Leaves get the zone-copy menu, rows with children the subalterno-copy menu.
			private void rightButtonAction(int selRow, TreePath selPath, MouseEvent e) {

				JPopupMenu popup;
				if (((DefaultMutableTreeNode) selPath.getLastPathComponent()).getChildCount() == 0) {
					popup = getContextMenu(MENU_ZONE, selPath);
				} else {
					popup = getContextMenu(MENU_SUBALTERNO, selPath);
				}
				popup.show(e.getComponent(), e.getX(), e.getY());

			}

			// The current subalterno and zone descriptions are read when the menu opens, only to
			// build its label.
			private JPopupMenu getContextMenu(String type, TreePath selPath) {
				String descrCurrentSubalterno = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(),
						XmlDom.getCurrentSubalterno());
				String descrCurrentZt = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(),
						XmlDom.getCurrentZonaTermica());
				JPopupMenu popup = new JPopupMenu();

				JMenuItem menuItem = new JMenuItem();

				if (type.equals(MENU_ZONE)) {

					// Captured as finals so the listener copies the clicked zone even if the tree
					// is rebuilt later.
					final String zonaTermica = ((DefaultMutableTreeNode) selPath.getLastPathComponent()).toString();
					final String subalterno = ((DefaultMutableTreeNode) selPath.getLastPathComponent()).getParent().toString();

					menuItem.setText("Copia zona termica " + subalterno + ":" + zonaTermica + " in " + descrCurrentSubalterno + ":"
							+ descrCurrentZt);

					menuItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// The target is read again at click time, since the current position
							// may have moved since the menu was built.
							String sub = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno());
							String zt = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(),
									XmlDom.getCurrentZonaTermica());
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione",
									"Tutti i dati relativi alla zona " + zt + " del subalterno " + sub + " andranno persi. Continuare?");
							// Nothing is copied unless the user answers SI.
							if (scelta == MyMessage.SI) {
								// The source zone index is looked up within the source
								// subalterno's own zone list, found by name.
								Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
								Integer indiceZt = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheToSubalterno(indiceSub),
										zonaTermica);
								// Source indices first, then the current position as destination.
								XmlDom.copyZonaTermica(indiceSub, indiceZt, XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica());

								// Reopens the overwritten target and rebuilds the tree so the
								// icons reflect the copied data.
								setPositionPageSubalternoZonaTermica(sub, zt);
								loadArchivio();
							}
						}
					});

				} else {

					// The clicked node's label is the source subalterno.
					final String subalterno = ((DefaultMutableTreeNode) selPath.getLastPathComponent()).toString();

					menuItem.setText("Copia subalterno " + subalterno + " in " + descrCurrentSubalterno);

					menuItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {

							String sub = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno());
							String zt = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(),
									XmlDom.getCurrentZonaTermica());
							int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Tutti i dati relativi al subalterno "
									+ sub + " andranno persi. Continuare?");
							if (scelta == MyMessage.SI) {
								Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
								// Copies the whole source subalterno onto the current one.
								XmlDom.copySubalterno(indiceSub, XmlDom.getCurrentSubalterno());

								setPositionPageSubalternoZonaTermica(sub, zt);
								loadArchivio();
								
							}

						}
					});

				}

				// Each menu holds exactly one item.
				popup.add(menuItem);
				return popup;

			}

			// Opens the zone in nodoSelezionato, set by the selection listener, rather than
			// reading the clicked row.
			private void doubleClickAction(int selRow) {
				if (((DefaultMutableTreeNode) archivio.getPathForRow(selRow).getLastPathComponent()).getChildCount() == 0) {
					XmlDom.setPositionCurrentSubalternoToTabAndButton();
					String zonaTermica = nodoSelezionato.toString();
					String subalterno = nodoSelezionato.getParent().toString();
					// Clears the EN tabs' progress before jumping to the stored position.
					setMaxPositionAllTabViewEN();
					setPositionPageSubalternoZonaTermica(subalterno, zonaTermica);
					// se ho selezionato una zona termica lo setto come
					// ultimo selezionato
					page.selPath = archivio.getSelectionPath();
					
				} else {
					// Double-clicking a subalterno row only restores the last opened zone.
					archivio.setSelectionPath(page.selPath);

				}

			}

		};

		// One listener handles right clicks, single clicks and double clicks.
		archivio.addMouseListener(ml);
		// *****************************************************************************************

		JScrollPane scrollPaneArchivio = new JScrollPane(archivio, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panelPage.add(scrollPaneArchivio, c);

		return panelPage;
	}

	// =====================================================================================

	/***
	 * Questo metodo serve per impostare il numero massimo di posizione
	 * raggiungibile nella navigazione. Il metodo deve scandire le schede e
	 * pulirle in modo da annullare il comportamento pregresso dell'utente.
	 */
	public void setMaxPositionAllTabViewEN() {
		// Con questo ciclo for disabilito le schede collegate ai button
		// e azzero la posizione massima raggiungibile
		int numButtonCurrent = ((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(VPanelNavigator.TAB_EN))
				.getGridIcon().getComponentCount();

		// The first numButtonCurrent input cards keep only their first tab and have their maximum
		// position reset to 0.
		for (int j = 0; j < numButtonCurrent; j++) {
			((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j)).setDisableAllTabExceptFirst();
			((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j)).setMaxPosTabSimpleTabbedPaneInput(0);
		}
	}

	// ========================================================================

	public void setPositionPageSubalternoZonaTermica(String subalterno, String zonaTermica) {

		// Switches XmlDom's navigation tree before the position lookups below.
		XmlDom.setNavigationTree("ne");

		// The subalterno must be set first, because the zone lookup and readValue both work on the
		// current subalterno.
		Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
		XmlDom.setCurrentSubalterno(indiceSub);

		Integer indiceZt = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(), zonaTermica);
		XmlDom.setCurrentZonaTermica(indiceZt);

		// Reads the stored page position for the zone just made current.
		String cod = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.codice_posizione");

		// Missing or empty codes start at 2_1_1; the 9_9_9 code is mapped to 2_5_2.
		if (cod == null)
			cod = "2_1_1";
		if (cod.equals(""))
			cod = "2_1_1";
		if (cod.equals("9_9_9"))
			cod = "2_5_2";

		// codice posizione nel formato navigatore_button_tab
		int pn = Integer.parseInt(cod.substring(0, cod.indexOf('_')));
		cod = cod.substring(cod.indexOf('_') + 1);
		int pb = Integer.parseInt(cod.substring(0, cod.indexOf('_')));
		cod = cod.substring(cod.indexOf('_') + 1);
		int pt = Integer.parseInt(cod);

		// The visual dialog is turned off for any navigator tab past the first.
		if (pn > 1)
			UIBuilder.setVisualDialog(false);

		UIBuilder.getInputSubalterno().setTxtSubalterno(subalterno);
		UIBuilder.getInputSubalterno().setTxtZonaTermica(zonaTermica);

		UIBuilder.resetStateChange();

		// The navigator is reset only when its last active tab is 2.
		if (UIBuilder.getNavigator().getLastActiveTab() == 2)
			UIBuilder.getNavigator().setDisableAllTabExceptFirst();

		UIBuilder.getNavigator().enableAllTabUntilIndex(pn);
		UIBuilder.getNavigator().goToTab(pn);

		// Counts the input cards of earlier navigator tabs, so j+totButton is a card's global
		// index.
		int totButton = 0;

		for (int i = 0; i < pn; i++) {
			int numButtonCurrent = ((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).getGridIcon()
					.getComponentCount();

			// In the target tab, buttons up to pb are enabled, card pb-1 gets tabs up to pt, and
			// earlier cards are opened with -1 like every card of earlier tabs.
			if (i == pn - 1) {
				((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).disableAllButtonExceptButtonFirst();
				((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).enableAllButtonUntilIndex(pb);

				for (int j = 0; j < numButtonCurrent; j++) {
					((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j + totButton)).setDisableAllTabExceptFirst();
					if (j == pb - 1)
						((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j + totButton)).enableAllTabUntilIndex(pt);
					if (j < pb - 1)
						((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j + totButton)).enableAllTabUntilIndex(-1);
				}
			} else {
				((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).disableAllButtonExceptButtonFirst();
				((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(i)).enableAllButtonUntilIndex(numButtonCurrent);
				for (int j = 0; j < numButtonCurrent; j++) {
					((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j + totButton)).setDisableAllTabExceptFirst();
					((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(j + totButton)).enableAllTabUntilIndex(-1);
				}
				// Incremented only for earlier tabs, so afterwards it is the index of the target
				// tab's first card; e.g. with 3 buttons in tab 0 and code 2_5_2, card 7 is the
				// target.
				totButton += numButtonCurrent;
			}
		}

		// After reloading the tables, button pb-1 is fired and card pb-1+totButton selects tab
		// pt-1, turning the 1-based code into 0-based indices.
		UIBuilder.getTableElementi().load();
		UIBuilder.getTableElementiSerra().load();
		UIBuilder.getTablePareti().load();
		UIBuilder.getTableAmbientiIlluminazione().load();

		((AbstractPanelButtonIcon) UIBuilder.getNavigator().getComponent(pn - 1)).fireButtonEvent(pb - 1);

		((SimpleTabbedPaneInput) UIBuilder.getInputBodyCard().getComponent(pb - 1 + totButton)).setSelectedIndex(pt - 1);

	}

	// ============================================================================================
	// 2 livelli nell'albero (Subalterno - Zona)
	public void loadArchivio() {
		// cancello tutti gli elementi prima di ricaricare dall'xml
		nodoRadice.removeAllChildren();
		
		// Saved because the index lookups below may move the current position; they are restored
		// before the tree reloads.
		Integer currentSubalterno = XmlDom.getCurrentSubalterno();
		Integer currentZonaTermica = XmlDom.getCurrentZonaTermica();
		
		ArrayList<String> livelloSubalterni = XmlDom.getSubalterni();
		boolean subalternoTrovato = false;
		// Default rows of 0 are used when no current match is found: the first subalterno is
		// expanded and selected.
		int rowSubalterno = 0;
		int rowZonaTermica = 0;
		for (int l1 = 0; l1 < livelloSubalterni.size(); l1++) {
			subalternoTrovato = false;
			DefaultMutableTreeNode nodiLivello1 = new DefaultMutableTreeNode(livelloSubalterni.get(l1));
			
			// Found by name, so with duplicate names the first matching index is used.
			Integer indiceSubalterno = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(),livelloSubalterni.get(l1));
			if (indiceSubalterno.equals(currentSubalterno)){
				subalternoTrovato = true;
				rowSubalterno = l1;
			}
			
			// Zones are fetched by position l1, while the match test below uses indiceSubalterno.
			ArrayList<String> livelloZoneTermiche = XmlDom.getZoneTermicheToSubalterno(l1);
			for (int l2 = 0; l2 < livelloZoneTermiche.size(); l2++) {
				DefaultMutableTreeNode nodiLivello2 = new DefaultMutableTreeNode(livelloZoneTermiche.get(l2));
				
				if (subalternoTrovato){
					Integer indiceZonaTermica = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheToSubalterno(indiceSubalterno),livelloZoneTermiche.get(l2));
					// Once the current subalterno is expanded, its zones follow it directly:
					// subalterno row 2, zone 1 gives row 4.
					if (indiceZonaTermica.equals(currentZonaTermica))
						rowZonaTermica = l2 + rowSubalterno +1;
				}
				nodiLivello1.add(nodiLivello2);
			}
			nodoRadice.add(nodiLivello1);
		}
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonaTermica);

		// Tells the tree the whole structure changed, which collapses it before the expand below.
		modelloArchivio.reload();
		archivio.expandRow(rowSubalterno);
		archivio.setSelectionRow(rowZonaTermica);
		// Stored as the zone the mouse handlers fall back to.
		selPath = archivio.getSelectionPath();
		
		
		
	}

	// =============================================================================

	public JTree getArchivio() {
		return archivio;
	}

	/**
	 * Swaps only the field; listeners, renderer and modelloArchivio stay with the tree built in
	 * createPanelBody.
	 */
	public void setArchivio(JTree archivio) {
		this.archivio = archivio;
	}

	public DefaultMutableTreeNode getNodoRadice() {
		return nodoRadice;
	}

	public void setNodoRadice(DefaultMutableTreeNode nodoRadice) {
		this.nodoRadice = nodoRadice;
	}

	public DefaultTreeModel getModelloArchivio() {
		return modelloArchivio;
	}

	public void setModelloArchivio(DefaultTreeModel modelloArchivio) {
		this.modelloArchivio = modelloArchivio;
	}

	public String getNomeNodoSelezionato() {
		return nomeNodoSelezionato;
	}

	public void setNomeNodoSelezionato(String nomeNodoSelezionato) {
		this.nomeNodoSelezionato = nomeNodoSelezionato;
	}

	public String getTipoArchivio() {
		return tipoArchivio;
	}

	public void setTipoArchivio(String tipoArchivio) {
		this.tipoArchivio = tipoArchivio;
	}

}
