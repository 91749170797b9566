/*
 * Builds and runs a Swing input panel for one transparent element, either a single window on one
 * wall or a double window made of an inner and an outer wall. createPanelInput lays out the
 * controls and labels every transparent wall with its transmittance. Its listeners switch between
 * the single and double sub-panels and recompute Uw by moving XmlDom's shared current-wall cursor,
 * then putting the current element back. getData copies an existing element, reached through the
 * manager, into the controls, and setData writes the controls back, adding a new element first
 * when none is being edited, then validates. createPanelInput must run before getData or setData,
 * because it creates every control and sets the tipo field those methods branch on.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogElementoTrasparente;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.jaxb.bean.SerraElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Keeps the controls as fields so that getData and setData can reach them after createPanelInput
 * has built them. A null elementoToUpdate means a new element is being added, and a non-null one
 * means an existing element is being edited.
 */
public class VPanelDialogElementoTrasparente extends AbstractPanelInput {
	
	private static final long serialVersionUID = 5829079188522955824L;
	
	private JRadioButton rSingolo;
	private JRadioButton rDoppio;
	
	private JPanel panelSerramentoDoppio;
	
	private JTextField txtFattoreSolare;
	
	private JLabel lblSuperficiTrattate;
	
	private MyJComboBox cbxSuperficiTrattate;
	private MyJComboBox cbxSpessoreIntercapedine;
	private MyJComboBox cbxEmissivita;
	
	private JTextField txtTrasmSerramInterno;
	private JTextField txtTrasmSerramEsterno;
	private JTextField txtTrasmSerramSingolo;
	
	/**
	 * Id of the element being edited. A null value makes getData do nothing and makes setData add
	 * a new element.
	 */
	private String elementoToUpdate;
	private MPanelDialogElementoTrasparente manager;
	private JTextField txtQuantita;
	
	private MyJComboBox cbxParetiSingolo;
	
	private JPanel panelSerramentoSingolo;
	
	private MyJComboBox cbxParetiSerramInterno;
	private MyJComboBox cbxParetiSerramEsterno;
	
	/**
	 * Assigned in createPanelInput from UIBuilder.getTipoElemento(), not from the constructor
	 * argument, and compared with VUtil.SERRA to decide whether the placement control exists.
	 */
	private int tipo;
	private MyJComboBox cbxCollocazione;
	private MyJComboBox cbxEsposizione;
	/**
	 * Id returned by manager.addElemento during the last setData in add mode. It stays null while
	 * editing.
	 */
	private String newElemento;
	
	/**
	 * Only the manager is created here, using the constructor's tipo. Every control is built later
	 * in createPanelInput.
	 */
	public VPanelDialogElementoTrasparente(int tipo) {
		super("",null,false);
		manager = new MPanelDialogElementoTrasparente(tipo);
	}

	@Override
	public JPanel createPanelInput() {
		
		tipo = UIBuilder.getTipoElemento();
		
		// This list is rewritten in place below, so all three wall combo boxes built from it show
		// the labelled form rather than the bare wall names.
		ArrayList<String> listParetiTrasparenti = XmlDom.getParetiTrasparenti();
		
		// Each pass moves XmlDom's shared cursor. Clearing the current element points reads at the
		// wall, and setCurrentParete selects the wall by its index in getPareti(). Both the
		// transmittance and the description read below then come from that position. The cursor is
		// left on the last wall processed.
		for (int i = 0;i< listParetiTrasparenti.size();i++) {
			XmlDom.setCurrentElemento(null, UIBuilder.getTipoElemento()==VUtil.SERRA);
			Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), listParetiTrasparenti.get(i));
			
			XmlDom.setCurrentParete(indiceParete);
			
			String trasmittanza = trasmittanzaPareteCorrente();
			
