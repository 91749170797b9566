/*
 * Dialog page for adding a thermal bridge. It places VPanelDialogArchivioPontiTermici in the
 * inherited input layout at a scaled size of 850x550. When the exit button is pressed and all
 * panels validate, it adds the panel's new thermal bridge to UIBuilder's thermal bridge table. It
 * then closes the last dialog in UIBuilder's list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogArchivioPontiTermici;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/** 
 * CLASSE PAGINA DIALOG INSERIMENTO PONTE TERMICO
 */
public class VPageDialogArchivioPontiTermici extends SimplePageInput {
	 
	private static final long serialVersionUID = 9087371983688476189L;
		
	private VPanelDialogArchivioPontiTermici myPanelDialogArchivioPontiTermici;
	
	/**
	 * COSTRUTTORE
	 */
	public VPageDialogArchivioPontiTermici() {
		super(false);	
	
		// PANEL PAGE
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),VUtil.resize(5), VUtil.resize(5), VUtil.resize(5))); 
		setName("DIALOG");
		setPreferredSize(new Dimension (VUtil.resize(850), VUtil.resize(550)));

		myPanelDialogArchivioPontiTermici = new VPanelDialogArchivioPontiTermici();
		
		UIBuilder.resetStateChange();
				
		// PANEL PAGE
		addPanelInput(myPanelDialogArchivioPontiTermici, 0, false);		

		// PULSANTE USCITA PAGINA
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (checkValidateAllPanel() == 0) {	
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// The row is read from the panel at the moment the button is pressed, so it
					// reflects the current input.
					UIBuilder.getTablePontiTermici().addRow(myPanelDialogArchivioPontiTermici.getNewPonteTermico());
					// Closing only when the list is not empty keeps a call on an empty list from
					// happening.
					if (UIBuilder.sizeJDialogList () > 0) UIBuilder.closeLastJDialogList();						
				}
			}
		});		
		
	}
	
}
