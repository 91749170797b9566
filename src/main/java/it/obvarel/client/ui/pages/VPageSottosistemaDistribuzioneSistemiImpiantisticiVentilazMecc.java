/*
 * Sets up the input page for the distribution subsystem of a mechanical ventilation system, opened
 * for one system code to add or edit it. When the panel validates, the page button clears the
 * message and resets the change state. It then closes the last open dialog, if there is one, and
 * adds or updates the system's row in the systems table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaDistribuzioneSistemiImpiantisticiVentilazMecc extends SimplePageInput
{
	private static final long serialVersionUID = -8820631752458353100L;

	private VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc;
	
	private VPageSottosistemaDistribuzioneSistemiImpiantisticiVentilazMecc page;
	
	/**
	 * With false, confirming adds a new row for codImpianto; with true, it updates the existing
	 * row.
	 */
	private boolean modifica;
	private String codImpianto;
	
	// crea un sottosistema distribuzione di impianto
	public VPageSottosistemaDistribuzioneSistemiImpiantisticiVentilazMecc(String codImpianto,boolean modifica)
	{	
		super(false);// concatena i risultati del check validate
		
		setName("DIALOG");

		this.modifica=modifica;
		this.codImpianto = codImpianto;
		
		myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc = new VPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc(false);

		addPanelInput(myPanelSottosistemaDistribuzioneSistemaImpiantisticoVentilazMecc,0,false);// false -> aligment orizontale


		UIBuilder.resetStateChange();
		setSizeLabelPanel();
		getDataAllPanel();
		
		// Assigned before the listener is registered, so the listener always finds it set when the
		// button fires.
		page = this;
				
		getButtonPage().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
					if (checkValidateAllPanel() == 0)
					{
						setMessage(null, null);
						UIBuilder.resetStateChange();
						
						// The size check means nothing is closed when no dialog is open.
						if (UIBuilder.sizeJDialogList() > 0)
								UIBuilder.closeLastJDialogList();
						
						if(!page.modifica){
							UIBuilder.getTableSistemiImpiantistici().addRow(page.codImpianto);
						}else{
							UIBuilder.getTableSistemiImpiantistici().upDateRow(page.codImpianto);
						}
					}
				}
		});

	}
}
