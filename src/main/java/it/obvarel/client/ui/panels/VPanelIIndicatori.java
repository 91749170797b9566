/*
 * Swing panel that lays out seven energy-indicator rows and fills them from an MPanelIIndicatori
 * manager. createPanelInput builds a two-column GridBagLayout grid: a bold label on the left, and
 * on the right a text field followed by a unit label. It must run before getData, because the
 * fields it assigns stay null until then. getData reads "ace.risultati.classe" from XmlDom. When a
 * class is present, each value is divided by the total useful surface (residential use) or the
 * total gross volume; otherwise the raw strings are shown. If subalterni exist, it temporarily
 * switches the navigation tree to "ne" to pick the unit labels.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelIIndicatori;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel Indicatori 
 */
public class VPanelIIndicatori extends AbstractPanelInput {
	private static final long serialVersionUID = 6860242029448179976L;

	/**
	 * One text field per row; createPanelInput assigns them and getData writes the values into
	 * them.
	 */
	private MyJTextField txtEPH;
	private MyJTextField txtEPW;
	private JLabel lblUnitaMisuraEPH;
	private JLabel lblUnitaMisuraEPW;
	
	
	private MyJTextField txtEPL;
	private JLabel lblUnitaMisuraEPL;

	
	private MyJTextField txtSolareTermicoACS;
	private MyJTextField txtSolareTermicoRisc;
	/**
	 * Unit label of the "Totale per usi termici" row, kept as a field with the other unit labels
	 * so getData can relabel it.
	 */
	private JLabel lblUnitaMisuraKWH;
	private MyJTextField txtTotaleUsiTermici;
	private MyJTextField txtSolareFotovoltaico;
	
	/**
	 * The unit labels are fields, not locals, because getData rewrites their text after the panel
	 * is built.
	 */
	private JLabel lblUnitaMisuraSTRisc;
	private JLabel lblUnitaMisuraSTACS;
	private JLabel lblUnitaMisuraSTFotov;
	
	/**
	 * Created with the panel; getData reads every displayed value as a string from it.
	 */
	private MPanelIIndicatori manager = new MPanelIIndicatori();

	/**
	 * Metodo costruttore
	 */
	public VPanelIIndicatori() {
		super("Indicatori", VUtil.COLOR_LABEL, true);
	}

	/**
	 * creazione del Panel per l'inserimento
	 */
	@Override
	public JPanel createPanelInput() {
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		// GridBagLayout keeps its own copy of the constraints on each add, so this one object is
		// reused for every cell. Only gridx, gridy and insets change, and the anchor set here
		// applies to every cell.
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		
		JLabel lblRiscClimatizzInvernale = VUtil.uLabel("<html>Riscaldamento o climatizzazione invernale" +
				" EP<small><sub>H</sub></small></html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		// Label cells get a scaled right inset that separates the label column from the value
		// column; value cells use a zero right inset.
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblRiscClimatizzInvernale, c);
		
		
		// FlowLayout with zero gaps packs the field and unit label tightly; the rigid area added
		// below supplies the only spacing between them.
		JPanel panelRiscClimatizzInvernale = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtEPH = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelRiscClimatizzInvernale.add(txtEPH);
		
		
		panelRiscClimatizzInvernale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		lblUnitaMisuraEPH = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelRiscClimatizzInvernale.add(lblUnitaMisuraEPH);

		// Non-opaque so the sub-panel does not paint its own background over the grid.
		panelRiscClimatizzInvernale.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 0;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelRiscClimatizzInvernale, c);
		
		JLabel lblAcquaCaldaSanitaria = VUtil.uLabel("<html>Acqua calda sanitaria" +
				" EP<small><sub>W</sub></small></html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblAcquaCaldaSanitaria, c);
		
		
		JPanel panelAcquaCaldaSanitaria = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtEPW = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelAcquaCaldaSanitaria.add(txtEPW);
		
		panelAcquaCaldaSanitaria.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		lblUnitaMisuraEPW = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelAcquaCaldaSanitaria.add(lblUnitaMisuraEPW);

		panelAcquaCaldaSanitaria.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 1;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelAcquaCaldaSanitaria, c);
		
		// Unlike the other rows this label has no EP subscript; getData fills this row from the
		// EP_H and EP_W values rather than from a manager getter of its own.
		JLabel lblTotaleUsiTermici = VUtil.uLabel("<html>Totale per usi termici</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblTotaleUsiTermici, c);
		
		
		JPanel panelTotaleUsiTermici = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtTotaleUsiTermici = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelTotaleUsiTermici.add(txtTotaleUsiTermici);
		
		panelTotaleUsiTermici.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		lblUnitaMisuraKWH = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTotaleUsiTermici.add(lblUnitaMisuraKWH);
		
		panelTotaleUsiTermici.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 2;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelTotaleUsiTermici, c);
		
