/*
 * Dialog page for creating or editing an opaque wall. The panel is stored in UIBuilder and, when
 * numParete is given, set to update that wall. The page button requires a selected structure, then
 * validates and either adds a row or updates one in UIBuilder's wall table, leaving the dialog
 * open. The optional "Chiudi" button closes the dialog. Both buttons set the technical-sheet read
 * flag to true and clear the technical-sheet structure.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogPareteOpaca;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogPareteOpaca extends SimplePageInput {

				private static final long					serialVersionUID	= -8580938777311269087L;
				private VPageDialogPareteOpaca		 		page;
				private VPanelDialogPareteOpaca 	 		myPanelDialogPareteOpaca;
				
				public VPageDialogPareteOpaca( String numParete ) {
					
					super(false);	
					this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),VUtil.resize(5),VUtil.resize(5),VUtil.resize(5)));
					this.setName("DIALOG");

					myPanelDialogPareteOpaca = new VPanelDialogPareteOpaca();
					// The panel is stored in UIBuilder so it can be reached from outside this
					// page.
					UIBuilder.setPanelDialogPareteOpaca( myPanelDialogPareteOpaca );
					// A null numParete leaves the panel with no wall to update, which the page
					// button later treats as a new wall.
					if( numParete != null)
						myPanelDialogPareteOpaca.setPareteToUpdate( numParete  );
					addPanelInput(myPanelDialogPareteOpaca, 0, false);
					page =this;
					
					getDataAllPanel();
					// resetStateChange per aggiornare i dati sulla property stateChange
					UIBuilder.resetStateChange();
					
					// GESTIONE BOTTONI
					getButtonPage().addActionListener(new ActionListener() {	
						@Override
						public void actionPerformed(ActionEvent e) {
							// An empty structure field blocks saving with an error message before
							// validation runs.
							if ( UIBuilder.getStructureSelected().getText().equals( "" ) ) {
								page.setMessage("Inserisci una struttura", "MSG_ERROR");
							} else if( checkValidateAllPanel() == 0 ) {
								setMessage(null, null);
								UIBuilder.setReadXmlSST( true );
								UIBuilder.setStrutturaSchedaTecnica( null );
								// resetStateChange per aggiornare i dati sulla property stateChange
								UIBuilder.resetStateChange();
								// No wall to update means a new wall: the row built by
								// getNewParete is appended; otherwise upDateRow receives the wall
								// number.
								if (myPanelDialogPareteOpaca.getPareteToUpdate() == null) {
									UIBuilder.getTablePareti().addRow( myPanelDialogPareteOpaca.getNewParete() );
								} else {
									UIBuilder.getTablePareti().upDateRow( myPanelDialogPareteOpaca.getPareteToUpdate() );
								}
							}
						}
					});
					
					// GESTIONE BOTTONI
					activeBOptional("Chiudi");
					// Closing neither validates nor saves; it only clears the message and state
					// and closes the last dialog in the list.
					getButtonOptional().addActionListener(new ActionListener() {	
						@Override
						public void actionPerformed(ActionEvent arg0) {
							setMessage(null, null);
							// resetStateChange per aggiornare i dati sulla property stateChange
							UIBuilder.resetStateChange();
							UIBuilder.setReadXmlSST( true );
							UIBuilder.setStrutturaSchedaTecnica( null );
							if ( UIBuilder.sizeJDialogList() > 0 ) {
								UIBuilder.closeLastJDialogList();
							}
						}
					});
					
				}
}
