/*
 * A two-row form for the cogenerator's electrical and thermal efficiency, each entered as a
 * percentage. getData copies the manager's stored strings into the two text fields. setData sends
 * the field text back through the manager's setters, pairs each field with its setter's result,
 * and returns what checkValidatePanel reports. Both text fields are assigned only in
 * createPanelInput, so it must run before getData, setData or clearError, which would otherwise
 * dereference null fields.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogRendimentiCogeneratore;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogRendimentiCogeneratore extends AbstractPanelInput
{

	private static final long serialVersionUID = -930595168531189242L;

	private JTextField txtRendimentoElettrico;

	private JTextField txtRendimentoTermico;

	/**
	 * Each panel instance owns its own manager, which holds the values exchanged by getData and
	 * setData.
	 */
	private MPanelDialogRendimentiCogeneratore manager = new MPanelDialogRendimentiCogeneratore();

	public VPanelDialogRendimentiCogeneratore()
	{
		// title, color, titled
		super("Rendimenti", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());

		final GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// Constraints for the label column: a resized gap of 20 on the right separates each label
		// from its field. The field column sets the right inset back to 0.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		///////////////
		// 1A RIGA
		///////////////
		JLabel lblRendimentoElettrico = VUtil.uLabel("<html>Rendimento elettrico</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblRendimentoElettrico, c);

		// A left-aligned FlowLayout with zero gaps keeps the field, the fixed spacer and the unit
		// label flush together in a single grid cell.
		JPanel panelRendimentoElettrico = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		txtRendimentoElettrico = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimentoElettrico.add(txtRendimentoElettrico);

		panelRendimentoElettrico.add(Box.createRigidArea(VUtil.DIM_SPAZIO));

		JLabel lblPerc = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimentoElettrico.add(lblPerc);

		// A non-opaque row panel lets the parent's background show through behind the field and
		// its unit.
		panelRendimentoElettrico.setOpaque(false);

		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput.add(panelRendimentoElettrico, c);

		///////////////
		// 2A RIGA
		///////////////
		JLabel lblRendimentoTermico = VUtil.uLabel("<html>Rendimento termico</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		// The constraints object is shared and the previous add changed its insets, so the label
		// column's right gap must be set again. GridBagLayout copies the constraints on each add,
		// so later changes don't move components already placed.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		panelInput.add(lblRendimentoTermico, c);

		JPanel panelRendimentoTermico = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		txtRendimentoTermico = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		panelRendimentoTermico.add(txtRendimentoTermico);

		panelRendimentoTermico.add(Box.createRigidArea(VUtil.DIM_SPAZIO));

		JLabel lblPerc2 = VUtil.uLabel("<html>[%]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRendimentoTermico.add(lblPerc2);

		panelRendimentoTermico.setOpaque(false);

		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		panelInput.add(panelRendimentoTermico, c);

		return panelInput;
	}

	@Override
	public void clearError()
	{
		hideError(txtRendimentoElettrico);
		hideError(txtRendimentoTermico);
	}

	@Override
	public void getData()
	{
		// 1A RIGA
		txtRendimentoElettrico.setText(manager.getRendimentoElettrico());

		// 2A RIGA
		txtRendimentoTermico.setText(manager.getRendimentoTermico());
	}

	@Override
	public int setData()
	{
		// The previous error display and component list are reset first, so results from an
		// earlier call don't carry into this validation.
		clearError();
		clearComponentsList();

		// 1A RIGA
		addToComponentsList(txtRendimentoElettrico, manager.setRendimentoElettrico(txtRendimentoElettrico.getText()));

		// 2A RIGA
		addToComponentsList(txtRendimentoTermico, manager.setRendimentoTermico(txtRendimentoTermico.getText()));

		// The returned int is whatever checkValidatePanel derives from the field and result pairs
		// just collected.
		return checkValidatePanel();
	}
}
