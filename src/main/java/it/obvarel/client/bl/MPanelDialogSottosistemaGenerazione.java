/*
 * Reads and writes fields of the generator currently selected in the XML document through the
 * inherited readValue and writeValue. setNavigationTree("ngen") and setCurrentGeneratore choose
 * which generator node the paths resolve to. Each path joins alternative element names with '#',
 * so one path reaches the field whatever kind of generator element is current. The int-returning
 * setters return OK or an error code (ERR_TIPO for non-numeric text, ERR_DATO for missing or
 * out-of-range values) and write nothing on error.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogSottosistemaGenerazione extends AbstractManager {


	/**
	 * Finds the position of the identifier generatore in XmlDom.getGeneratori() and makes that
	 * position the current generator for later reads and writes.
	 */
	public void setXml(String generatore) {
		setNavigationTree("ngen");

		Integer indiceGeneratore = XmlDom.findIndiceInArrayFromValue(XmlDom.getGeneratori(), generatore);

		setCurrentGeneratore(indiceGeneratore);
	}


	/**
	 * Takes one more than the largest numeric identifier in getGeneratori(), starting from 0.
	 * Identifiers ["1", "4", "2"] give "5", an empty list gives "1", and gaps are not reused.
	 * Every identifier must parse as an int, or Integer.parseInt throws.
	 */
	public String addGeneratore(String tipo_generatore) {
		int generatore = 0;
		ArrayList<String> generatori = getGeneratori();

		for (int i = 0; i < generatori.size(); i++) {
			if (Integer.parseInt(generatori.get(i)) > generatore)
				generatore = Integer.parseInt(generatori.get(i));
		}

		addGeneratoreToCaldaia(getCurrentCentrale(), Integer.toString(generatore + 1), tipo_generatore);

		return Integer.toString(generatore + 1);

	}


	/**
	 * Gives the current generator an indice one above the highest indice among the other
	 * generators, ignoring its own old value. With others at 1 and 3 it gets 4; as the only
	 * generator it gets 1.
	 */
	public void setNewIndice() {
		int indice = 0;
		ArrayList<String> generatori = getGeneratori();
		setNavigationTree("ngen");

		Integer currentGeneratore = getCurrentGeneratore();

		for (int i = 0; i < generatori.size(); i++) {
			// readValue resolves against the current generator, so each position must be selected
			// in turn before its indice is read.
			setCurrentGeneratore(i);

			if (i != currentGeneratore)
				if (Integer.parseInt(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice")) > indice)
					indice = Integer.parseInt(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice"));

		}
		// Restores the generator selected on entry, so the write below lands on it and not on the
		// last one visited.
		setCurrentGeneratore(currentGeneratore);

		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", Integer.toString(indice + 1));
	}


	public String getDescrizione() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione");

	}


	public int setDescrizione(String descr) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione", descr);
		return OK;
	}


	public String getCombustibile() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile");

	}


	public int setCombustibile(String combustibile) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile", combustibile);
		return OK;
	}


	/**
	 * Any nonzero check deletes the current generator from the document.
	 */
	public void removeIfError(int check) {
		if (check != 0) {
			delGeneratore(getCurrentGeneratore());
		}

	}


	public String getTipoGeneratore() {
		return XmlDom.getTipoGeneratoreByNameJaxb(getTipoXmlGeneratore());
	}


	/**
	 * The value is stored as a fraction and shown as a percentage with two decimals, so a stored
	 * 0.9 reads back as 90. An empty value is returned as empty instead of reaching
	 * Double.parseDouble. This path covers only six generator kinds.
	 */
	public String getRendimento() {
		if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento").equals(""))
			return "";
		else
			return Utils.formatDecimals(Double.parseDouble(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento")) * 100, 2);
	}


	/**
	 * Input accepted by Utils.isNull is written unchanged. Other input must be numeric and between
	 * 0 and 100 inclusive, and is stored divided by 100 with four decimals: "92.5" becomes 0.925,
	 * while 100.5 gives ERR_DATO.
	 */
	public int setRendimento(String rendimento) {
		if (!Utils.isNull(rendimento)) {
			if (!Utils.isDouble(rendimento))
				return ERR_TIPO;
			else if (Double.parseDouble(Utils.formatDouble(rendimento)) < 0.0 || Double.parseDouble(Utils.formatDouble(rendimento)) > 100.0)
				return ERR_DATO;
			else
				rendimento = Utils.formatDecimals((Double.parseDouble(Utils.formatDouble(rendimento)) / 100), 4);
		}
		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento", rendimento);
		return OK;
	}


	/**
	 * Sets the current generator's indice to the selected table row plus one, so row 2 gives
	 * indice 3. It then refills UIBuilder.getGeneratoriUpdateIndice() with the column-1 values of
	 * the selected row and every row below it, for example rows 2, 3 and 4 of a five-row table.
	 */
	public void setIndicePosTable() {
		setNavigationTree("ngen");
		Integer currentGeneratore = getCurrentGeneratore();

		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.indice", Integer.toString(UIBuilder.getTableSottosistemiGenerazione().getRowSelected() + 1));

		UIBuilder.getGeneratoriUpdateIndice().clear();
		int row = UIBuilder.getTableSottosistemiGenerazione().getRowSelected();

		while (row != UIBuilder.getTableSottosistemiGenerazione().getRowCount()) {
			UIBuilder.getGeneratoriUpdateIndice().add(UIBuilder.getTableSottosistemiGenerazione().getValueAt(row, 1));
			row++;
		}
		setCurrentGeneratore(currentGeneratore);
	}


	/**
	 * The tipo_apparecchio and tipo_bruciatore paths match only generatore_acs elements.
	 */
	public int setTipoApparecchio(String tipo) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio", tipo);
		return OK;

	}


	public String getTipoApparecchio() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio");
	}


	public String getPotenzaElettrica() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica");
	}


	/**
	 * Unlike rendimento, an empty value is rejected with ERR_DATO; zero is accepted, negatives are
	 * not.
	 */
	public int setPotenzaElettrica(String potenzaElettrica) {
		if (Utils.isNull(potenzaElettrica))
			return ERR_DATO;
		else if (!Utils.isDouble(potenzaElettrica))
			return ERR_TIPO;
		else if (Double.parseDouble(Utils.formatDouble(potenzaElettrica)) < 0.0)
			return ERR_DATO;
		else {
			writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica", potenzaElettrica);
			return OK;
		}
	}


	public String getUbicazione() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione");
	}


	public int setUbicazione(String ubicazione) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#teleriscaldamento.ubicazione", ubicazione);
		return OK;

	}


	public String getTipoBruciatore() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_bruciatore");
	}


	public int setTipoBruciatore(String tipoBruciatore) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_bruciatore", tipoBruciatore);
		return OK;

	}

}
