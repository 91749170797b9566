/*
 * Builds a dialog that only reports information: how three calculations will be done, namely
 * thermal bridge incidence, the FT correction factor and areal heat capacity. Each one has a fixed
 * prompt label followed by a label whose text is read from XmlDom under its own key. All six
 * labels are stacked in one GridBagLayout column, left-aligned, and the page button is hidden, so
 * the dialog has no submit action.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPageDialogVisualCalcolo extends SimplePageInput {
	
	private static final long serialVersionUID = -5454651536538592083L;

	public VPageDialogVisualCalcolo(){
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(5), VUtil.resize(5), 
				VUtil.resize(5), VUtil.resize(5)));
		
		this.setName("DIALOG");
		
		// A single constraints object is reused and changed before each add, which works because
		// GridBagLayout copies the constraints when a component is added. Rows with an even gridy
		// (0, 2, 4) hold prompts, and rows with an odd gridy (1, 3, 5) hold the values.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		
		JLabel lblTesto=VUtil.uLabel("<html>Il calcolo dell'incidenza dei ponti termici nelle dispersioni<br>per trasmissione verrà effettuato in maniera:</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// Each prompt gets one PADDING_ROWS of space below it, and the first two values get two of
		// them, so each prompt/value pair is set apart from the next pair.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		c.gridx=0;
		c.gridy=0;
		panel.add(lblTesto,c);
		
		JLabel lblCalcolo_ponte_termico=VUtil.uLabel(XmlDom.readValue("calcolo_ponte_termico"), VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=1;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS*2,0);
		panel.add(lblCalcolo_ponte_termico,c);
		
		JLabel lblTestoFT=VUtil.uLabel("<html>Il calcolo del fattore correttivo (F<small><sub>T</sub></small>) verrà effettuato in maniera:</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		c.gridx=0;
		c.gridy=2;
		panel.add(lblTestoFT,c);
		
		JLabel lblCalcolo_FT=VUtil.uLabel(XmlDom.readValue("calcolo_ft"), VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=3;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS*2,0);
		panel.add(lblCalcolo_FT,c);
		
		JLabel lblTestoCapacita=VUtil.uLabel("<html>Il calcolo della capacità termica areica verrà effettuata in maniera:</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		c.gridx=0;
		c.gridy=4;
		panel.add(lblTestoCapacita,c);
		
		// Insets are not set again here, so the last value keeps the single PADDING_ROWS inset
		// left over from its prompt on the line above.
		JLabel lblCalcolo_capacita=VUtil.uLabel(XmlDom.readValue("calcolo_capacita"), VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx=0;
		c.gridy=5;
		panel.add(lblCalcolo_capacita,c);
		
		// Transparent, so the page background shows behind the labels.
		panel.setOpaque(false);
		this.addPanelInput(panel, 0, false);
		UIBuilder.resetStateChange();
		// Hiding the page button leaves the dialog with nothing to submit, so it can only be read
		// and closed.
		this.getButtonPage().setVisible(false);
	}
}
