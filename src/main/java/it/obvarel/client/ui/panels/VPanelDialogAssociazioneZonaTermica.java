/*
 * Builds a two-column form that links a subalterno and a zona termica to a ramificazione, its
 * sistema impiantistico and a centrale termica, and reads and writes that link through the
 * manager. createPanelInput lays out the widgets and wires three combo listeners: a new subalterno
 * refills the zona termica list, a new ramificazione fills the sistema impiantistico and its
 * descriptions, and a new centrale fills its descriptions. getData either loads the association
 * named by codAssociazioneToUpdate or fires the listeners to fill the dependent fields. setData
 * runs three congruence checks and, only if all pass, updates or adds the association and sets its
 * accumulo. The check flags and newAssociazione stay readable afterwards.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogAssociazioneZonaTermica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogAssociazioneZonaTermica extends AbstractPanelInput {

	private static final long serialVersionUID = -4645162788376102331L;

	private MyJComboBox cbxZonaTermica;
	/**
	 * When non-null, getData loads this association into the widgets and setData updates it in
	 * place, so setCodAssociazioneToUpdate must be called before either.
	 */
	private String codAssociazioneToUpdate;// se aggiungo una associazione avrà valore null
	private MyJComboBox cbxSubalterno;
	private MyJComboBox cbxRamificazione;
	private MyJComboBox cbxCentraleTermica;
	private JTextField txtDescrRamificazione;
	private JTextField txtDescrSistemaImpiantistico;
	private JTextField txtDescrCentraleTermica;
	private JTextField txtUtilizzoSistemaImpiantistico;
	private JTextField txtUtilizzoCentraleTermica;

	private JTextField txtSistemaImpiantistico;
	/**
	 * Holds the current association: setXml selects which one the argument-less getters and the
	 * setters act on.
	 */
	private MPanelDialogAssociazioneZonaTermica manager = new MPanelDialogAssociazioneZonaTermica();

	/**
	 * The three flags are recomputed on every setData and exposed through getters, so the caller
	 * can tell why nothing was saved.
	 */
	private boolean isCheckCongruenzaCentraleSI;
	private boolean isCheckCongruenzaTipologiaTerminale;
	private boolean isCheckCongruenzaACS;
	
	/**
	 * Set only in add mode when all three checks pass; otherwise it keeps its earlier value, null
	 * if none.
	 */
	private String newAssociazione;

	public VPanelDialogAssociazioneZonaTermica() {
		super("", null, false);
	}
	
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		// Row counter for columns 0-1; columns 2-3 restart it at row 2 further down.
		int y = 0;
		// ---------------- ROW ----------------
		JLabel lblSubalterno = VUtil.uLabel("Subalterno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = y;
		// Bottom inset spaces the rows; the right inset separates label from field (20), and each
		// combo from the second column (40).
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSubalterno, c);

		// The same subalterni list is passed twice to Items; the id read back by
		// getSelectedItem().getId() is looked up in that list below, so it must be one of its
		// values.
		cbxSubalterno = VUtil.uComboBox(new Items(XmlDom.getSubalterni(), XmlDom.getSubalterni()), 0,
				VUtil.DIM_60_COMBO_BOX);
		c.gridx = 1;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxSubalterno, c);
		y++;

		// ---------------- ROW ----------------

		JLabel lblZonaTermica = VUtil.uLabel("Zona termica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblZonaTermica, c);

		// Position of the selected subalterno in the subalterni list, used to fetch only that
		// subalterno's zone termiche; it assumes a subalterno is selected.
		Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(),
				cbxSubalterno.getSelectedItem().getId());
		cbxZonaTermica = VUtil
				.uComboBox(new Items(XmlDom.getZoneTermicheToSubalterno(indiceSub),
						XmlDom.getZoneTermicheToSubalterno(indiceSub)), 0, VUtil.DIM_60_COMBO_BOX);
		c.gridx = 1;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxZonaTermica, c);
		y++;

		// ---------------- ROW ----------------
		JLabel lblRamificazione = VUtil.uLabel("Ramificazione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblRamificazione, c);

		cbxRamificazione = VUtil.uComboBox(new Items(XmlDom.getRamificazioni(), XmlDom.getRamificazioni()), 0,
				VUtil.DIM_60_COMBO_BOX);
		c.gridx = 1;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxRamificazione, c);
		y++;

		// ---------------- ROW ----------------
		JLabel lblSistemaImpiantistico = VUtil.uLabel("Sistema impiantistico", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSistemaImpiantistico, c);

		// Filled by the ramificazione listener or by getData, never picked from a list.
		txtSistemaImpiantistico = VUtil.uTextField(VUtil.DIM_60_COMBO_BOX, false);
		c.gridx = 1;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(txtSistemaImpiantistico, c);
		y++;
		// Skips a row: subalterno, zona, ramificazione and sistema sit on rows 0-3 and centrale
		// termica on row 5, leaving row 4 to the sistema's Utilizzo field in column 2-3.
		y++;

		// ---------------- ROW ----------------
		JLabel lblCentraleTermica = VUtil.uLabel("Centrale termica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCentraleTermica, c);

		cbxCentraleTermica = VUtil.uComboBox(new Items(XmlDom.getCentrali(), XmlDom.getCentrali()), 0,
				VUtil.DIM_60_COMBO_BOX);
		c.gridx = 1;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxCentraleTermica, c);

		// Column 2-3 starts at row 2 so each description lines up with its item: ramificazione row
		// 2, sistema rows 3-4, centrale rows 5-6.
		y = 2;//***************COLONNA 2*****************
		
		JLabel lblDescrizione2 = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblDescrizione2, c);
	
		txtDescrRamificazione = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);
		// The field is still empty here, so this tooltip is empty until setAllToolTipText
		// refreshes it after the text changes.
		txtDescrRamificazione.setToolTipText(txtDescrRamificazione.getText());
		c.gridx = 3;
		c.gridy = y;
		// No right inset, since this is the last column.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtDescrRamificazione, c);
		y++;
		
		// ---------------- ROW ----------------
		
		JLabel lblDescrizione3 = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblDescrizione3, c);

		txtDescrSistemaImpiantistico = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);
		txtDescrSistemaImpiantistico.setToolTipText(txtDescrSistemaImpiantistico.getText());
		c.gridx = 3;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtDescrSistemaImpiantistico, c);
		y++;
		
		JLabel lblUtilizzoSistemaImpiantistico = VUtil.uLabel("Utilizzo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblUtilizzoSistemaImpiantistico, c);

		txtUtilizzoSistemaImpiantistico = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);
		txtUtilizzoSistemaImpiantistico.setToolTipText(txtUtilizzoSistemaImpiantistico.getText());
		c.gridx = 3;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtUtilizzoSistemaImpiantistico, c);
		y++;
	
		// ---------------- ROW ----------------
		
		JLabel lblDescrCentraleTermica = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblDescrCentraleTermica, c);
		
		txtDescrCentraleTermica = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);
		txtDescrCentraleTermica.setToolTipText(txtDescrCentraleTermica.getText());
		c.gridx = 3;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtDescrCentraleTermica, c);
		y++;
		
		// ---------------- ROW ----------------
	
		JLabel lblUtilizzoCentraleTermica = VUtil.uLabel("Utilizzo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblUtilizzoCentraleTermica, c);
		
		txtUtilizzoCentraleTermica = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);
		txtUtilizzoCentraleTermica.setToolTipText(txtUtilizzoCentraleTermica.getText());
		c.gridx = 3;
		c.gridy = y;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(txtUtilizzoCentraleTermica, c);
		
		cbxSubalterno.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Old zones are removed first, otherwise those of the previous subalterno would
				// stay mixed with the new ones.
				cbxZonaTermica.removeAllItems();
				Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(),
						cbxSubalterno.getSelectedItem().getId());
				cbxZonaTermica.addAllItems(new Items(XmlDom.getZoneTermicheToSubalterno(indiceSub),
						XmlDom.getZoneTermicheToSubalterno(indiceSub)));
			}
		});

		cbxRamificazione.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// in base alla ramificazione imposto il valore di Sistema impiantistico
				txtDescrRamificazione.setText(manager.getDescrRamificazioni(cbxRamificazione.getSelectedItem().getId()));
				txtSistemaImpiantistico.setText(manager.getSistema());
				
				txtDescrSistemaImpiantistico.setText(manager.getDescrSistema());
				txtUtilizzoSistemaImpiantistico.setText(manager.getUtilizzoSistema());
				setAllToolTipText();
			}
		});

		cbxCentraleTermica.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The null guard covers an empty centrali list; the fields then keep their text,
				// but tooltips are still refreshed.
				if (cbxCentraleTermica.getSelectedItem() != null) {
					txtDescrCentraleTermica
							.setText(manager.getDescrCentrale(cbxCentraleTermica.getSelectedItem().getId()));
					txtUtilizzoCentraleTermica
							.setText(manager.getUtilizzoCentrale(cbxCentraleTermica.getSelectedItem().getId()));
				}
				setAllToolTipText();
			}
		});
		
		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtDescrCentraleTermica);
		hideError(txtDescrRamificazione);
		hideError(txtDescrSistemaImpiantistico);
		hideError(txtUtilizzoCentraleTermica);
		hideError(txtUtilizzoSistemaImpiantistico);
	}

	@Override
	public void getData() {
		if (codAssociazioneToUpdate != null) {
			// Selects the stored association before the getters below read it; subalterno is set
			// before zona termica because the zona choices depend on the subalterno.
			manager.setXml(codAssociazioneToUpdate);
			cbxSubalterno.setSelectedItem(manager.getSubalterno());
			cbxZonaTermica.setSelectedItem(manager.getZonaTermica());
			cbxRamificazione.setSelectedItem(manager.getRamificazione());
			// In update mode the sistema comes from the stored association rather than being
			// recomputed from the ramificazione.
			txtSistemaImpiantistico.setText(manager.getSistemaImpiantistico());
			cbxCentraleTermica.setSelectedItem(manager.getCentraleTermica());
		}
		else{
			// In add mode the first registered listener of each combo is run directly to fill the
			// dependent fields from the default selections; their bodies never read the event, so
			// null is passed, and index 0 is taken to be the listener added in createPanelInput.
			cbxSubalterno.getActionListeners()[0].actionPerformed(null);
			cbxRamificazione.getActionListeners()[0].actionPerformed(null);
			cbxCentraleTermica.getActionListeners()[0].actionPerformed(null);
		}
		setAllToolTipText();
	}

	@Override
	public int setData() {
		// Resets errors and the components list left by an earlier validation run.
		clearError();
		clearComponentsList();
		
		// False when no centrale is selected, and the && stops the null selection from being
		// dereferenced; the two checks below read the subalterno and zona selections without such
		// a guard.
		isCheckCongruenzaCentraleSI = cbxCentraleTermica.getSelectedItem() != null && manager.checkCongruenzaCentraleSI(cbxCentraleTermica.getSelectedItem().getId(), txtSistemaImpiantistico.getText());
		isCheckCongruenzaTipologiaTerminale = manager.checkCongruenzaTipologiaTerminale(cbxSubalterno.getSelectedItem().getId(), cbxZonaTermica.getSelectedItem().getId(), txtSistemaImpiantistico.getText());
		isCheckCongruenzaACS = manager.checkCongruenzaACS(cbxSubalterno.getSelectedItem().getId(), cbxZonaTermica.getSelectedItem().getId(), cbxRamificazione.getSelectedItem().getId());
		
		if (codAssociazioneToUpdate != null) {
			// Points the manager at the edited association so the setters below write to it.
			manager.setXml(codAssociazioneToUpdate);
			
			// The association is written only when all three checks pass; otherwise nothing is
			// stored and the caller reads the flags.
			if (isCheckCongruenzaCentraleSI && isCheckCongruenzaTipologiaTerminale && isCheckCongruenzaACS) {
				manager.setCentraleTermica(cbxCentraleTermica.getSelectedItem().getId());
				manager.setRamificazione(cbxRamificazione.getSelectedItem().getId());
				manager.setSistemaImpiantistico(txtSistemaImpiantistico.getText());
				manager.setSubalterno(cbxSubalterno.getSelectedItem().getId());
				manager.setZonaTermica(cbxZonaTermica.getSelectedItem().getId());
			}
		}
		else{//aggiungo una nuova associazione
			if (isCheckCongruenzaCentraleSI && isCheckCongruenzaTipologiaTerminale && isCheckCongruenzaACS) {
				newAssociazione = manager.addAssociazioni(cbxSubalterno.getSelectedItem().getId(), cbxZonaTermica.getSelectedItem().getId(), cbxCentraleTermica.getSelectedItem().getId(), txtSistemaImpiantistico.getText(), cbxRamificazione.getSelectedItem().getId());
				// addAssociazioni returns the new association's code; selecting it lets the
				// accumulo step below act on the new association.
				manager.setXml(newAssociazione);
			}
		}
		//aggiorno il valore dell'accumulo
		if (isCheckCongruenzaCentraleSI && isCheckCongruenzaTipologiaTerminale && isCheckCongruenzaACS) {
			// Runs after setXml in both modes, so it applies to the association just saved: if the
			// centrale has an accumulo the user chooses, with SI giving true and any other answer
			// false; otherwise null is stored.
			if (manager.checkAccumuloCentraleTermica()) {
				int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Utilizzare l'accumulo della centrale termica selezionata?",
						true, true);
				if (scelta == MyMessage.SI) {
					manager.setAccumuloCentraleTermica(true);
				}
				else{
					manager.setAccumuloCentraleTermica(false);
				}
			}
			else{
				manager.setAccumuloCentraleTermica(null);
			}
		}
		
		// No component is added to the components list in this method, so failed congruence checks
		// show only through the isCheckCongruenza getters.
		return checkValidatePanel();
	}
	
	public boolean isCheckCongruenzaACS() {
		return isCheckCongruenzaACS;
	}

	public String getNewAssociazione() {
		return newAssociazione;
	}

	public boolean isCheckCongruenzaCentraleSI() {
		return isCheckCongruenzaCentraleSI;
	}

	public boolean isCheckCongruenzaTipologiaTerminale() {
		return isCheckCongruenzaTipologiaTerminale;
	}

	public void setCheckCongruenzaCentraleSI(boolean isCheckCongruenzaCentraleSI) {
		this.isCheckCongruenzaCentraleSI = isCheckCongruenzaCentraleSI;
	}

	/**
	 * Pass null to add a new association, or an existing code to edit it.
	 */
	public void setCodAssociazioneToUpdate(String associazione){
		this.codAssociazioneToUpdate = associazione;
	}
	
	/**
	 * Metto come tooltip il contenuto del campo perché all'interno del campo non se ne riesce a vedere tutto il contenuto
	 */
	private void setAllToolTipText(){
		txtDescrCentraleTermica.setToolTipText(txtDescrCentraleTermica.getText());
		txtDescrRamificazione.setToolTipText(txtDescrRamificazione.getText());
		txtDescrSistemaImpiantistico.setToolTipText(txtDescrSistemaImpiantistico.getText());
		txtUtilizzoCentraleTermica.setToolTipText(txtUtilizzoCentraleTermica.getText());
		txtUtilizzoSistemaImpiantistico.setToolTipText(txtUtilizzoSistemaImpiantistico.getText());
	}
	
	
	/*****************************************
	 * ritornano i valori selezionati
	 *****************************************/
	public String getSubalternoSelected() {
		// Like the getters below, it returns the id of the current selection and needs a selection
		// to exist.
		return cbxSubalterno.getSelectedItem().getId();
	}

	public String getZonaTermicaSelected() {
		return cbxZonaTermica.getSelectedItem().getId();
	}

	public String getRamificazioneSelected() {
		return cbxRamificazione.getSelectedItem().getId();
	}

	public String getCentraleSelected() {
		return cbxCentraleTermica.getSelectedItem().getId();
	}

}