			// The label is the wall name, then ": (U=", the transmittance, ") " and the
			// description. For example, a wall P1 with U 1.234 becomes "P1: (U=1.234) " followed
			// by its description, or "P1: (U=) " if the calculation failed. The listeners later
			// cut the name back out as the text before the first ':'.
			listParetiTrasparenti.set(i, new StringBuilder().append(listParetiTrasparenti.get(i)).append(": (U=").append(trasmittanza).append(") ").append(XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.descrizione_parete")).toString());
		}
		
		txtFattoreSolare = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		
		// Published through UIBuilder so that the double-window radio listener can overwrite the
		// solar factor through UIBuilder.getTxtFattoreSolare().
		UIBuilder.setTxtFattoreSolare(txtFattoreSolare);
		
		// One shared width for the Uw, Uw1 and Uw2 labels, so their transmittance fields line up
		// in the same column.
		int widthLblUW = 26;
		
		JPanel panelPage = new JPanel(new GridBagLayout());
		GridBagConstraints cPanelPage = new GridBagConstraints();
		cPanelPage.anchor = GridBagConstraints.WEST;
		cPanelPage.insets = new Insets(0,0,VUtil.PADDING_ROWS*2,0);
		
		JPanel panelRadioTipoSerramento = new JPanel(new GridBagLayout());
		panelRadioTipoSerramento.setOpaque(false);
		GridBagConstraints cPanelRadioTipoSerramento = new GridBagConstraints();
		cPanelRadioTipoSerramento.anchor = GridBagConstraints.WEST;
		cPanelRadioTipoSerramento.fill = GridBagConstraints.HORIZONTAL;
		cPanelRadioTipoSerramento.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		
		ButtonGroup groupTipoSerramento = new ButtonGroup();
		
		// Single is selected by default. This matches the SINGOLO type pushed to UIBuilder just
		// below, the visible single panel and the hidden double panel.
		rSingolo = VUtil.uRadioButton("<html>Serramento singolo</html>",true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rSingolo.setBorder(BorderFactory.createEmptyBorder(2,0,0,0));
		rSingolo.setOpaque(false);
		groupTipoSerramento.add(rSingolo);
		
		UIBuilder.setTipoElementoTrasparente("SINGOLO");
		
		cPanelRadioTipoSerramento.gridx = 0;
		cPanelRadioTipoSerramento.gridy = 0;
		panelRadioTipoSerramento.add(rSingolo, cPanelRadioTipoSerramento);
		
		cPanelRadioTipoSerramento.insets = new Insets(0,0,VUtil.PADDING_ROWS,20);
		rDoppio = VUtil.uRadioButton("<html>Serramento doppio</html>",false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rDoppio.setBorder(BorderFactory.createEmptyBorder(2,0,0,0));
		rDoppio.setOpaque(false);
		groupTipoSerramento.add(rDoppio);
		cPanelRadioTipoSerramento.gridx = 0;
		cPanelRadioTipoSerramento.gridy = 1;
		panelRadioTipoSerramento.add(rDoppio, cPanelRadioTipoSerramento);
		
		cPanelPage.gridx = 0;
		cPanelPage.gridy = 0;
		panelPage.add(panelRadioTipoSerramento, cPanelPage);
		
		panelSerramentoSingolo = new JPanel(new GridBagLayout());
		panelSerramentoSingolo.setOpaque(false);
		GridBagConstraints cPanelSerramentoSingolo = new GridBagConstraints();
		cPanelSerramentoSingolo.anchor = GridBagConstraints.WEST;
		cPanelSerramentoSingolo.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(10));
		
		JLabel lblPareteSingolo = VUtil.uLabel("<html>Parete serramento singolo</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelSerramentoSingolo.gridx = 0;
		cPanelSerramentoSingolo.gridy = 0;
		panelSerramentoSingolo.add(lblPareteSingolo, cPanelSerramentoSingolo);
		
		// All three wall combo boxes get this same list object, and each label serves as both id
		// and text. getSelectedItem().getId() therefore returns the full label, not just the wall
		// name.
		ArrayList<String> listPareti = listParetiTrasparenti;
		
		cbxParetiSingolo = VUtil.uComboBox(new Items(listPareti, listPareti), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelSerramentoSingolo.gridx = 1;
		cPanelSerramentoSingolo.gridy = 0;
		cPanelSerramentoSingolo.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelSerramentoSingolo.add(cbxParetiSingolo, cPanelSerramentoSingolo);
		
		JPanel panelTrasmSerramSingolo = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelTrasmSerramSingolo.setOpaque(false);
		
		JLabel lblUW = VUtil.uLabel("<html>Uw</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblUW.setPreferredSize(new Dimension(widthLblUW, VUtil.HEIGHT_INPUT_COMPONENT));
		
		txtTrasmSerramSingolo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		
		JLabel lblUnitaTrasmittanzaSerramSingolo = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		panelTrasmSerramSingolo.add(lblUW);
		panelTrasmSerramSingolo.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelTrasmSerramSingolo.add(txtTrasmSerramSingolo);
		panelTrasmSerramSingolo.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelTrasmSerramSingolo.add(lblUnitaTrasmittanzaSerramSingolo);
		
		cPanelSerramentoSingolo.gridx = 2;
		cPanelSerramentoSingolo.gridy = 0;
		panelSerramentoSingolo.add(panelTrasmSerramSingolo, cPanelSerramentoSingolo);
		panelSerramentoSingolo.setVisible(true);
		
		cPanelPage.gridx = 0;
		cPanelPage.gridy = 1;
		panelPage.add(panelSerramentoSingolo, cPanelPage);
		
		panelSerramentoDoppio = new JPanel(new GridBagLayout());
		panelSerramentoDoppio.setOpaque(false);
		GridBagConstraints cPanelSerramentoDoppio = new GridBagConstraints();
		cPanelSerramentoDoppio.anchor = GridBagConstraints.WEST;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(10));
		
		JLabel lblPareteSerramInterno = VUtil.uLabel("<html>Parete serramento interno</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblPareteSerramInterno.setPreferredSize(lblPareteSingolo.getPreferredSize());
		
		cPanelSerramentoDoppio.gridx = 0;
		cPanelSerramentoDoppio.gridy = 0;
		panelSerramentoDoppio.add(lblPareteSerramInterno, cPanelSerramentoDoppio);
		
		ArrayList<String> listPareti1 = listParetiTrasparenti;
		
		cbxParetiSerramInterno = VUtil.uComboBox(new Items(listPareti1, listPareti1), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelSerramentoDoppio.gridx = 1;
		cPanelSerramentoDoppio.gridy = 0;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelSerramentoDoppio.add(cbxParetiSerramInterno, cPanelSerramentoDoppio);
		
		JLabel lblSpessoreIntercapedine = VUtil.uLabel("<html>Spessore dell'intercapedine racchiusa tra i due serramenti</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelSerramentoDoppio.gridx = 0;
		cPanelSerramentoDoppio.gridy = 1;
		// gridwidth is never reset afterwards, so every later add to this panel also spans four
		// columns. The Uw, s and ε groups are placed at column 4, to the right of that span.
		cPanelSerramentoDoppio.gridwidth = 4;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(10));
		panelSerramentoDoppio.add(lblSpessoreIntercapedine, cPanelSerramentoDoppio);
		
		JPanel panelSuperficiTrattate = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelSuperficiTrattate.setOpaque(false);
		
		lblSuperficiTrattate = VUtil.uLabel("<html>Superfici trattate</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		
		panelSuperficiTrattate.add(lblSuperficiTrattate);
		panelSuperficiTrattate.add(Box.createRigidArea(new Dimension(VUtil.resize(20), VUtil.HEIGHT_INPUT_COMPONENT)));
		
		// Counts of treated surfaces kept as strings. setData stores the selected id, and getData
		// selects by the stored string.
		ArrayList<String> listSuperficiTrattate = new ArrayList<String>(Arrays.asList(new String[]{"0","1","2"}));
		
		cbxSuperficiTrattate = VUtil.uComboBox(new Items(listSuperficiTrattate, listSuperficiTrattate), 0, VUtil.DIM_60_COMBO_BOX);
		
		panelSuperficiTrattate.add(cbxSuperficiTrattate);
		
		cPanelSerramentoDoppio.gridx = 0;
		cPanelSerramentoDoppio.gridy = 2;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelSerramentoDoppio.add(panelSuperficiTrattate, cPanelSerramentoDoppio);
		
		JLabel lblPareteSerramEsterno = VUtil.uLabel("<html>Parete serramento esterno</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelSerramentoDoppio.gridx = 0;
		cPanelSerramentoDoppio.gridy = 3;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(10));
		panelSerramentoDoppio.add(lblPareteSerramEsterno, cPanelSerramentoDoppio);
		
		ArrayList<String> listPareti2 = listParetiTrasparenti;
		
		cbxParetiSerramEsterno = VUtil.uComboBox(new Items(listPareti2, listPareti2), 0, VUtil.DIM_200_COMBO_BOX);
		cPanelSerramentoDoppio.gridx = 1;
		cPanelSerramentoDoppio.gridy = 3;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		panelSerramentoDoppio.add(cbxParetiSerramEsterno, cPanelSerramentoDoppio);
		
		JPanel panelTrasmSerramInterno= new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelTrasmSerramInterno.setOpaque(false);
		
		JLabel lblUW1 = VUtil.uLabel("<html>Uw<small><sub>1</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblUW1.setPreferredSize(new Dimension(widthLblUW,VUtil.HEIGHT_INPUT_COMPONENT));
		
		txtTrasmSerramInterno = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		
		JLabel lblUnitaTrasmittanzaSerramInterno = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		panelTrasmSerramInterno.add(lblUW1);
		panelTrasmSerramInterno.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelTrasmSerramInterno.add(txtTrasmSerramInterno);
		panelTrasmSerramInterno.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelTrasmSerramInterno.add(lblUnitaTrasmittanzaSerramInterno);
		
		cPanelSerramentoDoppio.gridx = 4;
		cPanelSerramentoDoppio.gridy = 0;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelSerramentoDoppio.add(panelTrasmSerramInterno, cPanelSerramentoDoppio);
		
		JPanel panelSpessoreIntercapedine = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelSpessoreIntercapedine.setOpaque(false);
		
		JLabel lblS = VUtil.uLabel("<html>s</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblS.setPreferredSize(lblUW1.getPreferredSize());
		lblS.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		// The gap thickness choices come from DBManager. The first entry is preselected until
		// getData loads a stored value.
		ArrayList<String> listSpessoreIntercapedine = DBManager.getSpessori();
		
		cbxSpessoreIntercapedine = VUtil.uComboBox(new Items(listSpessoreIntercapedine, listSpessoreIntercapedine), 0, VUtil.DIM_60_COMBO_BOX);
		JLabel lblUnitaMM = VUtil.uLabel("<html>[mm]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		panelSpessoreIntercapedine.add(lblS);
		panelSpessoreIntercapedine.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelSpessoreIntercapedine.add(cbxSpessoreIntercapedine);
		panelSpessoreIntercapedine.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelSpessoreIntercapedine.add(lblUnitaMM);
		
		cPanelSerramentoDoppio.gridx = 4;
		cPanelSerramentoDoppio.gridy = 1;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelSerramentoDoppio.add(panelSpessoreIntercapedine, cPanelSerramentoDoppio);
		
		JPanel panelEmissivita = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelEmissivita.setOpaque(false);
		
		JLabel lblEmissivita = VUtil.uLabel("<html>ε</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblEmissivita.setPreferredSize(lblUW1.getPreferredSize());
		lblEmissivita.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		
		// Emissivity values use a comma as the decimal separator and travel to and from the
		// manager as text, never parsed here.
		ArrayList<String> listEmissivita = new ArrayList<String>(Arrays.asList(new String[]{"0,1","0,2","0,4","0,8"}));
		cbxEmissivita = VUtil.uComboBox(new Items(listEmissivita, listEmissivita), 0, VUtil.DIM_60_COMBO_BOX);
		
		panelEmissivita.add(lblEmissivita);
		panelEmissivita.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelEmissivita.add(cbxEmissivita);
		
		cPanelSerramentoDoppio.gridx = 4;
		cPanelSerramentoDoppio.gridy = 2;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelSerramentoDoppio.add(panelEmissivita, cPanelSerramentoDoppio);
		
		JPanel panelTrasmSerramEsterno= new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelTrasmSerramEsterno.setOpaque(false);
		
		JLabel lblUW2 = VUtil.uLabel("<html>Uw<small><sub>2</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblUW2.setPreferredSize(new Dimension(widthLblUW,VUtil.HEIGHT_INPUT_COMPONENT));
		
		txtTrasmSerramEsterno = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		
		JLabel lblUnitaTrasmittanzaSerramEsterno = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		panelTrasmSerramEsterno.add(lblUW2);
		panelTrasmSerramEsterno.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelTrasmSerramEsterno.add(txtTrasmSerramEsterno);
		panelTrasmSerramEsterno.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
		panelTrasmSerramEsterno.add(lblUnitaTrasmittanzaSerramEsterno);
		
		cPanelSerramentoDoppio.gridx = 4;
		cPanelSerramentoDoppio.gridy = 3;
		cPanelSerramentoDoppio.insets = new Insets(0,0,VUtil.PADDING_ROWS,0);
		panelSerramentoDoppio.add(panelTrasmSerramEsterno, cPanelSerramentoDoppio);
		
		cPanelPage.gridx = 0;
		cPanelPage.gridy = 2;
		// The double panel is fully built but hidden until rDoppio is chosen or getData loads a
		// double element.
		panelSerramentoDoppio.setVisible(false);
		panelPage.add(panelSerramentoDoppio,cPanelPage);
		
		JPanel panelInsTrasmCassonetto = new JPanel(new GridBagLayout());
		panelInsTrasmCassonetto.setOpaque(false);
		GridBagConstraints cPanelSouth = new GridBagConstraints();
		cPanelSouth.anchor = GridBagConstraints.NORTHWEST;
		cPanelSouth.insets = new Insets(0,0,VUtil.PADDING_ROWS,VUtil.resize(20));
		
		JLabel lblQuantita = VUtil.uLabel("Quantità",VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelSouth.gridx = 0;
		cPanelSouth.gridy = 0;
		panelInsTrasmCassonetto.add(lblQuantita,cPanelSouth);
		
		txtQuantita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);	
		cPanelSouth.gridx = 1;
		cPanelSouth.gridy = 0;
		panelInsTrasmCassonetto.add(txtQuantita,cPanelSouth);	
		
		JLabel lblEsposizione = VUtil.uLabel("<html>Esposizione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelSouth.gridx = 0;
		cPanelSouth.gridy = 1;
		panelInsTrasmCassonetto.add(lblEsposizione,cPanelSouth);
		
		// Exposure codes. Index 0 (N) is preselected, and getData replaces it with the stored
		// exposure when editing.
		ArrayList<String> list = new ArrayList<String>(Arrays.asList(new String[]{"N","S","E","O","NE","NO","SE","SO","H"}));
		cbxEsposizione = VUtil.uComboBox(new Items(list, list), 0, VUtil.DIM_60_COMBO_BOX);	
		cPanelSouth.gridx = 1;
		cPanelSouth.gridy = 1;
		panelInsTrasmCassonetto.add(cbxEsposizione,cPanelSouth);	
		
		// The placement control exists only for the SERRA type. cbxCollocazione stays null
		// otherwise, which is why getData and setData guard every use of it with the same test.
		if (tipo == VUtil.SERRA) {
			JLabel lblCollocazione = VUtil.uLabel("<html>Collocazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
			cPanelSouth.gridx = 2;
			cPanelSouth.gridy = 0;
			cPanelSouth.insets = new Insets(0,VUtil.resize(40),0,VUtil.resize(20));
			panelInsTrasmCassonetto.add(lblCollocazione, cPanelSouth);
			
			cbxCollocazione =  VUtil.uComboBox(new Items(Utils.getCollocazioni(), Utils.getCollocazioni()), 0, VUtil.DIM_80_COMBO_BOX);
			cPanelSouth.gridx = 3;
			cPanelSouth.gridy = 0;
			cPanelSouth.insets = new Insets(0,0,0,0);
			panelInsTrasmCassonetto.add(cbxCollocazione, cPanelSouth);
			
		}
		cPanelPage.gridx = 0;
		cPanelPage.gridy = 3;
		cPanelPage.insets = new Insets(0,0,0,0);
		panelPage.add(panelInsTrasmCassonetto, cPanelPage);
		
		// The radio listeners swap which sub-panel is visible and publish the chosen type to
		// UIBuilder. getData also calls them directly with a null event, which is harmless because
		// the event is never read.
		rSingolo.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelSerramentoSingolo.setVisible(true);
				panelSerramentoDoppio.setVisible(false);
				UIBuilder.setTipoElementoTrasparente("SINGOLO");
			}
		});
		
		rDoppio.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				panelSerramentoSingolo.setVisible(false);
				panelSerramentoDoppio.setVisible(true);
				UIBuilder.setTipoElementoTrasparente("DOPPIO");
				// Choosing double overwrites the solar factor with the DBManager value for "Doppia
				// finestra". Switching back to single does not restore the previous text.
				UIBuilder.getTxtFattoreSolare().setText(Double.toString(DBManager.getgVetri("Doppia finestra")));
			}
		});
		
		
		
		cbxParetiSingolo.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The current element is saved and cleared so the cursor points at the wall
				// itself, then restored at the end, so other code still sees the same element
				// after a selection change.
				Integer elemento = XmlDom.getCurrentElemento();
				XmlDom.setCurrentElemento(null, UIBuilder.getTipoElemento()==VUtil.SERRA);
				String parete = cbxParetiSingolo.getSelectedItem().getId();
				// The label always contains ": (U=" from the loop at the top, so indexOf finds a
				// ':' and the substring is the plain wall name that getPareti() holds.
				Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete.substring(0,parete.indexOf(':')));
				
				XmlDom.setCurrentParete(indiceParete);
				
				String trasmittanza = trasmittanzaPareteCorrente();
				
				txtTrasmSerramSingolo.setText(trasmittanza);
				XmlDom.setCurrentElemento(elemento, UIBuilder.getTipoElemento()==VUtil.SERRA);
			}				
			
		});
		
		// Like the single-window listener, this one chooses calculation or stored value by
		// whether the wall comes from a technical sheet, computing U when no transmittance is
		// stored.
		cbxParetiSerramInterno.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				Integer elemento = XmlDom.getCurrentElemento();
				XmlDom.setCurrentElemento(null, UIBuilder.getTipoElemento()==VUtil.SERRA);
				String parete = cbxParetiSerramInterno.getSelectedItem().getId();				
				Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete.substring(0,parete.indexOf(':')));
				
				XmlDom.setCurrentParete(indiceParete);
				
				String trasmittanza = trasmittanzaPareteCorrente();
				
				txtTrasmSerramInterno.setText(trasmittanza);
				XmlDom.setCurrentElemento(elemento, UIBuilder.getTipoElemento()==VUtil.SERRA);
			}
		});
		
