/*
 * Builds and drives a Swing input panel for obstruction data, where the user enters either a
 * distance d and height h in metres or a single angle X in degrees, chosen by two grouped radio
 * buttons. createPanelInput creates every field and must run before the other methods, which
 * dereference those fields. getData points the manager at elementoToUpdate and loads its values
 * into the fields. setData and setFattoreFH push field text back through the manager and collect
 * per-field results for checkValidatePanel, while disableComponent freezes the panel. The disable
 * flag is shared by the listeners and all three data methods, and while it is set no field text is
 * read.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDialogOstruzioni;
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

public class VPanelDialogOstruzioni extends AbstractPanelInput {

	// DICHIARAZIONI
	private static final long serialVersionUID = -4702463020566367323L;

	// Ogetti del manager: MPanelDialogOstruzioni
	private JRadioButton rInputDH;
	private JRadioButton rInputX;
	private JTextField txtDistanza;
	private JTextField txtAngolo;
	private JTextField txtAltezza;

	// CAMPI
	private MPanelDialogOstruzioni manager = new MPanelDialogOstruzioni();

	/**
	 * Boxed flag set only by disableComponent; a null argument there would throw as soon as it is
	 * unboxed by a ! check.
	 */
	private Boolean disable = false;
	/**
	 * Key passed with tipoSerra to manager.setXml; while it is null, getData loads nothing into
	 * the fields and setData skips setXml altogether.
	 */
	private String elementoToUpdate;
	/**
	 * Chooses between the opaque and the transparent diagram that getData puts into lblImage.
	 */
	private boolean isIntoElementoOpaco;
	private JLabel lblImage;
	private int tipoSerra;
	
	public VPanelDialogOstruzioni(boolean isIntoElementoOpaco, int tipoSerra) {

		super("Ostruzioni", VUtil.COLOR_LABEL, true);
		this.isIntoElementoOpaco = isIntoElementoOpaco;
		this.tipoSerra = tipoSerra;
	}

	// METODI
	@Override
	public JPanel createPanelInput() {

		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.WEST;

		// A right inset of 20 scaled pixels separates the radio and field columns from the next
		// column; the label and image cells reset it to 0.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		ButtonGroup group = new ButtonGroup();

		rInputDH = VUtil.uRadioButton("<html>Input d,h<html>", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		group.add(rInputDH);
		panelInput.add(rInputDH, c);

		// X mode starts selected, and the angle field is the one prefilled with 0 below.
		rInputX = VUtil.uRadioButton("<html>Input X<html>", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		group.add(rInputX);
		panelInput.add(rInputX, c);

		// gruppo 'd'
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		// This one FlowLayout instance is shared by the three field panels, so these gaps apply to
		// all of them.
		myFlowLayout.setHgap(VUtil.resize(5));
		myFlowLayout.setVgap(0);

		// label "d"
		JLabel lblD = VUtil.uLabel("<html>d<html>", VUtil.COLOR_LABEL,  "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblD.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

		// Grid rows: row 0 holds Input d,h and d, row 1 holds h, row 2 holds Input X and X; column
		// 1 is the letter label and column 2 the field with its unit.
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblD, c);

		// panello per:
		// Textfield "d" + "[m]"
		JPanel panelDistanza = new JPanel(myFlowLayout);
		panelDistanza.setOpaque(false);

		txtDistanza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelDistanza.add(txtDistanza);

		JLabel lbl1UnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL,  "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelDistanza.add(lbl1UnitaM);

		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(panelDistanza, c);

		// gruppo 'X'
		JLabel lblX = VUtil.uLabel("<html>X<html>", VUtil.COLOR_LABEL,  "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblX.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

		c.gridx = 1;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblX, c);

		// panello per:
		// Textfield "X" + "[°]"
		JPanel panelAngolo = new JPanel(myFlowLayout);
		panelAngolo.setOpaque(false);

		txtAngolo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		// default rinput X
		txtAngolo.setText("0");

		panelAngolo.add(txtAngolo);

		JLabel lblUnitaGradi = VUtil.uLabel("<html>[°]<html>", VUtil.COLOR_LABEL,  "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAngolo.add(lblUnitaGradi);

		c.gridx = 2;
		c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(panelAngolo, c);

		// gruppo 'h'
		JLabel lblH = VUtil.uLabel("<html>h<html>", VUtil.COLOR_LABEL,  "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblH.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblH, c);

		// panello per:
		// Textfield "h" + "[m]"
		JPanel panelAltezza = new JPanel(myFlowLayout);
		panelAltezza.setOpaque(false);

		txtAltezza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelAltezza.add(txtAltezza);

		JLabel lbl2UnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL,  "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAltezza.add(lbl2UnitaM);

		c.gridx = 2;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(panelAltezza, c);

		// recupera dalla cartella resources un'immagine
		lblImage = VUtil.uLabelImageResize(250, 200, "x_opaco.png");
		lblImage.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		c.gridx = 3;
		c.gridy = 0;
		// gridheight is raised to 3 only here, so the image spans all three rows while every
		// earlier cell kept the default height of 1.
		c.gridheight = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(lblImage, c);

		// LISTENER

		rInputDH.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// non disabilitato
				if (!disable) {

					// Switching to d,h mode makes d and h editable and X not; while the panel is
					// disabled the click is ignored, so no field is reopened.
					txtDistanza.setEnabled(true);
					txtAltezza.setEnabled(true);
					txtAngolo.setEnabled(false);

					// pulisco eventuali errori precedenti
					clearError();
				}
			}
		});

		rInputX.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// non disabilitato
				if (!disable) {

					// Mirror of the d,h listener: only X stays editable, and stale error marks
					// left by the other mode are hidden.
					txtDistanza.setEnabled(false);
					txtAltezza.setEnabled(false);
					txtAngolo.setEnabled(true);

					// pulisco eventuali errori precedenti
					clearError();
				}
			}
		});

		return panelInput;
	}

	// disabilita i componenti:
	// rInputDH
	// rInputX
	// txtDistanza
	// txtAltezza
	// txtAngolo
	public void disableComponent(Boolean disable) {

		// Stored first so the radio listeners and the data methods see the new state.
		this.disable = disable;

		// TUTTI I COMPONENTI
		rInputDH.setEnabled(!disable);
		rInputX.setEnabled(!disable);

		txtDistanza.setEnabled(!disable);
		txtAltezza.setEnabled(!disable);
		txtAngolo.setEnabled(!disable);

		// All three backgrounds are greyed unconditionally; only the fields of the active mode are
		// turned white again below, so the inactive ones stay grey.
		txtDistanza.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		txtAltezza.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
		txtAngolo.setBackground(VUtil.COLOR_COMPONENT_DISABLE);

		if (!disable) {

			// Re-applies the selected mode, since the setEnabled calls above just enabled all
			// three fields together.
			if (rInputDH.isSelected()) {

				txtDistanza.setEnabled(true);
				txtAltezza.setEnabled(true);

				txtDistanza.setBackground(Color.WHITE);
				txtAltezza.setBackground(Color.WHITE);

				txtAngolo.setEnabled(false);
			} else if (rInputX.isSelected()) {

				txtDistanza.setEnabled(false);
				txtAltezza.setEnabled(false);

				txtAngolo.setEnabled(true);
				txtAngolo.setBackground(Color.WHITE);
			}
		}

	}

	// CLEARERROR InputDH
	// txtDistanza
	// txtAngolo
	// txtAltezza
	@Override
	public void clearError() {

		// Hides error marks on all three fields regardless of which mode is active.
		hideError(txtDistanza);
		hideError(txtAngolo);
		hideError(txtAltezza);
	}

	// GETDATA InputDH
	// txtDistanza
	// txtAngolo
	// txtAltezza
	@Override
	public void getData() {

		if (elementoToUpdate != null) {

			// The manager must be pointed at the stored element before reading; an empty angle
			// string from it selects d,h mode, any other value selects X mode.
			manager.setXml(elementoToUpdate, tipoSerra);

			if (!disable) {
				if (manager.getAngolo().equals("")) {

					// setSelected fires no ActionEvent, so the listener at index 0 is called by
					// hand to apply the field enabling and clear errors; the listener never reads
					// the null event.
					rInputDH.setSelected(true);
					// convalidate
					rInputDH.getActionListeners()[0].actionPerformed(null);

					// informazioni sugli input
					txtDistanza.setText(manager.getDistanza());
					txtAltezza.setText(manager.getAltezza());

					// setto il radioButton X
				} else {
					txtAngolo.setText(manager.getAngolo());

					rInputX.setSelected(true);
					// convalidate
					rInputX.getActionListeners()[0].actionPerformed(null);
				}
			} else {
				// When disabled, only X is selected: no text is loaded and no listener runs, so
				// the states set by disableComponent remain.
				rInputX.setSelected(true);
			}
		}

		// The resource path is resolved relative to Launcher, and the image is then scaled to the
		// resized 250 by 200 box.
		Image image = new ImageIcon(Launcher.class.getResource("resources/" + (isIntoElementoOpaco ? "x_opaco.png" : "x_trasparente.png"))).getImage();
		image = image.getScaledInstance( VUtil.resize(250), VUtil.resize(200),
				Image.SCALE_DEFAULT );
		
		Icon icon = new ImageIcon(image);
		lblImage.setIcon(icon);
	}

	// SETDATA InputDH
	// txtDistanza
	// txtAngolo
	// txtAltezza
	@Override
	public int setData() {

		// pulisco eventuali errori precedenti
		clearError();

		// Starts a fresh list so that checkValidatePanel judges only the results added by this
		// call.
		clearComponentsList();

		if (elementoToUpdate != null) {
			// setto l'elemento costruttivo opaco o trasparente a seconda della
			// selezione nel pannello precedente
			manager.setXml(elementoToUpdate, tipoSerra);
		}

		if (!disable) {

			// Each addToComponentsList pairs a field with the manager's result for its text; the
			// values of the unused mode are cleared to an empty string with true as the second
			// argument.
			if (rInputDH.isSelected()) {

				addToComponentsList(txtDistanza, manager.setDistanza(txtDistanza.getText(), false));
				addToComponentsList(txtAltezza, manager.setAltezza(txtAltezza.getText(), false));

				// pulisco il dato relativo all'angolo
				manager.setAngolo("", true);
			} else {

				// pulisco i dati relativi a distanza e altezza
				manager.setDistanza("", true);
				manager.setAltezza("", true);

				addToComponentsList(txtAngolo, manager.setAngolo(txtAngolo.getText(), false));
			}

		} else {

			// pulisco tutti i dati
			manager.setDistanza("", true);
			manager.setAltezza("", true);
			manager.setAngolo("", true);
		}

		// controllare la presenza di eventuali errori
		return checkValidatePanel();
	}

	// SETFF
	public int setFattoreFH() {

		// Unlike setData this never calls setXml and passes false when clearing the unused values;
		// when disabled it touches neither errors nor the list before returning
		// checkValidatePanel.
		if (!disable) {

			clearError();

			clearComponentsList();

			if (rInputDH.isSelected()) {

				addToComponentsList(txtDistanza, manager.setDistanza(txtDistanza.getText(), false));
				addToComponentsList(txtAltezza, manager.setAltezza(txtAltezza.getText(), false));

				// pulisco il dato relativo all'angolo
				manager.setAngolo("", false);
			} else {

				addToComponentsList(txtAngolo, manager.setAngolo(txtAngolo.getText(), false));

				// pulisco i dati relativi a distanza e altezza
				manager.setDistanza("", false);
				manager.setAltezza("", false);
			}

		}

		return checkValidatePanel();
	}

	public String getElementoToUpdate() {
		return elementoToUpdate;
	}

	public void setElementoToUpdate(String elementoToUpdate) {
		this.elementoToUpdate = elementoToUpdate;
	}

}
