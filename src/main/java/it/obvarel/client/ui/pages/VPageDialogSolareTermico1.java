/*
 * First step of the solar thermal dialog flow. It shows one input panel for the collector code
 * (null for a new collector) and loads its data. On the page button it validates the panel, closes
 * the current dialog and opens the second solar thermal page. The second page gets either the code
 * from getNewCollettore() with edit flag false or the existing code with flag true. A window
 * listener on that dialog confirms closing and, for a new collector, deletes XmlDom's current
 * collector. Both steps share the UIBuilder dialog stack: closing always targets the last dialog
 * in the list.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogSolareTermico1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;

public class VPageDialogSolareTermico1 extends SimplePageInput {
	private static final long serialVersionUID = -4515263157416245729L;
	/**
	 * Null while creating a collector; it picks the title, the code passed on, the edit flag and
	 * the closing message.
	 */
	private String codSolareTermico;
	/**
	 * Reference to this page, used by the anonymous listener as page.codSolareTermico.
	 */
	private VPageDialogSolareTermico1 page;
	private VPanelDialogSolareTermico1 myPanelDialogPannelloSolare1 ; 

	public VPageDialogSolareTermico1(String codSolareTermico) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");
		myPanelDialogPannelloSolare1 = new VPanelDialogSolareTermico1();
		myPanelDialogPannelloSolare1.setCodSolareTermicoToUpdate(codSolareTermico);
		addPanelInput(myPanelDialogPannelloSolare1, 0, false);
		this.codSolareTermico=codSolareTermico;
		page=this;
		// The change state is reset and then every panel loads data for the code set on it.
		UIBuilder.resetStateChange();
		getDataAllPanel();
		getButtonPage().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A non-zero result keeps this dialog open and creates no second step.
				if (checkValidateAllPanel() == 0)
				{
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// devo chiudere il DIALOG: precedente
					if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();

					// creo il DIALOG del pannello solare 2
					MyJDialog myJDialogPannelloSolare2 = new MyJDialog((page.codSolareTermico==null?"Nuovo solare termico":"Modifica solare termico"), new VPageDialogSolareTermico2((page.codSolareTermico==null?myPanelDialogPannelloSolare1.getNewCollettore():page.codSolareTermico),(page.codSolareTermico!=null)),true,false,VHelpText.HELP_DIALOG_SOLARE_TERMICO_2); 
					// Added to the list and given its listener before being shown, because closing
					// relies on it being the last dialog in UIBuilder's list.
					UIBuilder.addJDialogToList(myJDialogPannelloSolare2);
					myJDialogPannelloSolare2.addWindowListener(deleteCurrentSolareTermico(page.codSolareTermico));
					myJDialogPannelloSolare2.setVisible(true);
				}
			}

			// Close handler for the second dialog. Only windowClosing acts. With a null code it
			// warns that the entered data will be lost; on SI it deletes the current collector and
			// closes the last dialog. With an existing code, SI only closes the dialog. Any other
			// answer leaves both the dialog list and XmlDom unchanged.
			private WindowListener deleteCurrentSolareTermico(String codSolareTermico) {
				// A final copy is needed so the anonymous listener can capture the code.
				final String myCodSolareTermico = codSolareTermico;
				return new WindowListener() {
					public void windowActivated(WindowEvent e) {
					}
					public void windowClosed(WindowEvent e) {
						
					}
					public void windowClosing(WindowEvent e) {
						// A null code means the collector was created in this flow, so abandoning
						// it also removes it from XmlDom.
						if (myCodSolareTermico==null)
						{
							int scelta=MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Tutti i dati riferiti al solare termico precedentemente inseriti verranno persi.<br>Continuare?");
							if (scelta==MyMessage.SI)
							{
								//Elimino il solare termico creato
								XmlDom.delCollettore(XmlDom.getCurrentCollettore());
								// devo chiudere il DIALOG: precedente
								if (UIBuilder.sizeJDialogList() > 0)
									UIBuilder.closeLastJDialogList();
							}
						}
						else
						{
							// devo chiudere il DIALOG: precedente
							int scelta=MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "I dati appena modificati della pagina corrente non verranno salvati.<br>Continuare?");
							// Editing deletes nothing; SI just closes the last dialog.
							if (scelta==MyMessage.SI){
								if (UIBuilder.sizeJDialogList() > 0)
									UIBuilder.closeLastJDialogList();
							}
						}
					}
					public void windowDeactivated(WindowEvent e) {
					}
					public void windowDeiconified(WindowEvent e) {
					}
					public void windowIconified(WindowEvent e) {
					}
					public void windowOpened(WindowEvent e) {
					}
				};
			}
		});
	}
}