		// Same steps as the inner-wall listener, but the result goes to the outer window's Uw2
		// field.
		cbxParetiSerramEsterno.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				Integer elemento = XmlDom.getCurrentElemento();
				XmlDom.setCurrentElemento(null, UIBuilder.getTipoElemento()==VUtil.SERRA);
				String parete = cbxParetiSerramEsterno.getSelectedItem().getId();
				Integer indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), parete.substring(0,parete.indexOf(':')));
				
				XmlDom.setCurrentParete(indiceParete);
				
				String trasmittanza = trasmittanzaPareteCorrente();
				
				txtTrasmSerramEsterno.setText(trasmittanza);
				XmlDom.setCurrentElemento(elemento, UIBuilder.getTipoElemento()==VUtil.SERRA);
			}
		});		
		
		// Fill the transmittance fields for the initial selections
		cbxParetiSingolo.getActionListeners()[0].actionPerformed(null);
		// A null event is accepted because the listeners ignore it. Index 0 is taken to be the
		// listener registered just above.
		cbxParetiSerramInterno.getActionListeners()[0].actionPerformed(null);
		cbxParetiSerramEsterno.getActionListeners()[0].actionPerformed(null);
		
		return panelPage;
	}

	/**
	 * La trasmittanza della parete corrente, come testo a 3 decimali; vuota se il calcolo fallisce.
	 */
	private static String trasmittanzaPareteCorrente() {
		// Stays empty if a calculation throws. The exception is only printed, and the caller then
		// shows an empty U.
		String trasmittanza = "";
		
		// The branch and every read below depend on XmlDom's current wall, so callers must call
		// setCurrentParete, with the current element cleared, before calling this. For walls not
		// taken from a technical sheet, Uw is computed from the window surface, Ug, Ut, glass
		// perimeter, and the frame, glass and spacer types.
		if (!XmlDom.isPareteDaSchedaTecnica()){
			try {
				trasmittanza = Utils.formatDecimals(Calculate.calcUWSingolo(
				XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"), 
				XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"), 
				XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"), 
				XmlDom.readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"), 
				XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"), 
				XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"), 
				XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore")),3);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else {
			// A sheet wall with a stored transmittance returns that text exactly as stored,
			// without the 3-decimal formatting that the computed values get.
			if (!XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza").equals("")){
				trasmittanza =  XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
			}else {
				try {
					// With no stored value, U is computed with calcUElementoTrasparenteHash and
					// formatted to 3 decimals.
					trasmittanza = Utils.formatDecimals(Calculate.calcUElementoTrasparenteHash(false,true,true),3);
				} catch (Exception e) {					
					e.printStackTrace();
				}
			}
		}
		return trasmittanza;
	}

	/**
	 * No per-field error state is kept here. setData still calls this before it rebuilds the
	 * components list.
	 */
	@Override
	public void clearError() {
	}

	@Override
	public void getData() {
		
		// Only edit mode loads values. For a new element the controls keep the defaults set in
		// createPanelInput.
		if (elementoToUpdate != null){			
			manager.setXml(elementoToUpdate);
			txtQuantita.setText(manager.getQuantita());
			cbxEsposizione.setSelectedItem(manager.getEsposizione());
			
			String tipoElemento = null;
			
			// manager.setXml has just bound the element, so XmlDom reports its stored class name.
			// The SERRA variant is read for that type.
			if (tipo==VUtil.SERRA)
				tipoElemento = XmlDom.getTipoXmlElementoSerra();
			else
				tipoElemento = XmlDom.getTipoXmlElemento();
			
			// Single if the name matches either single-window class. Any other value, including
			// null, is loaded as a double window.
			if (ElementoTrasparenteSingolo.class.getName().equals(tipoElemento) || SerraElementoTrasparenteSingolo.class.getName().equals(tipoElemento)){
				rSingolo.setSelected(true);
				// Firing the listener shows the single panel and publishes SINGOLO to UIBuilder,
				// as a user click would.
				rSingolo.getActionListeners()[0].actionPerformed(null);
				// Walls are matched on the name before ':' in each label. If nothing matches, the
				// current selection is left unchanged.
				for (int i = 0; i<cbxParetiSingolo.getItemCount();i++)
					if (cbxParetiSingolo.getItemAt(i).toString().substring(0, cbxParetiSingolo.getItemAt(i).toString().indexOf(':')).equals(manager.getPareteSingolo())){
						cbxParetiSingolo.setSelectedIndex(i);
						break;
					}
				
				// Called explicitly so the Uw field is refreshed even when the matched index was
				// already selected and no action event fired.
				cbxParetiSingolo.getActionListeners()[0].actionPerformed(null);				
			}
			else {
				rDoppio.setSelected(true);
				// This listener also writes the "Doppia finestra" default into the solar factor
				// field, replacing whatever text it held.
				rDoppio.getActionListeners()[0].actionPerformed(null);
				cbxSpessoreIntercapedine.setSelectedItem(manager.getSpessoreIntercapedine());
				cbxSuperficiTrattate.setSelectedItem(manager.getSuperficieTrattata());
				cbxEmissivita.setSelectedItem(manager.getEmissivita());
				
				cbxParetiSerramInterno.setSelectedItem(manager.getPareteInterna());
				// The loop does the real selection, matching the stored inner wall against the
				// name before ':' in each label.
				for (int i = 0; i<cbxParetiSerramInterno.getItemCount();i++)
					if (cbxParetiSerramInterno.getItemAt(i).toString().substring(0, cbxParetiSerramInterno.getItemAt(i).toString().indexOf(':')).equals(manager.getPareteInterna())){
						cbxParetiSerramInterno.setSelectedIndex(i);
						break;
					}
				cbxParetiSerramInterno.getActionListeners()[0].actionPerformed(null);
				
				
				for (int i = 0; i<cbxParetiSerramEsterno.getItemCount();i++)
					if (cbxParetiSerramEsterno.getItemAt(i).toString().substring(0, cbxParetiSerramEsterno.getItemAt(i).toString().indexOf(':')).equals(manager.getPareteEsterna())){
						cbxParetiSerramEsterno.setSelectedIndex(i);
						break;
					}
				// Refreshes Uw2 for the matched outer wall, whether or not the selection changed.
				cbxParetiSerramEsterno.getActionListeners()[0].actionPerformed(null);
			}
			
			// The window type of an existing element is fixed, because setData reads the type back
			// from the stored element, not from the radio buttons.
			rSingolo.setEnabled(false);
			rDoppio.setEnabled(false);
			if(tipo==VUtil.SERRA) cbxCollocazione.setSelectedItem(manager.getCollocazione());					
		}		
	}

	@Override
	public int setData() {
		
		// In edit mode the existing element is bound. Otherwise addElemento creates one of the
		// kind chosen by the radio buttons, and its id is kept in newElemento.
		if (elementoToUpdate != null){			
			manager.setXml(elementoToUpdate);
		}else{
			newElemento = manager.addElemento(rSingolo.isSelected());
			manager.setXml(newElemento);
		}
		
		clearError();
		// The inherited components list is emptied so checkValidatePanel only sees the pairs added
		// during this call.
		clearComponentsList();
		
		String tipoElemento = null;		
		
		// The type is read back from XmlDom, so the branch follows the element actually bound,
		// whether new or existing.
		if (tipo==VUtil.SERRA)
			tipoElemento = XmlDom.getTipoXmlElementoSerra();
		else
			tipoElemento = XmlDom.getTipoXmlElemento();
		
		if (!ElementoTrasparenteSingolo.class.getName().equals(tipoElemento) && !SerraElementoTrasparenteSingolo.class.getName().equals(tipoElemento)){			
			manager.setSpessoreIntercapedine(cbxSpessoreIntercapedine.getSelectedItem().getId());
			manager.setSuperficieTrattata(cbxSuperficiTrattate.getSelectedItem().getId());
			manager.setEmissivita(cbxEmissivita.getSelectedItem().getId());
			
			// Each wall control is paired with the value returned by its manager setter in the
			// inherited list that checkValidatePanel works on.
			addToComponentsList(cbxParetiSerramInterno, manager.setPareteInterna(cbxParetiSerramInterno.getSelectedItem().getId()));
			addToComponentsList(cbxParetiSerramEsterno, manager.setPareteEsterna(cbxParetiSerramEsterno.getSelectedItem().getId()));
		}else{
			// The full combo label, not just the wall name, is passed to the manager.
			manager.setPareteSingolo(cbxParetiSingolo.getSelectedItem().getId());
		}
		
		addToComponentsList(txtQuantita, manager.setQuantita(txtQuantita.getText()));
		addToComponentsList(cbxEsposizione, manager.setEsposizione(cbxEsposizione.getSelectedItem().getId()));
		if(tipo==VUtil.SERRA) manager.setCollocazione(cbxCollocazione.getSelectedItem().getId());
		
		int check;
		
		// The validation result is returned to the caller. Only an element added by this call goes
		// to removeIfError; an existing element is kept.
		check = checkValidatePanel();
		if (elementoToUpdate == null)
			manager.removeIfError(check);
		
		return check;
	}

	/**
	 * Null unless a caller has set an element to edit.
	 */
	public String getElementoToUpdate() {
		return elementoToUpdate;
	}

	/**
	 * A non-null id switches getData and setData to edit mode. Null makes setData add a new
	 * element.
	 */
	public void setElementoToUpdate(String elementoToUpdate) {
		this.elementoToUpdate = elementoToUpdate;
	}

	/**
	 * Set only by setData in add mode, including when removeIfError runs afterwards. It stays null
	 * in edit mode.
	 */
	public String getNewElemento() {
		return newElemento;
	}

}
