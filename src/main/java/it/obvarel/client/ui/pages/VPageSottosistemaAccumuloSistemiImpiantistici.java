/*
 * Builds a dialog page with a single panel keyed with "sistemi_impiantistici", for one item named
 * by codImpianto. A valid click closes the last listed dialog, if any. It then adds or updates the
 * codImpianto row in the sistemi impiantistici table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaAccumuloAnnoInstallazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaAccumuloSistemiImpiantistici extends SimplePageInput{
	private static final long serialVersionUID = 7577248140075823711L;
	
	/**
	 * Self reference used by the listener to read codImpianto and modifica.
	 */
	private VPageSottosistemaAccumuloSistemiImpiantistici page;
	private boolean modifica;
	private String codImpianto;
	
	public VPageSottosistemaAccumuloSistemiImpiantistici(String codImpianto,boolean modifica) {
		super(false);
		setName("DIALOG");
		
		this.modifica=modifica;
		this.codImpianto=codImpianto;
		
		VPanelSottosistemaAccumuloAnnoInstallazione myPanelSottosistemaAccumulo =new VPanelSottosistemaAccumuloAnnoInstallazione("sistemi_impiantistici");
		addPanelInput(myPanelSottosistemaAccumulo,0,true);
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		page=this;
				
		//listener button
		getButtonPage().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Nothing below runs unless checkValidateAllPanel returns zero.
				if(checkValidateAllPanel()==0){
					setMessage(null,null);
					UIBuilder.resetStateChange();
					// The close is skipped when UIBuilder lists no dialogs.
					if(UIBuilder.sizeJDialogList()>0)
						UIBuilder.closeLastJDialogList();
					// With modifica false the code is passed to addRow; with true it is passed to
					// upDateRow.
					if(!page.modifica)
						UIBuilder.getTableSistemiImpiantistici().addRow(page.codImpianto);
					else
						UIBuilder.getTableSistemiImpiantistici().upDateRow(page.codImpianto);
				}					
			}
		});

	}

}
