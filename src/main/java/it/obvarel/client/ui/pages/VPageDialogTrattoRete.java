/*
 * Builds a dialog page for editing the network section identified by codTratto through one panel,
 * then loads that section's data into the panel.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogTrattoRete;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogTrattoRete extends SimplePageInput {

	private static final long serialVersionUID = 5606228958368797732L;
	
	public VPageDialogTrattoRete(String codTratto, boolean isACS){
		super(false);
		
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		
		VPanelDialogTrattoRete myPanelDialogTrattoRete = new VPanelDialogTrattoRete(isACS);
		myPanelDialogTrattoRete.setCodTrattoToUpdate(codTratto);
		this.addPanelInput(myPanelDialogTrattoRete, 0, false);
		
		// The data is loaded only after the code has been set, so the panel reads the chosen
		// section; resetStateChange runs afterwards, so the change state starts from the loaded
		// values.
		this.getDataAllPanel();
		UIBuilder.resetStateChange();
		
		getButtonPage().addActionListener(new ActionListener(){
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// When no errors are found, the message is cleared and the topmost open dialog is
				// closed, but only if one exists. The section table is then reloaded to show the
				// stored values.
				if(checkValidateAllPanel()==0){ //THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					
					UIBuilder.resetStateChange();
					
					if(UIBuilder.sizeJDialogList()>0) UIBuilder.closeLastJDialogList();
					UIBuilder.getTableTrattoRete().load();
				}
			}
		});
	}
}