		JLabel lblIlluminazione = VUtil.uLabel("<html>Illuminazione " +
				"EP<small><sub>L</sub></small></html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblIlluminazione, c);
		
		
		JPanel panelIlluminazione = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtEPL = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelIlluminazione.add(txtEPL);
		
		panelIlluminazione.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		lblUnitaMisuraEPL = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelIlluminazione.add(lblUnitaMisuraEPL);
		
		panelIlluminazione.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 3;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelIlluminazione, c);
		
		// Rows 4 to 6 repeat the same label, field and unit-label pattern for solar thermal
		// heating, solar thermal ACS and photovoltaic.
		JLabel lblSolareTermicoRisc = VUtil.uLabel("<html>Solare termico (Riscaldamento)" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSolareTermicoRisc, c);
		
		
		JPanel panelSolareTermicoRisc = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtSolareTermicoRisc = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelSolareTermicoRisc.add(txtSolareTermicoRisc);
		
		panelSolareTermicoRisc.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		lblUnitaMisuraSTRisc = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSolareTermicoRisc.add(lblUnitaMisuraSTRisc);
		
		panelSolareTermicoRisc.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 4;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelSolareTermicoRisc, c);
		
		JLabel lblSolareTermicoACS = VUtil.uLabel("<html>Solare termico (ACS)</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSolareTermicoACS, c);
		
		
		JPanel panelSolareTermicoACS = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtSolareTermicoACS = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelSolareTermicoACS.add(txtSolareTermicoACS);
		
		panelSolareTermicoACS.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		lblUnitaMisuraSTACS = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSolareTermicoACS.add(lblUnitaMisuraSTACS);
		
		panelSolareTermicoACS.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 5;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelSolareTermicoACS, c);
		
		JLabel lblSolareFotovoltaico = VUtil.uLabel("<html>Solare fotovoltaico" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 6;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelInput.add(lblSolareFotovoltaico, c);
		
		
		JPanel panelSolareFotovoltaico = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		txtSolareFotovoltaico = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		panelSolareFotovoltaico.add(txtSolareFotovoltaico);
		
		panelSolareFotovoltaico.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		
		
		lblUnitaMisuraSTFotov = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]" +
				"</html>", 
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSolareFotovoltaico.add(lblUnitaMisuraSTFotov);
		
		panelSolareFotovoltaico.setOpaque(false);
		
		c.gridx = 1;
		c.gridy = 6;
		c.insets =  new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelSolareFotovoltaico, c);
		
		return panelInput;
	}
	
	/**
	 * Left empty: the panel reports no field errors.
	 */
	@Override
	public void clearError() {

	}

	/**
	 * Metodo di retrieve dei valori
	 */
	@Override
	public void getData() {
		//Mi prendo la classe energetica calcolata
		String classe = XmlDom.readValue("ace.risultati.classe");
		//se esiste divido per la superficie utile (o volume)totale utile
		if (!(classe == null ? "" : classe).equals("")) {
			// The 0.0 start value is replaced in both branches below.
			Double divisore = 0.0;
			
			// Residential use divides by total useful surface, which matches the kWh/m² labels;
			// any other use divides by total gross volume, which matches the kWh/m³ labels set
			// further down.
			if (XmlDom.isDestUsoEdificiResidenziali(true)) {
				divisore = XmlDom.findTotaleSuperficiUtileSubalterniZoneTermiche();
			} else {
				divisore = XmlDom.findTotaleVolumiLordiTotaliSubalterniZoneTermiche();
			}
			
			// The division and formatting are delegated to dividiFormatta, defined outside this
			// file.
			txtEPH.setText(dividiFormatta(manager.getEPH(), divisore));
	
			txtEPW.setText(dividiFormatta(manager.getEPW(), divisore));
			
			// The total is rebuilt from the raw manager strings, divided separately and summed.
			// For example, EPH "120", EPW "30" and divisore 100 give 1.2 + 0.3 = 1.5, passed with
			// 2 to Utils.formatDecimals. If either string is empty, the total field is left
			// untouched.
			if (!manager.getEPH().equals("") && !manager.getEPW().equals("")) 
				txtTotaleUsiTermici.setText(Utils.formatDecimals(
					(Double.parseDouble(manager.getEPH()) / divisore) + 
					(Double.parseDouble(manager.getEPW()) / divisore), 2));
	
			txtEPL.setText(dividiFormatta(manager.getEPL(), divisore));
	
			txtSolareTermicoRisc.setText(dividiFormatta(manager.getSolareTermicoRisc(), divisore));
	
			txtSolareTermicoACS.setText(dividiFormatta(manager.getSolareTermicoACS(), divisore));
	
			txtSolareFotovoltaico.setText(dividiFormatta(manager.getSolareFotovoltaico(), divisore));
		} else {
			// No computed class: values are shown exactly as the manager returns them, without
			// division.
			String eph = manager.getEPH();
			String epw = manager.getEPW();
			
			txtEPH.setText(eph);
	
			txtEPW.setText(epw);
			
			// Null values count as empty here, so the sum is computed only when both strings are
			// present. For example, "120" and "30" give 150 before formatting.
			if (!(eph == null ? "" : eph).equals("") && !(epw == null ? "" : epw).equals("")) 
				txtTotaleUsiTermici.setText(Utils.formatDecimals(
					(Double.parseDouble(eph)) + 
					(Double.parseDouble(epw)), 2));
	
			txtEPL.setText(manager.getEPL());
	
			txtSolareTermicoRisc.setText(manager.getSolareTermicoRisc());
	
			txtSolareTermicoACS.setText(manager.getSolareTermicoACS());
	
			txtSolareFotovoltaico.setText(manager.getSolareFotovoltaico());
		}
		
		// Unit labels are relabelled only when subalterni exist; otherwise they keep the kWh/m²
		// text set in createPanelInput.
		if (XmlDom.getSubalterni().size() > 0) {
			// The current navigation tree is saved and restored at the end. The same key is read
			// again after switching to "ne", so readValue's result depends on the tree, and later
			// reads must see the earlier tree again.
			String navigation = XmlDom.getNavigationTree();
			XmlDom.setNavigationTree("ne");

			String classeNavigazione = XmlDom.readValue("ace.risultati.classe");
			// The else further down belongs to this outer if, because the inner if already has its
			// own else. So a class at "ne" picks m² or m³ by building use, and no class picks
			// plain kWh.
			if (!(classeNavigazione == null ? "" : classeNavigazione).equals(""))
				
				if (XmlDom.isDestUsoEdificiResidenziali(true))
					setLblUnitaMisuraKwhM2();
				else 
					setLblUnitaMisuraKwhM3();
			
			else {

				// No class at "ne": every row shows absolute kWh, with no per-area or per-volume
				// unit.
				lblUnitaMisuraEPH.setText("<html>[kWh]</html>");
				lblUnitaMisuraEPW.setText("<html>[kWh]</html>");
				lblUnitaMisuraKWH.setText("<html>[kWh]</html>");
				lblUnitaMisuraEPL.setText("<html>[kWh]</html>");
				lblUnitaMisuraSTRisc.setText("<html>[kWh]</html>");
				lblUnitaMisuraSTACS.setText("<html>[kWh]</html>");
				lblUnitaMisuraSTFotov.setText("<html>[kWh]</html>");
			}
			XmlDom.setNavigationTree(navigation);
		}

	}

	/**
	 * Imposta le unita' di misura a kWh/m3
	 */
	private void setLblUnitaMisuraKwhM3() {

		// Used for non-residential buildings, whose values getData divides by gross volume.
		lblUnitaMisuraEPH.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
		lblUnitaMisuraEPW.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
		lblUnitaMisuraKWH.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
		lblUnitaMisuraEPL.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
		lblUnitaMisuraSTRisc.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
		lblUnitaMisuraSTACS.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
		lblUnitaMisuraSTFotov.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");

	}
	/**
	 * Imposta le unita' di misura a kWh/m2
	 */
	private void setLblUnitaMisuraKwhM2() {

		// Used for residential buildings, whose values getData divides by useful surface; same
		// text as the initial labels.
		lblUnitaMisuraEPH.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
		lblUnitaMisuraEPW.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
		lblUnitaMisuraKWH.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
		lblUnitaMisuraEPL.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
		lblUnitaMisuraSTRisc.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
		lblUnitaMisuraSTACS.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
		lblUnitaMisuraSTFotov.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");

	}
	/**
	 * Metodo di set dei valori
	 */
	@Override
	public int setData() {
		// Writes nothing back and always returns 0.
		return 0;
	}

}
