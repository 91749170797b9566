/*
 * Builds the surfaces table with a description panel beneath it. It picks the greenhouse model
 * TElementiSerra or the general TElementi according to tipo, and registers both components in the
 * UIBuilder slots for that tipo.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TElementi;
import it.obvarel.client.ui.tables.TElementiSerra;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The Class VPanelEN2TableElementi.
 */
public class VPanelEN2TableElementi extends JPanel{
		
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 3858686083876631029L;

	/**
	 * Instantiates a new v panel en2 table elementi.
	 */
	public VPanelEN2TableElementi(int tipo){
		setLayout(new BorderLayout(0, 0));
		
		//Table Elementi 		
		MyJTableWithJScrollPane myJTableWithJScrollPaneElementi;
		
		// The UIBuilder slot chosen here is the one VPanelEN2InvolucroMenu reads for the same
		// tipo, so a menu and its table must be created with equal tipo values.
		if(tipo==VUtil.SERRA) {
			myJTableWithJScrollPaneElementi = new MyJTableWithJScrollPane(new TElementiSerra(), 
					new Dimension(0, 100), BorderFactory.createMatteBorder(0, 1, 0, 1, Color.BLACK), 22, 31);
			UIBuilder.setTableElementiSerra(myJTableWithJScrollPaneElementi);
		} else {
			myJTableWithJScrollPaneElementi = new MyJTableWithJScrollPane(new TElementi(), 
					new Dimension(0, 100), BorderFactory.createMatteBorder(0, 1, 0, 1, Color.BLACK), 22, 31);
			UIBuilder.setTableElementi(myJTableWithJScrollPaneElementi);
		}
		
		// The table takes the centre, so it grows with the panel while the description keeps its
		// preferred height at the bottom.
		add(myJTableWithJScrollPaneElementi, BorderLayout.CENTER);
				
		
		VPanelDescrizione myVPanelDescrizioneStrutture = new VPanelDescrizione("Descrizione superficie");
		
		if(tipo==VUtil.SERRA) {
			UIBuilder.setPanelDescrizioneStruttureSerra(myVPanelDescrizioneStrutture);
		} else {
			UIBuilder.setPanelDescrizioneStrutture(myVPanelDescrizioneStrutture);
		}

		add(myVPanelDescrizioneStrutture, BorderLayout.SOUTH);
		
		setOpaque(false);
	}
	
}
