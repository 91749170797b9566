/*
 * Builds a result dialog page as a two-column grid: four bold labels (QNH, QNC, QNH adj, QNC adj)
 * on the left, a read-only text field beside each, and a progress bar spanning both columns
 * underneath. The page button closes the topmost dialog. The optional "Calcola" button constructs
 * a Calculate and then fills the bar to 100. The listeners reach the outer page through a stored
 * self reference.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJProgressBar;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class VPageDialogResultEnergiaNetta extends SimplePageInput {

	private static final long serialVersionUID = 4094365994609610192L;

	private JTextField txtQNH;
	private JTextField txtQNC;
	private JTextField txtQNCADJ;
	private JTextComponent txtQNHADJ;
	private MyJProgressBar myJProgressBar;
	/**
	 * Inside the anonymous listeners `this` is the listener, so this field is how they reach the
	 * page to repaint it.
	 */
	private VPageDialogResultEnergiaNetta thisPanel = this;
	
  public VPageDialogResultEnergiaNetta() {

    super(false);

    setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
    setName("DIALOG");
    
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);
    // The panel size is fixed in raw pixels, unlike the border, which is scaled through
    // VUtil.resize.
    panel.setPreferredSize(new Dimension(200, 200));

    //--- raggagliamento label form ------------------------------------------------------------------------------------
    
    GridBagConstraints c = new GridBagConstraints();
    // Labels hug the left of column 0. The right inset of resize(10) separates them from the field
    // column, and the bottom PADDING_ROWS inset spaces the rows.
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));
    
    JLabel lblQNH = VUtil.uLabel("QNH", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    // Each label takes row 0 to 3 in column 0, and its field sits on the same row in column 1, so
    // row numbers pair label and value.
    c.gridx = 0;
    c.gridy = 0;
    panel.add(lblQNH, c);
    
    JLabel lblQNC = VUtil.uLabel("QNC", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 1;
    panel.add(lblQNC, c);
    
    JLabel lblQNHADJ = VUtil.uLabel("QNH adj", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 2;
    panel.add(lblQNHADJ, c);
    
    JLabel lblQNCADJ = VUtil.uLabel("QNC adj", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 3;
    panel.add(lblQNCADJ, c);
    
    //--- TextBox ------------------------------------------------------------------------------------------------------
    
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    
    // The insets were reset just above to drop the right gap, because the fields form the last
    // column.
    txtQNH = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, true);
    // The fields only display values, so the user cannot type into them.
    txtQNH.setEditable(false);
    c.gridx = 1;
    c.gridy = 0;
    panel.add(txtQNH, c);

    txtQNC = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, true);
    txtQNC.setEditable(false);
    c.gridx = 1;
    c.gridy = 1;
    panel.add(txtQNC, c);
    
    txtQNHADJ = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, true);
    txtQNHADJ.setEditable(false);
    c.gridx = 1;
    c.gridy = 2;
    panel.add(txtQNHADJ, c);
    
    txtQNCADJ = VUtil.uTextField(VUtil.DIM_100_TEXT_FIELD, true);
    txtQNCADJ.setEditable(false);
    c.gridx = 1;
    c.gridy = 3;
    panel.add(txtQNCADJ, c);
    
    //--- ProgressBar 0/100
    myJProgressBar = new MyJProgressBar(0, 0, 100, 100, 100, true);
    // The bar goes on row 4, below the four label/field pairs. A gridwidth of 2 with horizontal
    // fill stretches it across both columns.
    c.gridx = 0;
    c.gridy = 4;
    c.gridwidth = 2;
    c.fill = GridBagConstraints.HORIZONTAL;
    panel.add(myJProgressBar, c);
    
    //--- aggiungo panel alla page ------------------------------------------------------------------------------------------------------------
    
    addPanelInput(panel, 0, false);
    
    UIBuilder.resetStateChange();
    
	  //--- pulsante chiudi --------------------------------------------------------------------------------------------------------------------
    
    getButtonPage().addActionListener(new ActionListener() {
      
		public void actionPerformed(ActionEvent e) {
			
		  UIBuilder.resetStateChange();
			
		  // The guard means closing is attempted only when at least one dialog is open.
		  if(UIBuilder.sizeJDialogList() > 0) UIBuilder.closeLastJDialogList();
        
			}
      
      });

	 //--- pulsante calcola
    
    activeBOptional("Calcola");
    // The optional button is given the shared VUtil button size, matching the other dialog pages.
    getButtonOptional().setPreferredSize(VUtil.DIM_BUTTON);
    
    getButtonOptional().addActionListener(new ActionListener() {
  	      
  		public void actionPerformed(ActionEvent e) {
  		  //--- avvio il calcolo
           
  			new Calculate();
  			
  			// The bar is set only after the Calculate constructor returns, because the work runs
  			// inside that call on the event thread. The bar therefore jumps from its initial state
  			// straight to 100.
  			myJProgressBar.setValue(100);
  			thisPanel.repaint();
  			// Repaint and revalidate go through thisPanel so the whole page refreshes, not just
  			// the bar.
  			thisPanel.revalidate();
  		}
  	      
  	});
    
  }

}
