/*
 * Shows four text fields for the professionals involved in the building (architectural designer,
 * climate-system designer, works director, builder) and moves their values to and from the XML
 * through the manager. getData fills the fields from the manager after sedXml. setData passes each
 * text to the manager's setter, records each field with the result its setter returns, and returns
 * the panel validation result.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDGC2DatiGeneraliProfessionisti;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDGC2DatiGeneraliProfessionisti extends AbstractPanelInput {
	
	private static final long serialVersionUID = 2398206040064181283L;
	private JTextField txtProgettistaArchitettonico;
	private JTextField txtProgettistaImpiantoClimatizzazione;
	private JTextField txtDirettoreLavori;
	private JTextField txtCostruttore;
	private MPanelDGC2DatiGeneraliProfessionisti manager = 
		new MPanelDGC2DatiGeneraliProfessionisti();


	public VPanelDGC2DatiGeneraliProfessionisti() {
		super("Professionisti",	VUtil.COLOR_LABEL, true);
	}

	
	/**
	 * Each row puts a label in column 0 and a text field in column 1, in rows 0 to 3. The labels
	 * use COLOR_LABEL_OBSCURED, while the other panels use COLOR_LABEL.
	 */
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 20);

		JLabel lblProgettistaArchitettonico = VUtil.uLabel("<html>Progettista architettonico</html>", VUtil.COLOR_LABEL_OBSCURED,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;		
		panelInput.add(lblProgettistaArchitettonico, c);

		txtProgettistaArchitettonico = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 0;		
		panelInput.add(txtProgettistaArchitettonico, c);		
		
		JLabel lblProgettistaImpiantoClimatizzazione = VUtil.uLabel("<html>Progettista dell'impianto di climatizzazione</html>",
			VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;		
		panelInput.add(lblProgettistaImpiantoClimatizzazione, c);

		txtProgettistaImpiantoClimatizzazione = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 1;		
		panelInput.add(txtProgettistaImpiantoClimatizzazione, c);		
		
		JLabel lblDirettoreLavori = VUtil.uLabel("<html>Direttore Lavori</html>", VUtil.COLOR_LABEL_OBSCURED,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;		
		panelInput.add(lblDirettoreLavori, c);

		txtDirettoreLavori = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 2;		
		panelInput.add(txtDirettoreLavori, c);		
		
		JLabel lblCostruttore = VUtil.uLabel("<html>Costruttore</html>", VUtil.COLOR_LABEL_OBSCURED,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;		
		panelInput.add(lblCostruttore, c);

		txtCostruttore = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 3;		
		panelInput.add(txtCostruttore, c);		
		
		
		return panelInput;
	}

	
	/**
	 * Clears the error marks on all four fields so that a new validation starts from a clean
	 * state.
	 */
	public void clearError() {
		hideError(txtProgettistaArchitettonico);
		hideError(txtProgettistaImpiantoClimatizzazione);
		hideError(txtDirettoreLavori);
		hideError(txtCostruttore);
	}

	
	/**
	 * sedXml is called before any getter, the same order the other panels use with setXml before
	 * reading.
	 */
	public void getData() {
		manager.sedXml();
		
		txtProgettistaImpiantoClimatizzazione.setText(manager.getProgettistaImpiantoClimatizzazione());
		txtProgettistaArchitettonico.setText(manager.getProgettistaArchitettonico());
		txtDirettoreLavori.setText(manager.getDirettoreLavori());
		txtCostruttore.setText(manager.getCostruttore());
	}

	
	/**
	 * The old error marks and recorded components are cleared first, so the result reflects only
	 * this save. Every field is validated, including empty ones, and the returned value comes from
	 * checkValidatePanel over all four results.
	 */
	public int setData() {
		clearError();
		
		clearComponentsList();

		addToComponentsList(txtProgettistaImpiantoClimatizzazione,
				manager.setProgettistaImpiantoClimatizzazione(txtProgettistaImpiantoClimatizzazione.getText()));
		addToComponentsList(txtProgettistaArchitettonico,
				manager.setProgettistaArchitettonico(txtProgettistaArchitettonico.getText()));
		addToComponentsList(txtDirettoreLavori,
				manager.setDirettoreLavori(txtDirettoreLavori.getText()));
		addToComponentsList(txtCostruttore,
				manager.setCostruttore(txtCostruttore.getText()));
		
		return checkValidatePanel();
	}
}
