/*
 * Input panel for horizontal overhang data, where the user enters either a distance d and height h
 * or a single angle α, chosen with two grouped radio buttons. createPanelInput builds the grid and
 * creates the fields that every other method uses, so it must run before them. getData loads the
 * stored values for elementoToUpdate through the manager and picks the mode; an empty angle means
 * d,h mode. setData writes back only the chosen mode's values, blanks the others, and returns the
 * result of checkValidatePanel. While disable is true, the radio listeners do nothing and all
 * three values are saved as empty.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDialogAggettiOrizzontali;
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

public class VPanelDialogAggettiOrizzontali extends AbstractPanelInput {

    private static final long serialVersionUID = 5199245274693034095L;
    private JRadioButton rInputDH;
    private JRadioButton rInputAlfa;
    private JTextField txtDistanza;
    private JTextField txtAngolo;
    private JTextField txtAltezza;
    private MPanelDialogAggettiOrizzontali manager;
    private String elementoToUpdate;
    private int tipoSerra;
    /**
     * When true, the radio listeners ignore clicks and setData stores empty strings for all three
     * values.
     */
    private Boolean disable;
    /**
     * Selects which of the two image resources getData loads.
     */
    private boolean isIntoElementoOpaco;
    private JLabel lblImage;

    public VPanelDialogAggettiOrizzontali(boolean isIntoElementoOpaco, int tipoSerra) {
	super("Aggetti orizzontali", VUtil.COLOR_LABEL, true);
	this.manager = new MPanelDialogAggettiOrizzontali();
	this.tipoSerra = tipoSerra;
	this.disable = false;
	this.isIntoElementoOpaco = isIntoElementoOpaco;
    }

    @Override
    public JPanel createPanelInput() {
	JPanel panelInput = new JPanel(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = GridBagConstraints.WEST;
	// The right inset of 20 separates the radio column from the label column; the label cells
	// below override it with 0.
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	// DEFINISCO UN BUTTON GROUP PER I 2 RADIO BUTTONS
	final ButtonGroup group = new ButtonGroup();
	// ----------COMPONENTI----------
	// INPUT D,H
	rInputDH = VUtil.uRadioButton("<html>Input d,h<html>", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
		VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 0;
	group.add(rInputDH);
	panelInput.add(rInputDH, c);
	// INPUT ALFA
	rInputAlfa = VUtil.uRadioButton("<html>Input \u03B1<html>", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
		VUtil.SIZE_FONT_LABEL);
	c.gridx = 0;
	c.gridy = 2;
	group.add(rInputAlfa);
	panelInput.add(rInputAlfa, c);
	// FLOW LAYOUT DI RIFERIMENTO
	FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
	myFlowLayout.setHgap(VUtil.resize(5));
	myFlowLayout.setVgap(0);
	// D
	JLabel lblD = VUtil.uLabel("<html>d<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	lblD.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
	c.gridx = 1;
	c.gridy = 0;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelInput.add(lblD, c);
	JPanel panelDistanza = new JPanel(myFlowLayout);
	panelDistanza.setOpaque(false);
	txtDistanza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	panelDistanza.add(txtDistanza);
	JLabel lbl1UnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
		VUtil.SIZE_FONT_LABEL);
	panelDistanza.add(lbl1UnitaM);
	c.gridx = 2;
	c.gridy = 0;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelInput.add(panelDistanza, c);
	// ALFA
	JLabel lblAlfa = VUtil.uLabel("<html>\u03B1<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	lblAlfa.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
	c.gridx = 1;
	c.gridy = 2;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelInput.add(lblAlfa, c);
	JPanel panelAngolo = new JPanel(myFlowLayout);
	panelAngolo.setOpaque(false);
	txtAngolo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
	txtAngolo.setText("0");
	panelAngolo.add(txtAngolo);
	JLabel lblUnitaGradi = VUtil.uLabel("<html>[\u00B0]<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
		VUtil.SIZE_FONT_LABEL);
	panelAngolo.add(lblUnitaGradi);
	c.gridx = 2;
	c.gridy = 2;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelInput.add(panelAngolo, c);
	// H
	JLabel lblH = VUtil.uLabel("<html>h<html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	lblH.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
	c.gridx = 1;
	// h sits in row 1, between d in row 0 and α in row 2, so the radio buttons in rows 0 and 2
	// line up with d and α.
	c.gridy = 1;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelInput.add(lblH, c);
	JPanel panelAltezza = new JPanel(myFlowLayout);
	panelAltezza.setOpaque(false);
	txtAltezza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	panelAltezza.add(txtAltezza);
	JLabel lbl2UnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
		VUtil.SIZE_FONT_LABEL);
	panelAltezza.add(lbl2UnitaM);
	c.gridx = 2;
	c.gridy = 1;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	panelInput.add(panelAltezza, c);
	// IMAGE
	lblImage = VUtil.uLabelImageResize(200, 150, "alfa_opaco.png");
	lblImage.setBorder(BorderFactory.createLineBorder(Color.BLACK));
	c.gridx = 3;
	c.gridy = 0;
	// Spanning all three rows places the image beside the whole input grid.
	c.gridheight = 3;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	panelInput.add(lblImage, c);

	// ----------ADD LISTENER----------
	rInputDH.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Skipped while disabled, so a click cannot re-enable fields that disableComponent turned
		// off.
		if (!disable) {
		    txtDistanza.setEnabled(true);
		    txtAltezza.setEnabled(true);
		    // A white background restores the colour after disableComponent set the disabled
		    // colour.
		    txtDistanza.setBackground(Color.WHITE);
		    txtAltezza.setBackground(Color.WHITE);
		    txtAngolo.setEnabled(false);
		    // Removes error marks left by an earlier setData validation for a mode that is no
		    // longer active.
		    clearError();
		}
	    }
	});

	rInputAlfa.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		if (!disable) {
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
	// With no element set, nothing is loaded and only the image is refreshed.
	if (elementoToUpdate != null) {
	    manager.setXml(elementoToUpdate, tipoSerra);
	    if (!disable) {
		// An empty angle is the marker for d,h mode. For example, angle "" with distance "0.5" and
		// height "1.2" selects d,h and fills both fields.
		if (manager.getAngolo().equals("")) {
		    rInputDH.setSelected(true);
		    // setSelected does not fire ActionListeners, so the listener added in createPanelInput
		    // is called directly to apply the enabled state; the listener never reads its event,
		    // so null is passed.
		    rInputDH.getActionListeners()[0].actionPerformed(null);
		    txtDistanza.setText(manager.getDistanza());
		    txtAltezza.setText(manager.getAltezza());
		} else {
		    txtAngolo.setText(manager.getAngolo());
		    rInputAlfa.setSelected(true);
		    rInputAlfa.getActionListeners()[0].actionPerformed(null);
		}
	    } else {
		// When disabled, only α is selected and no field is filled from the manager.
		rInputAlfa.setSelected(true);
	    }
	}

	java.awt.Image image = new javax.swing.ImageIcon(Launcher.class.getResource(
		"resources/" + ((isIntoElementoOpaco) ? "alfa_opaco.png" : "alfa_trasparente.png"))).getImage();
	image = image.getScaledInstance(VUtil.resize(250), VUtil.resize(200), java.awt.Image.SCALE_DEFAULT);
	Icon icon = new ImageIcon(image);
	lblImage.setIcon(icon);

    }

    @Override
    public int setData() {
	// Errors and the component list are reset so that checkValidatePanel judges only the entries
	// added in this call.
	clearError();
	clearComponentsList();
	if (elementoToUpdate != null) {
	    // Reloads the element's stored data into the manager before the setters change it.
	    manager.setXml(elementoToUpdate, tipoSerra);
	}
	if (!disable) {
	    // SALVO LA DISTANZA E L'ALTEZZA O L'ANGOLO
	    if (rInputDH.isSelected()) {
		// Each setter's return value is registered with its field for checkValidatePanel. Distance
		// and height are each passed the other field's text as well.
		addToComponentsList(txtDistanza, manager.setDistanza(txtDistanza.getText(), txtAltezza.getText()));
		addToComponentsList(txtAltezza, manager.setAltezza(txtAltezza.getText(), txtDistanza.getText()));
		// Blanking the angle makes getData reopen this element in d,h mode.
		manager.setAngolo("");
	    } else {
		// Blanking d and h keeps only the angle stored, so getData reopens in α mode.
		manager.setDistanza("", "");
		manager.setAltezza("", "");
		addToComponentsList(txtAngolo, manager.setAngolo(txtAngolo.getText()));
	    }
	} else {
	    // When disabled, all three values are cleared and no component is registered, so
	    // validation has no entries to check.
	    manager.setDistanza("", "");
	    manager.setAltezza("", "");
	    manager.setAngolo("");
	}
	return checkValidatePanel();
    }

    public void setElementoToUpdate(String numElemento) {
	this.elementoToUpdate = numElemento;
    }

    public String getElementoToUpdate() {
	return this.elementoToUpdate;
    }

    public void disableComponent(Boolean disable) {
	this.disable = disable;
	// All controls are first set to the new state and given the disabled colour. The block below
	// then re-whitens and re-enables only the fields of the selected mode.
	rInputDH.setEnabled(!disable);
	rInputAlfa.setEnabled(!disable);
	txtDistanza.setEnabled(!disable);
	txtAltezza.setEnabled(!disable);
	txtAngolo.setEnabled(!disable);
	// SETTO I COLORI
	txtDistanza.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
	txtAltezza.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
	txtAngolo.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
	// When enabling, this restores the same field states that the matching radio listener would
	// apply.
	if (!disable) {
	    if (rInputDH.isSelected()) {
		txtDistanza.setEnabled(true);
		txtAltezza.setEnabled(true);
		txtDistanza.setBackground(Color.WHITE);
		txtAltezza.setBackground(Color.WHITE);
		txtAngolo.setEnabled(false);
	    } else if (rInputAlfa.isSelected()) {
		txtDistanza.setEnabled(false);
		txtAltezza.setEnabled(false);
		txtAngolo.setEnabled(true);
		txtAngolo.setBackground(Color.WHITE);
	    }
	}
    }

}
