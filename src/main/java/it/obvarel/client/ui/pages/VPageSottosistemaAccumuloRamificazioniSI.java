/*
 * Builds a dialog page for one item named by codRamif, with the same two panel types as the
 * central plant page. Here the first panel is keyed with "ramificazioni" and the auxiliaries panel
 * is built with false. On a valid click it closes the last listed dialog if there is one. It then
 * adds or updates the row for codRamif in the ramificazioni SI table, as the modifica flag given
 * at construction decides.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAccumuloAnnoInstallazione;
import it.obvarel.client.ui.panels.VPanelSottosistemiAusiliariElettriciAccumulo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaAccumuloRamificazioniSI extends SimplePageInput{
	private static final long serialVersionUID = 8081360962294128413L;
	
	/**
	 * Self reference read inside the anonymous listener to reach the constructor's codRamif and
	 * modifica values.
	 */
	private VPageSottosistemaAccumuloRamificazioniSI page;
	/**
	 * False means the listener adds a new row; true means it updates an existing one.
	 */
	private boolean modifica;
	private String codRamif;
	
	public VPageSottosistemaAccumuloRamificazioniSI(String codRamif,boolean modifica) {
		super(false);
		setName("DIALOG");
		
		this.modifica=modifica;
		this.codRamif=codRamif;
		
		VPanelSottosistemaAccumuloAnnoInstallazione myPanelSottosistemaAccumuloAnnoInstallazione =new VPanelSottosistemaAccumuloAnnoInstallazione("ramificazioni");
		addPanelInput(myPanelSottosistemaAccumuloAnnoInstallazione,0,true);
		
		VPanelSottosistemiAusiliariElettriciAccumulo myPanelSottosistemiAusiliariElettriciRamificazioniSIAccumulo = new VPanelSottosistemiAusiliariElettriciAccumulo(false);
		addPanelInput(myPanelSottosistemiAusiliariElettriciRamificazioniSIAccumulo,1,true);
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		page=this;
				
		//listener button
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();
					// The size check keeps closeLastJDialogList from being called when the list is
					// empty.
					if(UIBuilder.sizeJDialogList()>0)
						UIBuilder.closeLastJDialogList();
					// Example: built with ("R1", false), the listener calls addRow("R1"); built
					// with ("R1", true), it calls upDateRow("R1"). Either call happens after the
					// dialog close.
					if(!page.modifica)
						UIBuilder.getTableRamificazioniSI().addRow(page.codRamif);
					else
						UIBuilder.getTableRamificazioniSI().upDateRow(page.codRamif);
				}					
			}
		});
		
	}

}
