/*
 * Builds a dialog page that shows an archive as a tree, with a button panel at the top and, only
 * when constructed with type "ARCHIVIO_MATERIALI", a row of four material property fields at the
 * bottom. The root node is hidden, so the first level holds categories and the second level holds
 * items. Selecting a leaf stores its name. Depending on the current tipoArchivio, it then
 * publishes structure or material codes to UIBuilder's shared state and fills the property fields
 * from DBManager. The listener reads tipoArchivio on every event, so a subclass can switch the
 * type with setTipoArchivio after construction. Subclasses fill the tree through getNodoRadice and
 * must call reload on getModelloArchivio afterwards.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelButtonDialogArchivio;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class VPageDialogArchivio extends SimplePageInput {

	private static final long serialVersionUID = 8114717478035893847L;

	private javax.swing.JTree archivio;
	/**
	 * Name of the last selected leaf. It starts as "" and keeps its old value when the selection
	 * moves to a node that has children.
	 */
	private String nomeNodoSelezionato;
	private javax.swing.JButton bNuovo;
	private javax.swing.JButton bElimina;
	private MyJComboBox cbxTipoArchivio;
	private DefaultMutableTreeNode nodoRadice;
	/**
	 * Model created by JTree for nodoRadice. Subclasses call reload on it after rebuilding the
	 * nodes, because changing the nodes directly fires no tree events.
	 */
	private DefaultTreeModel modelloArchivio; // MODELLO X JTREE

	private JLabel lblTipoArchivio;
	private javax.swing.JButton bEdita;

	/**
	 * Holds the inherited exit button, captured once in the constructor.
	 */
	private JButton buttonPageArchivio;
	private String tipoArchivio;
	
	private JTextField txtLambda;
	private JTextField txtResistenza;
	private JTextField txtDensita;
	private JTextField txtPermeabilita;
	private Boolean isElementoOpacoVar;
	/**
	 * Self reference for the anonymous listeners.
	 */
	private VPageDialogArchivio page;

	public VPageDialogArchivio(boolean visualComboTipoArchivio, String tipoArchivio, Boolean isElementoOpaco) {
		super(false);
		nomeNodoSelezionato = "";
		this.tipoArchivio = tipoArchivio;
		this.isElementoOpacoVar = isElementoOpaco;
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),
				VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		page = this;
		
		// PANEL PAGE
		BorderLayout myBorderLayout = new BorderLayout();
		myBorderLayout.setVgap(10);
		myBorderLayout.setHgap(0);
		JPanel panelPage = new JPanel(myBorderLayout);
		panelPage.setOpaque(false);
		
		// PANEL BUTTON
		VPanelButtonDialogArchivio myVPanelButtonDialogArchivio = new VPanelButtonDialogArchivio(visualComboTipoArchivio, tipoArchivio, isElementoOpaco);
		// Registers the button panel with UIBuilder so that other pages can reach it.
		UIBuilder.setPanelButtonDialogArchivio(myVPanelButtonDialogArchivio);
		bNuovo = myVPanelButtonDialogArchivio.getBNuovo();
		bElimina = myVPanelButtonDialogArchivio.getBElimina();
		bEdita = myVPanelButtonDialogArchivio.getBEdita();
		cbxTipoArchivio = myVPanelButtonDialogArchivio.getCbxTipoArchivio();
		lblTipoArchivio = myVPanelButtonDialogArchivio.getLblArchivio();
		buttonPageArchivio = getButtonPage();
		
		panelPage.add(myVPanelButtonDialogArchivio, BorderLayout.NORTH);
		
		// PANEL MATERIALI
		if(tipoArchivio.equals("ARCHIVIO_MATERIALI")){
			JPanel panelTxtArchivioMateriali = new JPanel(new GridBagLayout());
			panelTxtArchivioMateriali.setOpaque(false);
			GridBagConstraints c = new GridBagConstraints();
			// Labels go in the even columns (0, 2, 4, 6) and fields in the odd columns (1, 3, 5,
			// 7), so each field sits to the right of its label.
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 0, 0, VUtil.resize(5));
			c.gridy = 0;
			JLabel lbl1 = VUtil.uLabel("\u03BB [W/mk]", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
			c.gridx = 0;
			panelTxtArchivioMateriali.add(lbl1, c);
			JLabel lbl2 = VUtil.uLabel("R' [m\u00B2K/W]", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
			c.gridx = 2;
			panelTxtArchivioMateriali.add(lbl2, c);
			JLabel lbl3 = VUtil.uLabel("<html>\u03C1 [Kg/m<small><sup>3<sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
			c.gridx = 4;
			panelTxtArchivioMateriali.add(lbl3, c);
			JLabel lbl4 = VUtil.uLabel("<html>\u03B4*10<small><sup>-12<sup></small> [Kg/msPa]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
			c.gridx = 6;
			panelTxtArchivioMateriali.add(lbl4, c);
			// The wider right inset before the fields separates each label-field pair from the
			// next one.
			c.insets = new Insets(0, 0, 0, VUtil.resize(20));
			txtLambda = VUtil.uTextField(VUtil.DIM_40_TEXT_FIELD, false);
			c.gridx = 1;
			panelTxtArchivioMateriali.add(txtLambda, c);
			txtResistenza = VUtil.uTextField(VUtil.DIM_40_TEXT_FIELD, false);
			c.gridx = 3;
			panelTxtArchivioMateriali.add(txtResistenza, c);
			// This field sits in column 5 beside the ρ label, and the listener fills it from
			// getRoMateriale.
			txtPermeabilita = VUtil.uTextField(VUtil.DIM_40_TEXT_FIELD, false);
			c.gridx = 5;
			panelTxtArchivioMateriali.add(txtPermeabilita, c);
			// This field sits in column 7 beside the δ label, and the listener fills it from
			// getDeltaMateriale.
			txtDensita = VUtil.uTextField(VUtil.DIM_40_TEXT_FIELD, false);
			c.gridx = 7;
			panelTxtArchivioMateriali.add(txtDensita, c);
			
			panelPage.add(panelTxtArchivioMateriali, BorderLayout.SOUTH);
		}

		// PANEL ARCHIVIO
		JPanel panelListArchivio = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.NORTHWEST;
		// Fill BOTH with weights of 1 lets the scroll pane take all of the center area.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		
		nodoRadice = new DefaultMutableTreeNode("Archivio");
		archivio = new JTree(nodoRadice);
		archivio.setEditable(false);
		// With the root hidden and root handles shown, each category appears as a top row that can
		// be expanded.
		archivio.setRootVisible(false);
		archivio.setShowsRootHandles(true);
		archivio.setVisibleRowCount(10);

		// Single selection ensures that getSelectionPath identifies exactly one node.
		archivio.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		// The cast holds because a JTree built from a TreeNode creates a DefaultTreeModel.
		modelloArchivio = (DefaultTreeModel) archivio.getModel();

		archivio.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				try {
					// Reacts only to nodes with no children. An empty category also qualifies, and
					// its tipologia then becomes the root text "Archivio".
					if (archivio.getSelectionPath() != null
							&& ((DefaultMutableTreeNode) archivio
									.getSelectionPath().getLastPathComponent())
									.getChildCount() == 0) {
						nomeNodoSelezionato = ((DefaultMutableTreeNode) archivio
								.getSelectionPath().getLastPathComponent())
								.toString();
						// tipologia is the text of the leaf's parent, which is its category.
						String tipologia = ((DefaultMutableTreeNode) archivio
								.getSelectionPath().getLastPathComponent())
								.getParent().toString();
						
						// When the page is opened for an opaque element, the category is also
						// passed to the opaque wall panel.
						if(isElementoOpacoVar)
							UIBuilder.getPanelDialogPareteOpaca().setTextTipologia(tipologia);
						
						// STRUTTURE OBVAREL
						if(getTipoArchivio().equals("ARCHIVIO_STRUTTURE_OBVAREL")){
							if(UIBuilder.getStructureSelected() != null)
								UIBuilder.getStructureSelected().setText(nomeNodoSelezionato);
							// the part before ':' ends with the 4-character structure number
							String codNumero = nomeNodoSelezionato.substring(0,nomeNodoSelezionato.indexOf(':'));
							// Example: "AB0012: Muro" gives codNumero "AB0012", number "0012" and
							// code "AB". A name with no ':' or fewer than 4 characters before it
							// throws here.
							UIBuilder.setNumStructureSelected(codNumero.substring(codNumero.length() - 4));
							UIBuilder.setCodStructureSelected(codNumero.substring(0,codNumero.length() - 4));
							// Takes the leaf's grandparent in the three-level structure tree. A
							// leaf under the first top-level group is typed "SC", and any other
							// leaf is typed "SNC".
							String str1 = ((DefaultMutableTreeNode) archivio.getSelectionPath().getParentPath().getParentPath().getLastPathComponent()).toString();
							String str2 = ((DefaultMutableTreeNode) nodoRadice.getChildAt(0)).toString();
							if(str1.equals(str2))
								UIBuilder.setTypeStructureSelected("SC");
							else
								UIBuilder.setTypeStructureSelected("SNC");
						}
						// STRUTTURE PERSONALE
						if(getTipoArchivio().equals("ARCHIVIO_STRUTTURE_PERSONALE")){
							if(UIBuilder.getStructureSelected() != null)
								UIBuilder.getStructureSelected().setText(nomeNodoSelezionato);
							// For personal structures, the type is simply the leaf's category
							// name.
							UIBuilder.setTypeStructureSelected(tipologia);
							String codNumero = nomeNodoSelezionato.substring(0,nomeNodoSelezionato.indexOf(':'));
							UIBuilder.setNumStructureSelected(codNumero.substring(codNumero.length() - 4));
							UIBuilder.setCodStructureSelected(codNumero.substring(0,codNumero.length() - 4));
						}

						// MATERIALI OBVAREL
						if(getTipoArchivio().equals("ARCHIVIO_MATERIALI_OBVAREL")){
							// For OBVAREL materials the code is the text before ':'. For scheda
							// tecnica materials, below, the whole node name is the code.
							String codMateriale = nomeNodoSelezionato.substring(0,nomeNodoSelezionato.indexOf(':'));
							// Publishes the code and thickness for later use, such as the
							// thickness check on exit, then shows λ, R', ρ and δ in their columns.
							UIBuilder.setCodMaterialSelected(codMateriale);
							UIBuilder.setSpessoreMaterialSelected(DBManager.getSMateriale(codMateriale));
							txtLambda.setText(String.valueOf(DBManager.getLambdaMateriale(codMateriale)));
							txtDensita.setText(String.valueOf(DBManager.getDeltaMateriale(codMateriale)));
							txtPermeabilita.setText(String.valueOf(DBManager.getRoMateriale(codMateriale)));
							txtResistenza.setText(String.valueOf(DBManager.getRMateriale(codMateriale)));
						}

						// MATERIALI SCHEDA TECNICA
						if(getTipoArchivio().equals("ARCHIVIO_MATERIALI_SCHEDA_TECNICA")){
							String codMateriale = nomeNodoSelezionato;
							UIBuilder.setCodMaterialSelected(codMateriale);
							UIBuilder.setSpessoreMaterialSelected(DBManager.getSMateriale(nomeNodoSelezionato));
							txtLambda.setText(String.valueOf(DBManager.getLambdaMateriale(codMateriale)));
							txtDensita.setText(String.valueOf(DBManager.getDeltaMateriale(codMateriale)));
							txtPermeabilita.setText(String.valueOf(DBManager.getRoMateriale(codMateriale)));
							txtResistenza.setText(String.valueOf(DBManager.getRMateriale(codMateriale)));
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		
		MouseListener ml = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int selRow = archivio.getRowForLocation(e.getX(), e.getY());
				// getRowForLocation returns -1 when the press is not on a row, so clicks on empty
				// space are ignored.
				if (selRow != -1) {
					if (e.getClickCount() == 2) {
						// A double click on a row acts like pressing the exit button of the last
						// dialog in UIBuilder's list. It calls that button's first action listener
						// with a null event.
						UIBuilder.getLastJDialog().getPage().getButtonPage().getActionListeners()[0].actionPerformed(null);
					}
				}
			}
		};
		archivio.addMouseListener(ml);
		
		JScrollPane scrollPaneArchivio = new JScrollPane(archivio,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Scaled preferred size of 600x380, which sets the initial size of the tree area.
		scrollPaneArchivio.setPreferredSize(new Dimension(VUtil.resize(600), VUtil.resize(380)));
		panelListArchivio.add(scrollPaneArchivio, c);
		panelPage.add(panelListArchivio, BorderLayout.CENTER);
		
		// PANEL PAGE
		addPanelInput(panelPage, 0, false);
		// The message button panel is shown only for opaque element callers.
		getPanelButtonMessage().setVisible(isElementoOpaco);

	}
	
	// -------------------------
	// GET/SET FIELDS
	// -------------------------
	public JButton getButtonPageArchivio() {
		return buttonPageArchivio;
	}

	public void setButtonPageArchivio(JButton buttonPageArchivio) {
		this.buttonPageArchivio = buttonPageArchivio;
	}

	public javax.swing.JTree getArchivio() {
		return archivio;
	}

	/**
	 * Replaces only the field. The old tree stays in the scroll pane with its listeners.
	 */
	public void setArchivio(javax.swing.JTree archivio) {
		this.archivio = archivio;
	}

	public javax.swing.JButton getBNuovo() {
		return bNuovo;
	}

	public void setBNuovo(javax.swing.JButton nuovo) {
		bNuovo = nuovo;
	}

	public javax.swing.JButton getBElimina() {
		return bElimina;
	}

	public void setBElimina(javax.swing.JButton elimina) {
		bElimina = elimina;
	}

	public MyJComboBox getCbxTipoArchivio() {
		return cbxTipoArchivio;
	}

	public void setCbxTipoArchivio(MyJComboBox cbxTipoArchivio) {
		this.cbxTipoArchivio = cbxTipoArchivio;
	}

	public DefaultMutableTreeNode getNodoRadice() {
		return nodoRadice;
	}

	/**
	 * Changes only the field, not the root of the tree's model.
	 */
	public void setNodoRadice(DefaultMutableTreeNode nodoRadice) {
		this.nodoRadice = nodoRadice;
	}

	public DefaultTreeModel getModelloArchivio() {
		return modelloArchivio;
	}

	public void setModelloArchivio(DefaultTreeModel modelloArchivio) {
		this.modelloArchivio = modelloArchivio;
	}

	public JLabel getLblTipoArchivio() {
		return lblTipoArchivio;
	}

	public void setLblTipoArchivio(JLabel lblTipoArchivio) {
		this.lblTipoArchivio = lblTipoArchivio;
	}

	public javax.swing.JButton getBEdita() {
		return bEdita;
	}

	public void setBEdita(javax.swing.JButton edita) {
		bEdita = edita;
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

	/**
	 * Takes effect on the next selection event. It does not create the property fields if they are
	 * missing.
	 */
	public void setTipoArchivio(String tipoArchivio) {
		this.tipoArchivio = tipoArchivio;
	}

}
