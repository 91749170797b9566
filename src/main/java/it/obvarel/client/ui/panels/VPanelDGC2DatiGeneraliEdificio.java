/*
 * Builds the building section of the general-data form and moves its values between the Swing
 * controls and the XML document. The construction year is entered either as an interval from a
 * combo box or as a single year in a text field, with radio buttons choosing which one is enabled.
 * The improvement-works question opens a dialog where interventions after 1976 are recorded in
 * XmlDom, and the "Apri" button stays visible only while at least one recorded intervention has a
 * year. getData loads the values through the manager and XmlDom, and setData writes them back and
 * returns the panel validation result. The Richiesta panel calls setEnabledInterventiMigliorativi
 * to lock or unlock the improvement question.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDGC2DatiGeneraliEdificio;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogInterventiEdificio;
import it.obvarel.client.util.Utils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class VPanelDGC2DatiGeneraliEdificio extends AbstractPanelInput {
	
	private static final long serialVersionUID = -2028008427476128035L;
	private JRadioButton rIntervalloTemporale;
	private JRadioButton rAnno;
	private MyJComboBox cbxIntervalloTemporale;
	private JTextField txtAnno;
	private JRadioButton rInterventiSi;
	private JRadioButton rInterventiNo;
	/**
	 * Reads and writes the XML values for this panel, and validates the values it is given;
	 * getData and setData both go through it.
	 */
	private MPanelDGC2DatiGeneraliEdificio manager = new MPanelDGC2DatiGeneraliEdificio();
	private JButton bOpenInterventi;
	private JTextField txtNumeroPianiClimatizzati;

	
	public VPanelDGC2DatiGeneraliEdificio() {
		super("Edificio", VUtil.COLOR_LABEL, true);
	}

	
	/**
	 * Lays the controls on a grid with one constraints object that is reused, so every change to
	 * insets or gridheight carries over to the controls added after it. Rows 0 and 1 hold the year
	 * choice, rows 2 and 3 the improvement question, and row 4 the number of floors.
	 */
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		JLabel lblAnnoCostruzione = VUtil.uLabel("<html>Anno di costruzione</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;		
		panelInput.add(lblAnnoCostruzione, c);

		ButtonGroup groupAnno = new ButtonGroup();
		rIntervalloTemporale = VUtil.uRadioButton("Intervallo temporale", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rIntervalloTemporale.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rIntervalloTemporale.setHorizontalTextPosition(SwingUtilities.RIGHT);
		rIntervalloTemporale.setOpaque(false);
		groupAnno.add(rIntervalloTemporale);
		c.gridx = 1;
		c.gridy = 0;		
		panelInput.add(rIntervalloTemporale, c);

		rAnno = VUtil.uRadioButton("Anno", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rAnno.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rAnno.setHorizontalTextPosition(SwingUtilities.RIGHT);
		rAnno.setOpaque(false);
		groupAnno.add(rAnno);
		c.gridx = 1;
		c.gridy = 1;		
		panelInput.add(rAnno, c);
		
		// The interval combo starts enabled because "Intervallo temporale" is preselected, while
		// the year text field is created disabled.
		cbxIntervalloTemporale = VUtil.uComboBox(Utils.I_INTERVALLI_TEMPORALI, 0, VUtil.DIM_100_COMBO_BOX);
		c.gridx = 2;
		c.gridy = 0;		
		panelInput.add(cbxIntervalloTemporale, c);
		
		txtAnno = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, false);
		c.gridx = 2;
		c.gridy = 1;		
		panelInput.add(txtAnno, c);
		

		// The extra top inset of 15 separates the improvement block from the year rows; the
		// default inset is restored before the "no" button is added.
		c.insets = new Insets(15, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblInterventiMiglioramento =
			VUtil.uLabel("<html>Sono stati effettuati interventi di<br>miglioramento della prestazione<br>energetica dell'edificio dopo il 1976?</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		// The question label spans rows 2 and 3 so it sits beside both the "si" row and the "no"
		// row; gridheight is set back to 1 for the next control.
		c.gridheight = 2;
		panelInput.add(lblInterventiMiglioramento, c);

		ButtonGroup groupInterventiMiglioramento = new ButtonGroup();
		JPanel panelRInterventiSIBApri = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		rInterventiSi = VUtil.uRadioButton("si", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rInterventiSi.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rInterventiSi.setHorizontalTextPosition(SwingUtilities.RIGHT);
		rInterventiSi.setOpaque(false);
		groupInterventiMiglioramento.add(rInterventiSi);
		panelRInterventiSIBApri.add(rInterventiSi);
		panelRInterventiSIBApri.add(Box.createRigidArea(new Dimension(VUtil.resize(20), VUtil.HEIGHT_INPUT_COMPONENT)));
		bOpenInterventi = VUtil.uButton("Apri", VUtil.DIM_BUTTON_SMALL, VUtil.SIZE_FONT_BUTTON_SMALL);
		// Stays hidden until checkExistInterventiMigliorativi or getData finds recorded
		// interventions.
		bOpenInterventi.setVisible(false);
		panelRInterventiSIBApri.add(bOpenInterventi);
		panelRInterventiSIBApri.setOpaque(false);
		c.gridheight = 1;
		c.gridx = 1;
		c.gridy = 2;		
		panelInput.add(panelRInterventiSIBApri, c);

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		rInterventiNo = VUtil.uRadioButton("no", true, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rInterventiNo.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rInterventiNo.setHorizontalTextPosition(SwingUtilities.RIGHT);
		rInterventiNo.setOpaque(false);
		groupInterventiMiglioramento.add(rInterventiNo);
		c.gridx = 1;
		c.gridy = 3;		
		panelInput.add(rInterventiNo, c);
		

		JLabel lblNumeroPianiClimatizzati = VUtil.uLabel("<html>Numero di piani attraversati dal sottosistema di distribuzione</html>",
			VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;		
		panelInput.add(lblNumeroPianiClimatizzati, c);

		txtNumeroPianiClimatizzati = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 4;		
		panelInput.add(txtNumeroPianiClimatizzati, c);		
		

		rIntervalloTemporale.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				txtAnno.setEnabled(false);
				cbxIntervalloTemporale.setEnabled(true);
				clearError();
			}
		});

		rAnno.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				txtAnno.setEnabled(true);
				cbxIntervalloTemporale.setEnabled(false);
				clearError();
			}
		});		

		// The dialog opens only while "Apri" is hidden, so it opens the first time "si" is chosen;
		// once interventions exist, the user reopens them with "Apri" instead.
		rInterventiSi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!bOpenInterventi.isVisible()) {				
					MyJDialog myDialogInterventiEdificio = new MyJDialog(
							"Interventi che hanno interessato l'edificio",
							new VPageDialogInterventiEdificio(), true, true, VHelpText.HELP_DIALOG_INTERVENTI_EDIFICIO);
					UIBuilder.addJDialogToList(myDialogInterventiEdificio);
					myDialogInterventiEdificio.setVisible(true);
					// Runs after setVisible returns and decides from the XML whether "si" stays
					// selected.
					checkExistInterventiMigliorativi();
				}
			}
		});

		// Choosing "no" hides "Apri" and removes all stored post-1976 interventions from XmlDom at
		// once.
		rInterventiNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				bOpenInterventi.setVisible(false);
				XmlDom.delAllInterventiDopo1976();
			}
		});

		bOpenInterventi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MyJDialog myDialogInterventiEdificio = new MyJDialog(
						"Interventi che hanno interessato l'edificio",
						new VPageDialogInterventiEdificio(), true, true, VHelpText.HELP_DIALOG_INTERVENTI_EDIFICIO);
				UIBuilder.addJDialogToList(myDialogInterventiEdificio);
				myDialogInterventiEdificio.setVisible(true);
				checkExistInterventiMigliorativi();
			}
		});
		
		// The improvement question starts locked with "no" selected, which also runs the "no"
		// handler and clears any stored interventions when the panel is built.
		setEnabledInterventiMigliorativi(false);

		return panelInput;
	}
	

	/**
	 * Disabling the question forces "no" and runs its handler, so recorded interventions are
	 * deleted. Enabling only unlocks the buttons and leaves the current choice as it is.
	 */
	public void setEnabledInterventiMigliorativi(boolean enabled) {
		rInterventiSi.setEnabled(enabled);
		rInterventiNo.setEnabled(enabled);
		if (!enabled) {
			rInterventiNo.setSelected(true);
			// run the "no" handler: hides the button and removes the inserted interventions
			rInterventiNo.getActionListeners()[0].actionPerformed(null);
		}
	}
	

	/**
	 * Re-reads the interventions after the dialog closes. Each index is made current in XmlDom and
	 * its year is read; one non-empty year is enough to keep "si" and show "Apri". For example,
	 * two interventions whose years are "" and "1990" keep "si". If every year is empty, "no" is
	 * selected and its handler deletes all the interventions.
	 */
	public void checkExistInterventiMigliorativi() {
		ArrayList<String> listInterventiDopo1976 = XmlDom.getInterventiDopo1976();
		if (listInterventiDopo1976 != null) {
			XmlDom.setNavigationTree("ni");
		}

		// an intervention counts only if its year has been filled in
		boolean nessunAnno = true;
		for (int i=0;i<listInterventiDopo1976.size();i++) {
			XmlDom.setCurrentIntervento(i);
			if (!XmlDom.readValue("interventi_dopo_1976.intervento.anno").equals("")) {
				nessunAnno = false; 
			}
		}

		if (nessunAnno) {			
			rInterventiNo.setSelected(true);
			rInterventiNo.getActionListeners()[0].actionPerformed(null);
		} else {		
			bOpenInterventi.setVisible(true);
		}
	}

	
	public void clearError() {
		hideError(txtAnno);
		hideError(txtNumeroPianiClimatizzati);
	}

	
	public void getData() {
		clearError();
		
		manager.setXml();
		
		String anno = manager.getAnnoCostruzione(); 
		
		// A missing year is treated as empty so the checks below never see null. A value with no
		// hyphen that is not empty, such as "1985", is shown as a single year. Anything else,
		// including an empty value, is selected in the interval combo.
		anno = anno == null ? "" : anno;
		if (anno.indexOf('-') == -1 && !anno.equals("")) {
			txtAnno.setText(anno);
			rAnno.setSelected(true);
			txtAnno.setEnabled(true);
			cbxIntervalloTemporale.setEnabled(false);
		} else {
			cbxIntervalloTemporale.setSelectedItem(anno);
			rIntervalloTemporale.setSelected(true);
			txtAnno.setEnabled(false);
			cbxIntervalloTemporale.setEnabled(true);
		}
		
		// Only the number of stored interventions decides "si" or "no" here; unlike
		// checkExistInterventiMigliorativi, their years are not checked.
		if (XmlDom.getInterventiDopo1976().size() > 0) {
			rInterventiSi.setSelected(true);
			rInterventiNo.setSelected(false);
			bOpenInterventi.setVisible(true);
		} else {
			rInterventiSi.setSelected(false);
			rInterventiNo.setSelected(true);
			bOpenInterventi.setVisible(false);
		}
		
		// When the Richiesta value is "1", the improvement question is shown but locked.
		if ("1".equals(manager.getAceRelativo())) {
			rInterventiSi.setEnabled(false);
			rInterventiNo.setEnabled(false);
		} else {
			rInterventiSi.setEnabled(true);
			rInterventiNo.setEnabled(true);
		}
		
		txtNumeroPianiClimatizzati.setText(manager.getNumeroPianiClimatizzati());
	}

	
	public int setData() {

		clearError();
		
		clearComponentsList();
		
		// Only a single year is validated and added to the components list. An interval is stored
		// by its item id, with true marking it as an interval, and its result is not checked.
		if(rAnno.isSelected()) {
			addToComponentsList(txtAnno, manager.setAnnoCostruzione(txtAnno.getText(), false));
		} else {
			manager.setAnnoCostruzione(cbxIntervalloTemporale.getSelectedItem().getId(), true);
		}
		
		// Interventions are deleted only when "no" is selected and the year has passed validation,
		// so a rejected save leaves the XML interventions in place.
		if (checkValidatePanel() == 0) {
			if (rInterventiNo.isSelected()) {
				XmlDom.delAllInterventiDopo1976();
			}
		}
		
		addToComponentsList(txtNumeroPianiClimatizzati, manager.setNumeroPianiClimatizzati(txtNumeroPianiClimatizzati.getText()));
		
		// The second validation also covers the number of floors added just above.
		return checkValidatePanel();
	}
}
