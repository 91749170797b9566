/*
 * Hosts the input panel for one transparent element, kept either in the plain element list or in
 * the greenhouse ("serra") list depending on tipo. The constructor picks the list through
 * UIBuilder.setTipoElemento and, when editing, points both the panel and XmlDom's current element
 * at numElemento, then loads the panel data. On a valid confirm it closes the top listed dialog
 * and opens the shading dialog for the same element. When that returns, it adds or updates the row
 * in the matching table, unless the shading dialog's closing listener already removed a new
 * element's row and set deleteElemento.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogElementoTrasparente;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;

public class VPageDialogElementoTrasparente extends SimplePageInput {

    private static final long serialVersionUID = 5335386813186852870L;

    /**
     * Refers to this instance, assigned in the constructor before the button listener is
     * registered, so the listener and the shading dialog read this page's numElemento and
     * tipoSerra.
     */
    private VPageDialogElementoTrasparente page;

    /**
     * Compared with VUtil.SERRA to choose between the element lists and tables and their
     * greenhouse counterparts.
     */
    private int tipoSerra;
    /**
     * Null means a new element is being inserted; otherwise it is the value of the element being
     * edited.
     */
    private String numElemento;
    private VPanelDialogElementoTrasparente myVPanelDialogElementoTrasparente;

    /* gestione cancellazione */
    private boolean deleteElemento = false;

    /**
     * Instantiates a new v page dialog elemento trasparente.
     * 
     * @param numElemento
     *            il numero dell'elemento
     * @param tipo
     *            per identificare una serra
     */
    public VPageDialogElementoTrasparente(final String numElemento, int tipo) {

	super(false);
	tipoSerra = tipo;

	setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil
		.resize(5), VUtil.resize(5), VUtil.resize(5)));
	setName("DIALOG");

        /*
         * a seconda del tipo setto il parametro serra , il quale servira' per
         * fare riferimento o all'arraylist elementi o all'arraylist
         * elementiSerra
         */
	UIBuilder.setTipoElemento(tipo);

	myVPanelDialogElementoTrasparente = new VPanelDialogElementoTrasparente(
		tipoSerra);

	// Only when editing: XmlDom's current element becomes the index of numElemento in elementi or
	// elementiSerra. The branch reads UIBuilder.getTipoElemento, which was just set from tipo, so
	// it agrees with tipoSerra.
	if (numElemento != null) {
	    myVPanelDialogElementoTrasparente.setElementoToUpdate(numElemento);
        Integer indiceNumElemento;

            if(UIBuilder.getTipoElemento()!=VUtil.SERRA){
                indiceNumElemento = XmlDom.findIndiceInArrayFromValue(XmlDom
    			.getElementi(), numElemento);

            }else{
                 indiceNumElemento = XmlDom.findIndiceInArrayFromValue(XmlDom
    			.getElementiSerra(), numElemento);
            }

	    // The boolean tells XmlDom whether the index refers to the greenhouse list.
	    XmlDom.setCurrentElemento(indiceNumElemento,
		    UIBuilder.getTipoElemento() == VUtil.SERRA);
	}

	setPreferredSize(new Dimension(580, 360));

	UIBuilder.resetStateChange();
	page = this;
	this.numElemento = numElemento;
	addPanelInput(myVPanelDialogElementoTrasparente,
		0, false);

	// Runs after the panel is added and after the current element is set for an edit.
	getDataAllPanel();

	getButtonPage().addActionListener(new ActionListener() {

	    @Override
		public void actionPerformed(ActionEvent e) {
		// A result of 0 means every panel validated; any other value leaves the dialog open and
		// sets no message here.
		if (checkValidateAllPanel() == 0) {
		    setMessage(null, null);
		    UIBuilder.resetStateChange();
		    if (UIBuilder.sizeJDialogList() > 0) {
			UIBuilder.closeLastJDialogList();
		    }

		    // Cleared before the shading dialog opens, so only a close of this shading dialog can
		    // set it.
		    deleteElemento = false;
		    MyJDialog myJDialogOmbreggiatura = new MyJDialog(
			    "Schermature e coefficienti di ombreggiatura per ostruzioni esterne e aggetti",
			    new VPageDialogOmbreggiatura(page.numElemento,
				    page.tipoSerra), true, false,
			    VHelpText.HELP_DIALOG_OMBREGGIATURA);
		    // For a new element numElemento is null, so closing the shading window through its
		    // frame removes the freshly added row.
		    myJDialogOmbreggiatura
			    .addWindowListener(closeDialogOmbreggiatura(
				    page.numElemento, page.tipoSerra));
		    
		    UIBuilder.addJDialogToList(myJDialogOmbreggiatura);
		    myJDialogOmbreggiatura.setVisible(true);

		    // deleteElemento is read right after setVisible and is true only if windowClosing ran
		    // for a new element; in that case the row is neither added nor updated.
		    if (!deleteElemento) {
			if (page.tipoSerra != VUtil.SERRA) {
			    // A null element to update means insertion, so the panel's new element is added;
			    // otherwise the edited row is refreshed.
			    if (myVPanelDialogElementoTrasparente
				    .getElementoToUpdate() == null) {

				UIBuilder
					.getTableElementi()
					.addRow(myVPanelDialogElementoTrasparente
						.getNewElemento());
			    } else {
				UIBuilder
					.getTableElementi()
					.upDateRow(myVPanelDialogElementoTrasparente
						.getElementoToUpdate());
			    }
			} else {

			    if (myVPanelDialogElementoTrasparente
				    .getElementoToUpdate() == null) {
				UIBuilder
					.getTableElementiSerra()
					.addRow(myVPanelDialogElementoTrasparente
						.getNewElemento());
			    } else {
				UIBuilder
					.getTableElementiSerra()
					.upDateRow(myVPanelDialogElementoTrasparente
						.getElementoToUpdate());
			    }
			}
		    }
		}

	    }
	});

    }

    /**
     * Builds a listener that acts only on windowClosing. For a null numElemento it reads the
     * current element's value from XmlDom's current index in the greenhouse or plain list, removes
     * that row from the matching table and sets deleteElemento. In every case it then closes the
     * last listed dialog, if there is one.
     */
    public WindowListener closeDialogOmbreggiatura(final String numElemento,
	    final int tipoSerra) {

	final String myNumElemento = numElemento;

	// Evaluated once here, so the listener keeps the type passed in even if the page's field
	// changes later.
	final boolean isSerra = tipoSerra == VUtil.SERRA;
	return new WindowListener() {

	    @Override
		public void windowActivated(WindowEvent event) {

	    }

	    @Override
		public void windowClosed(WindowEvent event) {

	    }

	    @Override
		public void windowClosing(WindowEvent event) {
		if (myNumElemento == null) {

		    if (isSerra) {

			String eleSerra = XmlDom.findValueInArrayFromIndice(
				XmlDom.getElementiSerra(), XmlDom
					.getCurrentElemento());
			UIBuilder.getTableElementiSerra().removeRow(eleSerra);

		    } else {
			String ele = XmlDom.findValueInArrayFromIndice(
				XmlDom.getElementi(), XmlDom
					.getCurrentElemento());
			UIBuilder.getTableElementi().removeRow(ele);
		    }

		    deleteElemento = true;
		}

		// Closes the most recently registered dialog, which is the shading dialog added just
		// before it was shown.
		if (UIBuilder.sizeJDialogList() > 0) {

		    UIBuilder.closeLastJDialogList();
		}

	    }

	    @Override
		public void windowDeactivated(WindowEvent event) {

	    }

	    @Override
		public void windowDeiconified(WindowEvent event) {

	    }

	    @Override
		public void windowIconified(WindowEvent event) {

	    }

	    @Override
		public void windowOpened(WindowEvent event) {

	    }

	};

    }
}
