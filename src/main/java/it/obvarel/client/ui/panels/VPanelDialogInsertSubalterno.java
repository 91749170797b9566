/*
 * Dialog panel that adds one subalterno or a numbered range of them to XmlDom, or renames an
 * existing one, and exchanges its result with UIBuilder. createPanelInput reads
 * UIBuilder.getSubalterno(): null gives insert mode with Singolo/Multiplo radio buttons and range
 * fields, otherwise rename mode with only the prefilled single field. setData validates the input,
 * writes to XmlDom, and on success stores the chosen subalterno, and the range bounds when a range
 * was added, back into UIBuilder. It returns 2 for an empty or rejected single value, 4 for a
 * duplicate, 5 for non-numeric range bounds, 0 for an unchanged rename, else checkValidatePanel's
 * result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class VPanelDialogInsertSubalterno extends AbstractPanelInput {

	private static final long serialVersionUID = -6035835968121913463L;
	/**
	 * Read once in createPanelInput, so the mode is fixed when the panel is built; null means
	 * insert mode.
	 */
	private String subToUpdate;
	/**
	 * The radio buttons and range fields exist only in insert mode; every use in setData is
	 * guarded by subToUpdate == null.
	 */
	private JRadioButton rSingolo;
	private JRadioButton rMultiplo;
	private JTextField txtSingolo;
	private JTextField txtInferiore;
	private JTextField txtSuperiore;

	public VPanelDialogInsertSubalterno() {
		super("Subalterni", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput() {
		subToUpdate = UIBuilder.getSubalterno();
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		if (subToUpdate == null) {
			ButtonGroup group = new ButtonGroup();

			rSingolo = VUtil.uRadioButton("Singolo", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
					VUtil.SIZE_FONT_LABEL);
			rSingolo.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
			rSingolo.setHorizontalTextPosition(SwingConstants.RIGHT);
			rSingolo.setOpaque(false);
			group.add(rSingolo);

			c.gridx = 0;
			c.gridy = 0;
			panelInput.add(rSingolo, c);

			rMultiplo = VUtil.uRadioButton("Multiplo", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
					VUtil.SIZE_FONT_LABEL);
			rMultiplo.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
			rMultiplo.setHorizontalTextPosition(SwingConstants.RIGHT);
			rMultiplo.setOpaque(false);
			group.add(rMultiplo);

			c.gridx = 0;
			c.gridy = 1;
			panelInput.add(rMultiplo, c);

		}

		txtSingolo = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, true);
		c.gridx = 2;
		c.gridy = 0;
		panelInput.add(txtSingolo, c);

		if (subToUpdate != null) {
			txtSingolo.setText(subToUpdate);
		}

		if (subToUpdate == null) {
			JLabel lblDal = VUtil.uLabel("<html>dal<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
					VUtil.SIZE_FONT_LABEL);
			c.gridx = 1;
			c.gridy = 1;
			panelInput.add(lblDal, c);

			// Range fields start disabled to match Singolo being selected by default.
			txtInferiore = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, false);
			c.gridx = 2;
			c.gridy = 1;
			panelInput.add(txtInferiore, c);

			JLabel lblAl = VUtil.uLabel("<html>al<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
					VUtil.SIZE_FONT_LABEL);
			c.gridx = 3;
			c.gridy = 1;
			panelInput.add(lblAl, c);

			txtSuperiore = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, false);
			c.gridx = 4;
			c.gridy = 1;
			panelInput.add(txtSuperiore, c);

			// The two listeners keep exactly one input path enabled: the single field or the two
			// range bounds.
			rSingolo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					txtInferiore.setEnabled(false);
					txtSuperiore.setEnabled(false);
					txtSingolo.setEnabled(true);
					clearError();
				}
			});

			rMultiplo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					txtInferiore.setEnabled(true);
					txtSuperiore.setEnabled(true);
					txtSingolo.setEnabled(false);
					clearError();
				}
			});
		}

		return panelInput;
	}

	/**
	 * Empty because this panel reports problems through setData's return codes, not through
	 * per-field error marks.
	 */
	@Override
	public void clearError() {
	}

	@Override
	public void getData() {
		clearError();
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();

		// A rename clears any range bounds left in UIBuilder by an earlier multiple insert.
		if (subToUpdate != null) {
			UIBuilder.setSubalternoMultiploDal(null);
			UIBuilder.setSubalternoMultiploAl(null);
		}

		if ((subToUpdate == null) && !rSingolo.isSelected()) {
			int inferiore, superiore;
			try {
				// If either bound is not an integer, 5 is returned before anything is written.
				inferiore = Integer.parseInt(txtInferiore.getText());
				superiore = Integer.parseInt(txtSuperiore.getText());
			} catch (NumberFormatException e) {
				return 5;
			}

			// Every number is checked before any is added, so a duplicate leaves the XML
			// unchanged. For example, range 3..5 with 4 already present returns 4 before 3 is
			// added.
			for (int i = inferiore; i <= superiore; i++) {
				if (isSubalternoPresente(String.valueOf(i))) {
					return 4;
				}
			}
			// Each number is added, made current and given the default zone "Z1". With inferiore
			// greater than superiore, for example 7..5, neither loop runs and nothing is added.
			for (int j = inferiore; j <= superiore; j++) {
				XmlDom.addSubalterno(String.valueOf(j));
				Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), String.valueOf(j));
				XmlDom.setCurrentSubalterno(indiceSub);
				XmlDom.addZonaTermica(indiceSub, "Z1", "Zona termica di default");
			}

			// The guard skips the lookup when the range is empty, since superiore was then never
			// added; otherwise the upper bound ends as the current subalterno.
			if (inferiore <= superiore) {
				Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), String.valueOf(superiore));
				XmlDom.setCurrentSubalterno(indiceSub);
			}

			UIBuilder.setSubalternoMultiploDal(txtInferiore.getText());
			UIBuilder.setSubalternoMultiploAl(txtSuperiore.getText());
		} else {
			// A single value must be non-empty and pass Utils.isTextAndNumber, otherwise 2 is
			// returned.
			if ((txtSingolo.getText() == null) || txtSingolo.getText().equals("")
					|| !Utils.isTextAndNumber(txtSingolo.getText())) {
				return 2;
			} else if ((subToUpdate != null) && txtSingolo.getText().equals(subToUpdate)) {
				return 0;
			} else if (isSubalternoPresente(txtSingolo.getText())) {
				return 4;
			}

			if (subToUpdate != null) {
				Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subToUpdate);
				XmlDom.setCurrentSubalterno(indiceSub);
				XmlDom.writeValue("ace.subalterni.dati_subalterno.subalterno", txtSingolo.getText());
				// Associations are looked up by the old name, then rewritten to the new one, and
				// each affected table row is refreshed.
				ArrayList<String> associazioniToUpdate = XmlDom.getAssociazioniToSubalterno(subToUpdate);
				XmlDom.updateSubalternoIntoAssociazioni(associazioniToUpdate, txtSingolo.getText());

				for (int i = 0; i < associazioniToUpdate.size(); i++) {
					UIBuilder.getTableAssociazioniZoneTermiche().upDateRow(associazioniToUpdate.get(i));
				}
			} else {
				XmlDom.addSubalterno(txtSingolo.getText());
				Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), txtSingolo.getText());
				XmlDom.setCurrentSubalterno(indiceSub);
				XmlDom.addZonaTermica(indiceSub, "Z1", "Zona termica di default");

				UIBuilder.setSubalternoMultiploDal(null);
				UIBuilder.setSubalternoMultiploAl(null);
			}
		}

		if (checkValidatePanel() == 0) {
			if (subToUpdate == null) {
				if (rSingolo.isSelected()) {
					UIBuilder.setSubalterno(txtSingolo.getText());
				} else {
					// The round trip through parseInt turns "07" into "7", matching the
					// String.valueOf(j) names written by the add loop.
					UIBuilder.setSubalterno(String.valueOf(Integer.parseInt(txtSuperiore.getText())));
				}
			} else {
				UIBuilder.setSubalterno(txtSingolo.getText());
			}
		}

		return checkValidatePanel();
	}

	/**
	 * Compares exact strings, so "07" and "7" count as different subalterni.
	 */
	private boolean isSubalternoPresente(String sub) {
		ArrayList<String> subalterni = XmlDom.getSubalterni();

		for (int i = 0; i < subalterni.size(); i++) {
			if (subalterni.get(i).equals(sub)) {
				return true;
			}
		}

		return false;
	}

}
