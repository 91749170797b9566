package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.tabs.VTabViewEP1;
import it.obvarel.client.ui.tabs.VTabViewEP2;
import it.obvarel.client.ui.tabs.VTabViewEP3;
import it.obvarel.client.ui.tabs.VTabViewEP4;
import it.obvarel.client.ui.tabs.VTabViewEP5;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Bar of five icon buttons for the EP tab views. It follows the same flow as VPanelButtonEN, but
 * every button hides the subalterno table that the EN buttons show.
 */
public class VPanelButtonEP extends AbstractPanelButtonIcon {

	private static final long serialVersionUID = 1572847473007134178L;
	/*****************************************************************************************/
	/* CONSTANT Button                                                                       */
	/*****************************************************************************************/
	public static final int BUTTON_CENTRALI_TERMICHE = 0;
	/**
	 * Values 0 to 4 follow the order of the entries in loadImgButton and loadImgButtonObscure,
	 * from centrale_termica at 0 to pannelli at 4.
	 */
	public static final int BUTTON_SISTEMI_IMPIANTISTICI = 1;
	public static final int BUTTON_RAMIFICAZIONI_SI = 2;
	public static final int BUTTON_ASSOC_ZONE_TERMICHE = 3;
	public static final int BUTTON_SOLARE_TERMICO = 4;
	public static final int BUTTON_SOLARE_FOTOVOLTAICO = 5;
	/*****************************************************************************************/
	/* ATTRIBUTES                                                                            */
	/*****************************************************************************************/
	private JButton bEP1;
	private JButton bEP2;
	private JButton bEP3;
	private JButton bEP4;
	private JButton bEP5;
	/*****************************************************************************************/
	/* CONSTRUCTOR                                                                           */
	/*****************************************************************************************/
	public VPanelButtonEP() {
		super();
		loadImgButton();
		// Both image lists are filled before any button is created, so each holds all five entries
		// when the first addButtonIcon runs.
		loadImgButtonObscure();
		//*****************************************
		// Definisco il primo bottone
		//*****************************************
		bEP1 = createButtonIcon("centrale_termica_42px.gif");
		// Only bEP1 starts with its image from the normal list. The others start with their spento
		// image, so the first button looks active when the panel opens.
		bEP1.setToolTipText("Centrali termiche");
		bEP1.addActionListener(new ActionListener() {
			// The card and page switch waits for confirmation while edits are pending. The
			// subalterno table is hidden and the title and images updated only when the switch is made.
			@Override
			public void actionPerformed(ActionEvent e) {
				//***************************************************************************
		        // Controllo se si sta abbandonando una situazione di modifica
		        //***************************************************************************
		        if(UIBuilder.isStateChange()) {
			        // A declined confirmation skips actionButtonEP1, so the current card and page
			        // are kept.
			        if (!UIBuilder.messageConfirmDialog())
			        	return;
			        actionButtonEP1();
		        } else actionButtonEP1(); 
		        //************************************
				// nascondo la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Centrali termiche");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEP1);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEP1);
			}
		});
		// Registered under index 0, matching the centrale_termica entries in both image lists.
		addButtonIcon(bEP1, BUTTON_CENTRALI_TERMICHE);
		//************************************
		// Definisco il secondo bottone
		//************************************
		bEP2 = createButtonIcon("sistema_impiantistico_42px_spento.gif");
		bEP2.setToolTipText("Sistemi impiantistici");
		bEP2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//***************************************************************************
		        // Controllo se si sta abbandonando una situazione di modifica
		        //***************************************************************************
		        if(UIBuilder.isStateChange()) {
			        if(!UIBuilder.messageConfirmDialog())
			        	return;
			        actionButtonEP2(); 
		        } else actionButtonEP2(); 
		        //************************************
				// nascondo la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Sistemi impiantistici");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEP2);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEP2);
			}
		});
		// Index 1, matching the sistema_impiantistico entries in both image lists.
		addButtonIcon(bEP2, BUTTON_SISTEMI_IMPIANTISTICI);
		//*****************************************
		// Definisco il terzo bottone
		//*****************************************
		bEP3 = createButtonIcon("ramificazione_42px_spento.gif");
		bEP3.setToolTipText("Ramificazioni");
		bEP3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//***************************************************************************
		        // Controllo se si sta abbandonando una situazione di modifica
		        //***************************************************************************
		        if(UIBuilder.isStateChange()) {
			        if (!UIBuilder.messageConfirmDialog())
			        	return;
			        actionButtonEP3();
		        } else actionButtonEP3(); 
		        //************************************
				// nascondo la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Ramificazioni");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEP3);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEP3);
			}
		});
		// Index 2, matching the ramificazione entries in both image lists.
		addButtonIcon(bEP3, BUTTON_RAMIFICAZIONI_SI);
		//*****************************************
		// Definisco il quarto bottone
		//*****************************************
		bEP4 = createButtonIcon("zona_termica_42px_spento.gif");
		bEP4.setToolTipText("Associazioni zone termiche");
		bEP4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//***************************************************************************
		        // Controllo se si sta abbandonando una situazione di modifica
		        //***************************************************************************
		        if(UIBuilder.isStateChange()) {
			        if (!UIBuilder.messageConfirmDialog())
			        	return;
			        actionButtonEP4();
		        } else actionButtonEP4(); 
		        //************************************
				// nascondo la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Associazioni zone termiche");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEP4);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEP4);
			}
		});
		// Index 3, matching the zona_termica entries in both image lists.
		addButtonIcon(bEP4, BUTTON_ASSOC_ZONE_TERMICHE);
		//*****************************************
		// Definisco il quinto bottone
		//*****************************************
		bEP5 = createButtonIcon("pannelli_42px_spento.gif");
		// One button covers both solar thermal and photovoltaic input; the same text becomes the
		// page title on click.
		bEP5.setToolTipText("Solare termico e fotovoltaico");
		bEP5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//***************************************************************************
		        // Controllo se si sta abbandonando una situazione di modifica
		        //***************************************************************************
		        if(UIBuilder.isStateChange()) {
			        if (!UIBuilder.messageConfirmDialog())
			        	return;
			        actionButtonEP5();
		        } else  actionButtonEP5();
				//************************************
				// nascondo la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Solare termico e fotovoltaico");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEP5);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEP5);
			}
		});
		// Registered under BUTTON_SOLARE_TERMICO, index 4, which is the fifth entry, pannelli, in
		// both image lists.
		addButtonIcon(bEP5, BUTTON_SOLARE_TERMICO);
	}
	
	
	/*****************************************************************************************/
	/* METHODS                                                                               */
	/*****************************************************************************************/
	private void actionButtonEP1() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EP1");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EP1
		VTabViewEP1 myTabViewEP1 = (VTabViewEP1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP1);
		//comunico la pagina da caricare
		myTabViewEP1.setSelectedIndex((myTabViewEP1.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEP1.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEP1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP1)).getSelectedComponent();
		//Carico i dati
		mySimplePageInput.getDataAllPanel();
		//*********************
		// HELP
		//*********************
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		//*********************
		// INFO
		//*********************
		if (mySimplePageInput.getInfo() == null)
			UIBuilder.getInfoCard().setVisible(false);
		else {
			// The info card is visible only when the page returns non-null info. A null hides it,
			// so earlier info is not left showing.
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	/**
	 * Same steps as actionButtonEP1: show card "TAB_VIEW_EP2", then use input body component 8. EP
	 * views sit at components 7 to 11, after the EN views at 2 to 6. If the body card is filled in
	 * another order, the cast throws ClassCastException. The tab index is clamped at 0: a maximum
	 * position of 2 selects tab 2, while -1 selects tab 0. Data is loaded before help and info are
	 * read.
	 */
	private void actionButtonEP2() {
		UIBuilder.setInputCard("TAB_VIEW_EP2");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EP2
		VTabViewEP2 myTabViewEP2 = (VTabViewEP2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP2);
		//comunico la pagina da caricare
		myTabViewEP2.setSelectedIndex((myTabViewEP2.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEP2.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEP2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP2)).getSelectedComponent();
		//Carico i dati
		mySimplePageInput.getDataAllPanel();
		//*********************
		// HELP
		//*********************
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		//*********************
		// INFO
		//*********************
		if (mySimplePageInput.getInfo() == null)
			UIBuilder.getInfoCard().setVisible(false);
		else {
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	/**
	 * Same steps as actionButtonEP1 with card "TAB_VIEW_EP3" and input body component 9.
	 */
	private void actionButtonEP3() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EP3");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EP3
		VTabViewEP3 myTabViewEP3 = (VTabViewEP3)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP3);
		//comunico la pagina da caricare
		myTabViewEP3.setSelectedIndex((myTabViewEP3.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEP3.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEP3)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP3)).getSelectedComponent();
		//Carico i dati
		mySimplePageInput.getDataAllPanel();
		//*********************
		// HELP
		//*********************
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		//*********************
		// INFO
		//*********************
		if (mySimplePageInput.getInfo() == null)
			UIBuilder.getInfoCard().setVisible(false);
		else {
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	/**
	 * Same steps as actionButtonEP1 with card "TAB_VIEW_EP4" and input body component 10.
	 */
	private void actionButtonEP4() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EP4");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EP4
		VTabViewEP4 myTabViewEP4 = (VTabViewEP4)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP4);
		//comunico la pagina da caricare
		myTabViewEP4.setSelectedIndex((myTabViewEP4.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEP4.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEP4)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP4)).getSelectedComponent();
		//Carico i dati
		mySimplePageInput.getDataAllPanel();
		//*********************
		// HELP
		//*********************
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		//*********************
		// INFO
		//*********************
		if (mySimplePageInput.getInfo() == null)
			UIBuilder.getInfoCard().setVisible(false);
		else {
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	/**
	 * Same steps as actionButtonEP1 with card "TAB_VIEW_EP5" and input body component 11.
	 */
	private void actionButtonEP5() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EP5");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EP5
		VTabViewEP5 myTabViewEP5 = (VTabViewEP5)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP5);
		//comunico la pagina da caricare
		myTabViewEP5.setSelectedIndex((myTabViewEP5.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEP5.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEP5)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EP5)).getSelectedComponent();
		//Carico i dati
		mySimplePageInput.getDataAllPanel();
		//*********************
		// HELP
		//*********************
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		//*********************
		// INFO
		//*********************
		if (mySimplePageInput.getInfo() == null)
			UIBuilder.getInfoCard().setVisible(false);
		else {
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	

	/**
	 * Active images, one per button, in BUTTON_ constant order 0 to 4. Entry 0 is the image bEP1
	 * starts with.
	 */
	@Override
	public void loadImgButton() {
		addListImgButton("centrale_termica_42px.gif");
		addListImgButton("sistema_impiantistico_42px.gif");
		addListImgButton("ramificazione_42px.gif");
		addListImgButton("zona_termica_42px.gif");
		addListImgButton("pannelli_42px.gif");
	}

	/**
	 * Dimmed images in the same order as loadImgButton. bEP2 to bEP5 start with entries 1 to 4 of
	 * this list.
	 */
	@Override
	public void loadImgButtonObscure() {
		addListImgButtonObscure("centrale_termica_42px_spento.gif");
		addListImgButtonObscure("sistema_impiantistico_42px_spento.gif");
		addListImgButtonObscure("ramificazione_42px_spento.gif");
		addListImgButtonObscure("zona_termica_42px_spento.gif");
		addListImgButtonObscure("pannelli_42px_spento.gif");
	}
}
