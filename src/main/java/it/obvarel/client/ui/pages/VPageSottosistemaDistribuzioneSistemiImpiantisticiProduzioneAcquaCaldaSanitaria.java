/*
 * Sets up the input page for the distribution subsystem of a domestic hot water system, opened for
 * one system code to add or edit it. The page button runs its checks in order: panel validation,
 * then the section count, then the XmlDom transmittance check. Only when all of them pass does it
 * close the last open dialog and add or update the system's row in the systems table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria extends SimplePageInput
{
	private static final long serialVersionUID = 880321078156228281L;
	private VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria page;
	/**
	 * With false, confirming adds a new row for codImpianto; with true, it updates the existing
	 * row.
	 */
	private boolean modifica;
	private String codImpianto;
	
	// crea un sottosistema distribuzione sistemi impiantistici acqua calda sanitaria
	public VPageSottosistemaDistribuzioneSistemiImpiantisticiProduzioneAcquaCaldaSanitaria(String codImpianto,boolean modifica)
	{
		super(false);// concatena i risultati del check validate
		setName("DIALOG");
		
		this.modifica=modifica;
		this.codImpianto = codImpianto;
		
		VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria myPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria = new VPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(false);

		addPanelInput(myPanelSottosistemaDistribuzioneSistemaImpiantisticoProduzioneAcquaCaldaSanitaria,0,false);// false -> aligment orizontale

		// Lets the anonymous listener reach this page's fields, since inside the listener this
		// refers to the listener itself.
		page = this;
		
		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						// An empty table passes when the section menu button is disabled;
						// resetStateChange has already run even if this check or the next one
						// fails.
						if(UIBuilder.getTableTrattoRete().getRowCount()==0 && UIBuilder.getPanelTrattoReteMenu().isEnabledButton()){//verifico che sia presente almeno un tratto
							page.setMessage("Nessun tratto inserito", "MSG_ERROR");
						}else{
							if(!XmlDom.checkTrattiPerTrasmittanzaSI(UIBuilder.isTrasmLineiche())){//verifico tutti i tratti rete se hanno una trasmittanza
								page.setMessage("Verificare le trasmittanze dei Tratti rete","MSG_ERROR");
							}else{
								if (UIBuilder.sizeJDialogList() > 0)
										UIBuilder.closeLastJDialogList();
	
								if(!page.modifica){
									UIBuilder.getTableSistemiImpiantistici().addRow(page.codImpianto);
								}else{
									UIBuilder.getTableSistemiImpiantistici().upDateRow(page.codImpianto);
								}
							}
						}
					}
				}
		});

	}
}
