/*
 * Shows two icon buttons that switch the input area between the DGC1 and DGC2 tab views. On each
 * click, if the shared change flag is set, the user must confirm first. The button then selects
 * the card, picks the tab, loads that page's data and refreshes help and info. Last, it hides the
 * subalterno input, sets the label and lights only the pressed button. Icons come from two lists,
 * one normal and one darkened, whose positions follow the BUTTON_ constants.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.tabs.VTabViewDGC1;
import it.obvarel.client.ui.tabs.VTabViewDGC2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelButtonDGC extends AbstractPanelButtonIcon {
	
	private static final long serialVersionUID = 8982716749095494888L;
	
	/**
	 * Positions of the two buttons, matching the order of the images added by loadImgButton and
	 * loadImgButtonObscure.
	 */
	public final static int BUTTON_DATI_CATASTO = 0;
	public final static int BUTTON_DATI_GENERALI = 1;
	
	private JButton bDGC1, bDGC2;
	
	public VPanelButtonDGC() {
		
		// Both image lists are loaded before any button is created, in the same order as the
		// BUTTON_ positions.
		loadImgButton();
		loadImgButtonObscure();
		
		// dati catasto energetico
		bDGC1 = createButtonIcon("dati_catasto42px.gif");
		bDGC1.setEnabled(true);
		bDGC1.setToolTipText("Dati catasto energetico");
		addButtonIcon(bDGC1, BUTTON_DATI_CATASTO);
		
		bDGC1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// With unsaved changes the switch waits for user confirmation. The label and
				// highlight below are updated only when the switch goes ahead.
				if(UIBuilder.isStateChange()) {
					if(!UIBuilder.messageConfirmDialog()) {
						return;
					}
					actionButtonDGC1();
				} else {
					actionButtonDGC1();
				}
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
				setTxtLblNameButton("Dati catasto energetico");
				addButtonEnabled(bDGC1);
				obscureButtonExceptButtonActive(bDGC1);
			}
		});
		
		// dati generali
		bDGC2 = createButtonIcon("dati_generali42px_spento.gif");
		bDGC2.setToolTipText("Dati generali");
		
		bDGC2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(UIBuilder.isStateChange()) {
					if(!UIBuilder.messageConfirmDialog()) {
						return;
					}
					actionButtonDGC2();
				} else {
					actionButtonDGC2();
				}
				UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
				setTxtLblNameButton("Dati generali");
				addButtonEnabled(bDGC2);
				obscureButtonExceptButtonActive(bDGC2);
				
			}
		});
		addButtonIcon(bDGC2, BUTTON_DATI_GENERALI);
	}
	
	private void actionButtonDGC1() {
		UIBuilder.setInputCard(VCardTabbedInputData.TAB_VIEW_DGC1);
		VTabViewDGC1 myTabViewDGC1 = (VTabViewDGC1) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_DGC1);
		// Opens the tab given by getMaxPosTabSimpleTabbedPaneInput when it is above 0, otherwise
		// the first tab. A value of 3 selects tab 3, while 0 or a negative value selects tab 0.
		myTabViewDGC1.setSelectedIndex(myTabViewDGC1.getMaxPosTabSimpleTabbedPaneInput() > 0 ? myTabViewDGC1.getMaxPosTabSimpleTabbedPaneInput() : 0);
		// The view is fetched again by position in the input body card, so ID_TAB_VIEW_DGC1 must
		// match the card order set by VCardTabbedInputData. The selected tab must be a
		// SimplePageInput or the cast fails.
		SimplePageInput mySimplePageInput = (SimplePageInput) ((VTabViewDGC1) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_DGC1)).getSelectedComponent();
		mySimplePageInput.getDataAllPanel();
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		// A page with no info hides the info card; otherwise the card is shown and filled with
		// that page's info.
		if(mySimplePageInput.getInfo() == null) {
			UIBuilder.getInfoCard().setVisible(false);
		} else {
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	/**
	 * Same steps as actionButtonDGC1, applied to the DGC2 view at its own ID_ position.
	 */
	private void actionButtonDGC2() {
		UIBuilder.setInputCard(VCardTabbedInputData.TAB_VIEW_DGC2);
		VTabViewDGC2 myTabViewDGC2 = (VTabViewDGC2) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_DGC2);
		myTabViewDGC2.setSelectedIndex(myTabViewDGC2.getMaxPosTabSimpleTabbedPaneInput() > 0 ? myTabViewDGC2.getMaxPosTabSimpleTabbedPaneInput() : 0);
		SimplePageInput mySimplePageInput = (SimplePageInput) ((VTabViewDGC2) UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_DGC2)).getSelectedComponent();
		mySimplePageInput.getDataAllPanel();
		UIBuilder.setHelpText(mySimplePageInput.getHelp());
		if(mySimplePageInput.getInfo() == null) {
			UIBuilder.getInfoCard().setVisible(false);
		} else {
			UIBuilder.getInfoCard().setVisible(true);
			UIBuilder.setInfo(mySimplePageInput.getInfo());
		}
	}
	
	@Override
	public void loadImgButton() {
		addListImgButton("dati_catasto42px.gif");
		addListImgButton("dati_generali42px.gif");
	}
	
	@Override
	public void loadImgButtonObscure() {
		addListImgButtonObscure("dati_catasto42px_spento.gif");
		addListImgButtonObscure("dati_generali42px_spento.gif");
	}
}
