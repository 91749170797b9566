/*
 * A panel that chooses how a generator's power is split: by the gross volume it serves, by the
 * energy need of its zones, or not at all. The need option's label switches to hot-water need when
 * XmlDom reports hot-water production only. The three radio buttons share a ButtonGroup, and each
 * one's listener enables only its own text field, blanking and disabling the other field. getData
 * infers the chosen option from which stored values are empty and calls that button's listener
 * directly to set the fields' states. If XmlDom reports an infrared generator, it forces the
 * "none" option and locks all three buttons. setData validates only the field of the selected
 * option.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogRipartizionePotenzeTermicheElettriche;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class VPanelDialogRipartizionePotenzeTermicheElettriche extends AbstractPanelInput
{

	private static final long serialVersionUID = -1866898901539329135L;

	/**
	 * Selects splitting by gross volume, which enables txtVolumeLordo.
	 */
	private JRadioButton rRipartizioneVolume;

	/**
	 * Selects splitting by energy need, which enables txtFabbisogno.
	 */
	private JRadioButton rRipartizioneFabbisogno;

	private JTextField txtVolumeLordo;

	private JTextField txtFabbisogno;

	private MPanelDialogRipartizionePotenzeTermicheElettriche manager = new MPanelDialogRipartizionePotenzeTermicheElettriche();

	/**
	 * Selects no split, which empties and disables both text fields.
	 */
	private JRadioButton rNessunaRipartizione;

	public VPanelDialogRipartizionePotenzeTermicheElettriche()
	{
		// title,color, titled
		super("", null, false);

	}

	@SuppressWarnings("serial")
	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());

		final GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		// The ButtonGroup keeps at most one of the three radio buttons selected, which setData
		// relies on.
		ButtonGroup group = new ButtonGroup();

		// RADIO BUTTON - RIPARTIZIONE VOLUME

		rRipartizioneVolume = VUtil.uRadioButton("Ripartizione in funzione del volume lordo servito dal generatore", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);

		c.gridx = 0;
		c.gridy = 0;
		// Each radio button spans both grid columns. gridwidth stays 2 for the next two buttons
		// until it is set back to 1 for the labelled rows.
		c.gridwidth = 2;
		group.add(rRipartizioneVolume);
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(rRipartizioneVolume, c);

		// RADIO BUTTON - RIPARTIZIONE FABBISOGNO

		String labelRiparTxt = XmlDom.isOnlyProduzioneAcquaCalda() ? "Ripartizione in funzione del fabbisogno di ACS" : "Ripartizione in funzione del fabbisogno di energia netta";
		rRipartizioneFabbisogno = VUtil.uRadioButton(labelRiparTxt, false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		c.gridx = 0;
		c.gridy = 1;
		group.add(rRipartizioneFabbisogno);
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(rRipartizioneFabbisogno, c);

		// RADIO BUTTON - NESSUNA RIPARTIZIONE

		rNessunaRipartizione = VUtil.uRadioButton("<html>Nessuno dei precedenti</html>", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		c.gridx = 0;
		c.gridy = 2;
		group.add(rNessunaRipartizione);
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(rNessunaRipartizione, c);

		// VOLUME LORDO

		// LABEL
		JLabel lblVolumeLordo = VUtil.uLabel("Volume lordo totale servito dal generatore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		panelInput.add(lblVolumeLordo, c);

		JPanel panelVolumeLordo = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		// TEXTFIELD - VOLUME LORDO
		txtVolumeLordo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelVolumeLordo.add(txtVolumeLordo);

		panelVolumeLordo.add(Box.createRigidArea(VUtil.DIM_SPAZIO));

		// LABEL - MC
		JLabel lblM3 = VUtil.uLabel("<html>[m<small><sup>3</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelVolumeLordo.add(lblM3);

		panelVolumeLordo.setOpaque(false);

		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput.add(panelVolumeLordo, c);

		// FABBISOGNO

		// LABEL
		JLabel lblFabbisogno = VUtil.uLabel("Fabbisogno totale delle zone servite dal generatore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		panelInput.add(lblFabbisogno, c);

		JPanel panelFabbisogno = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		// TEXTFIELD - FABBISOGNO
		txtFabbisogno = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelFabbisogno.add(txtFabbisogno);

		panelFabbisogno.add(Box.createRigidArea(VUtil.DIM_SPAZIO));

		// LABEL - KWH
		JLabel lblKWh = VUtil.uLabel("<html>[kWh]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelFabbisogno.add(lblKWh);

		panelFabbisogno.setOpaque(false);

		c.gridx = 1;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput.add(panelFabbisogno, c);

		// LISTENERS
		rRipartizioneVolume.addActionListener(new ActionListener()
		{

			// The need field is blanked as well as disabled, so only the volume value remains to
			// be stored. clearError removes any marker left on the field that has just been
			// disabled.
			@Override
			public void actionPerformed(ActionEvent e)
			{
				txtVolumeLordo.setEnabled(true);
				txtFabbisogno.setText("");
				txtFabbisogno.setEnabled(false);
				clearError();
			}

		});

		rRipartizioneFabbisogno.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				txtFabbisogno.setEnabled(true);
				txtVolumeLordo.setText("");
				txtVolumeLordo.setEnabled(false);
				clearError();
			}

		});

		rNessunaRipartizione.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				txtFabbisogno.setText("");
				txtFabbisogno.setEnabled(false);
				txtVolumeLordo.setText("");
				txtVolumeLordo.setEnabled(false);
				clearError();
			}

		});

		return panelInput;
	}

	@Override
	public void clearError()
	{
		hideError(txtFabbisogno);
		hideError(txtVolumeLordo);
	}

	@Override
	public void getData()
	{
		// Stored values map to an option as follows: both empty gives "none"; volume empty with
		// need set gives need; any stored volume gives volume, even when a need value is also
		// stored.
		if (manager.getVolumeLordo().equals("") && manager.getFabbisogno().equals(""))
		{
			rNessunaRipartizione.setSelected(true);
			// setSelected does not fire ActionListeners, so the listener at index 0 is called by
			// hand with a null event to apply the matching enabled and empty state to the fields.
			rNessunaRipartizione.getActionListeners()[0].actionPerformed(null);
		}
		else if (manager.getVolumeLordo().equals(""))
		{

			rRipartizioneFabbisogno.setSelected(true);
			rRipartizioneFabbisogno.getActionListeners()[0].actionPerformed(null);
			txtFabbisogno.setText(manager.getFabbisogno());
		}
		else
		{
			rRipartizioneVolume.setSelected(true);
			rRipartizioneVolume.getActionListeners()[0].actionPerformed(null);
			txtVolumeLordo.setText(manager.getVolumeLordo());

		}

		// ==================================
		// GEN INFRAROSSI
		// ==================================

		if (XmlDom.existGenInfrarossi())
		{
			rNessunaRipartizione.setSelected(true);
			rNessunaRipartizione.getActionListeners()[0].actionPerformed(null);
			rRipartizioneVolume.setEnabled(false);
			rRipartizioneFabbisogno.setEnabled(false);
			rNessunaRipartizione.setEnabled(false);
		}

	}

	@Override
	public int setData()
	{
		clearError();
		clearComponentsList();

		// The three checks are independent ifs; the ButtonGroup guarantees that at most one of
		// them matches.
		if (rRipartizioneVolume.isSelected())
		{
			// Passing true makes the selected option's field the only one whose setter result is
			// paired for validation. The other field is stored with false, and that result is
			// ignored.
			addToComponentsList(txtVolumeLordo, manager.setVolumeLordo(txtVolumeLordo.getText(), true));
			manager.setFabbisogno(txtFabbisogno.getText(), false);
		}
		if (rRipartizioneFabbisogno.isSelected())
		{
			addToComponentsList(txtFabbisogno, manager.setFabbisogno(txtFabbisogno.getText(), true));
			manager.setVolumeLordo(txtVolumeLordo.getText(), false);
		}
		if (rNessunaRipartizione.isSelected())
		{
			// Storing empty strings for both values is what getData later reads back as the "none"
			// option.
			manager.setFabbisogno("", false);
			manager.setVolumeLordo("", false);
		}

		return checkValidatePanel();
	}
}
