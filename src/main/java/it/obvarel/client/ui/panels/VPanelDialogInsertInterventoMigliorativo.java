/*
 * Dialog panel that inserts a new improvement intervention into the XML document, or edits an
 * existing one, through an MPanelDialogInterventiMigliorativi manager. createPanelInput builds a
 * two-column grid of labels and inputs. Picking a type reloads the intervention combo from
 * DBManager, and bloccaInserimento then switches the surface, performance and intervention inputs
 * on or off. getData fills the type list and, when a code was set with setCodToUpdate, loads that
 * record's values. setData first points the manager at a record, creating an empty one in insert
 * mode, then writes every input and validates. If validation fails in insert mode, that new record
 * is removed again.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogInterventiMigliorativi;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogInsertInterventoMigliorativo extends AbstractPanelInput {

	private static final long serialVersionUID = 7352284676648015172L;
	/**
	 * Code of the intervention being edited; null means insert mode, and both getData and setData
	 * branch on it.
	 */
	private String codToUpdate;
	private JTextField txtSuperficie, txtPrestazioni, txtRisparmio, txtRiduzione;
	private MyJComboBox cbxPriorita, cbxTipoIntervento, cbxIntervento, cbxClasseEnergetica;
	/**
	 * The manager reads and writes only the record chosen by its last setXml call, so each public
	 * method selects a record before touching fields.
	 */
	private MPanelDialogInterventiMigliorativi manager = new MPanelDialogInterventiMigliorativi();
	// Codice del nuovo intervento creato da setData
	private String newIntervento;

	public VPanelDialogInsertInterventoMigliorativo() {
		super("Intervento Migliorativo", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblDestinazione = VUtil.uLabel("Destinazione intervento", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblDestinazione, c);

		JLabel lblIntervento = VUtil.uLabel("Intervento migliorativo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(lblIntervento, c);

		JLabel lblSuperficie = VUtil.uLabel("Superficie interessata [m²]", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(lblSuperficie, c);

		// Created empty; getData fills it each time the dialog loads data.
		Items tipoIntervento = new Items();
		cbxTipoIntervento = VUtil.uComboBox(tipoIntervento, 0, VUtil.DIM_500_COMBO_BOX);
		cbxTipoIntervento.setEnabled(true);

		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(cbxTipoIntervento, c);

		JLabel lblPrestazioni = VUtil.uLabel("Prestazioni U [W/m²K] η [%]", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(lblPrestazioni, c);

		Items interventi = new Items();
		// The null item gives the intervention combo a selection before any type is chosen, and it
		// is restored whenever the type has an empty id.
		interventi.addItem(Item.NULLITEM);
		cbxIntervento = VUtil.uComboBox(interventi, 0, VUtil.DIM_500_COMBO_BOX);
		cbxIntervento.setEnabled(true);

		c.gridx = 1;
		c.gridy = 1;
		panelInput.add(cbxIntervento, c);

		JLabel lblRisparmio = VUtil.uLabel("Risparmio EPH [%]", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(lblRisparmio, c);

		txtSuperficie = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 2;
		panelInput.add(txtSuperficie, c);

		txtPrestazioni = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 3;
		panelInput.add(txtPrestazioni, c);

		txtRisparmio = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(txtRisparmio, c);

		JLabel lblPriorita = VUtil.uLabel("Priorità intervento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		panelInput.add(lblPriorita, c);

		Items priorita = DBManager.getPriorita();
		cbxPriorita = VUtil.uComboBox(priorita, 0, VUtil.DIM_100_COMBO_BOX);

		c.gridx = 1;
		c.gridy = 5;
		panelInput.add(cbxPriorita, c);

		JLabel lblClasse = VUtil.uLabel("Classe energetica raggiunta", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 6;
		panelInput.add(lblClasse, c);

		// The same list serves as ids and texts, so the stored class id is the label itself, for
		// example "A+".
		ArrayList<String> classi = new ArrayList<String>(Arrays.asList("A+", "A", "B", "C", "D", "E", "F", "G"));
		cbxClasseEnergetica = VUtil.uComboBox(new Items(classi, classi), 0, VUtil.DIM_100_COMBO_BOX);

		c.gridx = 1;
		c.gridy = 6;
		panelInput.add(cbxClasseEnergetica, c);

		JLabel lblRiduzione = VUtil.uLabel("Riduzione CO2 [%]", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 7;
		panelInput.add(lblRiduzione, c);

		txtRiduzione = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);

		c.gridx = 1;
		c.gridy = 7;
		panelInput.add(txtRiduzione, c);

		cbxTipoIntervento.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				cbxIntervento.removeAllItems();
				// An empty id marks the null type item; in that case only the null item is offered
				// as the intervention.
				if (!cbxTipoIntervento.getSelectedItem().getId().equals("")) {
					Items interventiPerTipo = DBManager.getInterventiPerTipo(cbxTipoIntervento.getSelectedItem().getId());
					for (int i = 0; i < interventiPerTipo.size(); i++) {
						cbxIntervento.addItem(interventiPerTipo.getItem(i));
					}
				} else {
					cbxIntervento.addItem(Item.NULLITEM);
				}
				// Runs after the refill so the enabled state always follows the type now selected.
				bloccaInserimento();
			}
		});

		return panelInput;
	}

	/**
	 * Matches the summation type by its display text, so this string must stay identical to the
	 * one tested in setData. In that case surface, performance and intervention cannot be entered.
	 */
	private void bloccaInserimento() {
		if (cbxTipoIntervento.getSelectedItem().toString().equals("Sommatoria di tutti gli interventi ipotizzati")) {
			cbxIntervento.setEnabled(false);
			txtPrestazioni.setEnabled(false);
			txtSuperficie.setEnabled(false);
		} else {
			cbxIntervento.setEnabled(true);
			txtPrestazioni.setEnabled(true);
			txtSuperficie.setEnabled(true);
		}
	}

	@Override
	public void clearError() {
		hideError(txtSuperficie);
		hideError(txtPrestazioni);
		hideError(txtRisparmio);
		hideError(txtRiduzione);
	}

	@Override
	public void getData() {
		Items tipoIntervento = DBManager.getTipiIntervento();
		// The null item goes in at position 0, so the type combo opens with no real type selected.
		tipoIntervento.addItem(0, Item.NULLITEM);

		if (XmlDom.checkSommatoriaInterventi()) {
			// La sommatoria resta selezionabile solo se è l'intervento in
			// modifica, altrimenti viene rimossa
			if (codToUpdate != null) {
				manager.setXml(codToUpdate);
				if (!manager.getTipoIntervento().toString().equals("4")) {
					tipoIntervento.removeItem(4);
				}
			} else {
				tipoIntervento.removeItem(4);
			}
		}

		// The list is rebuilt on every getData, so removing the summation entry takes effect each
		// time the dialog reloads.
		cbxTipoIntervento.removeAllItems();
		cbxTipoIntervento.addAllItems(tipoIntervento);

		if (codToUpdate != null) {
			manager.setXml(codToUpdate);
			txtSuperficie.setText(manager.getSuperficie());
			txtPrestazioni.setText(manager.getPrestazione());
			txtRisparmio.setText(manager.getRisparmio());
			txtRiduzione.setText(manager.getRiduzione());
			cbxPriorita.setSelectedItem(manager.getPrioritaa());
			cbxClasseEnergetica.setSelectedItem(manager.getClasseEnergetica());
			// The type is selected before the intervention because a type change that reaches the
			// listener clears and refills the intervention combo. In the reverse order, the
			// intervention selection would be lost.
			cbxTipoIntervento.setSelectedItem(manager.getTipoIntervento());
			cbxIntervento.setSelectedItem(manager.getIntervento());
		}
	}

	@Override
	public int setData() {
		// In insert mode the empty record is created here and its code kept in newIntervento,
		// which getNewIntervento returns to the caller.
		if (codToUpdate != null) {
			manager.setXml(codToUpdate);
		} else {
			// Inserisco un nuovo intervento migliorativo vuoto nell'xml
			newIntervento = manager.addIntervento();
			manager.setXml(newIntervento);
		}

		// Error marks and the components list are reset so checkValidatePanel judges only the
		// results collected in this call.
		clearError();
		clearComponentsList();

		if (!cbxTipoIntervento.getSelectedItem().toString()
				.equals("Sommatoria di tutti gli interventi ipotizzati")) {
			
			// Each setter's return value is paired with its field, so checkValidatePanel can mark
			// the failing input.
			addToComponentsList(txtSuperficie, manager.setSuperficie(txtSuperficie.getText(), true));
			addToComponentsList(txtPrestazioni, manager.setPrestazione(txtPrestazioni.getText(), true));
			manager.setIntervento(cbxIntervento.getSelectedItem().getId());
		} else {
			// For the summation type these three values are written empty, and their results are
			// not added to the components list, so they cannot fail validation.
			manager.setSuperficie("", false);
			manager.setPrestazione("", false);
			manager.setIntervento("");
		}

		addToComponentsList(txtRisparmio, manager.setRisparmio(txtRisparmio.getText()));
		addToComponentsList(txtRiduzione, manager.setRiduzione(txtRiduzione.getText()));
		manager.setPriorita(cbxPriorita.getSelectedItem().getId());
		manager.setClasseEnergetica(cbxClasseEnergetica.getSelectedItem().getId());
		manager.setTipoIntervento(cbxTipoIntervento.getSelectedItem().getId());

		// A non-zero check means validation failed; only a record created by this call is removed,
		// and an edited record keeps the values already written.
		int check = checkValidatePanel();
		if (check != 0 && codToUpdate == null) {
			manager.removeCurrentIntervento();
		}

		return check;
	}

	/**
	 * Holds the code from the last insert-mode setData, including one whose record was removed
	 * after a failed check.
	 */
	public String getNewIntervento() {
		return newIntervento;
	}

	public void setCodToUpdate(String codToUpdate) {
		this.codToUpdate = codToUpdate;
	}
}
