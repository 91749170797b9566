/*
 * Builds a user structure from a description, a type code and a number kept in fields, plus the
 * rows of the materials table. Stored user structures are read back by code plus number.
 * setDescrizione, setTipoStruttura and setNumStruttura must run before setStruttura, because the
 * fields start null.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogStruttura extends AbstractManager {

	String descrizione;
	String tipologia;
	String numStruttura;


	public int setDescrizione(String descrizione) {
		if (Utils.isNull(descrizione))
			return ERR_DATO;
		else {
			this.descrizione = descrizione;
			return OK;
		}
	}


	public int setTipoStruttura(String tipoStruttura) {
		this.tipologia = getCodTipologieStrutture(tipoStruttura);

		return OK;
	}


	/**
	 * Column 2 of each table row holds the material code and column 3 its thickness. The type code
	 * is saved with a "U" prefix.
	 */
	public void setStruttura() {
		ArrayList<Utils.Materiale> materiali = new ArrayList<Utils.Materiale>();

		for (int i = 0; i < UIBuilder.getTableMateriali().getRowCount(); i++) {
			String codice = UIBuilder.getTableMateriali().getValueAt(i, 2);
			materiali.add(new Utils().new Materiale(codice, Double.parseDouble(Utils.formatDouble(UIBuilder.getTableMateriali().getValueAt(i, 3)))));
		}
		setStrutturaUtente("U" + tipologia, this.numStruttura, descrizione, materiali);
	}


	public boolean checkSpessoreMateriali() {
		boolean check = true;

		for (int i = 0; i < UIBuilder.getTableMateriali().getRowCount(); i++) {
			// Thickness is compared as the exact text "0.0". Rows in the category "Resist.
			// Termiche superficiali" are exempt; the first other zero row shows one warning and
			// ends the scan.
			if (UIBuilder.getTableMateriali().getValueAt(i, 3).equals("0.0")) {
				if (!DBManager.getCategorieMaterialiPerCodice(UIBuilder.getTableMateriali().getValueAt(i, 2)).equals("Resist. Termiche superficiali")) {
					MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", "Sono presenti materiali con spessore uguale a 0");
					check = false;
					break;
				}
			}
		}
		return check;
	}


	public String getTipoStruttura(String numStrutturaToUpdate, String codStrutturaToUpdate) {
		// substring(1) drops the first character of the stored type code, which matches the "U"
		// prefix that setStruttura writes, before the description is looked up.
		return getDescrizioneTipologieStrutture(getTipologiaStrutturaUtente(codStrutturaToUpdate + numStrutturaToUpdate).substring(1));
	}


	public String getDescrizione(String numStrutturaToUpdate, String codStrutturaToUpdate) {
		return getDescrizioneStrutturaUtente(codStrutturaToUpdate + numStrutturaToUpdate);
	}


	public ArrayList<Utils.Materiale> getMateriali(String numStrutturaToUpdate, String codStrutturaToUpdate) {
		return getMaterialiStrutturaUtente(codStrutturaToUpdate + numStrutturaToUpdate);
	}


	public void setNumStruttura(String num) {
		numStruttura = num;
	}
}
