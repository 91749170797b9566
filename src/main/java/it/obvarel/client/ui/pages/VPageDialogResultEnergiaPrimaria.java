/*
 * Builds the primary-energy result dialog: a scrolling read-only text area for calculation
 * messages, a progress bar from 0 to 1000, and a "Tempo previsto" label. The text area, bar, label
 * and page itself are handed to UIBuilder, so the running calculation can update them from
 * elsewhere. "Calcola" creates a CalculateResoults, registers it, and starts it with the legge10
 * flag. When legge10 is true, the button is hidden and triggered during construction, so the
 * calculation starts immediately. The page button closes the dialog; outside legge10 mode it then
 * offers a report export and lists any undersized centrali, recording the user's choice with
 * UIBuilder.setMostraCentrali.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.CalculateResoults;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VPageDialogResultEnergiaPrimaria extends SimplePageInput {
	
	private static final long serialVersionUID = -3615027888379920535L;
	/**
	 * This holds the outer page for the anonymous listeners, where `this` is the listener.
	 */
	private VPageDialogResultEnergiaPrimaria page;
	private JPanel panel;
    /**
     * This flag selects the mode: the page button's label and enabling, whether Calcola runs
     * automatically, and what CalculateResoults.start receives.
     */
    private boolean legge10;
	
  public VPageDialogResultEnergiaPrimaria(boolean legge10) {
	
	  super(false);
		
	  this.legge10 = legge10;
	  
	  setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
	  setName("DIALOG");
	
	  panel = new JPanel(new GridBagLayout());
	  panel.setOpaque(false);
	  panel.setPreferredSize(new Dimension(300, 200));
	    
	  //--- raggagliamento label form -------------------------------------------------------------------------------------------------------------
	    
	  GridBagConstraints c = new GridBagConstraints();
	  c.anchor = GridBagConstraints.WEST;
	      
	  //--- TextArea alert ------------------------------------------------------------------------------------------------------------------------
	  
	  c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	  
	  JTextArea textAreaDescrizione = new JTextArea();
	  // The area starts two rows high and wraps at word boundaries, so long messages grow
	  // vertically inside the scroll pane.
	  textAreaDescrizione.setRows(2);
	  textAreaDescrizione.setLineWrap(true);
	  textAreaDescrizione.setWrapStyleWord(true);
	  textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
	  textAreaDescrizione.setEditable(false);
	  
	  // The area is registered with UIBuilder so other code can write progress text into it; the
	  // Calcola listener also fetches it back from there.
	  UIBuilder.setTextAreaResultEP(textAreaDescrizione);
	 
	  JScrollPane scroll = new JScrollPane(textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	  scroll.setBorder(BorderFactory.createLineBorder(Color.BLACK));

	  //--- ProgressBar
	    
	  c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	  
	  // Weights of 1 in both directions with BOTH fill let the scroll pane absorb all spare space
	  // in the panel.
	  c.weighty = 1.0;
	  c.weightx = 1.0;
	    
	  c.fill = GridBagConstraints.BOTH;
	  c.gridx = 0;
	  c.gridy = 0;
	  panel.add(scroll, c);
	    
	  // The range is 0 to 1000, so a value of 500 draws a half-full bar.
	  JProgressBar progressBar = new JProgressBar(0, 1000);
	  progressBar.setForeground(Color.GREEN);
	  
	  // The bar is registered so the calculation can advance it, and it starts empty.
	  UIBuilder.setProgressBarResultEP(progressBar);
	  
	  progressBar.setValue(0);
	  progressBar.setStringPainted(false);
	  
	  // A zero vertical weight keeps the bar at its preferred height below the stretching text
	  // area.
	  c.weighty = 0.0;
	  c.weightx = 1.0;
	  c.fill = GridBagConstraints.HORIZONTAL;
	  c.gridx = 0;
	  c.gridy = 1;
	  panel.add(progressBar, c);
	    
	  // The grid panel goes into input slot 0, and the label row is added as slot 1 further down.
	  addPanelInput(panel, 0, false);
	  
	  JPanel panelLblMsgCalcolo = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	  panelLblMsgCalcolo.setOpaque(false);
	  
	  JLabel lblMsgCalcolo = VUtil.uLabel("Tempo previsto: ", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	  panelLblMsgCalcolo.add(lblMsgCalcolo);
	  
	  // The label is registered so its "Tempo previsto: " text can be updated with the expected
	  // duration.
	  UIBuilder.setLblMsgCalcolo(lblMsgCalcolo);
	  
	  c.weighty = 0.0;
	  c.weightx = 0;
	  c.fill = GridBagConstraints.HORIZONTAL;
	  c.gridx = 0;
	  c.gridy = 2;
	  panel.add(progressBar, c);
	    
	  addPanelInput(panelLblMsgCalcolo, 1, false);
	  
	  page = this;
	  
	  UIBuilder.setPageDialogResultEnergiaPrimaria(this);
	  
	  UIBuilder.resetStateChange();
	  
	//--- pulsante esporta
		    
    getButtonPage().setText(legge10 ? "Chiudi" : "Vai a Indicatori");
    getButtonPage().setPreferredSize(VUtil.DIM_BUTTON2);
    
    // Outside legge10 mode the button is enabled only when the calculation is valid. For example,
    // with legge10 false and an invalid calculation it is disabled until a calculation completes.
    // In legge10 mode the rule is reversed.
    if(XmlDom.isCalculationNotValid())
      getButtonPage().setEnabled(legge10);
    else
      getButtonPage().setEnabled(! legge10);
	    	    
    getButtonPage().addActionListener(new ActionListener() {
    		      
      public void actionPerformed(ActionEvent e) {

    	// resetta navigazione e chiudi dialog
    	UIBuilder.resetStateChange();
        // Navigation state is reset and the dialog closed before any follow-up message box
        // appears.
        if(UIBuilder.sizeJDialogList() > 0) UIBuilder.closeLastJDialogList();
        
    	// The export offer and the undersized-centrali check run only outside legge10 mode; in
    	// that mode the button just closes.
    	if (! page.legge10) {

	      int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Vuoi esportare il report adesso?", true, true);
	      
	      if(scelta == MyMessage.SI)
	        UIBuilder.getMenu().salvaReport();
	      
	      else
	        MyMessage.showMessageDialog("MESSAGE_INFO", "Info", "E' possibile esportare il report cliccando sul menù File.<br><br>"
	        + "ATTENZIONE: Il report completo è disponibile solo dopo l'esecuzione dei calcoli.");
	     
	      // Calculate keeps a static list of undersized centrali from the last calculation.
	      List<String> listCentrali = Calculate.getListCentraliSubDim();
	      
	      // An empty list skips the message and sets the flag to false.
	      if(listCentrali.size() > 0) {
	      
	        //--- messaggio centrali sottodimensionate ---------------------------------
	      
	        String msg = "Le seguenti centrali termiche risultano sottodimensionate:";
	      
	        // The header sentence's length (58 characters) becomes the wrap width for the list of
	        // names below it.
	        int sizeRow = msg.length();
	      
	        msg = msg + "<br>";
	      
	        String elencoCentrali = "";
	        String msgCentrali = "";
	      
	        for(int i = 0; i < listCentrali.size(); i++) {
	      
	          // A name, plus ", " unless it is the last one, is tested against the current line.
	          // If the line would exceed the width, the line is flushed with <br> first. For
	          // example, "C1", "C2" and "C3" give "C1, C2, C3", which is 10 characters and stays
	          // on one line.
	          if((elencoCentrali + listCentrali.get(i) + (i + 1 == listCentrali.size() ? "" : ", ")).length() > sizeRow) {
	      
	            msgCentrali += elencoCentrali + "<br>";
	      
	            elencoCentrali = "";
	          }
	      
	          elencoCentrali += listCentrali.get(i) + (i + 1 == listCentrali.size() ? "" : ", ");
	        }
	          
	        // The last partial line is appended after the loop, since the loop flushes only on
	        // overflow.
	        msgCentrali += elencoCentrali;
	      
	        msg += msgCentrali + "<br><br>Vuoi tornare alla gestione delle Centrali?";
	      
	        // The flag is set to true only when the user answers SI to returning to the centrali.
	        UIBuilder.setMostraCentrali( MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", msg) == MyMessage.SI );
	      }
	      else
	        UIBuilder.setMostraCentrali(false);    
        }  	      
      }
    });

    //--- pulsante Calcola ----------------------------------------------------------------------------------------------------------------------
	    
    activeBOptional("Calcola");
    getButtonOptional().setPreferredSize(VUtil.DIM_BUTTON);
    
    // Calcola is enabled only while the stored calculation is not valid.
    if(XmlDom.isCalculationNotValid())
      getButtonOptional().setEnabled(true);
    else
      getButtonOptional().setEnabled(false);
      
    getButtonOptional().addActionListener(new ActionListener() {
    		      
      public void actionPerformed(ActionEvent e) {

    	// The shared text area is reset to a start message before the new run writes to it.
    	UIBuilder.getTextAreaResultEP().setText("Calcolo avviato...\n");

    	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	
    	// The button is disabled so a second run cannot start while this one is in progress.
    	getButtonOptional().setEnabled(false);
        
    	CalculateResoults calcolo = new CalculateResoults();
    	
    	// The running calculation is registered so other code can reach it through UIBuilder.
    	UIBuilder.setCalculateResoults(calcolo);
    	
        calcolo.start(page.legge10);
      }
    });
    
    if(legge10) {
      getButtonOptional().setVisible(false);
      // In legge10 mode the hidden button's first listener, the one registered just above, is
      // called directly with a null event. That starts the calculation as soon as the page is
      // built; its body never reads the event.
      getButtonOptional().getActionListeners()[0].actionPerformed(null);
    }
  }

}
