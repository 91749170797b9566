/*
 * Reads and writes the generator operating mode and the parallel-operation flag of the current
 * centrale termica, and counts its generators through getGeneratori().
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelSottosistemaGenerazione extends AbstractManager {

    public String getTipoFunzionamento() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori");
    }

    public int setTipoFunzionamento(String tipoFunzionamento) {
    	// Only this setter switches the tree to "nc" before writing, and the tree stays on "nc"
    	// afterwards. The other accessors use whatever tree is current.
    	this.setNavigationTree("nc");
        writeValue("ace.centrali_termiche.dati_centrale_termica.tipo_funzionamento_generatori",tipoFunzionamento);
        return OK;
    }

    public String getFunzParallelo() {
        return readValue("ace.centrali_termiche.dati_centrale_termica.funzionamento_parallelo");
    }

    public int setFunzParallelo(String funz) {
        writeValue("ace.centrali_termiche.dati_centrale_termica.funzionamento_parallelo",funz);
        return OK;
    }
    
    public int getNumGeneratori() {
        return getGeneratori().size();
    }
}
