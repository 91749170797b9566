/*
 * Lists thermal bridges in a Swing table, one row per number in XmlDom's thermal bridge list.
 * `getRow` selects the bridge in XmlDom's shared navigation state and reads its number, code,
 * linear transmittance and length; removal deletes the XML entry and then the row. No other table
 * depends on these rows, so an update refreshes only this row.
 */
package it.obvarel.client.ui.tables;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.MyJTable;
import it.obvarel.client.ui.common.VUtil;

import java.util.ArrayList;

public class TPontiTermici extends MyJTable {

	private static final long serialVersionUID = -1701801254824259958L;

	/**
	 * Paired by index with `COLUMN_WIDTH`, in the same order as the values `getRow` returns.
	 */
	private static final Object[] COLUMN_NAMES = { "N°",
			"<html>Codice</html>", "f",
			"Lunghezza",};

	private static final int[] COLUMN_WIDTH = new int[] {
			VUtil.resize(30), VUtil.resize(55),
			0, VUtil.resize(70),};

	
	public TPontiTermici() {
		super(COLUMN_NAMES, COLUMN_WIDTH);
	}

	@Override
	public void addRow(String value) {
		addRow(getRow(value));
	}

	@Override
	public void loadTable() {
		// Unlike the wall table there is no catch here, so a failure in `getRow` propagates to the
		// caller after part of the table has been filled.
		removeAllRow();
		final ArrayList<String> pontiTermici = XmlDom.getPontiTermici();
		for (int i = 0; i < pontiTermici.size(); i++) {
			addRow(pontiTermici.get(i));
		}
	}

	@Override
	public void removeRow() {
		if (getSelectedRow() >= 0) {
			
			// The flag tells the confirmation whether to use the plural wording when more than one
			// row is selected.
			if (VUtil.confermaCancellazione(getSelectedRowCount()>1)) {
				// Deletes from the last selected row to the first, so that removing a row does not
				// shift the rows still to be read.
				for (int i = getSelectedRows().length - 1; i > -1; i--) {
					final String ponteTermico = (String) getValueAt(getSelectedRows()[i], 0);
					delPonteTermico(ponteTermico);
				}
			}
		}
	}

	@Override
	public void removeRow(final String value) {
		delPonteTermico(value);
	}

	public void delPonteTermico(final String ponteTermico) {
		
		delPonteTermicoXML(ponteTermico);
		delPonteTermicoTable(ponteTermico);
	}

	private void delPonteTermicoTable(final String ponteTermico) {
		removeRowByValue(ponteTermico);
	}

	private void delPonteTermicoXML(final String ponteTermico) {
		// The XML position comes from looking the number up in the current thermal bridge list,
		// and it must be found before the entry is deleted.
		final Integer indicePonteTermico = XmlDom.findIndiceInArrayFromValue(
				XmlDom.getPontiTermici(), ponteTermico);
		XmlDom.delPonteTermico(indicePonteTermico);
	}

	@Override
	public void actionSingleClick(int clickedRow) {
	}

	@Override
	public Object[] getRow(final String numero) {

		// Navigation is switched and the bridge selected before the reads, because every
		// `readValue` below is relative to that selection.
		XmlDom.setNavigationTree("npt");

		final Integer indiceNumero = XmlDom.findIndiceInArrayFromValue(
				XmlDom.getPontiTermici(), numero);
		XmlDom.setCurrentPonteTermico(indiceNumero);
		
		// The first column is the number read back from the XML for the selected bridge, not the
		// `numero` argument.
		final String numeroPonte = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.numero_pt");
		final String codice = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.codice_pt");
		
		final String trasmittanzaLineica = XmlDom
				.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.trasmittanza_lineica");

		final String lunghezza = XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco.ponti_termici.ponte_termico.lunghezza");
		
		final Object[] row = { numeroPonte, codice,
				trasmittanzaLineica, lunghezza };
		return row;
	}

	@Override
	public void upDateRow(String value) {
		modifyRowTable(value);
	}

}
