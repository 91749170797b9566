/*
 * Wraps the power-split panel in a dialog page for one centrale code and loads the panels' data
 * when the page is created. On confirm, the dialog closes only when validation reports zero
 * problems. It then adds a row to the centrali table for a new centrale, or updates the existing
 * row, keyed by codCentrale.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogRipartizionePotenzeTermicheElettriche;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * pagina dialog che raccoglie i dati per la ripartizione delle potenze
 */
public class VPageDialogRipartizionePotenzeTermicheElettriche extends SimplePageInput {

	private static final long serialVersionUID = 1657274829021827878L;
	
	/**
	 * This holds the outer page so the listener can read codCentrale and isNewCentrale.
	 */
	private VPageDialogRipartizionePotenzeTermicheElettriche page;
	private String codCentrale;
	private boolean isNewCentrale;
	
	public VPageDialogRipartizionePotenzeTermicheElettriche(String codCentrale, boolean isNewCentrale) {
		
	  super(false);
	  
	  setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
	  setName("DIALOG");
	  
	  VPanelDialogRipartizionePotenzeTermicheElettriche myPanelDialogRipartizionePotenzeTermicheElettriche = new VPanelDialogRipartizionePotenzeTermicheElettriche();
	  	    	 
	  addPanelInput(myPanelDialogRipartizionePotenzeTermicheElettriche, 0, false);
	  
	  page = this;
	  this.codCentrale = codCentrale;
	  this.isNewCentrale = isNewCentrale;
	  
	  // Data loading runs after the panel has been added to the page.
	  getDataAllPanel();
	  
	  UIBuilder.resetStateChange();
		    
	  getButtonPage().addActionListener(new ActionListener() {
	    		      
		public void actionPerformed(ActionEvent e) {
          
		  // A result of 0 means validation passed; any other count leaves the dialog open.
		  if(checkValidateAllPanel() == 0) {
	        
		    setMessage(null, null);
			  
		    UIBuilder.resetStateChange();
			 
		    if(UIBuilder.sizeJDialogList() > 0) UIBuilder.closeLastJDialogList();
			 
		    // The same code is either inserted as a new row or used to refresh its existing row,
		    // depending on the flag given at construction.
		    if(page.isNewCentrale) {
	        
		      UIBuilder.getTableCentraliTermiche().addRow(page.codCentrale);
		    }
		    else {
	          
		      UIBuilder.getTableCentraliTermiche().upDateRow(page.codCentrale);
		    }
		  }
      	}
	  });
	}
}
