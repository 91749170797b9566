/*
 * Wraps the light-property panel in a dialog page, telling the panel which property code to work
 * on before its data is loaded. On a confirm that passes validation, the dialog closes and the
 * panel's new property is added to the light-properties table. If no transparent elements remain
 * available for that table, the buttons of the light-properties menu panel are disabled.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogProprietaLuminosa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * pagina dialog che raccoglie i dati per la definizione della proprietà luminosa
 */
public class VPageDialogSceltaElementoTrasparente extends SimplePageInput {

	private static final long serialVersionUID = -2207460138272598562L;
	
	private VPanelDialogProprietaLuminosa myPanelDialogProprietaLuminosa;
	
	public VPageDialogSceltaElementoTrasparente(String codProprieta) {
		
	  super(false);
	  
	  setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
	  setName("DIALOG");
	  
	  myPanelDialogProprietaLuminosa = new VPanelDialogProprietaLuminosa();
	  
	  // The property code is handed to the panel before it is added and before getDataAllPanel
	  // loads the data.
	  myPanelDialogProprietaLuminosa.setCodProprietaToUpdate(codProprieta);
	    
	  addPanelInput(myPanelDialogProprietaLuminosa, 0, false);

	  UIBuilder.resetStateChange();
    	    
	  getDataAllPanel();
	  
	  getButtonPage().addActionListener(new ActionListener() {
	    		      
		public void actionPerformed(ActionEvent e) {
          
		  // A result of 0 means no validation problems; otherwise the dialog stays open.
		  if(checkValidateAllPanel() == 0) {
			  
		    setMessage(null, null);
			  
	        UIBuilder.resetStateChange();
		    
		    if(UIBuilder.sizeJDialogList() > 0) UIBuilder.closeLastJDialogList();
		    
		    // The row added is the object the panel builds from its inputs.
		    UIBuilder.getTableProprietaLuminose().addRow(myPanelDialogProprietaLuminosa.getNewProprietaLuminosa());
			  
		    // When this addition uses up the last available transparent element, all buttons of
		    // the menu panel are disabled.
		    if(XmlDom.getElementiTrasparentiDisponibiliIntoTableProprietaLuminose().size() == 0) UIBuilder.getPanelProprietaLuminoseMenu().enabledAllButton(false);
		  }
      	}
	  });
	}
}
