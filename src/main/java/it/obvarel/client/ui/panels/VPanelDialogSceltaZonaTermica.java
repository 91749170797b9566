/*
 * A panel showing one combo box that lists the thermal zones of the current subalterno, which it
 * takes from UIBuilder, as "Z1: description", "Z2: description" and so on. setData stores only the
 * zone prefix of the chosen entry in the manager. clearError and getData do nothing, so no earlier
 * choice is restored and the first entry stays selected.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSceltaZonaTermica;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelDialogSceltaZonaTermica extends AbstractPanelInput
{

	private static final long serialVersionUID = -893670220210941147L;

	private MPanelDialogSceltaZonaTermica manager = new MPanelDialogSceltaZonaTermica();

	private MyJComboBox cbxZonaTermica;

	public VPanelDialogSceltaZonaTermica()
	{
		// title,color, titled
		super("", null, false);
	}

	@Override
	public JPanel createPanelInput()
	{
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);

		JPanel panelInput = new JPanel(myFlowLayout);

		JLabel lblSceltaZonaTermica = VUtil.uLabel("Scegli la zona termica:", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelInput.add(lblSceltaZonaTermica);

		// spazio
		panelInput.add(Box.createRigidArea(new Dimension(VUtil.resize(20), VUtil.HEIGHT_INPUT_COMPONENT)));

		// COMBO BOX - ZONA TERMICA
		ArrayList<String> zoneTermiche = new ArrayList<>();
		// The current subalterno is held as a string and parsed with Integer.parseInt on every
		// pass; a non-numeric value would throw a NumberFormatException. The zone number is the
		// list position plus one, so descriptions "A" and "B" become "Z1: A" and "Z2: B".
		for (int i = 0; i < UIBuilder.getSubalterniToZoneTermiche().get(Integer.parseInt(UIBuilder.getCurrentSubalternoZonaTermica())).getDescrZonaTermica().size(); i++)
		{
			zoneTermiche.add("Z" + (i + 1) + ": " + UIBuilder.getSubalterniToZoneTermiche().get(Integer.parseInt(UIBuilder.getCurrentSubalternoZonaTermica())).getDescrZonaTermica().get(i));
		}
		cbxZonaTermica = VUtil.uComboBox(zoneTermiche, 0, VUtil.DIM_200_COMBO_BOX);
		panelInput.add(cbxZonaTermica);

		return panelInput;
	}

	@Override
	public void clearError()
	{
	}

	@Override
	public void getData()
	{
	}

	@Override
	public int setData()
	{
		clearError();
		clearComponentsList();

		/*
		 * ZONA TERMICA: keeps the "Zn" prefix before ':'
		 */
		manager.setSceltaZonaTermica(cbxZonaTermica.getSelectedItem().getId().substring(0, cbxZonaTermica.getSelectedItem().getId().indexOf(':')));

		return checkValidatePanel();
	}

}
