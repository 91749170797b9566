/*
 * Shows the control settings of the plant system linked to the current ramification. Each getter
 * reads the ramification's codice_sistema and switches navigation to nimp. It then selects the
 * plant whose code matches in getImpianti, reads the controllo field and switches back to nram.
 * Because of this, every getter changes the current plant selection as a side effect.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelSottosistemaControlloRamificazioniSI extends AbstractManager {

    public String getTipoRegolazione() {
        String codiceImpianto = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        // The code is read while navigation is still on nram; the switch to nimp and the plant
        // selection must both precede the controllo read.
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceImpianto);
        setCurrentImpianto(indiceCodiceImpianto);
        String tipo = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.tipo_regolazione");
        setNavigationTree("nram");
        return tipo;
    }

    public String getCaratteristiche() {
        String codiceImpianto = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceImpianto);
        setCurrentImpianto(indiceCodiceImpianto);
        String caratteristiche = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.caratteristiche");
        setNavigationTree("nram");
        return caratteristiche;
    }

    public String getRendimento() {
        String codiceImpianto = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema");
        setNavigationTree("nimp");
        Integer indiceCodiceImpianto = findIndiceInArrayFromValue(getImpianti(), codiceImpianto);
        setCurrentImpianto(indiceCodiceImpianto);
        String rendimento = readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.controllo.rendimento");
        setNavigationTree("nram");

        // An empty stored value stays empty instead of reaching parseDouble.
        if (rendimento.equals("")) {
            return "";
        }

        // Accepts a comma decimal separator and turns the stored fraction into an unrounded
        // percentage via String.valueOf; for example "0,5" gives "50.0".
        return String.valueOf(Double.parseDouble(rendimento.replace(',', '.')) * 100);
    }
}
