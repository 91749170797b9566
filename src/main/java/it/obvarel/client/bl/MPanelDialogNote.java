/*
 * Reads and writes four free-text note fields through AbstractManager readValue and writeValue
 * under the "ne" navigation tree. Call setXml before any get or set and resetXml afterwards,
 * because setXml saves the current tree and resetXml restores it. Every setter returns OK.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelDialogNote extends AbstractManager {
	
	/**
	 * Holds the tree saved by setXml and stays "" until setXml runs; a second setXml without
	 * resetXml would save "ne" here.
	 */
	String navigation = "";
	
	public MPanelDialogNote() {
		
	}
	
	public void setXml(){
		navigation = getNavigationTree();
		setNavigationTree("ne");
		
	}
	
	public void resetXml(){
		setNavigationTree(navigation);
		
	}
	public String getNoteInvolucro(){
		return readValue("note_involucro");
	}

	public int setNoteInvolucro(String text) {
		writeValue("note_involucro", text, true);
		return OK;
	}
	
	public String getNoteImpianti(){
		return readValue("note_impianti");
	}

	public int setNoteImpianti(String text) {
		writeValue("note_impianti", text, true);
		return OK;
	}
	
	public String getNoteFonti(){
		return readValue("note_fonti_rinnovabili");
	}

	public int setNoteFonti(String text) {
		writeValue("note_fonti_rinnovabili", text, true);
		return OK;
	}
	
	public String getNoteSpecifiche(){
		return readValue("note_specifiche");
	}

	public int setNoteSpecifiche(String text) {
		writeValue("note_specifiche", text, true);
		return OK;
	}

}
