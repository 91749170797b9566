/*
 * Dialog page that edits the technical-sheet data of one material and, on confirm, recomputes
 * every user structure that uses it. The constructor gives the material code to
 * VPanelDialogMaterialeSchedaTecnica, adds the panel and then calls getDataAllPanel. When
 * validation passes, the page button asks XmlDom for the structures that use the material and
 * updates each one. Only if UIBuilder.isCloseUpdateMaterialiST is true does it close the last
 * dialog and reload the materials archive page.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogMaterialeSchedaTecnica;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;

public class VPageDialogMaterialeSchedaTecnica extends SimplePageInput {
    
    private static final long serialVersionUID = 7131179518351226668L;
    private VPageDialogMaterialeSchedaTecnica page;
    private String materiale; 
    
    public VPageDialogMaterialeSchedaTecnica( String materiale ) {
        
        super(false);
        this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),VUtil.resize(5),VUtil.resize(5),VUtil.resize(5)));
        setName("DIALOG");
        page = this;
        this.materiale = materiale;
        
        // Creo il panel del materiale
        VPanelDialogMaterialeSchedaTecnica myPanelDialogMaterialeSchedaTecnica = new VPanelDialogMaterialeSchedaTecnica();
        myPanelDialogMaterialeSchedaTecnica.setMaterialeToUpdate( materiale );
        addPanelInput( myPanelDialogMaterialeSchedaTecnica, 0, false );
        getDataAllPanel();
        // resetStateChange per aggiornare i dati sulla property stateChange
        UIBuilder.resetStateChange();
        
        // GESTIONE BOTTONI
        getButtonPage().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if( checkValidateAllPanel() == 0 ) {
                    // recupero l'insieme delle strutture dell'utente il cui
                    // materiale in scheda tecnica deve essere aggiornato
                    ArrayList<String> strutture = XmlDom.getStruttureUtenteByCodMaterialeST( page.materiale );
                    String struttura, numStruttura, codStruttura;
                    
                    for( int i = 0; i < strutture.size(); i++ ) {
                        struttura = strutture.get( i );
                        // Each string is a structure code followed by a four-character structure
                        // number: "ABC0012" gives codStruttura "ABC" and numStruttura "0012". A
                        // string shorter than four characters makes substring throw.
                        numStruttura = struttura.substring( struttura.length() - 4, struttura.length() );
                        codStruttura = struttura.substring( 0, struttura.length() - 4 );
                        // For each structure, changeAllTrasmToElementi runs before refreshTPareti,
                        // which is called with false as its last argument.
                        XmlDom.changeAllTrasmToElementi( codStruttura, numStruttura );
                        XmlDom.refreshTPareti(codStruttura, numStruttura, false);
                    }
                    
                    setMessage(null, null);
                    // resetStateChange per aggiornare i dati sulla property stateChange
                    UIBuilder.resetStateChange();
                    // When this flag is false, the dialog stays open and the archive is not
                    // reloaded after saving.
                    if( UIBuilder.isCloseUpdateMaterialiST() ){
                	 if ( UIBuilder.sizeJDialogList() > 0 ) {
                         UIBuilder.closeLastJDialogList();
                     }
                     UIBuilder.getPageDialogArchivioMateriali().loadArchivio();
                    }
                }
            }
        });
        
    }
}
