/*
 * Shows the opaque-structure archive as a tree and lets the user create, edit and delete
 * structures in it. The combo box switches between the OBVAREL archive and the personal archive,
 * and each switch calls loadArchivio, which rebuilds the tree from DBManager queries. The new,
 * edit and delete buttons read the current selection and the archive type held by the base class.
 * They open modal dialogs registered in UIBuilder's dialog list, and the confirm button closes the
 * topmost of those dialogs. The constructor registers itself with UIBuilder as the structure
 * archive, and it triggers the first load by running the combo listener directly.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VHelpText;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Archive dialog for opaque structures, switching between the OBVAREL archive and the user's
 * personal archive.
 */
public class VPageDialogArchivioStrutture extends VPageDialogArchivio {

	private static final long serialVersionUID = -4147288800480021763L;

	/**
	 * Self-reference used by the anonymous listeners. The combo listener uses it when the
	 * constructor runs that listener directly, so it must be set before then.
	 */
	private VPageDialogArchivioStrutture page;

	/**
	 * Copy of the constructor flag, passed to every VPageDialogStruttura these listeners open.
	 */
	private boolean isElementoOpacoVar;

	public VPageDialogArchivioStrutture(boolean isElementoOpaco) {
		// The archive starts as the OBVAREL one, and the forced combo event later in the
		// constructor sets the type again from the combo selection.
		super(true, "ARCHIVIO_STRUTTURE_OBVAREL", isElementoOpaco);

		isElementoOpacoVar = isElementoOpaco;

		getLblTipoArchivio().setText("<html>Archivio strutture</html>");

		getBNuovo().setToolTipText("Nuova struttura opaca");
		getBNuovo().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				/*
				 * Se sono nell'archivio strutture utente e il codice del
				 * certificatore non è valorizzato allora apro il dialog del
				 * codice del certificatore.
				 */
				if (XmlDom.readValue("cod_certificatore").equals("") && getTipoArchivio().equals("ARCHIVIO_STRUTTURE_PERSONALE")) {

					// In the personal archive with no certifier code stored, the certifier-code
					// dialog opens in place of the structure dialog.
					MyJDialog myDialogCodCertificatore = new MyJDialog("Codice certificatore", new VPageDialogCodCertificatore(), true, false,
							VHelpText.HELP_DIALOG_COD_CERTIFICATORE);
					myDialogCodCertificatore.addWindowListener(MyJDialog.notCloseMyDialog());
					UIBuilder.addJDialogToList(myDialogCodCertificatore);
					myDialogCodCertificatore.setVisible(true);
				} else {
					// The title comes from UIBuilder's global selection: "Nuova" when the code or
					// the number is null, "Edita" otherwise. The structure page itself always gets
					// null code and number here.
					MyJDialog myJDialogStrutturaOpaca = new MyJDialog((UIBuilder.getCodStructureSelected() == null || UIBuilder
							.getNumStructureSelected() == null) ? "Nuova struttura opaca" : "Edita struttura opaca", new VPageDialogStruttura(null,
							null, isElementoOpacoVar), true, false, VHelpText.HELP_DIALOG_STRUTTURA_OPACA);
					UIBuilder.addJDialogToList(myJDialogStrutturaOpaca);
					myJDialogStrutturaOpaca.addWindowListener(closeDialogStruttura());

					myJDialogStrutturaOpaca.setVisible(true);
				}
			}
		});

		getBElimina().setToolTipText("Elimina struttura opaca");
		getBElimina().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				page.setMessage(null, null);

				// A null or empty node name means no structure is selected, so only an error
				// message is shown.
				if (page.getNomeNodoSelezionato() == null || page.getNomeNodoSelezionato().equals("")) {

					page.setMessage("Nessuna struttura selezionata", "MSG_ERROR");
				} else {
					// The confirmation warns that the envelope and greenhouse surfaces linked to
					// the structure are deleted along with it.
					int scelta = MyMessage
							.showMessageDialog(
									"MESSAGE_SCELTA",
									"Attenzione",
									"Eliminando la struttura selezionata verranno, di conseguenza, eliminate le superfici d'involucro<br>e le superfici serra ad essa collegate. Continuare?");
					if (scelta == MyMessage.SI) {
						String codStruttura = page.getNomeNodoSelezionato();
						// The node label must have the form "code:description", and only the part
						// before the first colon is kept. For example, "S12:Muro esterno" gives
						// "S12". A label without a colon makes indexOf return -1, and substring
						// then throws.
						codStruttura = codStruttura.substring(0, codStruttura.indexOf(':'));
						// The structure is removed from both the user database and the XML
						// document, so the two stay in step.
						DBManager.delStrutturaUtente(codStruttura);
						XmlDom.delStrutturaXml(codStruttura);

						// If a structure field is on screen, it is blanked along with the wall
						// typology text, since they may show the deleted structure.
						if (UIBuilder.getStructureSelected() != null) {
							UIBuilder.getStructureSelected().setText("");
							UIBuilder.getPanelDialogPareteOpaca().setTextTipologia("");
						}

						loadArchivio();
					}
				}

			}
		});

		getBEdita().setToolTipText("Edita struttura opaca");
		getBEdita().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				page.setMessage(null, null);
				if (page.getNomeNodoSelezionato() == null || page.getNomeNodoSelezionato().equals("")) {
					page.setMessage("Nessuna struttura selezionata", "MSG_ERROR");
				} else {
					// se cod. certificatore non è valorizzato apro il dialog
					if (XmlDom.readValue("cod_certificatore").equals("") && getTipoArchivio().equals("ARCHIVIO_STRUTTURE_PERSONALE")) {
						MyJDialog myDialogCodCertificatore = new MyJDialog("Codice certificatore", new VPageDialogCodCertificatore(), true, false,
								VHelpText.HELP_DIALOG_COD_CERTIFICATORE);
						myDialogCodCertificatore.addWindowListener(MyJDialog.notCloseMyDialog());
						UIBuilder.addJDialogToList(myDialogCodCertificatore);
						myDialogCodCertificatore.setVisible(true);
					}
					// Unlike the new-structure dialog, this one receives UIBuilder's selected code
					// and number, and it is created with the fourth MyJDialog flag set to true.
					MyJDialog myJDialogStrutturaOpaca = new MyJDialog((UIBuilder.getCodStructureSelected() == null || UIBuilder
							.getNumStructureSelected() == null) ? "Nuova struttura opaca" : "Edita struttura opaca", new VPageDialogStruttura(
							UIBuilder.getCodStructureSelected(), UIBuilder.getNumStructureSelected(), isElementoOpacoVar), true, true,
							VHelpText.HELP_DIALOG_STRUTTURA_OPACA);
					UIBuilder.addJDialogToList(myJDialogStrutturaOpaca);
					myJDialogStrutturaOpaca.addWindowListener(closeDialogStruttura());
					myJDialogStrutturaOpaca.setVisible(true);
				}
			}
		});

		page = this;

		getCbxTipoArchivio().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// An id of "OBVAREL" selects the OBVAREL archive. Any other id selects the personal
				// archive.
				if (page.getCbxTipoArchivio().getSelectedItem().getId().equals("OBVAREL"))
					page.setTipoArchivio("ARCHIVIO_STRUTTURE_OBVAREL");
				else
					page.setTipoArchivio("ARCHIVIO_STRUTTURE_PERSONALE");
				loadArchivio();
			}
		});

		UIBuilder.resetStateChange();

		// Runs the combo's first registered listener with a null event, which it does not read.
		// This fills the tree for the initial combo selection. It relies on page having been
		// assigned just above.
		getCbxTipoArchivio().getActionListeners()[0].actionPerformed(null);
		UIBuilder.setArchivioStrutture(this);

		getButtonPage().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Validation must return 0 before anything else happens. A node must also be
				// selected before the topmost dialog in UIBuilder's list is closed.
				if (checkValidateAllPanel() == 0) {
					setMessage(null, null);
					UIBuilder.resetStateChange();

					if (page.getNomeNodoSelezionato() == null || page.getNomeNodoSelezionato().equals(""))
						page.setMessage("Nessuna struttura selezionata", "MSG_ERROR");
					else if (UIBuilder.sizeJDialogList() > 0)
						UIBuilder.closeLastJDialogList();
				}
			}
		});
	}

	/**
	 * Carica la lista degli archivi in base al tipo di archivio corrente.
	 */
	public void loadArchivio() {
		// Clearing the root first keeps repeated loads, such as after a delete or a combo change,
		// from duplicating nodes.
		getNodoRadice().removeAllChildren();
		// OBVAREL structures form three levels. User structures form two: type, then structure.
		if (getTipoArchivio().equals("ARCHIVIO_STRUTTURE_OBVAREL")) {
			// Queries run one per level. For example, 2 first-level values with 3 second-level
			// values each make 1 + 2 + 6 = 9 DBManager calls. A node whose query returns an empty
			// list is still added, as a leaf.
			ArrayList<String> livello1 = DBManager.get1LevelStrutture();
			for (int l1 = 0; l1 < livello1.size(); l1++) {
				DefaultMutableTreeNode nodiLivello1 = new DefaultMutableTreeNode(livello1.get(l1));
				ArrayList<String> livello2 = DBManager.get2LevelStrutture(livello1.get(l1));

				for (int l2 = 0; l2 < livello2.size(); l2++) {
					DefaultMutableTreeNode nodiLivello2 = new DefaultMutableTreeNode(livello2.get(l2));
					ArrayList<String> livello3 = DBManager.get3LevelStrutture(livello1.get(l1), livello2.get(l2));

					for (int l3 = 0; l3 < livello3.size(); l3++) {
						DefaultMutableTreeNode nodiLivello3 = new DefaultMutableTreeNode(livello3.get(l3));
						nodiLivello2.add(nodiLivello3);
					}
					nodiLivello1.add(nodiLivello2);
				}

				getNodoRadice().add(nodiLivello1);
			}
		} else {
			// The personal archive has two levels: each typology from the user data, then that
			// typology's structures.
			ArrayList<String> livello1 = DBManager.getTipologiaStruttureUtente();
			for (int l1 = 0; l1 < livello1.size(); l1++) {
				DefaultMutableTreeNode nodiLivello1 = new DefaultMutableTreeNode(livello1.get(l1));
				ArrayList<String> livello2 = DBManager.getStruttureUtente(livello1.get(l1));

				for (int l2 = 0; l2 < livello2.size(); l2++) {
					DefaultMutableTreeNode nodiLivello2 = new DefaultMutableTreeNode(livello2.get(l2));
					nodiLivello1.add(nodiLivello2);
				}

				getNodoRadice().add(nodiLivello1);
			}
		}
		// Without reload the tree model would not tell the JTree that the children changed, and
		// the old nodes would stay on screen.
		getModelloArchivio().reload();

	}

	/**
	 * Builds the close handler for the structure dialogs. Only windowClosing does any work; the
	 * other callbacks are empty.
	 */
	private WindowListener closeDialogStruttura() {
		return new WindowListener() {

			@Override
			public void windowOpened(WindowEvent e) {

			}

			@Override
			public void windowIconified(WindowEvent e) {

			}

			@Override
			public void windowDeiconified(WindowEvent e) {

			}

			@Override
			public void windowDeactivated(WindowEvent e) {

			}

			@Override
			public void windowClosing(WindowEvent e) {
				// The structure dialog is left only when the user confirms with SI. Any other
				// answer keeps it open.
				int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Uscita", "Vuoi davvero uscire senza salvare?");
				if (scelta == MyMessage.SI) {
					// Hides the info card, clears the info, then closes the topmost dialog if the
					// list is not empty. Any exception thrown in these steps is caught and
					// ignored.
					try {
						UIBuilder.getInfoCard().setVisible(false);
						UIBuilder.setInfo(null);
						if (UIBuilder.sizeJDialogList() > 0) {
							UIBuilder.closeLastJDialogList();
						}
					} catch (Exception r) {
					}
				}
			}

			@Override
			public void windowClosed(WindowEvent e) {

			}

			@Override
			public void windowActivated(WindowEvent e) {

			}

		};
	}
}
