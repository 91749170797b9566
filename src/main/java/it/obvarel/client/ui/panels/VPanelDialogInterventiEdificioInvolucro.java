/*
 * Builds the "Involucro" input section, a two-column grid of six rows, each with a description
 * label and an "Anno" year field. getData loads each field from the manager by a fixed code, and
 * setData sends each field's text back under the same code. setData then records the manager's
 * answer next to the field and returns checkValidatePanel(). The fields are created only inside
 * createPanelInput, so the other methods assume it has already been called.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogInterventiEdificio;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogInterventiEdificioInvolucro extends AbstractPanelInput {

	private static final long serialVersionUID = 4782677460629191234L;

	/**
	 * These are the six year fields. Each is tied to one code string used identically in getData
	 * and setData, so a code changed in one place must change in the other.
	 */
	private JTextField txtCsove;
	private JTextField txtCsovi;
	private JTextField txtCcpi;
	private JTextField txtCsanr;
	private JTextField txtCsc;
	private JTextField txtSs;

	/**
	 * This panel has its own manager instance, which answers both the year lookups and the writes.
	 */
	private MPanelDialogInterventiEdificio manager = new MPanelDialogInterventiEdificio();

	public VPanelDialogInterventiEdificioInvolucro() {

		super("Involucro", VUtil.COLOR_LABEL, true);


	}

	@Override
	public JPanel createPanelInput() {

		// All six row panels share this layout object, so its gaps apply to every row at once. The
		// zero vertical gap keeps the label and field on one tight line.
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(10);
		myFlowLayout.setVgap(0);

		JPanel panelInput = new JPanel(new GridBagLayout());
		// One constraints object serves every add because GridBagLayout stores a copy at each add.
		// Only the grid position changes between components.
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.WEST;
		// The right inset, scaled by VUtil.resize, sets the spacing between the label column and
		// the year column. PADDING_ROWS sets the space under each row.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(50));
		
		// The first row's description goes in column 0. The <html> wrapper makes the long text
		// render as HTML inside the JLabel.
		JLabel lblCsove = VUtil.uLabel("<html>Coibentazione delle strutture opache verticali esterne</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; 
		c.gridy = 0;
		panelInput.add(lblCsove, c);
		
		JPanel panelCsove = new JPanel(myFlowLayout);
		panelCsove.setOpaque(false);
		
		// The year field is created before its row panel is filled, so it can be added right after
		// the "Anno" label.
		txtCsove = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		// The right-hand cell is a transparent sub-panel, so the label and field sit side by side
		// within a single grid cell.
		c.gridx = 1;
		c.gridy = 0;		
		JLabel lblAnno = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCsove.add(lblAnno);
		panelCsove.add(txtCsove);
		panelInput.add(panelCsove, c);
		
		JLabel lblCsovi = VUtil.uLabel("<html>Coibentazione delle strutture opache verticali interne</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; 
		c.gridy = 1;
		panelInput.add(lblCsovi, c);
		
		JPanel panelCsovi = new JPanel(myFlowLayout);
		panelCsovi.setOpaque(false);
		
		txtCsovi = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		c.gridx = 1;
		c.gridy = 1;		
		JLabel lblAnno1 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCsovi.add(lblAnno1);
		panelCsovi.add(txtCsovi);
		panelInput.add(panelCsovi, c);
		
		JLabel lblCcpi = VUtil.uLabel("<html>Coibentazione della copertura piana/inclinata</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; 
		c.gridy = 2;
		panelInput.add(lblCcpi, c);
		
		JPanel panelCcpi = new JPanel(myFlowLayout);
		panelCcpi.setOpaque(false);
		
		txtCcpi = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		c.gridx = 1;
		c.gridy = 2;		
		JLabel lblAnno2 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCcpi.add(lblAnno2);
		panelCcpi.add(txtCcpi);
		panelInput.add(panelCcpi, c);
		
		JLabel lblCsanr = VUtil.uLabel("<html>Coibentazione del solaio verso ambiente non riscaldato</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; 
		c.gridy = 3;
		panelInput.add(lblCsanr, c);
		
		JPanel panelCsanr = new JPanel(myFlowLayout);
		panelCsanr.setOpaque(false);
		
		txtCsanr = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		c.gridx = 1;
		c.gridy = 3;		
		JLabel lblAnno3 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCsanr.add(lblAnno3);
		panelCsanr.add(txtCsanr);
		panelInput.add(panelCsanr, c);
		
		JLabel lblCsc = VUtil.uLabel("<html>Coibentazione del solaio controterra</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; 
		c.gridy = 4;
		panelInput.add(lblCsc, c);
		
		JPanel panelCsc = new JPanel(myFlowLayout);
		panelCsc.setOpaque(false);
		
		txtCsc = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		c.gridx = 1;
		c.gridy = 4;		
		JLabel lblAnno4 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelCsc.add(lblAnno4);
		panelCsc.add(txtCsc);
		panelInput.add(panelCsc, c);
		
		// This is the final row at gridy 5. Any row added later goes below it at gridy 6.
		JLabel lblSs = VUtil.uLabel("<html>Sostituzione dei serramenti</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; 
		c.gridy = 5;
		panelInput.add(lblSs, c);
		
		JPanel panelSs = new JPanel(myFlowLayout);
		panelSs.setOpaque(false);
		
		txtSs = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		c.gridx = 1;
		c.gridy = 5;		
		JLabel lblAnno5 = VUtil.uLabel("Anno", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSs.add(lblAnno5);
		panelSs.add(txtSs);
		panelInput.add(panelSs, c);
		
		return panelInput;
	}

	@Override
	public void clearError() {

		// Clears the error mark on every year field. setData starts with this so only the current
		// save's problems are shown.
		hideError(txtCsove);
		hideError(txtCsovi);
		hideError(txtCcpi);
		hideError(txtCsanr);
		hideError(txtCsc);
		hideError(txtSs);
	}

	@Override
	public void getData() {

		// Each field is replaced by the manager's year for its code, so anything typed but not
		// saved is lost.
		txtCsove.setText(manager.getAnnoIntervento("CSOVE"));
		txtCsovi.setText(manager.getAnnoIntervento("CSOVI"));
		txtCcpi.setText(manager.getAnnoIntervento("CCPI"));
		txtCsanr.setText(manager.getAnnoIntervento("CSANR"));
		txtCsc.setText(manager.getAnnoIntervento("CSC"));
		txtSs.setText(manager.getAnnoIntervento("SS"));
	}

	@Override
	public int setData() {

		// Both the visible error marks and the list of checked components are reset before
		// collecting fresh results.
		clearError();
		clearComponentsList();

		// Each write's result is stored together with its field for checkValidatePanel. All six
		// writes run, with no early exit after a bad one.
		addToComponentsList(txtCsove, manager.setIntervento("CSOVE", txtCsove.getText()));
		addToComponentsList(txtCsovi, manager.setIntervento("CSOVI", txtCsovi.getText()));
		addToComponentsList(txtCcpi, manager.setIntervento("CCPI", txtCcpi.getText()));
		addToComponentsList(txtCsanr, manager.setIntervento("CSANR", txtCsanr.getText()));
		addToComponentsList(txtCsc, manager.setIntervento("CSC", txtCsc.getText()));
		addToComponentsList(txtSs, manager.setIntervento("SS", txtSs.getText()));

		// Passes on the value computed by checkValidatePanel from the list collected above.
		return checkValidatePanel();
	}

}
