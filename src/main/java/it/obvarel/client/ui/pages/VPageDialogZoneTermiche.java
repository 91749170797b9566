/*
 * Builds a dialog page for thermal zones, using one panel that loads its own data before it is
 * added. When the button is pressed, all panels are validated. A non-zero error code is turned
 * into text by AbstractManager.getErrText and shown as an error. With no errors, the dialog stays
 * open while the thermal zone table has no rows; otherwise it reloads the subunits table and
 * closes the topmost dialog.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogZoneTermiche;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VPageDialogZoneTermiche extends SimplePageInput {

	private static final long serialVersionUID = 5710866093314320536L;
	protected static Log log = LogFactory.getLog(VPageDialogStruttura.class);
	/**
	 * A reference to the page itself, so the anonymous listener can call setMessage on it; the
	 * error branch reaches the same object through VPageDialogZoneTermiche.this.
	 */
	private VPageDialogZoneTermiche page = this;
	
	public VPageDialogZoneTermiche(){
		super(false);
		
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		
		VPanelDialogZoneTermiche myVPanelDialogZoneTermiche = new VPanelDialogZoneTermiche();
		myVPanelDialogZoneTermiche.getData();
		this.addPanelInput(myVPanelDialogZoneTermiche, 0, false);
		UIBuilder.resetStateChange();
	
		getButtonPage().addActionListener(new ActionListener(){
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int err=checkValidateAllPanel();
				if(err==0){
					//qualora non ci siano errori
					setMessage(null,null);
					UIBuilder.resetStateChange();
					
					// Passing validation is not enough: at least one thermal zone row is needed
					// before the dialog can close, and otherwise the user gets an error message.
					if(UIBuilder.getTableZoneTermiche().getRowCount()==0){
						page.setMessage("Inserire almeno una zona termica", "MSG_ERROR");
					}else{
						// The subunits table is reloaded before the dialog closes, so it reflects
						// the zones that were just edited.
						UIBuilder.getTableSubalterni().load();
						if(UIBuilder.sizeJDialogList()>0) UIBuilder.closeLastJDialogList();
					}
				}else{
					//errori occorsi nella validazione
					VPageDialogZoneTermiche.this.setMessage(AbstractManager.getErrText(err),"MSG_ERROR");
				}
			}
		});
	}
}
