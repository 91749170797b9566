/*
 * Builds the thermal zone data page: subunit data at position 0, structure type at 1, and heated
 * and cooled room panels side by side at 2. On a valid submit, if the intended use differs from
 * the one UIBuilder holds, the ventilation panel's hourly air-change value is set again. Lighting
 * data is then deleted or adapted depending on whether the use is residential, the natural
 * lighting menu is switched, and the internal-loads/ventilation tab is enabled and selected.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiAmbientiRaffrescati;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiAmbientiRiscaldati;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiDatiSubalterno;
import it.obvarel.client.ui.panels.VPanelEN1DatiAmbientiTipoStruttura;
import it.obvarel.client.ui.tabs.VTabViewEN1;
import it.obvarel.client.util.Utils;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class VPageEN1DatiZonaTermica extends SimplePageInput {

	private static final long serialVersionUID = 2138213756740649594L;
	public String help = VHelpText.HELP_PAGE_EN1_DATI_ZONA_TERMICA;
	/**
	 * Kept as a field, unlike the other panels, because the submit listener reads its intended use
	 * after validation.
	 */
	private VPanelEN1DatiAmbientiDatiSubalterno myVPanelEN1DatiAmbientiDatiEdificio = new VPanelEN1DatiAmbientiDatiSubalterno();
	
	public VPageEN1DatiZonaTermica(){
		super(true);
		
		VPanelEN1DatiAmbientiTipoStruttura myVPanelEN1DatiAmbientiTipoStruttura=new VPanelEN1DatiAmbientiTipoStruttura();
		VPanelEN1DatiAmbientiAmbientiRiscaldati myVPanelEN1DatiAmbientiSpaziRiscaldati = new VPanelEN1DatiAmbientiAmbientiRiscaldati();
		VPanelEN1DatiAmbientiAmbientiRaffrescati myVPanelEN1DatiAmbientiSpaziRaffrescati = new VPanelEN1DatiAmbientiAmbientiRaffrescati();
				
		this.addPanelInput(myVPanelEN1DatiAmbientiDatiEdificio, 0, false);
		this.addPanelInput(myVPanelEN1DatiAmbientiTipoStruttura, 1, false);
		
		// Zero rows and two columns, so the two room panels sit side by side with 20 scaled pixels
		// between them and no vertical gap.
		GridLayout myGridLayout=new GridLayout(0,2);
		myGridLayout.setHgap(VUtil.resize(20));
		myGridLayout.setVgap(0);
		
		JPanel panelDatiAmbientiSpazi = new JPanel(myGridLayout);
		panelDatiAmbientiSpazi.add(myVPanelEN1DatiAmbientiSpaziRiscaldati);
		panelDatiAmbientiSpazi.add(myVPanelEN1DatiAmbientiSpaziRaffrescati);
		panelDatiAmbientiSpazi.setOpaque(false);
		this.addPanelInput(panelDatiAmbientiSpazi, 2, false);
		
		this.setHelp(help);
		this.getDataAllPanel();
		UIBuilder.resetStateChange();
		
		getButtonPage().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				if(checkValidateAllPanel()==0){
					//THERE ARE NO ERRORS! :-)
					setMessage(null,null);
					UIBuilder.resetStateChange();
					
					try{
						// The value is set only when the use has changed. If a ventilation type is
						// set and is not "Aerazione - Ventilazione naturale", it becomes
						// Calculate.calcn() with 2 decimals. Otherwise, a residential use gives
						// "0.5" when isTipoAceNuovaCostrODemolizione is false and "0.3" when it is
						// true, and a non-residential use falls back to calcn. Example: an empty
						// ventilation type with a residential use and that flag true gives "0.3".
						if(!UIBuilder.getOldDestinazioneUso().equals(myVPanelEN1DatiAmbientiDatiEdificio.getDestinazioneUso())){
							if(!UIBuilder.getmPanelEN1CIVVentilazione().getTipoVentilazione().equals("") && !UIBuilder.getmPanelEN1CIVVentilazione().getTipoVentilazione().equals("Aerazione - Ventilazione naturale"))
								UIBuilder.getmPanelEN1CIVVentilazione().setRicambiOrari(Utils.formatDecimals(Calculate.calcn(), 2));
							else
								if(XmlDom.isDestUsoEdificiResidenziali(false) && !XmlDom.isTipoAceNuovaCostrODemolizione())
									UIBuilder.getmPanelEN1CIVVentilazione().setRicambiOrari("0.5");
								else if(XmlDom.isDestUsoEdificiResidenziali(false) && XmlDom.isTipoAceNuovaCostrODemolizione())
									UIBuilder.getmPanelEN1CIVVentilazione().setRicambiOrari("0.3");
								else
									UIBuilder.getmPanelEN1CIVVentilazione().setRicambiOrari(Utils.formatDecimals(Calculate.calcn(), 2));
						}
					}catch(Exception ex){
						// Any exception from the air-change update is only printed, so the
						// lighting and tab steps below still run.
						ex.printStackTrace();
					}
					
					// This runs on every valid submit, whether or not the intended use changed:
					// residential uses lose their lighting data, and other uses have it adapted.
					if(XmlDom.isDestUsoEdificiResidenziali(false)){
						XmlDom.delDatiIlluminazione();
					}else{
						XmlDom.changeDestUsoDatiIlluminazione();
					}
					// The natural lighting buttons are enabled only for non-residential uses, the
					// same test used for the lighting data.
					UIBuilder.getPanelEN5IlluminazioneNaturaleMenu().enabledAllButton(!XmlDom.isDestUsoEdificiResidenziali(false));
					
					((VTabViewEN1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN1)).setEnabledAt(VTabViewEN1.TAB_CARICHI_INTERNI_VENTILAZIONE,true);
					((VTabViewEN1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN1)).setSelectedIndex(VTabViewEN1.TAB_CARICHI_INTERNI_VENTILAZIONE);
				}
			}
		});
	}
}
