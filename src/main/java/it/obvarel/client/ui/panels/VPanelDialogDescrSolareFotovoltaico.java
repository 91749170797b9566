/*
 * Edits the description of a photovoltaic panel entry. getData loads the text only when an
 * existing code has been set. setData either binds the manager to that code or first asks the
 * manager to add a new panel and binds to the returned code, then stores the text and returns
 * checkValidatePanel's result. After a save in new mode, getNewPannello returns the code the
 * manager created.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogDescrSolareFotovoltaico;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VPanelDialogDescrSolareFotovoltaico extends AbstractPanelInput {

	private static final long serialVersionUID = 8903353028827547335L;

	private String codSolareFotovoltaicoToUpdate;
	
	private JTextArea textAreaDescrizione;
	
	private MPanelDialogDescrSolareFotovoltaico manager = new MPanelDialogDescrSolareFotovoltaico();
	
	/**
	 * Code returned by manager.addPannello in new mode; stays null while an existing panel is
	 * edited.
	 */
	private String newPannello;

	public VPanelDialogDescrSolareFotovoltaico() {
		super("", null, false);
	}
	
	/**************** panel creation ****************/
	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		
		// lblDescrizione
		JLabel lblDescrizione = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(lblDescrizione, c);
		
		// textAreaDescrizione
		textAreaDescrizione = new JTextArea();
		// Three visible rows with word wrapping keep long descriptions within the width rather
		// than scrolling sideways.
		textAreaDescrizione.setRows(3);					
		textAreaDescrizione.setLineWrap(true); 			
		textAreaDescrizione.setWrapStyleWord(true);		
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		textAreaDescrizione.setSize(new Dimension(VUtil.resize(425), VUtil.resize(50)));
		
		// scroll panel
		JScrollPane scroll = new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		c.gridx = 0;
		c.gridy = 1;
		// A weightx of 1 with horizontal fill lets the scroll pane stretch across the dialog; the
		// right inset is zeroed for this last item.
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		
		panelInput.add(scroll, c);
		
		return panelInput;
	}
	
	
	
	/**************** utils ****************/
	@Override
	public void clearError() {
		hideError(textAreaDescrizione);
	}

	@Override
	public void getData() {
		// With no code set, the area keeps its current text, which is empty on a freshly built
		// panel.
		if(codSolareFotovoltaicoToUpdate!=null) {
			manager.setXml(codSolareFotovoltaicoToUpdate);
			textAreaDescrizione.setText(manager.getDescrizione());
		}
	}

	@Override
	public int setData() {
		// The manager is bound to an entry through setXml before setDescrizione is called, so in
		// new mode the panel entry is created first and its code is used.
		if(codSolareFotovoltaicoToUpdate!=null) {
			manager.setXml(codSolareFotovoltaicoToUpdate);
		}
		else {
			newPannello = manager.addPannello();
			manager.setXml(newPannello);
		}
		clearError();
		clearComponentsList();
		addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
		return checkValidatePanel();
	}
	
	
	//***** Getter and setter *****//
	public String getNewPannello() {return newPannello;}
	public void setCodSolareFotovoltaicoToUpdate(String codSolareFotovoltaicoToUpdate) {this.codSolareFotovoltaicoToUpdate = codSolareFotovoltaicoToUpdate;}

}
