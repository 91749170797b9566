/*
 * Builds the dialog page for creating or editing a thermal plant from a description panel and a
 * service panel, both given the same plant code, where null means a new plant. On confirm, once
 * every panel validates and a service is selected, it closes the top dialog and opens a
 * sub-systems dialog. Unless the user has abandoned it, a power-distribution dialog follows. Each
 * of these two dialogs gets a closing listener that asks for confirmation and can clear
 * openDialogRartizione, which the flow checks before the distribution dialog. A new plant that
 * fails validation or has no service selected is removed from the XML data.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogCentraleTermicaDescr;
import it.obvarel.client.ui.panels.VPanelDialogCentraleTermicaServizio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;

public class VPageDialogCentraleTermica extends SimplePageInput{
	private static final long serialVersionUID = 7845384932486935578L;
	private String codCentrale;
	/**
	 * Self-reference so the anonymous listeners, where this means the listener, can reach the
	 * page's fields.
	 */
	private VPageDialogCentraleTermica page;
	/**
	 * Starts true and is set to false only by the closing listener when the user confirms leaving;
	 * nothing sets it back, so later dialogs stay skipped for this page.
	 */
	protected boolean openDialogRartizione=true;
	private VPanelDialogCentraleTermicaServizio myPanelDialogCentraleTermicaServizio;
	private VPanelDialogCentraleTermicaDescr myPanelDialogCentraleTermicaDescr;
	public VPageDialogCentraleTermica(String codCentrale) {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		
		myPanelDialogCentraleTermicaDescr = new VPanelDialogCentraleTermicaDescr();
		// A null code makes both panels work on a new plant.
		myPanelDialogCentraleTermicaDescr.setCodCentraleToUpdate(codCentrale);
		addPanelInput(myPanelDialogCentraleTermicaDescr,0,false);     	     	
	    
		myPanelDialogCentraleTermicaServizio = new VPanelDialogCentraleTermicaServizio();
		myPanelDialogCentraleTermicaServizio.setCodCentraleToUpdate(codCentrale);
	    addPanelInput(myPanelDialogCentraleTermicaServizio,1,false);
		
		
		this.codCentrale = codCentrale;
		page = this;
		
		// Panels are filled first, and the change state is reset only afterwards.
		getDataAllPanel();
		UIBuilder.resetStateChange();
        getButtonPage().addActionListener(new ActionListener() { 
            @Override
			public void actionPerformed(ActionEvent e) {               
                // Only a result of 0 goes ahead; any other value reaches the last else branch.
                if (checkValidateAllPanel()==0){       	
                	setMessage(null,null);
                	UIBuilder.resetStateChange();
                	if (myPanelDialogCentraleTermicaServizio.checkSelection()){
                	// The dialog list may be empty, so the close is guarded.
                	if (UIBuilder.sizeJDialogList()>0)
                    	UIBuilder.closeLastJDialogList(); 
                	// Only an existing plant has a table row to refresh.
                	if (page.codCentrale != null)
                		UIBuilder.getTableCentraliTermiche().upDateRow(page.codCentrale);
                	// Title and the sub-systems page flag both follow whether a code exists; the
                	// help text depends on whether hot-water production is selected.
                	MyJDialog myJDialogSottoSistemi = 
                			new MyJDialog(page.codCentrale == null ? "Nuova centrale termica" : "Modifica centrale termica", 
                								new VPageDialogSottosistemi(page.codCentrale != null), 
                								true,
                								false,
                								XmlDom.isSelectedProduzioneAcquaCalda() ? VHelpText.HELP_DIALOG_SOTTOSISTEMA_ACCUMULO_E_GENERAZIONE_CENTRALE : VHelpText.HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_CENTRALE);		
                	// Registering the dialog lets closeLastJDialogList close it later.
                	UIBuilder.addJDialogToList(myJDialogSottoSistemi);
                	
                	// Here this is the ActionListener, which declares deleteCurrentCentrale.
                	myJDialogSottoSistemi.addWindowListener(this.deleteCurrentCentrale(page.codCentrale));
                	
                	myJDialogSottoSistemi.setVisible(true); 
                	// This if governs only the next line; the openDialogRartizione check below
                	// runs for new and existing plants alike.
                	if (page.codCentrale != null)
                		UIBuilder.getTableCentraliTermiche().upDateRow(page.codCentrale);
                		if (page.openDialogRartizione){
                			// A new plant has no code in the page, so the code is taken from the
                			// description panel.
                			String codCentrale = page.codCentrale == null ? myPanelDialogCentraleTermicaDescr.getNewCentrale() : page.codCentrale; //codice centrale da passare 
                			boolean isNewCentrale = page.codCentrale == null;
                			MyJDialog myJDialogRipartizioni = 
													new MyJDialog("Ripartizione potenze termiche ed elettriche al generatore", 
															new VPageDialogRipartizionePotenzeTermicheElettriche(codCentrale,isNewCentrale), 
															true,
															false,
															VHelpText.HELP_DIALOG_RIPARTIZIONE_POTENZE_TERMICHE_ELETTRICHE);                		
							UIBuilder.addJDialogToList(myJDialogRipartizioni);  
							// page.codCentrale is still null for a new plant, so closing this
							// dialog asks the new-plant question and deletes the plant.
							myJDialogRipartizioni.addWindowListener(this.deleteCurrentCentrale(page.codCentrale));
							myJDialogRipartizioni.setVisible(true);
                     	}
                	}else{
                		// The dialog stays open with the error shown.
                		page.setMessage("Selezionare almeno un servizio", "MSG_ERROR");
                		// A new plant, which the description panel has just added, goes as below.
                		if (page.codCentrale == null)
                			XmlDom.delCentraleTermica(XmlDom.getCurrentCentrale());
                	}
                }else{
                	// Failed validation removes the current plant from the XML data only when it is
                	// new.
                	if (page.codCentrale == null)
                		XmlDom.delCentraleTermica(XmlDom.getCurrentCentrale());
                }
            }
    		// Returns a listener that acts only on windowClosing; the code is copied into a final
    		// local so the anonymous class can capture it.
    		private WindowListener deleteCurrentCentrale(String codCentrale){
    			final String myCodCentrale = codCentrale;
    			return new WindowListener(){

    				// All callbacks except windowClosing are empty.
    				@Override
    				public void windowActivated(WindowEvent event) {
						
    				}
    				@Override
    				public void windowClosed(WindowEvent event) {
						
    				}
    				@Override
    				public void windowClosing(WindowEvent event) {
						int scelta;
	    				// A null code means a new plant: confirming discards everything entered
	    				// for it.
	    				if (myCodCentrale == null){
							scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Tutti i dati riferiti alla centrale precedentemente inseriti verranno persi.<br>Continuare?");
							if (scelta == MyMessage.SI){
	    						page.openDialogRartizione = false;
	    						// Deletion happens before the dialog closes; choosing anything but
	    						// yes leaves the data and dialog as they are.
	    						XmlDom.delCentraleTermica(XmlDom.getCurrentCentrale());
	    						if (UIBuilder.sizeJDialogList()>0)
	    					    	UIBuilder.closeLastJDialogList();
							}
	    				}else{
							// An existing plant is never deleted here; confirming only skips the
							// next dialog and closes this one.
							scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "I dati appena modificati della pagina corrente non verranno salvati.<br>Continuare?");
							if (scelta == MyMessage.SI){
	    							page.openDialogRartizione = false;
					            	if (UIBuilder.sizeJDialogList()>0)
					                	UIBuilder.closeLastJDialogList(); 
							}
						}
    				}
    				
    				@Override
    				public void windowDeactivated(WindowEvent event) {
						
    				}
    				@Override
    				public void windowDeiconified(WindowEvent event) {
						
    				}
    				@Override
    				public void windowIconified(WindowEvent event) {
						
    				}
    				@Override
    				public void windowOpened(WindowEvent event) {
						
    				}
    				
    				
    			};
    		}
		});			
	}
}
