/*
 * Builds a scrollable input page: rows of input panels stacked in a GridBagLayout, with a bottom
 * bar holding a message area, an optional button and a "Salva" button. Callers add rows with
 * addPanelInput, then call setSizeLabelPanel to align label widths across the rows they
 * registered. On load, getDataAllPanel asks every collected AbstractPanelInput to fill itself and
 * clears errors. On save, checkValidateAllPanel asks each one to store its data and turns the
 * returned codes into one result code and one message through checkErrors and setMessage.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.ui.UIBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * @className SimplePageInput.java
 * 
 * <p>
 * Pannello che genera un contenitore adatto ad ospitare input dati.
 * 
 */
public class SimplePageInput extends BackgroundPanel {

	private static final long serialVersionUID = 6980879880712259403L;
	/**
	 * One constraints object shared by every row; addPanelInput changes only gridy, and
	 * GridBagLayout copies the constraints on add, so later edits such as resetInsets affect only
	 * rows added afterwards.
	 */
	private GridBagConstraints cPanelPage;
	private JPanel panelPage;
	/**
	 * Widest label width seen so far; it is never lowered, so repeated calls to setSizeLabelPanel
	 * can only widen labels.
	 */
	private int sizeMaxLabel = 0;
	/**
	 * Rows whose labels take part in width alignment; every entry must be an AbstractPanelInput
	 * because setSizeLabelPanel casts them.
	 */
	private ArrayList<JPanel> arrayPanel = new ArrayList<JPanel>();
	/**
	 * Every AbstractPanelInput found on the page, either added directly or as a direct child of a
	 * wrapper row; used for loading and validation.
	 */
	private ArrayList<JPanel> arrayTotalPanel = new ArrayList<JPanel>();
	public String help, info;
	private JButton bOK;
	private JPanel panelButtonMessage;

	private JButton bOptional;
	private JPanel panelBOptional;

