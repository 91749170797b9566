/*
 * Swing input panel for the generation subsystem. It shows a table of subsystems with a button
 * menu above it, and two combo boxes below: operating type and parallel operation. The panel, its
 * menu and its table are all registered with UIBuilder so that other classes can reach them.
 * getData copies the manager's values into the widgets and reloads the table. setData writes them
 * back, or writes empty strings when only hot-water production is set, then validates.
 * updateCbxFunzParallelo keeps the parallel combo in step with the number of generators. It is
 * called at construction and by the menu after inserts and deletes.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaGenerazione;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TSottosistemiGenerazione;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelSottosistemaGenerazione extends AbstractPanelInput {
	private static final long serialVersionUID = 6543808576943399591L;
	
	private MyJComboBox cbxTipoFunzionamento;
	
	/**
	 * Model side of the panel; getData reads from it, setData and updateCbxFunzParallelo write to
	 * it.
	 */
	private MPanelSottosistemaGenerazione manager = new MPanelSottosistemaGenerazione();
	private MyJComboBox cbxFunzParallelo;
	private MyJTableWithJScrollPane myJTableWithJScrollPaneSottosistemiGenerazione; 

	//Costruttore
	public VPanelSottosistemaGenerazione() {
		super("Sottosistema di generazione", VUtil.COLOR_LABEL, true);

		// Registered so that the menu's handlers can call updateCbxFunzParallelo through
		// UIBuilder.getPanelSottosistemaGenerazione().
		UIBuilder.setPanelSottosistemaGenerazione(this);
		// Sets the parallel combo's starting state from the generator count. cbxFunzParallelo must
		// already exist, because it is dereferenced here.
		updateCbxFunzParallelo();
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// A bottom inset of five row paddings separates the table block from the combo rows below
		// it.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS * 5, 0);
		
		JPanel panelTabSottosistemi = new JPanel(new BorderLayout(0, 0));
		VPanelSottosistemaGenerazioneMenu myVPanelSottosistemaGenerazioneMenu = new VPanelSottosistemaGenerazioneMenu();
		// The menu is registered before the table is built. Its button handlers resolve both the
		// panel and the table through UIBuilder when they are clicked.
		UIBuilder.setPanelSottosistemaGenerazioneMenu(myVPanelSottosistemaGenerazioneMenu);
		panelTabSottosistemi.add(BorderLayout.NORTH, myVPanelSottosistemaGenerazioneMenu);
		// The matte border has no top edge, so the table joins the menu placed NORTH of it.
		myJTableWithJScrollPaneSottosistemiGenerazione = new MyJTableWithJScrollPane(
				new TSottosistemiGenerazione(), new Dimension(793, 150), BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK),
				22, 31);                
		// Registered so that getData and the menu's buttons can reach the table through
		// UIBuilder.getTableSottosistemiGenerazione().
		UIBuilder.setTableSottosistemiGenerazione(myJTableWithJScrollPaneSottosistemiGenerazione);
		panelTabSottosistemi.add(BorderLayout.CENTER, myJTableWithJScrollPaneSottosistemiGenerazione);
		panelTabSottosistemi.setOpaque(false);
		
		c.gridx = 0;
		c.gridy = 0;
		// The table spans both grid columns, so it sits above the label column and the combo
		// column alike.
		c.gridwidth = 2;
		panelInput.add(panelTabSottosistemi, c);
		
		JLabel lblTipoFunzionamento = VUtil.uLabel("Tipo di funzionamento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		// The right inset puts a gap between the label column and the combo column. The bottom
		// inset spaces this row from the next one.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTipoFunzionamento, c);

		cbxTipoFunzionamento = VUtil.uComboBox(DBManager.getTipoNMP(), 0, VUtil.DIM_400_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTipoFunzionamento, c);
		
		JLabel lblFunzParallelo = VUtil.uLabel("Funzionamento in parallelo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelInput.add(lblFunzParallelo, c);
		
		Items itemsFunzParallelo = new Items();
		itemsFunzParallelo.addItem("Con priorità");
		itemsFunzParallelo.addItem("Senza priorità");
		cbxFunzParallelo = VUtil.uComboBox(itemsFunzParallelo, 0, VUtil.DIM_100_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelInput.add(cbxFunzParallelo, c);
		// When only hot-water production is set, both combos are locked. setData ignores them in
		// that case and stores empty strings.
		if(XmlDom.isOnlyProduzioneAcquaCalda()){
			cbxTipoFunzionamento.setEnabled(false);
			cbxFunzParallelo.setEnabled(false);
		}

		return panelInput;
	}
	
	
	/**
	 * With more than one generator, the combo is enabled unless only hot-water production is set.
	 * With zero or one generator, it is forced to "Con priorità", disabled, and written straight
	 * to the manager, so the model matches without waiting for setData. For example, deleting the
	 * second of two generators leaves a count of 1 and resets the choice.
	 */
	public void updateCbxFunzParallelo(){
		if(manager.getNumGeneratori()>1){ 
			cbxFunzParallelo.setEnabled(!XmlDom.isOnlyProduzioneAcquaCalda());
		}
		else{
			cbxFunzParallelo.setSelectedItem("Con priorità");
			cbxFunzParallelo.setEnabled(false);
			manager.setFunzParallelo(cbxFunzParallelo.getSelectedItem().getId());
		}
	}

	@Override
	public void clearError() {
		// Nothing to do
	}

	@Override
	public void getData() {
		cbxTipoFunzionamento.setSelectedItem(manager.getTipoFunzionamento());
		cbxFunzParallelo.setSelectedItem(manager.getFunzParallelo());
		// The table reloads its own rows; it is not filled from the manager here.
		UIBuilder.getTableSottosistemiGenerazione().load();
	}

	@Override
	public int setData() {
		// In hot-water-only mode, empty strings replace the combo values, matching the combos that
		// createPanelInput disabled.
		if(XmlDom.isOnlyProduzioneAcquaCalda()){
			manager.setTipoFunzionamento("");
			manager.setFunzParallelo("");
		}
		else{
			manager.setTipoFunzionamento(cbxTipoFunzionamento.getSelectedItem().getId());
			manager.setFunzParallelo(cbxFunzParallelo.getSelectedItem().getId());
		}
		
		// No components are added to the validation list here, so the result depends only on what
		// checkValidatePanel already holds.
		return checkValidatePanel();
	}
	
}
