/*
 * Builds a button bar for an archive dialog, with new, delete and edit buttons and an optional
 * combo that chooses between the OBVAREL and PERSONALE archives. The combo selection decides which
 * buttons are enabled. Getters let the owning dialog attach its own actions to the buttons.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;

@SuppressWarnings("unused")
public class VPanelButtonDialogArchivio extends SimplePanelButton {
	
	private static final long serialVersionUID = -5844367305496114449L;
	
	private JButton bNuovo;
	private JButton bElimina;
	
	private MyJComboBox cbxTipoArchivio;
	private JLabel lblArchivio;
	
	private JButton bEdita;
	
	private String tipoArchivio;
	private boolean isElementoOpaco;
	/**
	 * Holds this same instance, so the anonymous listener can reach isElementoOpaco through it.
	 */
	private VPanelButtonDialogArchivio panel;
	
	public VPanelButtonDialogArchivio(boolean visualCombo, String tipoArchivio, boolean isElementoOpaco) {
		
		this.tipoArchivio = tipoArchivio;
		this.isElementoOpaco = isElementoOpaco;
		
		panel = this;
		
		bNuovo = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
		addComponentLeft(bNuovo);
		
		bElimina = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		addComponentLeft(bElimina);
		
		bEdita = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		addComponentLeft(bEdita);
		
		// Created with empty text and added to the bar only when the combo is shown.
		lblArchivio = VUtil.uLabel("", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		ArrayList<String> tipo = new ArrayList<String>(Arrays.asList(new String[]{"OBVAREL", "PERSONALE"}));
		// Index 0 preselects OBVAREL, which matches the three buttons being disabled below.
		cbxTipoArchivio = VUtil.uComboBox(new Items(tipo, tipo), 0, VUtil.DIM_100_COMBO_BOX);
		
		// When the combo is hidden the user cannot change the selection, so the buttons keep the
		// disabled state set below unless other code changes it.
		if(visualCombo) {
			addComponentRight(lblArchivio);
			addComponentRight(cbxTipoArchivio);
		}
		
		// The buttons start disabled to match the preselected OBVAREL. The listener is attached
		// afterwards and runs only on a later selection, so this initial state has to be set here.
		bNuovo.setEnabled(false);
		bElimina.setEnabled(false);
		bEdita.setEnabled(false);
		
		// The Items are built from the same list twice, so each id equals its shown text and can
		// be compared with "OBVAREL" directly.
		cbxTipoArchivio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// OBVAREL entries are read-only, so all buttons are off. PERSONALE enables new and
				// edit, and delete stays off for opaque elements.
				if(cbxTipoArchivio.getSelectedItem().getId().equals("OBVAREL")) {
					bNuovo.setEnabled(false);
					bElimina.setEnabled(false);
					bEdita.setEnabled(false);
				} else {
					bNuovo.setEnabled(true);
					if(panel.isElementoOpaco) {
						bElimina.setEnabled(false);
					} else {
						bElimina.setEnabled(true);
					}
					bEdita.setEnabled(true);
				}
			}
		});
		
	}
	
	public JButton getBEdita() {
		return bEdita;
	}
	
	public void setBEdita(JButton edita) {
		this.bEdita = edita;
	}
	
	public JLabel getLblArchivio() {
		return lblArchivio;
	}
	
	public void setLblArchivio(JLabel lblArchivio) {
		this.lblArchivio = lblArchivio;
	}
	
	public JButton getBNuovo() {
		return bNuovo;
	}
	
	public void setBNuovo(JButton nuovo) {
		this.bNuovo = nuovo;
	}
	
	public JButton getBElimina() {
		return bElimina;
	}
	
	public void setBElimina(JButton elimina) {
		this.bElimina = elimina;
	}
	
	public MyJComboBox getCbxTipoArchivio() {
		return cbxTipoArchivio;
	}
	
	public void setCbxTipoArchivio(MyJComboBox cbxTipoArchivio) {
		this.cbxTipoArchivio = cbxTipoArchivio;
	}
	
}
