package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.tables.TAmbientiIlluminazione;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** 
 * Classe rappresentante la scheda in cui si inseriscono i dati per il calcolo del fabbisogno 
 * di energia per illuminazione naturale, 
 * comprende:<br>
 * - Visualizzazione dei vari ambienti inseriti inizialmente come vuota <br>
 * - Un menu per inserire, eliminare o modificare l'ambiente da analizzare relativo al calcolo sull'illuminazione naturale 
 */
public class VPanelEN5IlluminazioneNaturale extends JPanel
{
	private static final long serialVersionUID = -4029671175107860262L;

	/**
	 * Costruttore di default
	 */
	public VPanelEN5IlluminazioneNaturale()
	{
		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// Nella posizione gridx=0, gridy=0 inserisco la barra del menu dei dialogs
		VPanelEN5IlluminazioneNaturaleMenu myPanelEN5IlluminazioneNaturaleMenu = new VPanelEN5IlluminazioneNaturaleMenu();
		// Registers the menu so it can be reached through UIBuilder.
		UIBuilder.setPanelEN5IlluminazioneNaturaleMenu(myPanelEN5IlluminazioneNaturaleMenu);
		c.gridx = 0;
		c.gridy = 0;
		// The menu row only stretches horizontally. The table row below takes all extra space.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		this.add(myPanelEN5IlluminazioneNaturaleMenu,c);
		
		// Nella riga successiva inserisco la JTableAmbientiIlluminazione contenente i vari ambientiIlluminazione inseriti
		MyJTableWithJScrollPane myJTableWithJScrollPaneAmbientiIlluminazione = 
        	new MyJTableWithJScrollPane(new TAmbientiIlluminazione(),
        	new Dimension(0,100),BorderFactory.createMatteBorder(0,1,1,1,Color.BLACK),22,31);					
		// Registers the table so the menu's listeners can reach it through
		// UIBuilder.getTableAmbientiIlluminazione.
		UIBuilder.setTableAmbientiIlluminazione(myJTableWithJScrollPaneAmbientiIlluminazione);
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		this.add(myJTableWithJScrollPaneAmbientiIlluminazione,c);	
		
		// Non-opaque, so the parent's background shows through.
		this.setOpaque(false);
	}

}
