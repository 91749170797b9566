package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogStruttura;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Dialog for one structure's layers. Confirm requires at least one material row and valid panels.
 */
public class VPageDialogStruttura extends SimplePageInput {

	 
	/*********************************************************************************************/
	/**  Variable                                                                               **/
	/*********************************************************************************************/
	private static final long serialVersionUID = -6176269608511533170L;
	
	//LOG
    protected static Log log = LogFactory.getLog(VPageDialogStruttura.class);

    //PAGES
	private VPageDialogStruttura page;
	
	//CONST
	private String codStruttura;
	private String numeroStruttura;
	
	/*********************************************************************************************/
	/**  Constructor                                                                            **/
	/*********************************************************************************************/	
	public VPageDialogStruttura(String codStruttura, String numeroStruttura, Boolean isElementoOpaco) {

		super(false);
		
		//CORNICE ESTERNA
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
				
		// Set before the panel is built and getData runs.
		UIBuilder.setElementoOpaco(isElementoOpaco);
		
		//PANEL
		VPanelDialogStruttura myVPanelDialogStruttura = new VPanelDialogStruttura();
		myVPanelDialogStruttura.setCodStrutturaToUpdate(codStruttura);
		myVPanelDialogStruttura.setNumStrutturaToUpdate(numeroStruttura);
		// Data is loaded before the panel is added to the page.
		myVPanelDialogStruttura.getData();
		
		//SET DI VARIABILI
		page = this;
		// Kept on the page so the listener refreshes the same structure it loaded.
		page.codStruttura = codStruttura;
		page.numeroStruttura = numeroStruttura; 
		
		//INSERISCO IL PANEL IN INPUT
		addPanelInput(myVPanelDialogStruttura, 0, false);
		// The info card shown here is hidden again only after a successful confirm.
		UIBuilder.getInfoCard().setVisible(true);
		UIBuilder.setInfo("STRATIGRAFIA_STRUTTURA");
		
		//RESETTO GLI EVENTUALI CAMBIAMENTI
		UIBuilder.resetStateChange();
		
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				//CONTROLLO CHE SIANO STATI INSERITI DEI MATERIALI, SE NON ALTRIMENTI MESSAGEBOX
				if(UIBuilder.getTableMateriali().getRowCount() == 0) {
					// An empty materials table stops here, and panel validation does not run.
					page.setMessage("Nessun materiale inserito", "MSG_ERROR");
				}else {
					// Clears the empty-table error before validation.
					page.setMessage(null, null);
				
					//CONTROLLO SE TUTTI I DATI DEI PANEL DELLA PAGINA SONO STATI INSERITE CORRETTAMENTE DALL'UTENTE
					if (checkValidateAllPanel() == 0) {
						//AGGIORNO NELL'ALBERO LA STRUTTURA INSERITA
						XmlDom.refreshTPareti(page.codStruttura, page.numeroStruttura, false);
						//RESETTO LA SELEZIONE DI CARD DI INFORMATIVA A DESTRA
						UIBuilder.getInfoCard().setVisible(false);
						UIBuilder.setInfo(null);
						//RILOGGO L'ALBERO AL FINE DI AGGIORNARLO
						UIBuilder.getArchivioStrutture().loadArchivio();
						UIBuilder.getArchivioStrutture().setNomeNodoSelezionato(null);
						//RESETTO I CAMBIAMENTI
						UIBuilder.resetStateChange();
						//CHIUDO INFINE LA DIALOG
						if (UIBuilder.sizeJDialogList() > 0)
							UIBuilder.closeLastJDialogList();
					}
				}
			}
		});
	}
}
