/*
 * Dialog page for an opaque element, or a greenhouse element when tipo equals VUtil.SERRA. Four
 * panels sit in a 2x2 grid: element top-left, obstructions top-right, horizontal overhangs
 * bottom-left, vertical overhangs bottom-right. The element type and the three shading panels are
 * stored in UIBuilder. When editing, the element's index in the regular or greenhouse array
 * becomes XmlDom's current element. On confirm it closes the top dialog, may open a thermal
 * bridges dialog, then adds or updates the element's row in the matching table.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.panels.VPanelDialogAggettiOrizzontali;
import it.obvarel.client.ui.panels.VPanelDialogAggettiVerticali;
import it.obvarel.client.ui.panels.VPanelDialogElementoOpaco;
import it.obvarel.client.ui.panels.VPanelDialogOstruzioni;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class VPageDialogElementoOpaco extends SimplePageInput{
	private static final long serialVersionUID = 1080605335384373871L;
	private VPanelDialogAggettiVerticali myDialogAggettiVerticali;
	private VPanelDialogAggettiOrizzontali myDialogAggettiOrizzontali;
	private VPanelDialogOstruzioni myVPanelDialogOstruzioni;
	private int tipoSerra;
	private VPanelDialogElementoOpaco myPanelDialogElemento;
	private String numeroElemento;
	private VPageDialogElementoOpaco page;
	
	/**
	 * numElemento is null for a new element; tipo selects regular or greenhouse handling
	 * throughout.
	 */
	public VPageDialogElementoOpaco(String numElemento, int tipo) {
		super(false);
		this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		this.setName("DIALOG");
		this.tipoSerra = tipo;
		numeroElemento=numElemento;
		page = this;
		this.setPreferredSize(new Dimension(VUtil.resize(850), VUtil.resize(550)));
		
		// Set before any panel is built and read back when the current element is chosen.
		UIBuilder.setTipoElemento(tipoSerra);		
	    
		JPanel panelContainer = new JPanel(new GridBagLayout());
		panelContainer.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;			
		c.weighty = 1;
		// One constraints object is reused for all cells: left cells get a right inset of
		// VUtil.resize(20) and right cells 0, so the 20-unit gap falls only between the columns.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		myVPanelDialogOstruzioni = new VPanelDialogOstruzioni(true, tipoSerra);
		myVPanelDialogOstruzioni.setElementoToUpdate(numElemento);
		UIBuilder.setPanelDialogOstruzioni(myVPanelDialogOstruzioni);
		
		myDialogAggettiOrizzontali = new VPanelDialogAggettiOrizzontali(true, tipoSerra);
		myDialogAggettiOrizzontali.setElementoToUpdate(numElemento);
		UIBuilder.setPanelDialogAggettiOrizzontali(myDialogAggettiOrizzontali);
		
		myDialogAggettiVerticali = new VPanelDialogAggettiVerticali(true, tipoSerra);
		myDialogAggettiVerticali.setElementoToUpdate(numElemento);
		UIBuilder.setPanelDialogAggettiVerticali(myDialogAggettiVerticali);
		
		// The element panel gets an element to update only when editing.
		myPanelDialogElemento = new VPanelDialogElementoOpaco(tipoSerra);	
		if (numElemento != null){	
			myPanelDialogElemento.setElementoToUpdate(numElemento);
			Integer indiceNumElemento;
			// The array searched matches the element type, and the flag passed to
			// setCurrentElemento below comes from the same type stored in UIBuilder.
			if (page.tipoSerra != VUtil.SERRA)
				indiceNumElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementi(),numElemento);
			else
				indiceNumElemento = XmlDom.findIndiceInArrayFromValue(XmlDom.getElementiSerra(),numElemento);
			XmlDom.setCurrentElemento(indiceNumElemento, UIBuilder.getTipoElemento() == VUtil.SERRA);
		}

		c.gridx = 0;
		c.gridy = 0;
		panelContainer.add(myPanelDialogElemento, c);
		c.gridx = 1;
		c.gridy = 0;	
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelContainer.add(myVPanelDialogOstruzioni, c);
		c.gridx = 0;
		c.gridy = 1;	
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelContainer.add(myDialogAggettiOrizzontali, c);
		c.gridx = 1;
		c.gridy = 1;	
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelContainer.add(myDialogAggettiVerticali, c);
		// The whole grid is added as one input panel at position 0.
		addPanelInput(panelContainer,0,false);
		
		getDataAllPanel();
        UIBuilder.resetStateChange();
        getButtonPage().addActionListener(new ActionListener() { 
            @Override
			public void actionPerformed(ActionEvent e) {               
                if (checkValidateAllPanel()==0){                	
                	setMessage(null,null);
                	UIBuilder.resetStateChange();
            		if (UIBuilder.sizeJDialogList()>0)
                    	UIBuilder.closeLastJDialogList();
            		
            		// The thermal bridges dialog opens only when the bridge calculation reads
            		// PUNTUALE and the element is not a greenhouse one; its table is loaded before
            		// the dialog is shown.
            		if (XmlDom.readValue("calcolo_ponte_termico").equals("PUNTUALE") && page.tipoSerra != VUtil.SERRA){
                		MyJDialog myDialogPontiTermici = 
    							new MyJDialog("Ponti termici", 
    										  new VPageDialogPontiTermici(),
    										  true,
    										  true,
    										  VHelpText.HELP_DIALOG_PONTI_TERMICI);
						UIBuilder.addJDialogToList(myDialogPontiTermici);
						
						UIBuilder.getTablePontiTermici().load();

						myDialogPontiTermici.setVisible(true); 
            		}

            		// A null element-to-update means a new element, which is added as a row;
            		// otherwise the existing row is refreshed, in the regular or greenhouse table
            		// by type.
            		if (page.tipoSerra != VUtil.SERRA){
                		if (myPanelDialogElemento.getElementoToUpdate() == null)
                			UIBuilder.getTableElementi().addRow(myPanelDialogElemento.getNewElemento());
                		else
                			UIBuilder.getTableElementi().upDateRow(myPanelDialogElemento.getElementoToUpdate()); 
            		}else{
                		if (myPanelDialogElemento.getElementoToUpdate() == null)
                			UIBuilder.getTableElementiSerra().addRow(myPanelDialogElemento.getNewElemento());
                		else
                			UIBuilder.getTableElementiSerra().upDateRow(myPanelDialogElemento.getElementoToUpdate()); 
            		}
                }else if (page.numeroElemento == null){
                	// Failed validation deletes the current element only when it is new, from the
                	// array matching its type; an edited element is left untouched.
                	if (page.tipoSerra != VUtil.SERRA)
                		XmlDom.delElemento(XmlDom.getCurrentElemento());
                	else
                		XmlDom.delElementoSerra(XmlDom.getCurrentElemento());
                }
            }
		});		
	}
}
