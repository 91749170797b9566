/*
 * Toolbar with insert, delete and edit buttons for the natural-lighting environments table that
 * UIBuilder holds. Insert and edit each open a VPageDialogAmbienteIlluminazione inside a
 * MyJDialog, add the dialog to UIBuilder's dialog list and attach a listener built by
 * closeDialogAmbienteIlluminazione. A null environment code marks a new environment; otherwise the
 * code is taken from column 0 of the selected row. On window closing, that listener decides
 * whether the environment is deleted from XmlDom or from the table and whether the last dialog in
 * UIBuilder's list is closed. The enable methods let other panels switch the buttons on and off.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePanelButton;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogAmbienteIlluminazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;

/** 
 * Classe rappresentante il menu per inserire, eliminare o modificare l'ambiente da analizzare 
 * relativo al calcolo sull'illuminazione naturale
 */
public class VPanelEN5IlluminazioneNaturaleMenu extends SimplePanelButton
{
	private static final long serialVersionUID = -6275315555065625903L;
	private JButton bInserisciAmbiente = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,"iconaInserisci.gif");
      private JButton bEliminaAmbiente;
      private JButton bEditaAmbiente;
	
	public VPanelEN5IlluminazioneNaturaleMenu()
	{
        this.bInserisciAmbiente.setToolTipText("Inserisci ambiente");
        this.addComponentLeft(bInserisciAmbiente);
       
        this.bEliminaAmbiente = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,"iconaElimina.gif");
        this.bEliminaAmbiente.setToolTipText("Elimina ambiente");
        this.addComponentLeft(bEliminaAmbiente);
        
        this.bEditaAmbiente = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS,"iconaModifica.gif");
        this.bEditaAmbiente.setToolTipText("Modifica ambiente");
        this.addComponentLeft(bEditaAmbiente);

        this.bInserisciAmbiente.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{  
        		MyJDialog myJDialogNuovoAmbiente = new MyJDialog("Nuovo ambiente",
        			new VPageDialogAmbienteIlluminazione(null),true,false,VHelpText.HELP_DIALOG_AMBIENTE_ILLUMINAZIONE);
              // A null code makes the close listener treat the dialog as a new environment.
              myJDialogNuovoAmbiente.addWindowListener(closeDialogAmbienteIlluminazione(null));
              // The dialog is added to UIBuilder's list before it is shown, so the list holds it
              // when the close listener calls closeLastJDialogList.
              UIBuilder.addJDialogToList(myJDialogNuovoAmbiente);
        		myJDialogNuovoAmbiente.setVisible(true);       		   		
        	}
        });

        this.bEliminaAmbiente.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{  
        		// Removal is left entirely to the table's removeRow, which works on the table's
        		// own selection.
        		UIBuilder.getTableAmbientiIlluminazione().removeRow();	       		   		
        	}
        });
        
        this.bEditaAmbiente.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{  
        		// Nothing happens unless exactly one row is selected, so the code read from column
        		// 0 refers to a single environment.
        		if(UIBuilder.getTableAmbientiIlluminazione().checkIfOnlyOneSelectedRow())
        		{
        			// Nella posizione 0 della riga selezionata della JTableAmbientiIlluminazione v'e'
        			// il cod ambiente
	        		MyJDialog myJDialogModificaAmbiente = new MyJDialog("Modifica ambiente",
	        			new VPageDialogAmbienteIlluminazione(UIBuilder.getTableAmbientiIlluminazione().getValueAt
	        			(UIBuilder.getTableAmbientiIlluminazione().getRowSelected(),0)),
	        			true,false,VHelpText.HELP_DIALOG_AMBIENTE_ILLUMINAZIONE);
	         			// The close listener receives the same code as the page, so it takes the
	         			// existing-environment path.
	         			myJDialogModificaAmbiente.addWindowListener(closeDialogAmbienteIlluminazione
	         			(UIBuilder.getTableAmbientiIlluminazione().getValueAt
	        			(UIBuilder.getTableAmbientiIlluminazione().getRowSelected(),0)));	         			
               UIBuilder.addJDialogToList(myJDialogModificaAmbiente);
	               myJDialogModificaAmbiente.setVisible(true);
       		}
        	}
        });
	}
	
	
	/**
	 * Listener per la chiusura del dialog dell'ambiente d'illuminazione
	 * (codAmbiente null per un nuovo ambiente)
	 */
	private WindowListener closeDialogAmbienteIlluminazione(final String codAmbiente)
    {
		String myCodAmbiente = codAmbiente;
    	
    	return new WindowListener()
    	{
		    public void windowClosing(WindowEvent e)
		    {
		    	// New environment: closing the window deletes the current environment from XmlDom,
		    	// whatever was entered in the dialog.
		    	if(myCodAmbiente == null)
		    	{
		    		XmlDom.delAmbienteIlluminazione(XmlDom.getCurrentAmbienteIlluminazione());
		           // Chiudo l'ultimo dialog della lista
		           if(UIBuilder.sizeJDialogList()>0)
		           {
		        	   UIBuilder.closeLastJDialogList();
		           }
		    	}
		    	else
		    	{
		    		// An existing environment with no rows in the luminous properties table
		    		// prompts the user before anything is removed.
		    		if(UIBuilder.getTableProprietaLuminose().getRowCount() == 0)
		    		{
		    			int scelta = 
		    			MyMessage.showMessageDialog("MESSAGE_SCELTA","Attenzione","Nessuna superficie trasparente inserita." +
		    			" Cancellare l'ambiente d'illuminazione corrente?",true,true);
		    			// On any other answer the environment is kept and closeLastJDialogList is
		    			// not called.
		    			if(scelta==MyMessage.SI)
		    			{
		    				// Nessuna proprietà luminosa inserita: cancello l'ambiente d'illuminazione
				    		String ambIlluminazione = 
				    			XmlDom.findValueInArrayFromIndice(XmlDom.getAmbientiIlluminazione(),XmlDom.getCurrentAmbienteIlluminazione());
				    		// The current environment index is mapped through XmlDom's list of
				    		// environments to the value that identifies the row to remove.
				    		UIBuilder.getTableAmbientiIlluminazione().removeRow(ambIlluminazione);
				           // Chiudo l'ultimo dialog della lista
				           if(UIBuilder.sizeJDialogList()>0)
				           {
				        	   UIBuilder.closeLastJDialogList();
				           }
		    			}		    			
		    		}
		    		else
				    {
			           // Chiudo l'ultimo dialog della lista
			           if(UIBuilder.sizeJDialogList()>0)
			           {
			        	   UIBuilder.closeLastJDialogList();
			           }
				    }
		    	}
		    }
		       
		    // The remaining window events are not used; they exist only to complete the
		    // WindowListener interface.
		    public void windowActivated(WindowEvent e) {}
		    public void windowClosed(WindowEvent e) {}
		    public void windowDeactivated(WindowEvent e) {}
		    public void windowDeiconified(WindowEvent e) {}
		    public void windowIconified(WindowEvent e) {}
		    public void windowOpened(WindowEvent e) {}	
		};
    }
	
    /**
     * Toggles only the insert button; delete and edit keep their current state.
     */
    public void enabledButtonInserisci(boolean b)
    {
   		this.bInserisciAmbiente.setEnabled(b);
    }
    
    public void enabledAllButton(boolean b)
    {
   		this.bInserisciAmbiente.setEnabled(b);
   		this.bEditaAmbiente.setEnabled(b);
   		this.bEliminaAmbiente.setEnabled(b);   		
    }

}
