/*
 * Single dialog page for a photovoltaic panel. It stacks three input panels (description,
 * characteristics, electrical auxiliaries), each told the same panel code, where null means a new
 * panel. It loads their data, then the page button validates all of them. On success it closes the
 * dialog and either adds a new row to the photovoltaic table or refreshes the edited row. On
 * failure with a new panel, XmlDom's current panel is removed.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAusiliariElettriciSolareFotovoltaico;
import it.obvarel.client.ui.panels.VPanelDialogCaratteristicheSolareFotovoltaico;
import it.obvarel.client.ui.panels.VPanelDialogDescrSolareFotovoltaico;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class VPageDialogSolareFotovoltaico extends SimplePageInput {
	
	
	private static final long serialVersionUID = -7778103144532650013L;
	/**
	 * Null while creating a panel; it picks between adding and updating a table row and governs
	 * the deletion on failed validation.
	 */
	private String codSF;
	/**
	 * Kept as a field because the button listener needs its getNewPannello() for the new table
	 * row.
	 */
	private VPanelDialogDescrSolareFotovoltaico myPanelDialogDescrSolareFotovoltaico;

	public VPageDialogSolareFotovoltaico(String codSolareFotovoltaico) {
		super(false);
		codSF = codSolareFotovoltaico;
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		//1° pannello TABELLE DESCRITTIVE
		myPanelDialogDescrSolareFotovoltaico = new VPanelDialogDescrSolareFotovoltaico();
		// Every panel gets the same code so they all read and write the same panel.
		myPanelDialogDescrSolareFotovoltaico.setCodSolareFotovoltaicoToUpdate(codSolareFotovoltaico);
		addPanelInput(myPanelDialogDescrSolareFotovoltaico,0,false);
		//2° pannello CARATTERISTICHE
		VPanelDialogCaratteristicheSolareFotovoltaico myPanelDialogCaratteristicheSolareFotovoltaico=new VPanelDialogCaratteristicheSolareFotovoltaico();
		myPanelDialogCaratteristicheSolareFotovoltaico.setCodSolareFotovoltaicoToUpdate(codSolareFotovoltaico);
		addPanelInput(myPanelDialogCaratteristicheSolareFotovoltaico, 1, true);
		//3° pannello AUSILIARI ELETTRICI
		VPanelDialogAusiliariElettriciSolareFotovoltaico myPanelDialogAusiliariElettriciSolareFotovoltaico = new VPanelDialogAusiliariElettriciSolareFotovoltaico();;
		myPanelDialogAusiliariElettriciSolareFotovoltaico.setCodSolareFotovoltaicoToUpdate(codSolareFotovoltaico);
		addPanelInput(myPanelDialogAusiliariElettriciSolareFotovoltaico, 2, true);
		UIBuilder.resetStateChange();
		// Called after all three panels are added, and before the data is loaded.
		setSizeLabelPanel();
		getDataAllPanel();
		
		//Se premo OK ...POGRAMMA SPECIFICO DEL PULSANTE 		
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Zero means all panels validated.
				if (checkValidateAllPanel() == 0)
				{
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// devo chiudere il DIALOG: precedente
					if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
					// New panels are appended using the code from getNewPannello(); existing ones
					// have row codSF refreshed.
					if (codSF==null)
						UIBuilder.getTableSolariFotovoltaici().addRow(myPanelDialogDescrSolareFotovoltaico.getNewPannello());
					else
						UIBuilder.getTableSolariFotovoltaici().upDateRow(codSF);	
				}
				else
				{
					// Only a new panel is removed; an edited panel stays in XmlDom when validation
					// fails.
					if (codSF==null)
						XmlDom.delPannello(XmlDom.getCurrentPannello());
				}
			}
		});
	
	}
	
}
