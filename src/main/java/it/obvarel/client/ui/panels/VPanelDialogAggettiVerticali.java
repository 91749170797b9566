/*
 * Builds a Swing input panel where the user gives either a distance d and a height h, or an angle
 * β, chosen by two grouped radio buttons that switch which text fields are enabled.
 * createPanelInput must run first, because it creates every field that getData, setData and
 * disableComponent use. getData rebinds the manager to elementoToUpdate and tipoSerra, picks the
 * input mode from whether the stored angle is empty, and fills the fields. setData writes the
 * active mode's fields back to the manager, blanks the other mode's values, and returns the result
 * of checkValidatePanel.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDialogAggettiVerticali;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class VPanelDialogAggettiVerticali extends AbstractPanelInput {

	private static final long serialVersionUID = -7241191778443267265L;

	private JRadioButton rInputDH;
	private JRadioButton rInputBeta;

	private JTextField txtDistanza;
	private JTextField txtAngolo;
	private JTextField txtAltezza;

	/**
	 * Shared by getData and setData; each of them calls setXml with the current element and
	 * tipoSerra before reading or writing values.
	 */
	private MPanelDialogAggettiVerticali manager = new MPanelDialogAggettiVerticali();

	/**
	 * While this is null, getData loads no values and only sets the image, and setData writes into
	 * whatever state the manager already holds.
	 */
	private String elementoToUpdate;
	private int tipoSerra;
	/**
	 * When true, the radio listeners do nothing, getData only selects β, and setData stores empty
	 * strings for all three values.
	 */
	private Boolean disable;
	private boolean isIntoElementoOpaco;

	private JLabel lblImage;


	public VPanelDialogAggettiVerticali(boolean isIntoElementoOpaco,int tipoSerra) {
		super("Aggetti verticali", VUtil.COLOR_LABEL, true);
		this.tipoSerra = tipoSerra;
		disable = false;
		this.isIntoElementoOpaco = isIntoElementoOpaco;
	}

	@Override
	public JPanel createPanelInput() {

		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		// A 20-unit right inset separates the radio, field and image columns; the label cells
		// below use a zero right inset so each label sits against its field.
		c.insets = new Insets(0, 0,VUtil.PADDING_ROWS, VUtil.resize(20));

		ButtonGroup group = new ButtonGroup();

		//RIGA1
		rInputDH = VUtil.uRadioButton("<html>Input d,h<html>",false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		group.add(rInputDH);
		panelInput.add(rInputDH, c);

		//RIGA3
		rInputBeta = VUtil.uRadioButton("<html>Input \u03B2<html>",true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		// The β row is grid row 2, so the h row (row 1) sits directly under d and both belong
		// visually to the d,h option.
		c.gridy = 2;
		group.add(rInputBeta);
		panelInput.add(rInputBeta, c);



		//  flowLayout
		FlowLayout myFlowLayout=new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(VUtil.resize(5));
		myFlowLayout.setVgap(0);

		//  d				 
		JLabel lblD = VUtil.uLabel("<html>d<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblD.setComponentOrientation( ComponentOrientation.RIGHT_TO_LEFT );
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0,VUtil.PADDING_ROWS, 0);
		panelInput.add(lblD, c);

		JPanel panelDistanza=new JPanel(myFlowLayout);
		panelDistanza.setOpaque(false);
		txtDistanza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelDistanza.add(txtDistanza);
		JLabel lbl1UnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelDistanza.add(lbl1UnitaM);

		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0,VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(panelDistanza, c);


		// B				 
		JLabel lblBeta = VUtil.uLabel("<html>\u03B2<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblBeta.setComponentOrientation( ComponentOrientation.RIGHT_TO_LEFT );
		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0,VUtil.PADDING_ROWS, 0);
		panelInput.add(lblBeta, c);

		JPanel panelAngolo=new JPanel(myFlowLayout);
		panelAngolo.setOpaque(false);
		txtAngolo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		txtAngolo.setText("0");
		panelAngolo.add(txtAngolo);
		JLabel lblUnitaGradi = VUtil.uLabel("<html>[\u00B0]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAngolo.add(lblUnitaGradi);

		c.gridx = 2;
		c.gridy = 2;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(panelAngolo, c);


		//  h				 
		JLabel lblH = VUtil.uLabel("<html>h<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblH.setComponentOrientation( ComponentOrientation.RIGHT_TO_LEFT );
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS, 0);
		panelInput.add(lblH, c);

		JPanel panelAltezza=new JPanel(myFlowLayout);
		panelAltezza.setOpaque(false);
		txtAltezza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelAltezza.add(txtAltezza);
		JLabel lbl2UnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAltezza.add(lbl2UnitaM);

		c.gridx = 2;
		c.gridy = 1;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(panelAltezza, c);

		//IMMAGINE
		lblImage = VUtil.uLabelImageResize(200, 150, "beta_opaco.png");
		lblImage.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		
		c.gridx = 3;
		c.gridy = 0;
		// The image spans all three rows. It is placed last, so the earlier components keep the
		// default height of one row.
		c.gridheight = 3;
		c.insets = new Insets(0,0,VUtil.PADDING_ROWS, 0);
		panelInput.add(lblImage, c);


		rInputDH.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Ignored while disabled, so a click cannot re-enable fields that disableComponent
				// has locked.
				if (!disable){
					txtDistanza.setEnabled(true);					
					txtAltezza.setEnabled(true);					
					txtAngolo.setEnabled(false);
					// Errors shown for the mode just left would otherwise stay on fields that are
					// now inactive.
					clearError();
				}
			}
		});

		rInputBeta.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if (!disable){
					txtDistanza.setEnabled(false);
					txtAltezza.setEnabled(false);					
					txtAngolo.setEnabled(true);
					txtAngolo.setBackground(Color.WHITE);
					clearError();
				}
			}
		});

		return panelInput;
	}

	@Override
	public void clearError() {
		hideError(txtDistanza);
		hideError(txtAngolo);
		hideError(txtAltezza);
	}


	@Override
	public void getData() {
		if (elementoToUpdate!=null){
			manager.setXml(elementoToUpdate,tipoSerra);

			if (!disable){
				// An empty stored angle means the data was saved in d,h mode, because setData
				// blanks the angle in that mode.
				if (manager.getAngolo().equals("")){
					rInputDH.setSelected(true);
					// Runs the listener added in createPanelInput (the first one registered) so
					// that field enabling matches the selected mode. The null event is never read.
					rInputDH.getActionListeners()[0].actionPerformed(null);

					txtDistanza.setText(manager.getDistanza());
					txtAltezza.setText(manager.getAltezza());
				} else {
					txtAngolo.setText(manager.getAngolo());
					rInputBeta.setSelected(true);
					rInputBeta.getActionListeners()[0].actionPerformed(null);
				}
			} else {
				// When the panel is disabled, β is selected but no field text is loaded.
				rInputBeta.setSelected(true);
			}
		}
		
		// The resource is picked from isIntoElementoOpaco and scaled to 250×200 resized units, not
		// the 200×150 used when the panel is built.
		Image image = new ImageIcon(Launcher.class.getResource("resources/"+ (isIntoElementoOpaco?"beta_opaco.png":"beta_trasparente.png"))).getImage();
		image = image.getScaledInstance(VUtil.resize(250), VUtil.resize(200), Image.SCALE_DEFAULT);
		Icon icon = new ImageIcon(image);
		lblImage.setIcon(icon);

	}

	@Override
	public int setData() {
		clearError();
		// Validation results from an earlier call are dropped, so checkValidatePanel sees only
		// this call's fields.
		clearComponentsList();

		if (elementoToUpdate!=null){
			manager.setXml(elementoToUpdate,tipoSerra);
		}

		if (!disable){
			if (rInputDH.isSelected()){
				// Each setter's result is registered against its own field, so a failure can be
				// marked on that field; distance and height each receive both texts.
				addToComponentsList(txtDistanza, manager.setDistanza(txtDistanza.getText(), txtAltezza.getText()));
				addToComponentsList(txtAltezza, manager.setAltezza(txtAltezza.getText(),txtDistanza.getText()));
				// Blanking the angle is what lets getData later reopen this element in d,h mode.
				manager.setAngolo("");	
			} else { //input Beta
				addToComponentsList(txtAngolo, manager.setAngolo(txtAngolo.getText()));
				// The d and h values are blanked, so a later getData finds a non-empty angle and
				// selects β.
				manager.setDistanza("", "");
				manager.setAltezza("","");
			}
		} else {
			manager.setDistanza("", "");
			manager.setAltezza("","");
			manager.setAngolo("");
		}

		return checkValidatePanel();
	}


	public void setElementoToUpdate(String numElemento) {
		elementoToUpdate=numElemento;
	}

	public String getElementoToUpdate() {
		return elementoToUpdate;
	}

	/**
	 * Every control is first disabled and greyed. If disable is false, the fields of the selected
	 * mode are re-enabled and turned white; the inactive mode's fields stay grey.
	 */
	public void disableComponent(Boolean disable) {
		this.disable=disable;

		rInputDH.setEnabled(!disable);
		rInputBeta.setEnabled(!disable);
		txtDistanza.setEnabled(!disable);
		txtAltezza.setEnabled(!disable);
		txtAngolo.setEnabled(!disable);

		txtDistanza.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		txtAltezza.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		txtAngolo.setBackground(VUtil.COLOR_COMPONENT_DISABLE);

		if (!disable){
			if (rInputDH.isSelected()){
				txtDistanza.setEnabled(true);
				txtAltezza.setEnabled(true);

				txtDistanza.setBackground(Color.WHITE);
				txtAltezza.setBackground(Color.WHITE);

				txtAngolo.setEnabled(false);
			} else if (rInputBeta.isSelected()){
				txtDistanza.setEnabled(false);
				txtAltezza.setEnabled(false);
				txtAngolo.setEnabled(true);

				txtAngolo.setBackground(Color.WHITE);
			}
		}
	}

}
