/*
 * A form for a warm-air generator: the user picks a generator type from a DBManager list and a
 * location, and an efficiency value is derived from them. Changing either combo box calls
 * calcRendimento. It takes the database efficiency for the selected type and, for an outdoor
 * location, subtracts the database reduction for that type. getData restores both selections from
 * the manager, then shows the stored efficiency or computes one when none is stored. setData
 * stores both combo ids without checking them and validates only the efficiency text.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPerditeSottostazioneGeneratAriaCalda;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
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

public class VPanelDialogRendimentoGeneratAriaCalda extends AbstractPanelInput
{

	private static final long serialVersionUID = 4256594236250928699L;

	private MyJComboBox cbxUbicazione;

	private MyJComboBox cbxTipoGeneratore;

	private JTextField txtRendimento;

	/**
	 * Holds the generator type, location and efficiency strings that getData reads and setData
	 * writes.
	 */
	private MPanelDialogPerditeSottostazioneGeneratAriaCalda manager = new MPanelDialogPerditeSottostazioneGeneratAriaCalda();

	public VPanelDialogRendimentoGeneratAriaCalda()
	{
		// title,color, titled
		super("Rendimento", VUtil.COLOR_LABEL, true);
	}

	@SuppressWarnings("serial")
	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());

		// Constraint
		final GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;

		// TIPO GENERATORE
		JLabel lblTipoGeneratore = VUtil.uLabel("Tipo di generatore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTipoGeneratore, c);

		// The generator types come from DBManager, and their ids are the keys passed back to
		// DBManager in calcRendimento.
		cbxTipoGeneratore = VUtil.uComboBox(DBManager.getTipoEtaGHGenAriaCalda(), 0, VUtil.DIM_700_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxTipoGeneratore, c);

		// UBICAZIONE
		JLabel lblUbicazione = VUtil.uLabel("<html>Ubicazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblUbicazione, c);

		// The location ids are compared literally in calcRendimento, so the outdoor item's text
		// must stay identical to the string tested there.
		Items itemsUbicazione = new Items();
		itemsUbicazione.addItem("All'esterno");
		itemsUbicazione.addItem("In centrale termica");

		cbxUbicazione = VUtil.uComboBox(itemsUbicazione, 0, VUtil.DIM_120_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(cbxUbicazione, c);

		// RENDIMENTO

		// LABEL
		JLabel lblRendimento = VUtil.uLabel("Rendimento", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		panelInput.add(lblRendimento, c);

		JPanel panelRendimento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		// TEXTFIELD - RENDIMENTO
		txtRendimento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimento.add(txtRendimento);

		panelRendimento.add(Box.createRigidArea(VUtil.DIM_SPAZIO));

		// LABEL - PERC
		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimento.add(lblPerc);

		panelRendimento.setOpaque(false);

		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput.add(panelRendimento, c);

		// LISTENERS
		cbxTipoGeneratore.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				calcRendimento();
			}

		});

		cbxUbicazione.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				calcRendimento();
			}

		});

		return panelInput;
	}

	/**
	 * Outdoor generators get the database value minus the reduction for their type; any other
	 * location gets the plain value. For example, a value of 90 with a reduction of 3 gives 87
	 * outdoors and 90 in the boiler room. Any efficiency typed by the user is overwritten each
	 * time this runs.
	 */
	private void calcRendimento()
	{
		// This needs both combo boxes to have a selected item; a null selection would throw here.
		if (cbxUbicazione.getSelectedItem().getId().equals("All'esterno"))
		{
			String tipoGeneratore = cbxTipoGeneratore.getSelectedItem().getId();

			// RENDIMENTO
			txtRendimento.setText(String.valueOf(DBManager.getValoreEtaGHGenAriaCalda(tipoGeneratore) - DBManager.getRiduzioneEtaGHGenAriaCalda(tipoGeneratore)));
		}
		else
		{
			// RENDIMENTO
			String tipoGeneratore = cbxTipoGeneratore.getSelectedItem().getId();
			txtRendimento.setText(String.valueOf(DBManager.getValoreEtaGHGenAriaCalda(tipoGeneratore)));
		}
	}

	@Override
	public void clearError()
	{
		hideError(txtRendimento);
	}

	@Override
	public void getData()
	{
		// COMBO - TIPO GENERATORE
		cbxTipoGeneratore.setSelectedItem(manager.getTipoGeneratore());

		// UBICAZIONE
		cbxUbicazione.setSelectedItem(manager.getUbicazione());

		// RENDIMENTO
		if (manager.getRendimento().equals(""))
		{
			cbxTipoGeneratore.getActionListeners()[0].actionPerformed(null);
		}
		else
		{
			// TEXTFIELD - RENDIMENTO
			txtRendimento.setText(manager.getRendimento());
		}

	}

	@Override
	public int setData()
	{
		clearError();
		clearComponentsList();

		// COMBO - TIPO GENERATORE
		manager.setTipoGeneratore(cbxTipoGeneratore.getSelectedItem().getId());

		// UBICAZIONE
		manager.setUbicazione(cbxUbicazione.getSelectedItem().getId());

		// RENDIMENTO
		addToComponentsList(txtRendimento, manager.setRendimento(txtRendimento.getText()));

		return checkValidatePanel();
	}
}
