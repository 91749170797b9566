/*
 * Dialog page for managing units ("subalterni"). A valid confirm requires at least one row in the
 * units table. It makes the first unit current and that unit's first thermal zone current, sets
 * step 3 of the progress dialog and closes the top dialog. It then positions the units archive
 * page on the first incomplete unit and zone, or on the current ones when all are complete, and
 * loads the archive. A validation error is shown using AbstractManager's text for the error code.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogGestioneSubalterni;
import it.obvarel.client.ui.panels.VPanelNavigator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;

public class VPageDialogGestioneSubalterni
        extends SimplePageInput {

    private static final long serialVersionUID = 9124787797345851011L;

    private VPageDialogGestioneSubalterni page;

    public VPageDialogGestioneSubalterni() {
        super(false);

        setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
        setName("DIALOG");

        VPanelDialogGestioneSubalterni myDialog = new VPanelDialogGestioneSubalterni();
        addPanelInput(myDialog, 0, false);

        UIBuilder.resetStateChange();
        page = this;

        getButtonPage().addActionListener(new ActionListener() {

	    @Override
            public void actionPerformed(ActionEvent e) {
                int err = checkValidateAllPanel();
                if(err == 0){
                     setMessage(null, null);
                    // controllare se nella tabellaSub c'e' qualcosa
                    UIBuilder.resetStateChange();

                    // An empty table shows an error message and leaves the dialog open with no
                    // current unit or zone set.
                    if(UIBuilder.getTableSubalterni().getRowCount()==0){

                    page.setMessage("Inserire almeno un subalterno", "MSG_ERROR");

                    }else {
                        //mettere come current il primo sub presente
                       String s = XmlDom.getSubalterni().get(0);

                       Integer indiceSub = XmlDom.findIndiceInArrayFromValue(
                            XmlDom.getSubalterni(), s);


                       // Must come before the zone lookup, because
                       // getZoneTermicheCurrentSubalterno depends on the current unit. If that
                       // unit has no zones, get(0) throws.
                       XmlDom.setCurrentSubalterno(indiceSub);

                       // mettere come current la prima zt di quel sub

                       Integer indiceZt = XmlDom.findIndiceInArrayFromValue(
                    XmlDom.getZoneTermicheCurrentSubalterno(), XmlDom.getZoneTermicheCurrentSubalterno().get(0));

                    XmlDom.setCurrentZonaTermica(indiceZt);
                        //impostare la vista

                    UIBuilder.setShowCurrentSubalternoZonaTermica();

                    UIBuilder.setProgressDialog(3);
                    if(UIBuilder.sizeJDialogList() > 0){
                        UIBuilder.closeLastJDialogList();
                    }
		    // When some unit is incomplete, the TAB_EP tab is disabled and the archive is
		    // positioned on the first incomplete unit and zone.
		    if(!XmlDom.isCompleteAllSubalterni()){

		    //disabilito scheda dg
		    UIBuilder.getNavigator().setEnabledAt(VPanelNavigator.TAB_EP, false);
		    // Index 0 holds the unit value and index 1 the thermal zone value.
		    ArrayList<String> result = XmlDom.firstSubalternoZonaTermicaToComplete();
		    String subalterno = result.get(0);
		    String zonaTermica = result.get(1);

                    UIBuilder.getPageArchivioSubalterni().setPositionPageSubalternoZonaTermica(subalterno, zonaTermica);

		    }else {

			// All units are complete, so the archive is positioned on the current unit and zone
			// set just above, turning their indices back into values.
			String sub = XmlDom.findValueInArrayFromIndice(
				XmlDom.getSubalterni(), XmlDom
				.getCurrentSubalterno());
			String zt = XmlDom.findValueInArrayFromIndice(
				XmlDom.getZoneTermicheCurrentSubalterno(),
				XmlDom.getCurrentZonaTermica());
			UIBuilder.getPageArchivioSubalterni()
				.setPositionPageSubalternoZonaTermica(sub,
					zt);
		    }

		// Loads the archive in both branches, after it has been positioned.
		UIBuilder.getPageArchivioSubalterni().loadArchivio();

               }
            }else{
              
                setMessage(AbstractManager.getErrText(err), "MSG_ERROR");
            }
            }    
        });

    }

}
