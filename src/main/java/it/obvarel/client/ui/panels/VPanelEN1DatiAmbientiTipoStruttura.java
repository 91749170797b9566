/*
 * Builds the "Tipo di struttura" input panel, which holds four cascading combo boxes (intonaco,
 * isolamento, parete esterna, pavimento) and two numeric text fields, and moves their values to
 * and from an MPanelEN1DatiAmbientiTipoStruttura manager. Only the intonaco list is loaded at
 * build time. Each combo's action listener queries DBManager with the ids chosen so far to fill
 * the next combo, and the pavimento listener asks the manager for the capacità termica areica.
 * getData restores stored values and uses the "calcolo_capacita" XML value to decide whether the
 * combos or the text field supply that capacity. setData pushes everything back and returns the
 * panel's validation result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN1DatiAmbientiTipoStruttura;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelEN1DatiAmbientiTipoStruttura extends AbstractPanelInput {

	private static final long serialVersionUID = 387470012984734936L;

	/**
	 * The cascade runs intonaco, then isolamento, then parete esterna, then pavimento. Every list
	 * except intonaco starts with only Item.NULLITEM and disabled, and is refilled by the listener
	 * of the combo above it.
	 */
	private MyJComboBox cbxIntonaco, cbxIsolamento, cbxPareteEsterna, cbxPavimento;
	/**
	 * The capacity field is either filled by the pavimento listener or typed by hand, depending on
	 * the mode read in getData. These two fields are the only inputs validated in setData.
	 */
	private JTextField txtCapacitaTermicaAreica, txtAreaTotale;

	/**
	 * Keeps the panel's values between getData and setData and computes the capacity from the four
	 * combo ids. It is created once per panel instance.
	 */
	private MPanelEN1DatiAmbientiTipoStruttura manager;

	public VPanelEN1DatiAmbientiTipoStruttura() {
		super("Tipo di struttura", VUtil.COLOR_LABEL, true);
		this.manager = new MPanelEN1DatiAmbientiTipoStruttura();
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// The same constraints object is reused for every cell, so each add sets gridx and gridy,
		// and new insets where the spacing changes. Any value not reset carries over from the
		// previous add.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblIntonaco = VUtil.uLabel("<html>Intonaco</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblIntonaco, c);

		JLabel lblPareteEsterna = VUtil.uLabel("<html>Parete esterna</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblPareteEsterna, c);

		JLabel lblIsolamento = VUtil.uLabel("<html>Isolamento</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblIsolamento, c);

		JLabel lblPavimento = VUtil.uLabel("<html>Pavimento</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 1;
		panelInput.add(lblPavimento, c);

		// Only intonaco is populated up front. Item.NULLITEM goes in at index 0 so that index 0 is
		// the no-choice entry that the listeners and getData reset to.
		Items listIntonaci = DBManager.getIntonaci();
		listIntonaci.addItem(0, Item.NULLITEM);
		cbxIntonaco = VUtil.uComboBox(listIntonaci, 0, VUtil.DIM_120_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxIntonaco, c);

		// Holds only the placeholder until the isolamento listener loads the options matching the
		// chosen intonaco and isolamento.
		Items listPareteEsterna = new Items();
		listPareteEsterna.addItem(0, Item.NULLITEM);
		cbxPareteEsterna = VUtil.uComboBox(listPareteEsterna, 0, VUtil.DIM_120_COMBO_BOX);
		cbxPareteEsterna.setEnabled(false);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxPareteEsterna, c);

		// Filled at runtime by the intonaco listener, so it stays disabled until an intonaco is
		// picked.
		Items listIsolamenti = new Items();
		listIsolamenti.addItem(0, Item.NULLITEM);
		cbxIsolamento = VUtil.uComboBox(listIsolamenti, 0, VUtil.DIM_120_COMBO_BOX);
		cbxIsolamento.setEnabled(false);
		c.gridx = 4;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxIsolamento, c);

		// Filled at runtime by the parete esterna listener, using all three ids chosen above it.
		Items listPavimento = new Items();
		listPavimento.addItem(0, Item.NULLITEM);
		cbxPavimento = VUtil.uComboBox(listPavimento, 0, VUtil.DIM_120_COMBO_BOX);
		cbxPavimento.setEnabled(false);
		c.gridx = 4;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		panelInput.add(cbxPavimento, c);

		JLabel lblCapacitaTermicaAreica = VUtil.uLabel("<html>Capacit\u00e0 termica areica</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 5;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblCapacitaTermicaAreica, c);

		JLabel lblAreaTotale = VUtil.uLabel("<html>Area totale</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 5;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblAreaTotale, c);

		// Puts the field and its unit label in a zero-gap, left-aligned FlowLayout so that both
		// occupy a single grid cell, with the rigid area spacing them apart.
		JPanel panelCapacitaTermicaAreica = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelCapacitaTermicaAreica.setOpaque(false);
		txtCapacitaTermicaAreica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelCapacitaTermicaAreica.add(txtCapacitaTermicaAreica);
		panelCapacitaTermicaAreica.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaCapacitaTermicaAreica = VUtil.uLabel("<html>[kJ/m<small><sup>2</sup></small>K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		panelCapacitaTermicaAreica.add(lblUnitaCapacitaTermicaAreica);
		c.gridx = 6;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelCapacitaTermicaAreica, c);

		JPanel panelAreaTotale = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelAreaTotale.setOpaque(false);
		txtAreaTotale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelAreaTotale.add(txtAreaTotale);
		panelAreaTotale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblUnitaAreaTotale = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAreaTotale.add(lblUnitaAreaTotale);
		c.gridx = 6;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelAreaTotale, c);

		// listener
		cbxIntonaco.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// If the chosen intonaco has a non-empty id, isolamento is reloaded with that
				// intonaco's options, placeholder first. If the id is empty, all three lower
				// combos are disabled and reset to index 0. Either way the capacity text is
				// cleared, because a previously computed value no longer matches the selection.
				if (!cbxIntonaco.getSelectedItem().getId().equals("")) {
					cbxIsolamento.removeAllItems();
					Items isolamenti = DBManager.getIsolamenti(cbxIntonaco.getSelectedItem().getId());
					isolamenti.addItem(0, Item.NULLITEM);
					cbxIsolamento.addAllItems(isolamenti);
					cbxIsolamento.setEnabled(true);
					cbxIsolamento.getItemCount();
				} else {
					cbxIsolamento.setEnabled(false);
					cbxPareteEsterna.setEnabled(false);
					cbxPavimento.setEnabled(false);
					cbxIsolamento.setSelectedIndex(0);
					cbxPareteEsterna.setSelectedIndex(0);
					cbxPavimento.setSelectedIndex(0);
				}
				txtCapacitaTermicaAreica.setText("");
			}
		});

		cbxIsolamento.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The selection is checked for null before its id is read, because this list is
				// emptied and refilled by the intonaco listener. With an isolamento chosen,
				// DBManager.getParetiEsterne is queried with both the intonaco and isolamento ids.
				// Otherwise parete esterna and pavimento are disabled and reset.
				if (cbxIsolamento.getSelectedItem() != null && !cbxIsolamento.getSelectedItem().getId().equals("")) {
					cbxPareteEsterna.removeAllItems();
					Items pareti = DBManager.getParetiEsterne(cbxIntonaco.getSelectedItem().getId(), cbxIsolamento.getSelectedItem().getId());
					pareti.addItem(0, Item.NULLITEM);
					cbxPareteEsterna.addAllItems(pareti);
					cbxPareteEsterna.setEnabled(true);
				} else {
					cbxPareteEsterna.setEnabled(false);
					cbxPavimento.setEnabled(false);
					cbxPareteEsterna.setSelectedIndex(0);
					cbxPavimento.setSelectedIndex(0);
				}
				txtCapacitaTermicaAreica.setText("");
			}
		});

		cbxPareteEsterna.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Follows the same pattern one level down: the three chosen ids select the
				// pavimento options, and clearing parete esterna disables and resets only
				// pavimento.
				if (cbxPareteEsterna.getSelectedItem() != null && !cbxPareteEsterna.getSelectedItem().getId().equals("")) {
					cbxPavimento.removeAllItems();
					Items pavimento = DBManager.getPavimenti(cbxIntonaco.getSelectedItem().getId(), cbxIsolamento.getSelectedItem().getId(),
							cbxPareteEsterna.getSelectedItem().getId());
					pavimento.addItem(0, Item.NULLITEM);
					cbxPavimento.addAllItems(pavimento);
					cbxPavimento.setEnabled(true);
				} else {
					cbxPavimento.setEnabled(false);
					cbxPavimento.setSelectedIndex(0);
				}
				txtCapacitaTermicaAreica.setText("");
			}
		});

		cbxPavimento.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a complete four-level selection produces a capacity, which the manager
				// computes from the four ids. Choosing the placeholder here leaves the field
				// untouched, whereas the other three listeners clear it.
				if (cbxPavimento.getSelectedItem() != null && !cbxPavimento.getSelectedItem().getId().equals("")) {
					txtCapacitaTermicaAreica.setText(manager.getToCapacitaTermicaAreica(cbxIntonaco.getSelectedItem().getId(), cbxIsolamento.getSelectedItem().getId(),
							cbxPareteEsterna.getSelectedItem().getId(), cbxPavimento.getSelectedItem().getId()));
				}
			}
		});

		return panelInput;
	}

	@Override
	public void clearError() {
		// Only the two text fields take part in validation, so only they carry error markers to
		// clear.
		hideError(txtAreaTotale);
		hideError(txtCapacitaTermicaAreica);
	}

	@Override
	public void getData() {
		// The manager is refreshed through setXml before any getter is read.
		manager.setXml();
		// The combos are restored in cascade order, intonaco first, because each lower list is
		// filled only by the listener of the combo above it. A null stored value selects the
		// placeholder at index 0.
		if (manager.getIntonaco() == null) {
			this.cbxIntonaco.setSelectedIndex(0);
		} else {
			this.cbxIntonaco.setSelectedItem(manager.getIntonaco());
			this.cbxIntonaco.setEnabled(true);
		}
		if (manager.getIsolamento() == null) {
			cbxIsolamento.setSelectedIndex(0);
		} else {
			cbxIsolamento.setSelectedItem(manager.getIsolamento());
			cbxIsolamento.setEnabled(true);
		}
		if (manager.getPareteEsterna() == null) {
			cbxPareteEsterna.setSelectedIndex(0);
		} else {
			cbxPareteEsterna.setSelectedItem(manager.getPareteEsterna());
			cbxPareteEsterna.setEnabled(true);
		}
		if (manager.getPavimento() == null) {
			cbxPavimento.setSelectedIndex(0);
		} else {
			cbxPavimento.setSelectedItem(manager.getPavimento());
			cbxPavimento.setEnabled(true);
		}
		// Set after the combos, whose listeners clear this field when they fire.
		txtCapacitaTermicaAreica.setText(manager.getCapacitaTermicaAreica());
		String capacitaCalcolo = XmlDom.readValue("calcolo_capacita");
		// A missing calcolo_capacita value becomes an empty string, which falls into the manual
		// branch below.
		capacitaCalcolo = (capacitaCalcolo == null) ? "" : capacitaCalcolo;
		// In FORFETTARIO mode the combos supply the capacity and the text field is locked.
		// Intonaco is editable, and each lower combo is editable only if its stored id is non-null
		// and non-empty. For example, a saved intonaco and isolamento with no parete esterna
		// enables just the first two combos. Any other mode locks all combos and lets the user
		// type the capacity.
		if (capacitaCalcolo.equals("FORFETTARIO")) {
			cbxIntonaco.setEnabled(true);
			cbxIsolamento.setEnabled(manager.getIsolamento() != null && !manager.getIsolamento().equals(""));
			cbxPareteEsterna.setEnabled(manager.getPareteEsterna() != null && !manager.getPareteEsterna().equals(""));
			cbxPavimento.setEnabled(manager.getPavimento() != null && !manager.getPavimento().equals(""));
			txtCapacitaTermicaAreica.setEnabled(false);
		} else {
			cbxIntonaco.setEnabled(false);
			cbxIsolamento.setEnabled(false);
			cbxPareteEsterna.setEnabled(false);
			cbxPavimento.setEnabled(false);
			txtCapacitaTermicaAreica.setEnabled(true);
		}
		txtAreaTotale.setText(manager.getAreaTotale());
	}

	@Override
	public int setData() {
		// Error markers and the component list are reset first, so checkValidatePanel sees only
		// the results of this call.
		clearError();
		clearComponentsList();
		// Every combo's selected id is stored, including the placeholder's when nothing is chosen.
		// Each text field is paired with the result of its manager setter, and checkValidatePanel
		// turns that list into the returned status.
		manager.setIntonaco(cbxIntonaco.getSelectedItem().getId());
		manager.setIsolamento(cbxIsolamento.getSelectedItem().getId());
		manager.setPareteEsterna(cbxPareteEsterna.getSelectedItem().getId());
		manager.setPavimento(cbxPavimento.getSelectedItem().getId());
		addToComponentsList(txtCapacitaTermicaAreica, manager.setCapacitaTermicaAreica(txtCapacitaTermicaAreica.getText()));
		addToComponentsList(txtAreaTotale, manager.setAreaTotale(txtAreaTotale.getText()));
		return checkValidatePanel();
	}
}