	public SimplePageInput(boolean sequential, boolean typeTabella) {
		super(new ImageIcon(Launcher.class.getResource("resources/sfondoPanelCompleto.png")).getImage());
		this.setName("PANEL_JTABBEDPANE");
		/***************************************** PANELLO PRINCIPALE DELLA PAGINA ****************************************************/
		BorderLayout myBorderLayout = new BorderLayout(0, 10);
		this.setLayout(myBorderLayout);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(30), VUtil.resize(40), VUtil.resize(10), VUtil.resize(40)));

		// costruisco il JPanel che conterra' tutti gli elementi contenuti
		// nella pagina
		panelPage = new JPanel(new GridBagLayout());
		cPanelPage = new GridBagConstraints();
		cPanelPage.fill = GridBagConstraints.HORIZONTAL;
		cPanelPage.anchor = GridBagConstraints.NORTHWEST;
		cPanelPage.insets = new Insets(0, 0, VUtil.resize(10), 0);
		cPanelPage.gridx = 0;
		cPanelPage.weightx = 1.0;
		// In table mode rows get vertical weight and fill both ways, so they stretch to the
		// viewport height instead of keeping their preferred height.
		if (typeTabella) {
			cPanelPage.weighty = 1.0;
			cPanelPage.fill = GridBagConstraints.BOTH;
		}
		panelPage.setOpaque(false);

		JPanel panelContainerPage = new JPanel();
		if (typeTabella) {
			panelContainerPage.setLayout(new GridBagLayout());
			GridBagConstraints cPanelContainerPage = new GridBagConstraints();
			cPanelContainerPage.gridx = 0;
			cPanelContainerPage.gridy = 0;
			cPanelContainerPage.weightx = 1.0;
			cPanelContainerPage.weighty = 1.0;
			cPanelContainerPage.fill = GridBagConstraints.HORIZONTAL;
			cPanelContainerPage.fill = GridBagConstraints.BOTH;
			cPanelContainerPage.anchor = GridBagConstraints.NORTH;
			panelContainerPage.add(panelPage, cPanelContainerPage);
		} else {
			panelContainerPage.setLayout(new BorderLayout(0, 0));
			panelContainerPage.add(BorderLayout.NORTH, panelPage);
		}
		panelContainerPage.setOpaque(false);

		// JScrollPane contenitore del JPanel per permettere lo scrolling se la
		// pagina supera un numero massimo di elementi
		JScrollPane jsPage = new JScrollPane();
		jsPage.setViewportView(panelContainerPage);
		jsPage.setOpaque(false);
		jsPage.getViewport().setOpaque(false);
		jsPage.setBorder(null);
		// aggiungo il JScrollPane

		this.add(BorderLayout.CENTER, jsPage);

		/****************************************** PANNELLO BOTTONI E MESSAGGI ***************************************************/

		// completo con un panel contenente un bottone
		// PANEL CHE CONTIENE PANEL MESSAGGI E PANEL BOTTONI
		panelButtonMessage = new JPanel(new BorderLayout(0, 0));
		panelButtonMessage.add(BorderLayout.WEST, Box.createRigidArea(new Dimension(VUtil.resize(3), VUtil.resize(25))));

		// PANEL BOTTONI
		JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelButton.setOpaque(false);
		panelButton.add(Box.createRigidArea(new Dimension(VUtil.resize(20), VUtil.resize(25))));
		
		//PANEL BUTTON OPTIONAL
		panelBOptional = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelBOptional.setOpaque(false);
		this.bOptional = VUtil.uButton("", VUtil.DIM_BUTTON, VUtil.SIZE_FONT_BUTTON);
		this.bOptional.setOpaque(false);
		// The optional button stays hidden until activeBOptional gives it a title.
		panelBOptional.setVisible(false);
		panelBOptional.add(this.bOptional);
		panelBOptional.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.resize(25))));
		panelButton.add(panelBOptional);
		
		// SE LA MODALITA' LAVORA IN SEQUENZA IL BUTTON HA L'IMMAGINE "AVANTI"
		if (sequential) {
			bOK = VUtil.uButtonTextImage("Salva", VUtil.DIM_BUTTON_AVANTI, "frecceAvanti.gif", 2, VUtil.SIZE_FONT_BUTTON);
		} else {
			bOK = VUtil.uButton("Salva", VUtil.DIM_BUTTON, VUtil.SIZE_FONT_BUTTON);
		}
		bOK.setOpaque(false);
		panelButton.add(bOK);
		panelButtonMessage.add(BorderLayout.EAST, panelButton);
		panelButtonMessage.setOpaque(false);
		this.add(BorderLayout.SOUTH, panelButtonMessage);

	}

	public SimplePageInput(boolean sequential) {
		this(sequential, false);
	}

	public void activeBOptional(String title) {
		this.panelBOptional.setVisible(true);
		this.bOptional.setText(title);
	}

	/**
	 * Imposta a tutte le label dei panel registrati in arrayPanel la stessa
	 * larghezza, pari alla larghezza massima trovata.
	 */
	public void setSizeLabelPanel() {
		// PRENDO LA LUNGHEZZA MAX DELLE LABEL X SAPER LA LUNGHEZZA DELLE LABEL
		// ALL'INTERNO DELLA PAGINA
		for (int i = 0; i < arrayPanel.size(); i++) {
			JPanel pContainerLabel = ((AbstractPanelInput) arrayPanel.get(i)).getPanelInput();
			if (getMaxSizeWidthLabel(pContainerLabel) >= sizeMaxLabel) {
				sizeMaxLabel = getMaxSizeWidthLabel(pContainerLabel);
			}
		}
		// SETTO LA LUNGHEZZA DELLE LABEL OGNI PANEL CONTENUTO NELLA PAGINA
		for (int i = 0; i < arrayPanel.size(); i++) {
			JPanel pContainerLabel = ((AbstractPanelInput) arrayPanel.get(i)).getPanelInput();
			Component[] component = pContainerLabel.getComponents();
			for (int j = 0; j < component.length; j++) {
				if (component[j] instanceof JLabel) {
					component[j].setPreferredSize(new Dimension(sizeMaxLabel, component[j].getPreferredSize().height));
				}
			}
		}
	}

	/**
	 * Looks only at direct children of the panel and returns 0 if it has no JLabel.
	 */
	public int getMaxSizeWidthLabel(JPanel panel) {
		int maxSize = 0;
		Component[] components = panel.getComponents();
		for (int i = 0; i < components.length; i++) {
			if ((components[i] instanceof JLabel) && (components[i].getPreferredSize().width > maxSize)) {
				maxSize = components[i].getPreferredSize().width;
			}
		}
		return maxSize;
	}

	/**
	 * The row index decides the vertical position; the flag adds the row to label alignment; the
	 * row is also searched for input panels that load and validate with the page.
	 */
	public void addPanelInput(JPanel p, int numRiga, boolean isAutomaticLabelSized) {
		cPanelPage.gridy = numRiga;
		panelPage.add(p, cPanelPage);
		if (isAutomaticLabelSized) {
			arrayPanel.add(p);
		}

		// aggiunge all'arrayTotalPanel i panel di ogni inputPanel contenuti
		// nella pagina
		if (!(p instanceof AbstractPanelInput)) {
			// Only one level is searched, so input panels nested deeper inside the wrapper are not
			// collected.
			for (int i = 0; i < p.getComponentCount(); i++) {
				if (p.getComponent(i) instanceof AbstractPanelInput) {
					arrayTotalPanel.add((AbstractPanelInput) p.getComponent(i));
				}
			}
			// SE invece E' UN PANEL INPUT LO AGGIUNGO
		} else {
			arrayTotalPanel.add(p);
		}
	}

	public void addPanelInputOnlyResizeLabel(JPanel p) {
		arrayPanel.add(p);
	}

	public void resetInsets() {
		cPanelPage.insets = new Insets(0, 0, 0, 0);
	}

	/**
	 * A null message or type removes the current message panel; otherwise a new panel is placed in
	 * the CENTER slot, styled red for "MSG_ERROR", blue on cyan for "MSG_INFO", and unstyled for
	 * any other type.
	 */
	public void setMessage(String message, String tipo) {
		if ((message == null) || (tipo == null)) {
			// Walks backward so that removing a child does not shift the indexes still to be
			// visited; the message panel is found by its "pippo" name.
			for (int i = this.panelButtonMessage.getComponentCount() - 1; i >= 0; i--) {
				if (this.panelButtonMessage.getComponent(i).getName() != null) {
					if (this.panelButtonMessage.getComponent(i).getName().equals("pippo")) {
						this.panelButtonMessage.remove(i);
						this.panelButtonMessage.revalidate();
						this.panelButtonMessage.repaint();
					}
				}
			}
		} else {
			// create panel message
			JPanel pMessage = new JPanel(new FlowLayout(FlowLayout.LEFT, VUtil.resize(5), VUtil.resize(2)));
			pMessage.setName("pippo");
			if (tipo.equals("MSG_ERROR")) {
				pMessage.setBorder(BorderFactory.createLineBorder(Color.RED, 1));
				pMessage.setBackground(VUtil.COLOR_COMPONENT_ERROR);
			} else if (tipo.equals("MSG_INFO")) {
				pMessage.setBorder(BorderFactory.createLineBorder(Color.BLUE, 1));
				pMessage.setBackground(Color.CYAN);
			}
			JLabel lblMessage = VUtil.uLabel(message, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
			pMessage.add(lblMessage);

			this.panelButtonMessage.add(BorderLayout.CENTER, pMessage);
		}
		this.panelButtonMessage.revalidate();
		this.panelButtonMessage.repaint();
	}

	/**
	 * Metodo richiamato quando si fa il caricamento iniziale della pagina per
	 * avere tutti i dati vengono richiamati tutti i get
	 */
	public void getDataAllPanel() {
		// Loading clears each panel's error state and the page message, then resets UIBuilder's
		// change flag, so the tab pane's confirmation check sees no pending edit right after a
		// reload.
		for (int i = 0; i < arrayTotalPanel.size(); i++) {
			((AbstractPanelInput) arrayTotalPanel.get(i)).getData();
			((AbstractPanelInput) arrayTotalPanel.get(i)).clearError();
		}
		// Cancello l'eventuale messaggio
		setMessage(null, null);
		UIBuilder.resetStateChange();
	}

	/**
	 * Each input panel's setData returns a status code (0 meaning no error), and checkErrors
	 * reduces the list to one code.
	 */
	public int checkValidateAllPanel() {
		ArrayList<Integer> errorList = new ArrayList<Integer>();
		for (int i = 0; i < arrayTotalPanel.size(); i++) {
			if (arrayTotalPanel.get(i) instanceof AbstractPanelInput) {
				errorList.add(((AbstractPanelInput) arrayTotalPanel.get(i)).setData());
			}
		}
		return checkErrors(errorList);
	}

	/**
	 * Codes 1, 2 and 3 only set flags, while any other nonzero code, negatives included, stops the
	 * scan and wins with its own text from AbstractManager.getErrText. Otherwise 3, or 1 and 2
	 * together, give 3 "Errore generico"; 1 alone gives 1 and 2 alone gives 2. For example [0,1,2]
	 * returns 3, and [1,7,3] stops at 7 and returns 7. An empty or all-zero list returns 0 and
	 * leaves no message.
	 */
	public int checkErrors(ArrayList<Integer> list) {
		int typeError = 0;
		boolean flagErr = false;
		boolean flagErrTipo = false;
		boolean flagErrDato = false;
		boolean flagOther = false;
		int i;
		// verifico la lista degli errori
		// in ordine di importanza
		for (i = 0; i < list.size(); i++) {

			switch (list.get(i)) {

			case 0:
				break;
			case 1:
				flagErrTipo = true;
				break;
			case 2:
				flagErrDato = true;
				break;
			case 3:
				flagErr = true;
				break;

			default:
				flagOther = true;
				break;
			}
			// se ho trovato un errore devo uscire dal ciclo
			if (flagOther) {
				break;
			}
		}
		// The previous message is removed first, so each check shows at most its own message.
		this.setMessage(null, null);
		// verifico il tipo di errore
		if ((flagErr) || (flagErrDato) || (flagErrTipo) || (flagOther)) {
			if (flagOther) {
				// setto il messaggio di errore
				setMessage(AbstractManager.getErrText(list.get(i)), "MSG_ERROR");
				// imposto l'errore da restituire
				typeError = list.get(i);
			} else {
				if ((flagErr) || (flagErrDato && flagErrTipo)) {
					setMessage("Errore generico", "MSG_ERROR");
					typeError = 3;
				} else if ((!flagErrDato) && (flagErrTipo)) {
					setMessage("Errore tipo", "MSG_ERROR");
					typeError = 1;
				} else if ((flagErrDato) && (!flagErrTipo)) {
					setMessage("Errore dato", "MSG_ERROR");
					typeError = 2;
				}
			}

		}
		return typeError;
	}

	public String getHelp() {
		return help;
	}

	public void setHelp(String help) {
		this.help = help;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public JButton getButtonPage() {
		return bOK;
	}

	public void setButtonPage(JButton buttonPage) {
		this.bOK = buttonPage;
	}

	public JPanel getPanelButtonMessage() {
		return panelButtonMessage;
	}

	public void setPanelButtonMessage(JPanel panelButtonMessage) {
		this.panelButtonMessage = panelButtonMessage;
	}

	public JButton getButtonOptional() {
		return bOptional;
	}

}
