/*
 * Dialog page that groups four shading panels for one element in a 2 by 2 grid: solar screens and
 * obstructions on the first row, horizontal and vertical overhangs on the second. Each panel gets
 * the same element number and tipoSerra. The grid is added as the page's only input panel, and
 * getDataAllPanel runs after that. When all panels validate, the page button resets the
 * state-change tracking and closes the last dialog in UIBuilder's list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAggettiOrizzontali;
import it.obvarel.client.ui.panels.VPanelDialogAggettiVerticali;
import it.obvarel.client.ui.panels.VPanelDialogOstruzioni;
import it.obvarel.client.ui.panels.VPanelDialogSchermatureSolari;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogOmbreggiatura extends
				SimplePageInput {
	
	private static final long serialVersionUID = 5413500155510819944L;
	
	private VPanelDialogAggettiVerticali myDialogAggettiVerticali;
	private VPanelDialogAggettiOrizzontali myDialogAggettiOrizzontali;
	private VPanelDialogOstruzioni myVPanelDialogOstruzioni;
	private VPanelDialogSchermatureSolari myVPanelDialogSchermiSolari;
	private int tipoSerra;
	private VPageDialogOmbreggiatura page;
	
	public VPageDialogOmbreggiatura(String numElemento, int tipoSerra){
		
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),VUtil.resize(5),VUtil.resize(5),VUtil.resize(5)));
		this.setName("DIALOG");
		
		this.tipoSerra = tipoSerra;

		// Fixed preferred size, scaled through VUtil.resize like the other dimensions.
		this.setPreferredSize(new Dimension(VUtil.resize(750), VUtil.resize(400)));
		page = this;
		
		JPanel panelContainer = new JPanel(new GridBagLayout());
		panelContainer.setOpaque(false);

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		
		// BOTH fill with weights of 1.0 shares extra space evenly, so the four panels grow equally
		// with the dialog.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		// One GridBagConstraints is reused for every cell, so the insets are set again each time:
		// left-column cells get a right gap of resize(20) to separate the columns, right-column
		// cells get none, and every cell gets PADDING_ROWS below.
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS, VUtil.resize(20));
		
		this.myVPanelDialogSchermiSolari = new VPanelDialogSchermatureSolari(tipoSerra);
		myVPanelDialogSchermiSolari.setElementoToUpdate(numElemento);
        c.gridx=0; c.gridy=0;
        panelContainer.add(myVPanelDialogSchermiSolari, c );
        
        this.myVPanelDialogOstruzioni = new VPanelDialogOstruzioni(false,tipoSerra);
        myVPanelDialogOstruzioni.setElementoToUpdate(numElemento);
        c.gridx=1; c.gridy=0; c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
        panelContainer.add(myVPanelDialogOstruzioni, c );
        
        this.myDialogAggettiOrizzontali = new VPanelDialogAggettiOrizzontali(false,tipoSerra);
        myDialogAggettiOrizzontali.setElementoToUpdate(numElemento);
        c.gridx=0; c.gridy=1;c.insets = new Insets(0,0,VUtil.PADDING_ROWS, VUtil.resize(20));
        panelContainer.add(myDialogAggettiOrizzontali, c );
        
        this.myDialogAggettiVerticali = new VPanelDialogAggettiVerticali(false,tipoSerra);
        myDialogAggettiVerticali.setElementoToUpdate(numElemento);
        c.gridx=1;c.gridy=1; c.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
        panelContainer.add(myDialogAggettiVerticali, c );
        
        // getDataAllPanel is called only after the grid has been added as the input panel.
        addPanelInput(panelContainer, 0, false);
        getDataAllPanel();
        // resetStateChange per aggiornare i dati sulla property stateChange
        UIBuilder.resetStateChange();
		
		// GESTIONE BOTTONI
		getButtonPage().addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				// If validation fails, the dialog stays open and nothing is reset.
				if(checkValidateAllPanel() == 0) {
					setMessage(null, null);
					// resetStateChange per aggiornare i dati sulla property stateChange
					UIBuilder.resetStateChange();
					if ( UIBuilder.sizeJDialogList() > 0 ) {
						UIBuilder.closeLastJDialogList();
					}
				}
			}
		});
	}
}
