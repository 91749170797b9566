/*
 * Materials archive, built with type "ARCHIVIO_MATERIALI" so that the four property fields exist.
 * The combo listener switches tipoArchivio between the OBVAREL and scheda tecnica values and
 * rebuilds the tree through loadArchivio. The constructor fires that listener once so the tree is
 * filled on opening. Nuovo and Edita open a VPageDialogMaterialeSchedaTecnica dialog, and Elimina
 * deletes a material only when DBManager reports no structure using it. The exit button acts only
 * when the page was opened from the structures archive: it closes the last dialog, asks for a
 * thickness when the stored one is 0, and reloads the materials table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Materials archive. The combo switches between the OBVAREL list and the user's scheda tecnica
 * materials.
 */
public class VPageDialogArchivioMateriali extends VPageDialogArchivio {

	private static final long serialVersionUID = 8948991879561580545L;

	/**
	 * Read by every listener at event time. It must be set before the forced combo call below, or
	 * that call would dereference null.
	 */
	private VPageDialogArchivioMateriali page;
	/**
	 * When false, the exit button only validates and does nothing else.
	 */
	private boolean isCallArchStrutture;
	
	public VPageDialogArchivioMateriali(boolean isCallElementoOpaco, boolean isCallArchStrutture ) {
		
		super (true, "ARCHIVIO_MATERIALI", isCallElementoOpaco);
		
		// Registers this page with UIBuilder so that other pages can reach it.
		UIBuilder.setPageDialogArchivioMateriali(this);
		
		this.isCallArchStrutture = isCallArchStrutture;
		
		getLblTipoArchivio().setText ("<html>Archivio materiali</html>");
		getBNuovo().setToolTipText("Nuovo materiale da scheda tecnica");
		getBNuovo().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Passing null to VPageDialogMaterialeSchedaTecnica means a new material, while
				// Edita passes the selected name. The dialog is added to UIBuilder's list so that
				// later closeLastJDialogList calls find it.
				MyJDialog myJDialogNuovoMaterialeST = new MyJDialog ("Nuovo materiale da scheda tecnica" , 
														new VPageDialogMaterialeSchedaTecnica (null), true, true);
				UIBuilder.addJDialogToList(myJDialogNuovoMaterialeST);				
				myJDialogNuovoMaterialeST.setVisible(true);
			}
		});
		
		getBElimina().setToolTipText("Elimina materiale da scheda tecnica");
		getBElimina().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				page.setMessage(null, null);
				
				// The whole node name is passed as the material code, which matches how scheda
				// tecnica leaves are named.
				if (page.getNomeNodoSelezionato() != null && ! page.getNomeNodoSelezionato().equals("")){
					String codMateriale = page.getNomeNodoSelezionato();
					// A material used in any structure is kept, and an error dialog is shown
					// instead.
					if (DBManager.checkMaterialeStIntoStruttura(codMateriale)) 
						MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Impossibile eliminare il materiale selezionato perchè è utilizzato in varie strutture");
					else {
						DBManager.delMaterialeStUtente(codMateriale);
						// Rebuilds the tree so the deleted material disappears.
						loadArchivio ();
					}
				}
				else
					page.setMessage("Nessun materiale selezionato", "MSG_ERROR");

			}
		});	
		getBEdita().setToolTipText("Edita materiale da scheda tecnica");

		getBEdita().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				page.setMessage(null, null);
				
				if (page.getNomeNodoSelezionato() != null && ! page.getNomeNodoSelezionato().equals("")){
				
					MyJDialog myJDialogEditaMaterialeST = new MyJDialog ("Edita materiale da scheda tecnica" , 
							new VPageDialogMaterialeSchedaTecnica (page.getNomeNodoSelezionato()), true, true);
					UIBuilder.addJDialogToList(myJDialogEditaMaterialeST);				
					myJDialogEditaMaterialeST.setVisible(true);
					
				}
				else
					page.setMessage("Nessun materiale selezionato", "MSG_ERROR");
			}
		});

		// Must happen before the forced combo call below, whose listener reads page.
		page = this;
		
		getCbxTipoArchivio().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// An item id of "OBVAREL" selects the OBVAREL archive. Any other id selects scheda
				// tecnica.
				if (page.getCbxTipoArchivio().getSelectedItem().getId().equals("OBVAREL"))
					page.setTipoArchivio("ARCHIVIO_MATERIALI_OBVAREL");
				else
					page.setTipoArchivio("ARCHIVIO_MATERIALI_SCHEDA_TECNICA");
				loadArchivio ();
			}
		});

		UIBuilder.resetStateChange();
		// Calls the first combo listener with a null event to set the type and fill the tree.
		// Index 0 must be the listener added above, and the UIBuilder.resetStateChange calls
		// bracket this call.
		getCbxTipoArchivio().getActionListeners()[0].actionPerformed(null); 
		UIBuilder.resetStateChange();

		// PULSANTE USCITA PAGINA
		page = this;
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Proceeds only when checkValidateAllPanel reports 0.
				if (checkValidateAllPanel() == 0) {
					MyJDialog myDialogSpessoreMateriale; 

					setMessage(null, null);
					UIBuilder.resetStateChange();

					if (page.isCallArchStrutture)	
					{
						if (page.getNomeNodoSelezionato() != null && ! page.getNomeNodoSelezionato().equals("")){
							
							// Closes the last dialog in UIBuilder's list before a thickness dialog
							// may be opened.
							if (UIBuilder.sizeJDialogList () > 0) UIBuilder.closeLastJDialogList();
							
							// Uses the code stored by the selection listener. A stored thickness
							// of 0 makes the page ask for one before the materials table is
							// reloaded.
							if (DBManager.getSMateriale(UIBuilder.getCodMaterialSelected()) == 0) { // CHIEDO SPESSORE
								myDialogSpessoreMateriale = new MyJDialog ("Spessore materiale" , 
										new VPageDialogSpessoreMateriale(null), true, false);
								UIBuilder.addJDialogToList(myDialogSpessoreMateriale); 
								myDialogSpessoreMateriale.setVisible(true);
							}
							
							UIBuilder.getTableMateriali().load();
						}
						else
							page.setMessage("Nessun materiale selezionato", "MSG_ERROR");
					}
				}

			}
		});
		
	}
	
	/**
	 * Clears the root's children and builds two levels from DBManager: categories, then the
	 * materials in each category. A category with no materials becomes a childless node, which the
	 * selection listener treats as a leaf.
	 */
	public void loadArchivio () {
		DefaultMutableTreeNode nodiLivello1, nodiLivello2;
		
		getNodoRadice().removeAllChildren();
		
		if (getTipoArchivio().equals("ARCHIVIO_MATERIALI_OBVAREL")) {
			
			ArrayList<String> livelloCategorieMateriali = DBManager.getCategorieMateriali();

			for (int l1 = 0; l1 < livelloCategorieMateriali.size(); l1++) {
				nodiLivello1 = new DefaultMutableTreeNode(livelloCategorieMateriali.get(l1));
				ArrayList<String> livelloMaterialiPerCategoria = DBManager.getMaterialiPerCategoria(livelloCategorieMateriali.get(l1));
				for (int l2 = 0; l2 < livelloMaterialiPerCategoria.size(); l2++) {
					nodiLivello2 = new DefaultMutableTreeNode(livelloMaterialiPerCategoria.get(l2));
					nodiLivello1.add(nodiLivello2);
				}
				getNodoRadice().add(nodiLivello1);
			}

		}
		else {
			
			// Every type other than the OBVAREL one, including the starting "ARCHIVIO_MATERIALI",
			// loads the scheda tecnica materials.
			ArrayList<String> livello1 = DBManager.getTipologiaMaterialiST();
			for (int l1 = 0; l1 < livello1.size(); l1++) {
				nodiLivello1 = new DefaultMutableTreeNode(livello1.get(l1));
				ArrayList<String> livello2 = DBManager.getMaterialiStTipologia(livello1.get(l1));
				for (int l2 = 0; l2 < livello2.size(); l2++) {
					nodiLivello2 = new DefaultMutableTreeNode(livello2.get(l2));
					nodiLivello1.add(nodiLivello2);
				}
				getNodoRadice().add(nodiLivello1);
			}
		}
		
		// Needed because removing and adding nodes directly does not notify the JTree.
		getModelloArchivio().reload();
	}
}
