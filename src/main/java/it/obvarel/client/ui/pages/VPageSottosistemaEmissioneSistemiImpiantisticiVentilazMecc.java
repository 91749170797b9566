/*
 * Input page for a mechanical ventilation system whose panel and next tab both depend on
 * isEmissioni. When validation passes, the page button clears the message, resets the change
 * state, and enables and selects one distribution tab of the system ventilation tab view. That tab
 * is TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV when isEmissioni is true and
 * TAB_SOTTOSISTEMA_DISTRIBUZIONE_DV when it is false.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoVentilazMecc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageSottosistemaEmissioneSistemiImpiantisticiVentilazMecc extends SimplePageInput
{
	private static final long serialVersionUID = -4590258331589158600L;
	
	/**
	 * Read by the button listener through page; the same value is passed straight to the panel
	 * constructor.
	 */
	private boolean isEmissioni;
	
	/**
	 * Holds this page because, inside the anonymous listener, this refers to the listener and not
	 * to the page.
	 */
	private VPageSottosistemaEmissioneSistemiImpiantisticiVentilazMecc page;

	// crea un sottosistema emissione di impianto
	public VPageSottosistemaEmissioneSistemiImpiantisticiVentilazMecc(boolean isEmissioni)
	{	
		super(true);// concatena i risultati del check validate
		
		setName("DIALOG");
			
		VPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc myPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc = new VPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc(isEmissioni);
		addPanelInput(myPanelSottosistemaEmissioniDistribuzioneSistemiImpiantisticiVentilazMecc,1,true);

		// Assigned after the panel is built; the panel gets the constructor argument directly, so
		// this order has no effect on it.
		this.isEmissioni=isEmissioni;
		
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
						if(page.isEmissioni){
							UIBuilder.getTabViewSottosistemiSistemaImpiantisticoVentilazMecc().setEnabledAt(VTabViewSottosistemiSistemaImpiantisticoVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV, true);
							UIBuilder.getTabViewSottosistemiSistemaImpiantisticoVentilazMecc().setSelectedIndex(VTabViewSottosistemiSistemaImpiantisticoVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE_AV);
						}else{
							UIBuilder.getTabViewSottosistemiSistemaImpiantisticoVentilazMecc().setEnabledAt(VTabViewSottosistemiSistemaImpiantisticoVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE_DV, true);
							UIBuilder.getTabViewSottosistemiSistemaImpiantisticoVentilazMecc().setSelectedIndex(VTabViewSottosistemiSistemaImpiantisticoVentilazMecc.TAB_SOTTOSISTEMA_DISTRIBUZIONE_DV);
						}
					}
				}
		});
	}
}
