/*
 * Asks for a thermal zone description and, when validation returns 0, adds a new zone with the
 * next free "Z" code to XmlDom. The zone goes to the current subalterno, or to every subalterno in
 * the range read from UIBuilder. getNewZonaTermica returns the created code afterwards.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogDescrZonaTermica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogDescrZonaTermica  extends AbstractPanelInput{

	private static final long serialVersionUID = -2087797556526424697L;

	private MPanelDialogDescrZonaTermica manager = new MPanelDialogDescrZonaTermica();

	private JTextField txtDescrZonaTermica;
	
	private String newZonaTermica;
	
	public VPanelDialogDescrZonaTermica() {
		super("", null, false);
	}

	
	/**************** panel creation ****************/
	@Override
	public JPanel createPanelInput() {
		
		// Left-aligned flow with zero gaps; the rigid area added below is the only spacing between
		// label and field.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		JPanel panelInput = new JPanel(myFlowLayout);
		
		// lblDescrZonaTermica
		JLabel lblDescrZonaTermica = VUtil.uLabel("Descrizione zona termica", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelInput.add(lblDescrZonaTermica);
		
		panelInput.add(Box.createRigidArea(new Dimension(VUtil.resize(20), VUtil.HEIGHT_INPUT_COMPONENT)));
		
		// txtDescrZonaTermica
		txtDescrZonaTermica = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, true);
		panelInput.add(txtDescrZonaTermica);
		
		return panelInput;
	}
	
	
	/**************** utils ****************/
	@Override
	public void clearError() {
		hideError(txtDescrZonaTermica);
	}

	@Override
	public void getData() {
	}

	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		addToComponentsList(txtDescrZonaTermica, manager.setDescrZonaTermica(txtDescrZonaTermica.getText()));
		// The zone is written to XmlDom only when checkValidatePanel returns 0.
		if(checkValidatePanel()==0) {
			// Computed once from the current subalterno's zones, so every subalterno in a range
			// receives the same code.
			newZonaTermica = getNextZonaTermica();
			if(UIBuilder.getSubalternoMultiploAl()!=null){
				// The range is inclusive and parsed as integers: Dal "3" and Al "5" visit
				// subalterni 3, 4 and 5, each found by its string value and made current before
				// the zone is added, so the last one stays current afterwards.
				for(int i = Integer.parseInt(UIBuilder.getSubalternoMultiploDal()); i <= Integer.parseInt(UIBuilder.getSubalternoMultiploAl()); i++){
					Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), String.valueOf(i));
					XmlDom.setCurrentSubalterno(indiceSub);
					XmlDom.addZonaTermica(indiceSub, newZonaTermica, txtDescrZonaTermica.getText());
				}	
			}
			else XmlDom.addZonaTermica(XmlDom.getCurrentSubalterno(), newZonaTermica, txtDescrZonaTermica.getText());	
		}	
		// Validation runs again for the return value, so the caller gets the same result that
		// gated the write.
		return checkValidatePanel();
	}

	//*****Getter and setter*****//
	public String getNewZonaTermica() {return newZonaTermica;}
	
	/**
	 * Takes the highest integer after the first character of each zone code and adds one:
	 * ["Z1","Z3"] gives "Z4" and an empty list gives "Z1"; a suffix that is not an integer makes
	 * parseInt throw NumberFormatException.
	 */
	private String getNextZonaTermica() {
		ArrayList<String> zt = XmlDom.getZoneTermicheCurrentSubalterno();
		int maxZona = 0;
		for(int i = 0; i < zt.size(); i ++)
			if(Integer.parseInt(zt.get(i).substring(1)) > maxZona)
				maxZona = Integer.parseInt(zt.get(i).substring(1));
		return ("Z" + String.valueOf(maxZona + 1));
	}
}
