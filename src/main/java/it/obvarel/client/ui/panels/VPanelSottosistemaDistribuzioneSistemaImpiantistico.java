/*
 * Builds a Swing input panel for a distribution subsystem in which a plant-type combo drives a
 * typology combo and an insulation-grade combo, whose lists come from DBManager, and a chosen
 * insulation grade triggers an efficiency lookup shown as a percentage. The listeners chain into
 * one another, and each upstream change blanks the efficiency field so a value from an older
 * combination is not kept. getData copies the manager's stored values into the widgets and, when
 * no efficiency is stored, fires the listeners in dependency order to compute one. setData writes
 * the widgets back into the manager and returns checkValidatePanel's result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelSottosistemaDistribuzioneSistemaImpiantistico;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelSottosistemaDistribuzioneSistemaImpiantistico extends AbstractPanelInput
{

	private static final long serialVersionUID = 4380575602532562240L;

	// COMPONENT DECLARATION
	private MyJComboBox cbxTipologia;
	private MyJComboBox cbxGradoIsolamentoTubazioniCantinato;
	private MyJComboBox cbxTipoImpianto;
	private JTextField txtRendimento;

	/**
	 * Shared model for the panel: it is read for the terminal type, the number of floors and the
	 * checkbox visibility, and it receives every value in setData.
	 */
	private MPanelSottosistemaDistribuzioneSistemaImpiantistico manager = new MPanelSottosistemaDistribuzioneSistemaImpiantistico();
	/**
	 * When ticked, this replaces the displayed efficiency with one whose loss is scaled by 0.85,
	 * computed from the raw lookup value.
	 */
	private JCheckBox ckbImpiantoTempVariabile;

	public VPanelSottosistemaDistribuzioneSistemaImpiantistico()
	{
		super("Sottosistema di distribuzione", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JPanel panelInput2 = new JPanel(new GridBagLayout());
		panelInput2.setOpaque(false);

		GridBagConstraints c2 = new GridBagConstraints();
		c2.anchor = GridBagConstraints.NORTHWEST;
		c2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblTipoImpianto = VUtil.uLabel("Tipo di impianto", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c2.gridx = 0;
		c2.gridy = 0;
		c2.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput2.add(lblTipoImpianto, c2);

		JLabel lblTipologia = VUtil.uLabel("Tipologia", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c2.gridx = 0;
		c2.gridy = 1;
		panelInput2.add(lblTipologia, c2);

		cbxTipoImpianto = VUtil.uComboBox(DBManager.getTipoImpiantoEtaDH(), 0, VUtil.DIM_150_COMBO_BOX);
		c2.gridx = 1;
		c2.gridy = 0;
		panelInput2.add(cbxTipoImpianto, c2);

		// Filled for the plant type at index 0 and left disabled; the plant-type listener enables
		// it once a plant type with typologies is chosen.
		cbxTipologia = VUtil.uComboBox(DBManager.getTipologiaEtaDH(cbxTipoImpianto.getSelectedItem().getId()), 0, VUtil.DIM_650_COMBO_BOX);
		cbxTipologia.setEnabled(false);
		c2.gridx = 1;
		c2.gridy = 1;
		c2.insets = new Insets(0, 0, 0, 0);
		panelInput2.add(cbxTipologia, c2);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 4;
		panelInput.add(panelInput2, c);

		JLabel lblGradoIsolamentoTubazioniCantinato = VUtil.uLabel("Grado di isolamento delle tubazioni nel cantinato", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblGradoIsolamentoTubazioniCantinato, c);

		// The insulation combo starts with only the null item; its real list is loaded later by
		// the plant-type or typology listener.
		Items itemsDefault = new Items();
		itemsDefault.addItem(Item.NULLITEM);
		cbxGradoIsolamentoTubazioniCantinato = VUtil.uComboBox(itemsDefault, 0, VUtil.DIM_200_COMBO_BOX);
		cbxGradoIsolamentoTubazioniCantinato.setEnabled(true);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(60));
		panelInput.add(cbxGradoIsolamentoTubazioniCantinato, c);

		JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblRendimento, c);

		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelRendimento.setOpaque(false);

		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimento.add(txtRendimento);
		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);
		c.gridx = 3;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelRendimento, c);

		ckbImpiantoTempVariabile = VUtil.uCheckBox("Il sottosistema appartiene ad un impianto a temperatura variabile", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 4;
		panelInput.add(ckbImpiantoTempVariabile, c);

		// EVENT MANAGEMENT

		cbxTipoImpianto.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if (!cbxTipoImpianto.getSelectedItem().getId().equals(""))
				{
					// An autonomous plant has no typology, so its insulation list is loaded
					// directly here; for the other plant types it is loaded by the typology
					// listener.
					if (cbxTipoImpianto.getSelectedItem().getId().equals("Impianto autonomo"))
					{
						cbxTipologia.setEnabled(false);

						cbxGradoIsolamentoTubazioniCantinato.removeAllItems();
						cbxGradoIsolamentoTubazioniCantinato.addAllItems(DBManager.getIsolamentoImpiantoAutonomoEtaDH());
						cbxGradoIsolamentoTubazioniCantinato.setEnabled(true);
					}
					else
					{
						cbxTipologia.removeAllItems();
						cbxTipologia.addAllItems(DBManager.getTipologiaEtaDH(cbxTipoImpianto.getSelectedItem().getId()));
						cbxTipologia.setEnabled(true);
					}
				}
				else
				{
					// With no plant type chosen, both dependent combos are disabled and reset to
					// their first entry.
					cbxTipologia.setEnabled(false);

					cbxGradoIsolamentoTubazioniCantinato.setEnabled(false);

					cbxTipologia.setSelectedIndex(0);

					cbxGradoIsolamentoTubazioniCantinato.setSelectedIndex(0);
				}
				txtRendimento.setText("");
			}
		});

		cbxTipologia.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Skipped for an autonomous plant, whose insulation list the plant-type listener
				// has already loaded without using a typology.
				if (!cbxTipologia.getSelectedItem().getId().equals("") && !cbxTipoImpianto.getSelectedItem().getId().equals("Impianto autonomo"))
				{
					cbxGradoIsolamentoTubazioniCantinato.removeAllItems();
					cbxGradoIsolamentoTubazioniCantinato.addAllItems(DBManager.getIsolamentoEtaDH(cbxTipoImpianto.getSelectedItem().getId(), cbxTipologia.getSelectedItem().getId()));
					cbxGradoIsolamentoTubazioniCantinato.setEnabled(true);
				}
				txtRendimento.setText("");
			}
		});

		cbxGradoIsolamentoTubazioniCantinato.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if (!cbxGradoIsolamentoTubazioniCantinato.getSelectedItem().getId().equals(""))
				{
					// The lookup returns a string that is parsed as a fraction; the number of
					// floors comes from the manager rather than from this panel.
					String etaDH = DBManager.etaDH(cbxTipologia.getSelectedItem().getId(), cbxGradoIsolamentoTubazioniCantinato.getSelectedItem().getId(), cbxTipoImpianto.getSelectedItem().getId(), manager.getNumPiani());

					// The loss part of the efficiency is scaled according to the terminal type
					if (manager.getTipoTerminale().startsWith("Ventilconvettori"))
					{
						// Only the loss part is scaled: with etaDH 0.9 the loss 0.1 becomes 0.06
						// here, giving 94.00; the panel branch gives 0.025 and 97.50; any other
						// terminal shows 90.00.
						txtRendimento.setText(Utils.formatDecimals(((1 - ((1 - Double.parseDouble(etaDH)) * 0.6)) * 100), 2));
					}
					else if (manager.getTipoTerminale().startsWith("Pannelli"))
					{
						txtRendimento.setText(Utils.formatDecimals(((1 - ((1 - Double.parseDouble(etaDH)) * 0.25)) * 100), 2));
					}
					else
					{
						txtRendimento.setText(Utils.formatDecimals((Double.parseDouble(etaDH) * 100), 2));
					}
					cbxGradoIsolamentoTubazioniCantinato.setEnabled(true);
				}
				else
				{
					txtRendimento.setText("");
				}

				// Re-applies the variable-temperature adjustment over the value just written. This
				// relies on the listener added below being the checkbox's first one.
				if (ckbImpiantoTempVariabile.isVisible() && ckbImpiantoTempVariabile.isSelected())
					ckbImpiantoTempVariabile.getActionListeners()[0].actionPerformed(null);
			}
		});

		ckbImpiantoTempVariabile.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				if (!txtRendimento.getText().equals("") && ckbImpiantoTempVariabile.isSelected())
				{
					String etaDH = DBManager.etaDH(cbxTipologia.getSelectedItem().getId(), cbxGradoIsolamentoTubazioniCantinato.getSelectedItem().getId(), cbxTipoImpianto.getSelectedItem().getId(), manager.getNumPiani());
					// Recomputed from the raw lookup, not from the displayed text: with etaDH 0.9
					// the loss 0.1 becomes 0.085, giving 91.50, whatever the terminal type.
					txtRendimento.setText(Utils.formatDecimals(((1 - (1 - Double.parseDouble(etaDH)) * 0.85) * 100), 2));
				}
				else if (!txtRendimento.getText().equals(""))
					cbxGradoIsolamentoTubazioniCantinato.getActionListeners()[0].actionPerformed(null);

			}
		});

		return panelInput;
	}

	@Override
	public void clearError()
	{
		// The checkbox has no error marker, so only the four value-bearing inputs are cleared.
		hideError(txtRendimento);
		hideError(cbxGradoIsolamentoTubazioniCantinato);
		hideError(cbxTipoImpianto);
		hideError(cbxTipologia);
	}

	@Override
	public void getData()
	{
		// The checkbox's selection is restored only when the manager makes it visible; otherwise
		// its state is left untouched.
		ckbImpiantoTempVariabile.setVisible(manager.getVisualImpiantoTempVariabile());
		if (manager.getVisualImpiantoTempVariabile())
			ckbImpiantoTempVariabile.setSelected(manager.getImpiantoTempVariabile());
		cbxTipoImpianto.setSelectedItem(manager.getTipoImpianto());
		cbxTipologia.setSelectedItem(manager.getTipologia());
		cbxGradoIsolamentoTubazioniCantinato.setSelectedItem(manager.getGradoIsolamentoTubazioniCantinato());
		// A stored efficiency is shown as it is. Otherwise the listeners run with a null event,
		// which none of them reads, in the order plant type, typology, insulation, so each list is
		// loaded before the next one is read.
		if (!manager.getRendimento().equals(""))
		{
			txtRendimento.setText(manager.getRendimento());
		}
		else
		{
			cbxTipoImpianto.getActionListeners()[0].actionPerformed(null);
			cbxTipologia.getActionListeners()[0].actionPerformed(null);
			cbxGradoIsolamentoTubazioniCantinato.getActionListeners()[0].actionPerformed(null);
			if (ckbImpiantoTempVariabile.isVisible())
				ckbImpiantoTempVariabile.getActionListeners()[0].actionPerformed(null);

		}
	}

	@Override
	public int setData()
	{
		// Errors and the component list from an earlier save are cleared first, so only this
		// save's results are checked.
		clearError();
		clearComponentsList();		
		
		manager.setTipoImpianto(cbxTipoImpianto.getSelectedItem().getId());
		// The enabled flag goes along with the typology; it is false for an autonomous plant or
		// when no plant type is chosen.
		manager.setTipologia(cbxTipologia.getSelectedItem().getId(), cbxTipologia.isEnabled());		
		// The value returned by each manager setter is recorded against the component that
		// supplied it, for checkValidatePanel to work from.
		addToComponentsList(cbxGradoIsolamentoTubazioniCantinato, manager.setGradoIsolamentoTubazioniCantinato(cbxGradoIsolamentoTubazioniCantinato.getSelectedItem().getId()));
		addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));

		// The checkbox value is saved only when the manager makes it visible, matching how getData
		// restores it.
		if (manager.getVisualImpiantoTempVariabile())
			manager.setImpiantoTempVariabile(ckbImpiantoTempVariabile.isSelected());
		
		return checkValidatePanel();
	}

}
