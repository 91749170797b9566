package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.tabs.VTabViewEN1;
import it.obvarel.client.ui.tabs.VTabViewEN2;
import it.obvarel.client.ui.tabs.VTabViewEN3;
import it.obvarel.client.ui.tabs.VTabViewEN4;
import it.obvarel.client.ui.tabs.VTabViewEN5;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Bar of five icon buttons for the EN tab views. Each click switches the input card, opens a page
 * of the matching VTabViewEN1 to VTabViewEN5, loads its data and refreshes help and info from that
 * page. Unlike VPanelButtonEP, these buttons show the subalterno table.
 */
public class VPanelButtonEN extends AbstractPanelButtonIcon {

	private static final long serialVersionUID = 8096723346999066506L;
	/*****************************************************************************************/
	/* CONSTANT Button                                                                       */
	/*****************************************************************************************/
	public static final int BUTTON_DATI_AMBIENTI = 0;
	/**
	 * Values 0 to 4 follow the order of the entries in loadImgButton and loadImgButtonObscure: 0
	 * is dati_ambiente and 4 is lampadina. Keep the constants and both lists in step when adding
	 * or moving a button.
	 */
	public static final int BUTTON_PARETI = 1;
	public static final int BUTTON_VAPORE_D_ACQUA = 2;
	public static final int BUTTON_FABBISOGNO = 3;
	public static final int BUTTON_ILLUMINAZIONE = 4;
	/*****************************************************************************************/
	/* ATTRIBUTES                                                                            */
	/*****************************************************************************************/
	private JButton bEN1;
	private JButton bEN2;
	private JButton bEN3;
	private JButton bEN4;
	private JButton bEN5;
	/*****************************************************************************************/
	/* CONSTRUCTOR                                                                           */
	/*****************************************************************************************/
	public VPanelButtonEN() {
		super();
		// Both image lists are filled before any button is created, so each list already holds all
		// five entries when the first addButtonIcon runs.
		loadImgButton();
		loadImgButtonObscure();
		//*****************************************
		// Definisco il primo bottone
		//*****************************************
		bEN1 = createButtonIcon("dati_ambiente42px.gif");
		// Only bEN1 is created with its image from the normal list. The other four use their
		// spento image from the obscure list, so the panel opens with the first button looking
		// active. The tooltip matches the title set on click.
		bEN1.setToolTipText("Zona termica");
		bEN1.addActionListener(new ActionListener() {
			// When there are pending edits, the page switch needs the user's confirmation. Without
			// pending edits, the click goes straight to actionButtonEN1.
			@Override
			public void actionPerformed(ActionEvent e) {
				// Controllo se si sta abbandonando una situazione di modifica
				if (UIBuilder.isStateChange()) {
					// A declined confirmation skips actionButtonEN1, so the input card and the
					// selected page stay as they were.
					if (!UIBuilder.messageConfirmDialog())
						return;
					actionButtonEN1();
				} else
					actionButtonEN1();
				//************************************
				// mostro la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(true);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Zona termica");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEN1);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEN1);
			}
		});
		// Registered under index 0, the same position as its entries in both image lists.
		addButtonIcon(bEN1, BUTTON_DATI_AMBIENTI);
		//*****************************************
		// Definisco il secondo bottone
		//*****************************************
		bEN2 = createButtonIcon("involucro_2_42px_spento.gif");
		// Same flow as bEN1. The tooltip text is reused as the page title when the button is
		// clicked.
		bEN2.setToolTipText("Involucro");
		bEN2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Controllo se si sta abbandonando una situazione di modifica
				if (UIBuilder.isStateChange()) {
					if (!UIBuilder.messageConfirmDialog())
						return;
					actionButtonEN2();
				} else
					actionButtonEN2();
				//************************************
				// mostro la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(true);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Involucro");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEN2);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEN2);
			}
		});
		// Index 1, matching the involucro entries in both image lists.
		addButtonIcon(bEN2, BUTTON_PARETI);
		//*****************************************
		// Definisco il terzo bottone
		//*****************************************
		bEN3 = createButtonIcon("goccia_42px_spento.gif");
		bEN3.setToolTipText("Umidità");
		bEN3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Controllo se si sta abbandonando una situazione di modifica
				if (UIBuilder.isStateChange()) {
					if (!UIBuilder.messageConfirmDialog())
						return;
					actionButtonEN3();
				} else
					actionButtonEN3();
				//************************************
				// mostro la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(true);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Umidità");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEN3);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEN3);
			}
		});
		// Index 2, matching the goccia entries in both image lists.
		addButtonIcon(bEN3, BUTTON_VAPORE_D_ACQUA);
		//*****************************************
		// Definisco il quarto bottone
		//*****************************************
		bEN4 = createButtonIcon("rubinetto_42px_spento.gif");
		bEN4.setToolTipText("ACS");
		bEN4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Controllo se si sta abbandonando una situazione di modifica
				if (UIBuilder.isStateChange()) {
					if (!UIBuilder.messageConfirmDialog())
						return;
					actionButtonEN4();
				} else
					actionButtonEN4();
				//************************************
				// mostro la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(true);
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("ACS");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEN4);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEN4);
			}
		});
		// Index 3, matching the rubinetto entries in both image lists.
		addButtonIcon(bEN4, BUTTON_FABBISOGNO);
		//*****************************************
		// Definisco il quinto bottone
		//*****************************************
		bEN5 = createButtonIcon("lampadina_42px_spento.gif");
		bEN5.setToolTipText("Illuminazione");
		bEN5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Controllo se si sta abbandonando una situazione di modifica
				if (UIBuilder.isStateChange()) {
					if (!UIBuilder.messageConfirmDialog())
						return;
					actionButtonEN5();
				} else
					actionButtonEN5();
				//************************************
				// mostro la tabella del subalterno
				//************************************
				UIBuilder.getInputSubalterno().setVisibleSubalterno(true);
			
		        //**************************************************
		        // Aggiungo la descrizione al titolo della pagina
		        //**************************************************
		        setTxtLblNameButton("Illuminazione");
		        //******************************************
		        // Aggiungo l'immagine al bottone attivo
		        //******************************************
				addButtonEnabled(bEN5);
				//******************************************
		        // Oscuro tutte gli altri bottoni
		        //******************************************	
				obscureButtonExceptButtonActive(bEN5);
			}
		});
		// Index 4, matching the lampadina entries in both image lists.
		addButtonIcon(bEN5, BUTTON_ILLUMINAZIONE);
	}
	
	/*****************************************************************************************/
	/* METHODS                                                                               */
	/*****************************************************************************************/
	private void actionButtonEN1() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EN1");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EN1
		VTabViewEN1 myTabViewEN1 = (VTabViewEN1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN1);
		//comunico la pagina da caricare
		myTabViewEN1.setSelectedIndex((myTabViewEN1.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEN1.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEN1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN1)).getSelectedComponent();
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
			// The info card is shown only when the page returns non-null info. A null hides the
			// card, so info from the previously opened page does not stay on screen.
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	/**
	 * Same steps as actionButtonEN1: show card "TAB_VIEW_EN2", then use input body component 3.
	 * Components 2 to 6 hold VTabViewEN1 to EN5, and 7 to 11 hold VTabViewEP1 to EP5. These casts
	 * depend on the order in which the body card was filled; a different order makes them throw
	 * ClassCastException. The tab to select is getMaxPosTabSimpleTabbedPaneInput() when it is
	 * above 0, otherwise 0. For example, 3 selects tab 3, while 0 or -1 selects the first tab. The
	 * selected tab must be a SimplePageInput, and getDataAllPanel runs before help and info are
	 * read from it.
	 */
	private void actionButtonEN2() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EN2");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EN2
		VTabViewEN2 myTabViewEN2 = (VTabViewEN2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN2);
		//comunico la pagina da caricare
		myTabViewEN2.setSelectedIndex((myTabViewEN2.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEN2.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEN2)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN2)).getSelectedComponent();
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
	 * Same steps as actionButtonEN1 with card "TAB_VIEW_EN3" and input body component 4.
	 */
	private void actionButtonEN3() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EN3");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EN3
		VTabViewEN3 myTabViewEN3 = (VTabViewEN3)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN3);
		//comunico la pagina da caricare
		myTabViewEN3.setSelectedIndex((myTabViewEN3.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEN3.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEN3)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN3)).getSelectedComponent();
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
	 * Same steps as actionButtonEN1 with card "TAB_VIEW_EN4" and input body component 5.
	 */
	private void actionButtonEN4() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EN4");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EN4
		VTabViewEN4 myTabViewEN4 = (VTabViewEN4)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN4);
		//comunico la pagina da caricare
		myTabViewEN4.setSelectedIndex((myTabViewEN4.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEN4.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEN4)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN4)).getSelectedComponent();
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
	 * Same steps as actionButtonEN1 with card "TAB_VIEW_EN5" and input body component 6.
	 */
	private void actionButtonEN5() {
		//Card attiva
		UIBuilder.setInputCard("TAB_VIEW_EN5");
		//comunico la posizione del tab da chiamare
		//Prendo il componente chiamato nel BodyInput dalla card
		//il componente della tabView EN5
		VTabViewEN5 myTabViewEN5 = (VTabViewEN5)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN5);
		//comunico la pagina da caricare
		myTabViewEN5.setSelectedIndex((myTabViewEN5.getMaxPosTabSimpleTabbedPaneInput()>0?myTabViewEN5.getMaxPosTabSimpleTabbedPaneInput():0));
		//Recupero la pagina attiva
		SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewEN5)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_EN5)).getSelectedComponent();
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
	 * Active images, one per button, added in BUTTON_ constant order. Position 0 is the image bEN1
	 * starts with.
	 */
	@Override
	public void loadImgButton() {
		addListImgButton("dati_ambiente42px.gif");
		addListImgButton("involucro_2_42px.gif");
		addListImgButton("goccia_42px.gif");
		addListImgButton("rubinetto_42px.gif");
		addListImgButton("lampadina_42px.gif");
		
	}

	/**
	 * Dimmed images, in the same order as loadImgButton. bEN2 to bEN5 start with entries 1 to 4 of
	 * this list.
	 */
	@Override
	public void loadImgButtonObscure() {
		addListImgButtonObscure("dati_ambiente42px_spento.gif");
		addListImgButtonObscure("involucro_2_42px_spento.gif");
		addListImgButtonObscure("goccia_42px_spento.gif");
		addListImgButtonObscure("rubinetto_42px_spento.gif");
		addListImgButtonObscure("lampadina_42px_spento.gif");
	}
}
