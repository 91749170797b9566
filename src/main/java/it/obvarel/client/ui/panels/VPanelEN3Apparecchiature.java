/*
 * Shows one quantity field per equipment type listed by DBManager and copies values between those
 * fields and the XML through MPanelEN3Apparecchiature. createPanelInput must run before getData,
 * setData or clearError, since it fills the label and field lists they index in step, and field i
 * always belongs to label i. getData fills the fields from the XML for the current subalterno and
 * thermal zone. setData rebuilds the XML list from every non-empty field.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN3Apparecchiature;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Class VPanelEN3Apparecchiature.
 */
public class VPanelEN3Apparecchiature extends AbstractPanelInput {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -5100899361138064104L;

	/** The manager. */
	private MPanelEN3Apparecchiature manager = new MPanelEN3Apparecchiature();

	/** The apparecchiatures gvs. */
	private ArrayList<String> apparecchiatureGvs;

	/** The lbl apparecchiature list. */
	private ArrayList<String> lblApparecchiatureList;

	/** The txt list. */
	private ArrayList<JTextField> txtList;
	

	/**
	 * Instantiates a new v panel en3 apparecchiature.
	 */
	public VPanelEN3Apparecchiature() {
		super("Portata di vapore", VUtil.COLOR_LABEL, true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.obvarel.client.ui.common.AbstractPanelInput#createPanelInput()
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, 2 * VUtil.PADDING_ROWS, VUtil
				.resize(20));

		lblApparecchiatureList = new ArrayList<String>();
		txtList = new ArrayList<JTextField>();

		// Aggiunge apparecchiature gvs
		apparecchiatureGvs = DBManager.getApparecchiatureGvs();

		// Label Apparecchiature
		JLabel lblApparecchiature = VUtil.uLabel(
				"<html>Apparecchiature</html", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblApparecchiature, c);

		// Label Quantità
		JLabel lblQuantita = VUtil.uLabel("<html>Quantit\u00e0</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 1;
		c.gridy = 0;
		panelInput.add(lblQuantita, c);

		// Data rows use half the bottom gap of the header row.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil
				.resize(20));

		// Rows start at gridy 1 below the headers; with an empty list only the headers are shown.
		for (int i = 0; i < apparecchiatureGvs.size(); i++) {
			lblApparecchiatureList.add(apparecchiatureGvs.get(i).toString());

			JLabel lbl = VUtil.uLabel(apparecchiatureGvs.get(i).toString(),
					VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
					VUtil.SIZE_FONT_LABEL);
			c.gridx = 0;
			c.gridy = i + 1;
			panelInput.add(lbl, c);

			txtList.add(VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true));
			c.gridx = 1;
			c.gridy = i + 1;
			panelInput.add(txtList.get(i), c);
		}

		return panelInput;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.obvarel.client.ui.common.AbstractPanelInput#clearError()
	 */
	@Override
	public void clearError() {
		for (int i = 0; i < apparecchiatureGvs.size(); i++) {
			hideError(txtList.get(i));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.obvarel.client.ui.common.AbstractPanelInput#getData()
	 */
	@Override
	public void getData() {
		manager.setXml();
		// manager.setXml runs first. With no current subalterno or zona termica the method returns
		// before clearing, so the fields keep whatever they showed before.
		if (XmlDom.getCurrentSubalterno() == null
				|| XmlDom.getCurrentZonaTermica() == null) {
			return;
		}

		for (int i = 0; i < txtList.size(); i++) {
			txtList.get(i).setText("");
		}

		ArrayList<String> apparecchiatureXml = manager.getApparecchiatureXml();
		// Each label is matched by exact string against the equipment saved in the XML. A label
		// with no match stays empty, and if a name appears twice the last match sets the text.
		for (int i = 0; i < lblApparecchiatureList.size(); i++) {
			for (int j = 0; j < apparecchiatureXml.size(); j++) {
				if (lblApparecchiatureList.get(i).equals(
						apparecchiatureXml.get(j))) {
					manager.setCurrentApparecchiaturaXml(apparecchiatureXml
							.get(j));
					txtList.get(i).setText(manager.getQuantita());
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.obvarel.client.ui.common.AbstractPanelInput#setData()
	 */
	@Override
	public int setData() {
		clearError();
		clearComponentsList();

		// All stored equipment is removed first and only fields with text are added back, so
		// clearing a field deletes that equipment. Each field is recorded together with the result
		// of manager.setApparecchiatura, and checkValidatePanel then produces the returned int.
		this.manager.deleteAllApparecchiature();
		for (int i = 0; i < lblApparecchiatureList.size(); i++) {
			if (!txtList.get(i).getText().equals("")) {
				addToComponentsList(txtList.get(i), manager.setApparecchiatura(
						lblApparecchiatureList.get(i), txtList.get(i).getText()));
			}
		}
		return checkValidatePanel();
	}

}
