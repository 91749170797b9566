/*
 * Button bar placed above the generation-subsystem table, with insert, delete, edit, move-down and
 * move-up buttons. Every handler looks up the table and the parent panel through UIBuilder when
 * clicked. Those registrations, made by VPanelSottosistemaGenerazione, must therefore exist before
 * the first click. Insert and delete change how many generators there are, so both call
 * updateCbxFunzParallelo afterwards. Edit and the two shift buttons do not.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogSottosistemaGenerazione;
import it.obvarel.client.ui.tables.TSottosistemiGenerazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelSottosistemaGenerazioneMenu extends SimplePanelButton{
	private static final long serialVersionUID = 7478544142045796837L;
	/**
	 * Unlike the other buttons, this one is created in the field initializer; the constructor only
	 * sets its tooltip and adds it.
	 */
	private JButton bInsSottosistema = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
	private JButton bEliminaSottosistema;
	private JButton bModificaSottosistema;
	private JButton bVersoBassoSottosistema;
	private JButton bVersoAltoSottosistema;
	
	public VPanelSottosistemaGenerazioneMenu(){
		bInsSottosistema.setToolTipText("Inserisci sottosistema di generazione");
		addComponentLeft(bInsSottosistema);
		
		bEliminaSottosistema = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaElimina.gif");
		bEliminaSottosistema.setToolTipText("Elimina sottosistema di generazione");
		addComponentLeft(bEliminaSottosistema);
		
		bModificaSottosistema = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaModifica.gif");
		bModificaSottosistema.setToolTipText("Modifica sottosistema di generazione");
		addComponentLeft(bModificaSottosistema);

		bVersoBassoSottosistema = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaShiftAvanti.gif");
		bVersoBassoSottosistema.setToolTipText("Sposta in giù sottosistema di generazione");
		// The cast holds because the registered table wraps a TSottosistemiGenerazione, as built
		// in VPanelSottosistemaGenerazione.createPanelInput.
		bVersoBassoSottosistema.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				((TSottosistemiGenerazione) (UIBuilder.getTableSottosistemiGenerazione().getTable())).shiftDownRow();
			}
		});
		addComponentLeft(bVersoBassoSottosistema);
		
		bVersoAltoSottosistema = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaShiftIndietro.gif");
		bVersoAltoSottosistema.setToolTipText("Sposta in su sottosistema di generazione");
		bVersoAltoSottosistema.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				((TSottosistemiGenerazione) (UIBuilder.getTableSottosistemiGenerazione().getTable())).shiftUpRow();
			}
		});
		addComponentLeft(bVersoAltoSottosistema);
		
		
		// Passing null to the dialog page marks a new subsystem. The help text switches to the
		// hot-water version when only hot-water production is set.
		bInsSottosistema.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				MyJDialog myJDialogNuovoSottosistemaGenerazione;
				myJDialogNuovoSottosistemaGenerazione = new MyJDialog("Nuovo sottosistema di generazione", new VPageDialogSottosistemaGenerazione(null), true, true,
						XmlDom.isOnlyProduzioneAcquaCalda() ? VHelpText.HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_ACS : VHelpText.HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE);
				// The dialog is recorded in UIBuilder's list before it is shown.
				UIBuilder.addJDialogToList(myJDialogNuovoSottosistemaGenerazione);	
				myJDialogNuovoSottosistemaGenerazione.setVisible(true);	
				// Runs after setVisible returns, so the parallel combo is refreshed against the
				// generator count at that point.
				UIBuilder.getPanelSottosistemaGenerazione().updateCbxFunzParallelo();				
			}
		});
		
		bEliminaSottosistema.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// After rows are removed, the generator count may drop to one or zero, which is
				// why the parallel combo is refreshed next.
				UIBuilder.getTableSottosistemiGenerazione().removeRow();
				UIBuilder.getPanelSottosistemaGenerazione().updateCbxFunzParallelo();
			}
		});	
		
		bModificaSottosistema.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Editing needs exactly one selected row. The value in column 1 of that row, as a
				// String, identifies the subsystem passed to the dialog page.
				if(UIBuilder.getTableSottosistemiGenerazione().checkIfOnlyOneSelectedRow()) {
					MyJDialog myJDialogEditaSottosistemaGenerazione;
					myJDialogEditaSottosistemaGenerazione = new MyJDialog("Edita sottosistema di generazione", 
							new VPageDialogSottosistemaGenerazione(String.valueOf(UIBuilder.getTableSottosistemiGenerazione().getValueAt(UIBuilder.getTableSottosistemiGenerazione().getRowSelected(), 1))), 
							true, true, XmlDom.isOnlyProduzioneAcquaCalda() ? VHelpText.HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_ACS : VHelpText.HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE);
					UIBuilder.addJDialogToList(myJDialogEditaSottosistemaGenerazione);	
					myJDialogEditaSottosistemaGenerazione.setVisible(true);	
					
				}				
			}
		});				   
	}
	
	
	/**
	 * Exposes the insert button to callers outside the menu.
	 */
	public JButton getBInsSottosistema() {
		return bInsSottosistema;
	}

	
	
}
