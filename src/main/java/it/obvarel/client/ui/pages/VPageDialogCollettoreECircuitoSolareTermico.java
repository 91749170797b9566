/*
 * Dialog page for solar thermal collector and circuit data, made of three input panels at
 * positions 0, 1 and 2. Unlike the sibling pages it passes true to the superclass and sets no
 * border. On confirm, when all panels validate, it enables the accumulation tab of the solar
 * thermal tab view and switches to it instead of closing a dialog.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciCollettoreCircuito;
import it.obvarel.client.ui.panels.VPanelDialogCaratteristicheCircuito;
import it.obvarel.client.ui.panels.VPanelDialogCaratteristicheCollettore;
import it.obvarel.client.ui.tabs.VTabViewSolareTermico;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VPageDialogCollettoreECircuitoSolareTermico extends SimplePageInput{

	private static final long serialVersionUID = 4406012687276275497L;

	public VPageDialogCollettoreECircuitoSolareTermico() {
		super(true);
		this.setName("DIALOG");
		
		VPanelDialogCaratteristicheCollettore myPanelCaratteristicheCollettore = new VPanelDialogCaratteristicheCollettore();
		addPanelInput(myPanelCaratteristicheCollettore,0,true);		
		
		VPanelDialogCaratteristicheCircuito myPanelDialogCaratteristicheCircuito = new VPanelDialogCaratteristicheCircuito();
		addPanelInput(myPanelDialogCaratteristicheCircuito,1,false);		
		
		VPanelDialogAusiliariElettriciCollettoreCircuito myPanelDialogAusiliariElettriciCollettoreCircuito = new VPanelDialogAusiliariElettriciCollettoreCircuito();
		addPanelInput(myPanelDialogAusiliariElettriciCollettoreCircuito,2,true);		
		
        // Here the change state is reset before labels are sized and data is loaded, the reverse
        // of the other pages, which reset after loading.
        UIBuilder.resetStateChange();
    	setSizeLabelPanel();                	
		getDataAllPanel();
               
        getButtonPage().addActionListener(new ActionListener() { 
            @Override
			public void actionPerformed(ActionEvent e) {               
                if (checkValidateAllPanel()==0){               	
                	setMessage(null,null);
                	UIBuilder.resetStateChange();
                	// The accumulation tab becomes enabled only once this page has validated, then
                	// it is selected.
                	UIBuilder.getTabViewSolareTermico().setEnabledAt(VTabViewSolareTermico.TAB_ACCUMULO,true);                	
                	UIBuilder.getTabViewSolareTermico().setSelectedIndex(VTabViewSolareTermico.TAB_ACCUMULO); 
                }
            }
		});		
	}
}
