/*
 * Builds and drives a Swing input panel for one transparent wall element, described either through
 * archive choices (frame, glass and spacer taken from DBManager, with their transmittances shown
 * alongside) or through a technical-sheet structure kept in XmlDom under a code, plus cassonetto
 * data and a free description. createPanelInput lays out both structure panels and wires the
 * listeners that derive values and switch fields on and off, so it has to run before getData or
 * setData. getData copies the wall named by pareteToUpdate from the manager into the widgets, or
 * prepares a blank form when that is null. setData writes the widgets back through the manager,
 * records a result per field and returns the validation code. Both methods clear XmlDom's current
 * element around their manager calls and restore it afterwards.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPareteTrasparente;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/**
 * Holds two parallel sets of structure widgets: the archive set, and the set whose names end in
 * Struttura for the technical sheet. Only one set is visible at a time, and only that set is
 * saved. The radio buttons decide which one.
 */
public class VPanelDialogPareteTrasparente extends AbstractPanelInput {

	private static final long serialVersionUID = -1764065696025918024L;

	/**
	 * Also registered in UIBuilder, and the glass listener writes into it through
	 * UIBuilder.getTxtFattoreSolare(). That registration has to happen before the listener first
	 * runs at the end of createPanelInput.
	 */
	private JTextField txtFattoreSolare;
	private MyJComboBox cbxCassonetto;
	private JTextField txtSupCassonetto;

	/**
	 * Null while a new wall is being inserted, and the wall's identifier while one is being
	 * edited. getData, setData and the code listener all branch on this field, so set it before
	 * calling them.
	 */
	private String pareteToUpdate;
	/**
	 * Reads and writes the XML of a single wall, chosen by the last setXml call. getData and
	 * setData each call setXml before reading or writing.
	 */
	private MPanelDialogPareteTrasparente manager;
	private int tipo;

	private MyJComboBox cbxDistanziatore;

	private JTextField txtSupSerramento;

	private JTextField txtPerimetroVetro;
	private MyJComboBox cbxTipoTelaio;
	private MyJComboBox cbxTipoVetro;
	private JTextField txtTrasmittanzaVetro;
	private JTextField txtTrasmittanzaTelaio;

	private JTextArea textAreaDescrizione;
	private MyJTextField txtTrasmCassonetto;

	/**
	 * Placed in one ButtonGroup, so selecting one deselects the other. Their listeners toggle
	 * which of the two structure panels below is visible.
	 */
	private JRadioButton rStrutturaArchivio, rStrutturaSchedaTecnica;
	private JPanel panelStrutturaArchivio, panelStrutturaSchedaTecnica;

	private MyJTextField txtNomeProdotto;

	private MyJTextField txtProduttore;

	private MyJTextField txtTrasmTermicaStruttura;
	private MyJTextField txtFattoreSolareStruttura;
	private MyJTextField txtSupSerramentoStruttura;
	private JTextArea textAreaDescrizioneStruttura;
	private MyJTextField txtTrasmTermicaVetroStruttura;
	private MyJTextField txtTrasmTermicaTelaioStruttura;
	private MyJTextField txtTrasmLineicaDistStruttura;
	private MyJTextField txtSupVetroStruttura;
	private MyJTextField txtSupTelaioStruttura;
	private MyJTextField txtPerimetroVetroStruttura;
	private MyJComboBox cbxVetroSingolo;
	private MyJComboBox cbxTrasmittanzaNota;

	/**
	 * Identifier returned by manager.addParete when setData inserts a new wall. It is reset to an
	 * empty string at the start of every setData call and exposed through getNewParete.
	 */
	private String newParete;

	/**
	 * A single Items instance backs both yes/no combos. abilitaStruttura refills it with si and no
	 * when it finds it empty.
	 */
	private Items itemsSiNo;

	/**
	 * Starts with an empty Items list. getData fills it with the technical-sheet codes, and
	 * setData refills it after a successful save.
	 */
	private MyJComboBox cbxCodice;

	/**
	 * Only creates the manager. All widgets come into being in createPanelInput, so nothing that
	 * touches them may run before that.
	 */
	public VPanelDialogPareteTrasparente() {
		super("", null, false);
		manager = new MPanelDialogPareteTrasparente(tipo);
	}

	/**
	 * Builds the outer grid in these rows: 0 and 1 for the mode radios, 2 for the archive panel, 3
	 * for the technical-sheet panel, 4 and 5 for the cassonetto, and 6 for the description. It
	 * then attaches the listeners and fires the frame and glass listeners once, so the derived
	 * fields match the initial selections.
	 */
	@Override
	public JPanel createPanelInput() {

		txtFattoreSolare = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		// Publishes the solar factor field so the glass listener can reach it through UIBuilder.
		UIBuilder.setTxtFattoreSolare(txtFattoreSolare);

		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// The shared constraints object is mutated before every add. Each placement therefore sets
		// its own gridx, gridy and, where needed, gridwidth and insets, instead of relying on
		// earlier values.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		ButtonGroup group = new ButtonGroup();

		// Archive mode is selected at creation. getData then also runs this radio's listener, so
		// the archive panel starts visible and the technical-sheet panel starts hidden.
		rStrutturaArchivio = VUtil.uRadioButton("Struttura da archivio", true, VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		group.add(rStrutturaArchivio);
		panelInput.add(rStrutturaArchivio, c);

		rStrutturaSchedaTecnica = VUtil.uRadioButton("Struttura da scheda tecnica", false, VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 2;
		group.add(rStrutturaSchedaTecnica);
		panelInput.add(rStrutturaSchedaTecnica, c);

		// Archive panel grid: frame combo in row 0, glass combo in row 1 (both spanning columns 1
		// to 3, with Ut and Ug in column 4), spacer and glass perimeter in row 2, window surface
		// and solar factor in row 4.
		panelStrutturaArchivio = new JPanel(new GridBagLayout());
		panelStrutturaArchivio.setOpaque(false);
		GridBagConstraints cPanelStrutturaArchivio = new GridBagConstraints();
		cPanelStrutturaArchivio.anchor = GridBagConstraints.NORTHWEST;
		cPanelStrutturaArchivio.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblTipoTelaio = VUtil.uLabel("<html>Tipo telaio</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaArchivio.gridx = 0;
		cPanelStrutturaArchivio.gridy = 0;
		panelStrutturaArchivio.add(lblTipoTelaio, cPanelStrutturaArchivio);

		JLabel lblTipoVetro = VUtil.uLabel("<html>Tipo vetro</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaArchivio.gridx = 0;
		cPanelStrutturaArchivio.gridy = 1;
		panelStrutturaArchivio.add(lblTipoVetro, cPanelStrutturaArchivio);

		JLabel lblDistanziatore = VUtil.uLabel("<html>Distanziatore</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaArchivio.gridx = 0;
		cPanelStrutturaArchivio.gridy = 2;
		panelStrutturaArchivio.add(lblDistanziatore, cPanelStrutturaArchivio);
		JLabel lblSupSerramento = VUtil.uLabel("<html>Sup. serramento</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaArchivio.gridx = 0;
		cPanelStrutturaArchivio.gridy = 4;
		panelStrutturaArchivio.add(lblSupSerramento, cPanelStrutturaArchivio);
		// The wider right inset of 40 applies only to the spacer combo added next. The inset is
		// set back to 20 right after that add.
		cPanelStrutturaArchivio.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));

		// The first entry, Metallo, is the default selection (index 0). The glass listener
		// disables this combo for the two single-glass types.
		ArrayList<String> listDistanziatori = new ArrayList<String>(Arrays.asList("Metallo", "PVC"));
		cbxDistanziatore = VUtil.uComboBox(listDistanziatori, 0, VUtil.DIM_80_COMBO_BOX);
		cPanelStrutturaArchivio.gridx = 1;
		cPanelStrutturaArchivio.gridy = 2;
		panelStrutturaArchivio.add(cbxDistanziatore, cPanelStrutturaArchivio);
		cPanelStrutturaArchivio.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JPanel panelSupSerramento = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSupSerramento.setOpaque(false);

		txtSupSerramento = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaSupSerramento = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelSupSerramento.add(txtSupSerramento);
		panelSupSerramento.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelSupSerramento.add(lblUnitaSupSerramento);
		cPanelStrutturaArchivio.gridx = 1;
		cPanelStrutturaArchivio.gridy = 4;
		panelStrutturaArchivio.add(panelSupSerramento, cPanelStrutturaArchivio);

		cPanelStrutturaArchivio.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblPerimetroVetro = VUtil.uLabel("<html>Perimetro vetro</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaArchivio.gridx = 2;
		cPanelStrutturaArchivio.gridy = 2;
		panelStrutturaArchivio.add(lblPerimetroVetro, cPanelStrutturaArchivio);

		JPanel panelPerimetroVetro = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPerimetroVetro.setOpaque(false);

		txtPerimetroVetro = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaM = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);

		panelPerimetroVetro.add(txtPerimetroVetro);
		panelPerimetroVetro.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelPerimetroVetro.add(lblUnitaM);
		cPanelStrutturaArchivio.gridx = 3;
		cPanelStrutturaArchivio.gridy = 2;
		panelStrutturaArchivio.add(panelPerimetroVetro, cPanelStrutturaArchivio);

		// The frame list comes from DBManager, with index 0 selected. gridwidth 3 lets the wide
		// combo cover columns 1 to 3, so the transmittance box can sit in column 4.
		cbxTipoTelaio = VUtil.uComboBox(DBManager.getTelai(), 0, VUtil.DIM_400_COMBO_BOX);
		cPanelStrutturaArchivio.gridx = 1;
		cPanelStrutturaArchivio.gridy = 0;
		cPanelStrutturaArchivio.gridwidth = 3;

		panelStrutturaArchivio.add(cbxTipoTelaio, cPanelStrutturaArchivio);

		cbxTipoVetro = VUtil.uComboBox(DBManager.getVetri(), 0, VUtil.DIM_400_COMBO_BOX);
		// Registered in UIBuilder as well. setCbxTipoVetro later replaces only this class's field,
		// not that registration.
		UIBuilder.setCbxTipoVetro(cbxTipoVetro);
		cPanelStrutturaArchivio.gridx = 1;
		cPanelStrutturaArchivio.gridy = 1;
		cPanelStrutturaArchivio.gridwidth = 3;
		panelStrutturaArchivio.add(cbxTipoVetro, cPanelStrutturaArchivio);

		// The Ug and Ut boxes sit in the rightmost column, so they get no right inset. The inset
		// of 20 is restored once both boxes are placed.
		cPanelStrutturaArchivio.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		JPanel panelTrasmittanzaVetro = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		panelTrasmittanzaVetro.setOpaque(false);
		JLabel lblTrasmittanzaVetro = VUtil.uLabel("<html>Ug</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);

		txtTrasmittanzaVetro = VUtil.uTextField(VUtil.DIM_30_TEXT_FIELD, false);

		// Seeds Ug from DBManager for the glass selected at index 0. The glass listener recomputes
		// it on every change, and it is fired again at the end of this method.
		txtTrasmittanzaVetro.setText(Double.toString(DBManager.getUGVetri(cbxTipoVetro.getSelectedItem().getId())));

		JLabel lblUnitaTrasmittanzaVetro = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTrasmittanzaVetro.add(lblTrasmittanzaVetro);
		panelTrasmittanzaVetro.add(txtTrasmittanzaVetro);
		panelTrasmittanzaVetro.add(lblUnitaTrasmittanzaVetro);
		cPanelStrutturaArchivio.gridx = 4;
		cPanelStrutturaArchivio.gridy = 1;
		cPanelStrutturaArchivio.gridwidth = 1;
		panelStrutturaArchivio.add(panelTrasmittanzaVetro, cPanelStrutturaArchivio);

		JPanel panelTrasmittanzaTelaio = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		panelTrasmittanzaTelaio.setOpaque(false);
		JLabel lblTrasmittanzaTelaio = VUtil.uLabel("<html>Ut</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// The Ut label is given the Ug label's preferred size, so the two fields in column 4 line
		// up vertically.
		lblTrasmittanzaTelaio.setPreferredSize(lblTrasmittanzaVetro.getPreferredSize());

		txtTrasmittanzaTelaio = VUtil.uTextField(VUtil.DIM_30_TEXT_FIELD, false);

		// Seeds Ut from DBManager for the frame at index 0, the same way Ug is seeded.
		txtTrasmittanzaTelaio.setText(Double.toString(DBManager.getTrasmittanzaTelai(cbxTipoTelaio.getSelectedItem().getId())));

		JLabel lblUnitaTrasmittanzaTelaio = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTrasmittanzaTelaio.add(lblTrasmittanzaTelaio);
		panelTrasmittanzaTelaio.add(txtTrasmittanzaTelaio);
		panelTrasmittanzaTelaio.add(lblUnitaTrasmittanzaTelaio);
		cPanelStrutturaArchivio.gridx = 4;
		cPanelStrutturaArchivio.gridy = 0;
		panelStrutturaArchivio.add(panelTrasmittanzaTelaio, cPanelStrutturaArchivio);
		cPanelStrutturaArchivio.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblFattoreSolare = VUtil.uLabel("<html>Fattore solare</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaArchivio.gridx = 2;
		cPanelStrutturaArchivio.gridy = 4;
		panelStrutturaArchivio.add(lblFattoreSolare, cPanelStrutturaArchivio);
		// The shared solar factor field is placed in the archive panel, at row 4, column 3. In
		// archive mode setData validates it as a required value.
		cPanelStrutturaArchivio.gridx = 3;
		cPanelStrutturaArchivio.gridy = 4;
		panelStrutturaArchivio.add(txtFattoreSolare, cPanelStrutturaArchivio);

		// The archive panel spans four outer columns and has zero insets, so its inner padding
		// alone controls the spacing.
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 4;
		c.insets = new Insets(0, 0, 0, 0);
		panelInput.add(panelStrutturaArchivio, c);

		// Technical-sheet panel: code in row 0, product name and producer in rows 1 and 2, the
		// description area in row 3, and the Caratteristiche box in row 4.
		panelStrutturaSchedaTecnica = new JPanel(new GridBagLayout());
		panelStrutturaSchedaTecnica.setOpaque(false);
		GridBagConstraints cPanelStrutturaSchedaTecnica = new GridBagConstraints();
		cPanelStrutturaSchedaTecnica.anchor = GridBagConstraints.NORTHWEST;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblCodice = VUtil.uLabel("<html>Codice</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelStrutturaSchedaTecnica.add(lblCodice, c);

		cbxCodice = VUtil.uComboBox(new Items(), 0, VUtil.DIM_120_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelStrutturaSchedaTecnica.add(cbxCodice, c);

		JLabel lblNomeProdotto = VUtil.uLabel("Nome prodotto", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaSchedaTecnica.gridx = 0;
		cPanelStrutturaSchedaTecnica.gridy = 1;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelStrutturaSchedaTecnica.add(lblNomeProdotto, cPanelStrutturaSchedaTecnica);

		txtNomeProdotto = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
		cPanelStrutturaSchedaTecnica.gridx = 1;
		cPanelStrutturaSchedaTecnica.gridy = 1;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelStrutturaSchedaTecnica.add(txtNomeProdotto, cPanelStrutturaSchedaTecnica);

		JLabel lblProduttore = VUtil.uLabel("Produttore", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaSchedaTecnica.gridx = 0;
		cPanelStrutturaSchedaTecnica.gridy = 2;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelStrutturaSchedaTecnica.add(lblProduttore, cPanelStrutturaSchedaTecnica);

		txtProduttore = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
		cPanelStrutturaSchedaTecnica.gridx = 1;
		cPanelStrutturaSchedaTecnica.gridy = 2;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelStrutturaSchedaTecnica.add(txtProduttore, cPanelStrutturaSchedaTecnica);

		JLabel lblDescrizioneStruttura = VUtil.uLabel("Descrizione", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelStrutturaSchedaTecnica.gridx = 0;
		cPanelStrutturaSchedaTecnica.gridy = 3;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelStrutturaSchedaTecnica.add(lblDescrizioneStruttura, cPanelStrutturaSchedaTecnica);

		// A three-row wrapping area inside a scroll pane. fill HORIZONTAL lets it stretch across
		// its cell.
		textAreaDescrizioneStruttura = new JTextArea();
		textAreaDescrizioneStruttura.setRows(3);
		textAreaDescrizioneStruttura.setLineWrap(true);
		textAreaDescrizioneStruttura.setWrapStyleWord(true);
		textAreaDescrizioneStruttura
				.setFont(new java.awt.Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scrollDescrStruttura = new JScrollPane(textAreaDescrizioneStruttura,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		cPanelStrutturaSchedaTecnica.gridx = 1;
		cPanelStrutturaSchedaTecnica.gridy = 3;
		cPanelStrutturaSchedaTecnica.fill = GridBagConstraints.HORIZONTAL;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelStrutturaSchedaTecnica.add(scrollDescrStruttura, cPanelStrutturaSchedaTecnica);

		// Titled box that holds the numeric properties of the technical-sheet structure, laid out
		// in two label-and-value column pairs. abilitaStruttura decides which of these fields are
		// enabled.
		JPanel panelCaratteristiche = new JPanel(new GridBagLayout());
		panelCaratteristiche.setOpaque(false);
		panelCaratteristiche.setBorder(BorderFactory.createTitledBorder(null, "Caratteristiche",
				TitledBorder.LEFT, TitledBorder.TOP, new java.awt.Font("Calibri (Corpo)",
						Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));

		GridBagConstraints cPanelCaratteristiche = new GridBagConstraints();
		cPanelCaratteristiche.anchor = GridBagConstraints.NORTHWEST;

		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		JLabel lblVetroSingolo = VUtil.uLabel("Vetro singolo", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 0;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblVetroSingolo, cPanelCaratteristiche);

		JLabel lblTrasmNota = VUtil.uLabel("Trasm. serramento nota", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 3;
		cPanelCaratteristiche.gridy = 0;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblTrasmNota, cPanelCaratteristiche);

		// The same Items object is passed to both yes/no combos below. Both therefore start on si
		// at index 0.
		itemsSiNo = new Items();
		itemsSiNo.addItem("si");
		itemsSiNo.addItem("no");

		cbxVetroSingolo = VUtil.uComboBox(itemsSiNo, 0, VUtil.DIM_80_COMBO_BOX);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 0;
		panelCaratteristiche.add(cbxVetroSingolo, cPanelCaratteristiche);

		// Whether the overall window transmittance is known. Its value decides which sheet fields
		// abilitaStruttura enables; under si the single-glass combo is emptied and disabled.
		cbxTrasmittanzaNota = VUtil.uComboBox(itemsSiNo, 0, VUtil.DIM_80_COMBO_BOX);
		cPanelCaratteristiche.gridx = 4;
		cPanelCaratteristiche.gridy = 0;
		panelCaratteristiche.add(cbxTrasmittanzaNota, cPanelCaratteristiche);

		JLabel lblTrasmittanzaTermicaStruttura = VUtil.uLabel("Trasmittanza termica struttura", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblTrasmittanzaTermicaStruttura, cPanelCaratteristiche);

		JPanel panelTrasmTermicaStruttura = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTrasmTermicaStruttura.setOpaque(false);

		txtTrasmTermicaStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaTrasmTermica = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelTrasmTermicaStruttura.add(txtTrasmTermicaStruttura);
		panelTrasmTermicaStruttura
				.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelTrasmTermicaStruttura.add(lblUnitaTrasmTermica);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelTrasmTermicaStruttura, cPanelCaratteristiche);

		JLabel lblTrasmittanzaTermicaVetro = VUtil.uLabel("Trasmittanza termica vetro", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 2;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblTrasmittanzaTermicaVetro, cPanelCaratteristiche);

		JPanel panelTrasmTermicaVetro = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTrasmTermicaVetro.setOpaque(false);

		txtTrasmTermicaVetroStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaTrasmTermica2 = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelTrasmTermicaVetro.add(txtTrasmTermicaVetroStruttura);
		panelTrasmTermicaVetro.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelTrasmTermicaVetro.add(lblUnitaTrasmTermica2);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 2;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelTrasmTermicaVetro, cPanelCaratteristiche);

		JLabel lblTrasmittanzaTermicaTelaio = VUtil.uLabel("Trasmittanza termica telaio", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 3;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblTrasmittanzaTermicaTelaio, cPanelCaratteristiche);

		JPanel panelTrasmTermicaTelaio = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTrasmTermicaTelaio.setOpaque(false);

		txtTrasmTermicaTelaioStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		JLabel lblUnitaTrasmTermica3 = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelTrasmTermicaTelaio.add(txtTrasmTermicaTelaioStruttura);
		panelTrasmTermicaTelaio.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelTrasmTermicaTelaio.add(lblUnitaTrasmTermica3);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 3;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelTrasmTermicaTelaio, cPanelCaratteristiche);

		JLabel lblTrasmittanzaLineicaDist = VUtil.uLabel("Trasmittanza lineica distanziatore", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 4;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblTrasmittanzaLineicaDist, cPanelCaratteristiche);

		JPanel panelTrasmLineicaDist = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTrasmLineicaDist.setOpaque(false);

		txtTrasmLineicaDistStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		JLabel lblUnitaTrasmTermica4 = VUtil.uLabel("<html>[W/mK]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelTrasmLineicaDist.add(txtTrasmLineicaDistStruttura);
		panelTrasmLineicaDist.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelTrasmLineicaDist.add(lblUnitaTrasmTermica4);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 4;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelTrasmLineicaDist, cPanelCaratteristiche);
		JLabel lblFattoreSolare2 = VUtil.uLabel("<html>Fattore solare</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 5;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblFattoreSolare2, cPanelCaratteristiche);

		txtFattoreSolareStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 5;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(txtFattoreSolareStruttura, cPanelCaratteristiche);

		// An invisible rigid area in column 2 keeps a gap between the left pair of columns and the
		// right pair in the Caratteristiche box.
		cPanelCaratteristiche.gridx = 2;
		cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(
				Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)),
				cPanelCaratteristiche);

		JLabel lblSupSerramentoStruttura = VUtil.uLabel("<html>Sup. serramento</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 3;
		cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblSupSerramentoStruttura, cPanelCaratteristiche);

		JPanel panelSupSerramentoStruttura = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSupSerramentoStruttura.setOpaque(false);

		txtSupSerramentoStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitatxtSupuperficie = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelSupSerramentoStruttura.add(txtSupSerramentoStruttura);
		panelSupSerramentoStruttura
				.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelSupSerramentoStruttura.add(lblUnitatxtSupuperficie);
		cPanelCaratteristiche.gridx = 4;
		cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelSupSerramentoStruttura, cPanelCaratteristiche);
		JLabel lblSupVetroStruttura = VUtil.uLabel("<html>Sup. vetro</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 3;
		cPanelCaratteristiche.gridy = 2;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblSupVetroStruttura, cPanelCaratteristiche);

		JPanel panelSupVetroStruttura = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSupVetroStruttura.setOpaque(false);

		txtSupVetroStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		JLabel lblUnitatxtSupuperficie2 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelSupVetroStruttura.add(txtSupVetroStruttura);
		panelSupVetroStruttura.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelSupVetroStruttura.add(lblUnitatxtSupuperficie2);
		cPanelCaratteristiche.gridx = 4;
		cPanelCaratteristiche.gridy = 2;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelSupVetroStruttura, cPanelCaratteristiche);
		JLabel lblSupTelaioStruttura = VUtil.uLabel("<html>Sup. telaio</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 3;
		cPanelCaratteristiche.gridy = 3;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblSupTelaioStruttura, cPanelCaratteristiche);

		JPanel panelSupTelaioStruttura = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSupTelaioStruttura.setOpaque(false);

		txtSupTelaioStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		JLabel lblUnitatxtSupuperficie3 = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelSupTelaioStruttura.add(txtSupTelaioStruttura);
		panelSupTelaioStruttura.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelSupTelaioStruttura.add(lblUnitatxtSupuperficie3);
		cPanelCaratteristiche.gridx = 4;
		cPanelCaratteristiche.gridy = 3;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelSupTelaioStruttura, cPanelCaratteristiche);
		JLabel lblPerimetroStruttura = VUtil.uLabel("<html>Perimetro vetro</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 3;
		cPanelCaratteristiche.gridy = 4;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblPerimetroStruttura, cPanelCaratteristiche);

		JPanel panelPerimetroStruttura = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelPerimetroStruttura.setOpaque(false);

		txtPerimetroVetroStruttura = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
		JLabel lblUnitatxtPerimetro = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelPerimetroStruttura.add(txtPerimetroVetroStruttura);
		panelPerimetroStruttura.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelPerimetroStruttura.add(lblUnitatxtPerimetro);

		cPanelCaratteristiche.gridx = 4;
		cPanelCaratteristiche.gridy = 4;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelPerimetroStruttura, cPanelCaratteristiche);

		// fill is set back to NONE, so the Caratteristiche box keeps its preferred size. Without
		// this it would inherit the HORIZONTAL fill used for the description area.
		cPanelStrutturaSchedaTecnica.gridx = 0;
		cPanelStrutturaSchedaTecnica.gridy = 4;
		cPanelStrutturaSchedaTecnica.gridwidth = 2;
		cPanelStrutturaSchedaTecnica.insets = new Insets(0, 0, 0, 0);
		cPanelStrutturaSchedaTecnica.fill = GridBagConstraints.NONE;
		panelStrutturaSchedaTecnica.add(panelCaratteristiche, cPanelStrutturaSchedaTecnica);

		// Row 3 of the outer grid, directly under the archive panel. Only one of the two panels is
		// visible at a time, so this row and the one above effectively swap.
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelInput.add(panelStrutturaSchedaTecnica, c);

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblCassonetto = VUtil.uLabel("<html>Cassonetto</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		panelInput.add(lblCassonetto, c);

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
		// The blank first entry is the initial selection. When getData runs the cassonetto
		// listener for it, both cassonetto fields are cleared and disabled.
		ArrayList<String> listCassonetto = new ArrayList<String>(Arrays.asList("", "Isolato", "Non isolato"));
		cbxCassonetto = VUtil.uComboBox(listCassonetto, 0, VUtil.DIM_80_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 4;
		panelInput.add(cbxCassonetto, c);

		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblSupCassonetto = VUtil.uLabel("<html>Sup. cassonetto</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 4;
		panelInput.add(lblSupCassonetto, c);

		JPanel panelSupCassonetto = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelSupCassonetto.setOpaque(false);

		txtSupCassonetto = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaSupCassonetto = VUtil.uLabel("<html>[m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelSupCassonetto.add(txtSupCassonetto);
		panelSupCassonetto.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelSupCassonetto.add(lblUnitaSupCassonetto);
		c.gridx = 3;
		c.gridy = 4;
		panelInput.add(panelSupCassonetto, c);

		JLabel lblTrasmCassonetto = VUtil.uLabel("<html>Trasm. cassonetto</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		panelInput.add(lblTrasmCassonetto, c);

		JPanel panelTrasmCassonetto = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTrasmCassonetto.setOpaque(false);

		txtTrasmCassonetto = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaTrasmCassonetto = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		panelTrasmCassonetto.add(txtTrasmCassonetto);
		panelTrasmCassonetto.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelTrasmCassonetto.add(lblUnitaTrasmCassonetto);

		c.gridx = 1;
		c.gridy = 5;
		panelInput.add(panelTrasmCassonetto, c);

		JLabel lblDescrizione = VUtil.uLabel("<html>Descrizione elemento</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 6;
		panelInput.add(lblDescrizione, c);

		textAreaDescrizione = new JTextArea();
		textAreaDescrizione.setRows(3);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new java.awt.Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));

		JScrollPane scroll = new JScrollPane(textAreaDescrizione, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		c.gridx = 1;
		c.gridy = 6;
		c.gridwidth = 4;
		// weightx 1 gives this cell all the spare horizontal space. Combined with fill HORIZONTAL,
		// the description widens along with the dialog.
		c.weightx = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		panelInput.add(scroll, c);


		// Both yes/no combos route to abilitaStruttura, so changing either one recomputes which
		// sheet fields are usable.
		cbxVetroSingolo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				abilitaStruttura();
			}
		});
		cbxTrasmittanzaNota.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				abilitaStruttura();
			}
		});

		// Every change of frame reloads Ut from DBManager using the selected item's id. The Ut
		// field is written only by this listener.
		cbxTipoTelaio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				txtTrasmittanzaTelaio.setText(new Double(DBManager.getTrasmittanzaTelai(cbxTipoTelaio.getSelectedItem().getId()))
						.toString());
			}
		});

		// Every change of glass refreshes Ug and writes that glass's g value into the solar factor
		// field through UIBuilder. It also toggles the perimeter and spacer widgets, depending on
		// whether the id is one of the two single-glass types.
		cbxTipoVetro.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				txtTrasmittanzaVetro.setText(new Double(DBManager.getUGVetri(cbxTipoVetro.getSelectedItem().getId()))
						.toString());
				UIBuilder.getTxtFattoreSolare()
						.setText(String.valueOf(DBManager.getgVetri(cbxTipoVetro.getSelectedItem().getId())));
				
				// single glazing has no spacer, so perimeter and spacer are disabled
				if (cbxTipoVetro.getSelectedItem().getId().equals("Vetro singolo")
						|| cbxTipoVetro.getSelectedItem().getId().equals("Vetro singolo selettivo")) {
					txtPerimetroVetro.setText("");
					txtPerimetroVetro.setEnabled(false);
					cbxDistanziatore.setEnabled(false);
				} else {
					txtPerimetroVetro.setEnabled(true);
					cbxDistanziatore.setEnabled(true);

				}
			}
		});

		// Maps the cassonetto choice onto its two fields. For example, Isolato prefills the
		// transmittance with 1 and Non isolato prefills it with 6, both enabling the surface
		// field. The blank entry empties and disables both fields, which makes setData store them
		// as empty.
		cbxCassonetto.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (cbxCassonetto.getSelectedItem().getId().equals("Non isolato")) {
					txtTrasmCassonetto.setText("6");
					txtTrasmCassonetto.setEnabled(true);
					txtSupCassonetto.setEnabled(true);
				}

				if (cbxCassonetto.getSelectedItem().getId().equals("Isolato")) {
					txtTrasmCassonetto.setText("1");
					txtTrasmCassonetto.setEnabled(true);
					txtSupCassonetto.setEnabled(true);
				}

				if (cbxCassonetto.getSelectedItem().getId().equals("")) {
					txtTrasmCassonetto.setText("");
					txtTrasmCassonetto.setEnabled(false);
					txtSupCassonetto.setText("");
					txtSupCassonetto.setEnabled(false);
				}
			}
		});

		// Shows the archive panel and hides the sheet panel. getData also calls this directly,
		// with a null event, to force the initial state.
		rStrutturaArchivio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				panelStrutturaArchivio.setVisible(true);
				panelStrutturaSchedaTecnica.setVisible(false);
			}
		});

		rStrutturaSchedaTecnica.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				panelStrutturaArchivio.setVisible(false);
				panelStrutturaSchedaTecnica.setVisible(true);
			}
		});

		// Reacts to a new code selection. For a new wall, an entry starting with Nuovo resets the
		// form, and any other entry loads that stored structure read-only. For an edited wall, the
		// wall's own code loads editable, and any other code loads read-only.
		cbxCodice.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The first pair of branches applies only when pareteToUpdate is null and the
				// second pair only when it is not, so at most one branch of each pair runs per
				// event.
				if (pareteToUpdate == null && cbxCodice.getSelectedItem().getDescrizione().toString().startsWith("Nuovo ")) {
					statoInizialeNuovoInserimento();
				} else if (pareteToUpdate == null
						&& !cbxCodice.getSelectedItem().getDescrizione().toString().startsWith("Nuovo ")) {
					// Looks up the structure by the item's id. enableAll(false) then locks every
					// sheet field and both yes/no combos, so an existing structure is only
					// displayed.
					StrutturaDaSchedaTecnica s = XmlDom.findStrutturaSchedaTecnicaByCodice(cbxCodice
							.getSelectedItem().getId().toString());
					setStrutturaByCodice(s);
					enableAll(false);
				}
				if (pareteToUpdate != null
						&& cbxCodice.getSelectedItem().getDescrizione().toString()
								.equals(manager.getCodice())) {
					// Looks up by manager.getCodice(), not by the item's id. Enabling everything
					// first and calling abilitaStruttura last narrows the editable fields back to
					// those the loaded yes/no values allow.
					StrutturaDaSchedaTecnica s = XmlDom.findStrutturaSchedaTecnicaByCodice(manager.getCodice());
					enableAll(true);
					setStrutturaByCodice(s);
					abilitaStruttura();
				} else if (pareteToUpdate != null
						&& !cbxCodice.getSelectedItem().getDescrizione().toString()
								.equals(manager.getCodice())) {
					StrutturaDaSchedaTecnica s = XmlDom.findStrutturaSchedaTecnicaByCodice(cbxCodice
							.getSelectedItem().getId().toString());
					setStrutturaByCodice(s);
					enableAll(false);
				}

			}

		});

		// Calls the first registered listener directly with a null event, so Ut, Ug, the solar
		// factor and the single-glass toggles reflect the selections present at build time. This
		// relies on the listeners added above being at index 0.
		cbxTipoTelaio.getActionListeners()[0].actionPerformed(null);
		cbxTipoVetro.getActionListeners()[0].actionPerformed(null);

		return panelInput;
	}

	// Enables the technical sheet fields depending on whether the window transmittance is known
	// and whether the glazing is single.
	private void abilitaStruttura() {
		// Known overall transmittance: the fields that build it from parts are disabled and
		// emptied (frame U, spacer, glass and frame surfaces, perimeter). Total U, glass U, solar
		// factor and window surface stay enabled.
		if (cbxTrasmittanzaNota.getSelectedItem().toString().equals("si")) {
			cbxVetroSingolo.removeAllItems();
			cbxVetroSingolo.setEnabled(false);
			txtTrasmTermicaStruttura.setEnabled(true);
			txtTrasmTermicaVetroStruttura.setEnabled(true);
			txtTrasmTermicaTelaioStruttura.setEnabled(false);
			txtTrasmTermicaTelaioStruttura.setText("");
			txtTrasmLineicaDistStruttura.setEnabled(false);
			txtTrasmLineicaDistStruttura.setText("");
			txtFattoreSolareStruttura.setEnabled(true);
			txtSupSerramentoStruttura.setEnabled(true);
			txtSupVetroStruttura.setEnabled(false);
			txtSupVetroStruttura.setText("");
			txtSupTelaioStruttura.setEnabled(false);
			txtSupTelaioStruttura.setText("");
			txtPerimetroVetroStruttura.setEnabled(false);
			txtPerimetroVetroStruttura.setText("");

		} else {
			// Unknown transmittance makes the single-glass question relevant again. The combo is
			// repopulated only when itemsSiNo is empty; otherwise its current entries are kept.
			cbxVetroSingolo.setEnabled(true);
			if (itemsSiNo.size() == 0) {
				itemsSiNo.addItem("si");
				itemsSiNo.addItem("no");
				cbxVetroSingolo.addAllItems(itemsSiNo);
			}
		}

		// This second block reads cbxVetroSingolo only under no, so the emptied combo left by the
		// si branch is never queried here.
		if (cbxTrasmittanzaNota.getSelectedItem().toString().equals("no")) {
			// Single glass: the total U and window surface fields are replaced by glass and frame
			// U and surfaces. The spacer and perimeter stay off and emptied because there is no
			// spacer.
			if (cbxVetroSingolo.getSelectedItem().toString().equals("si")) {
				txtTrasmTermicaStruttura.setEnabled(false);
				txtTrasmTermicaStruttura.setText("");
				txtTrasmTermicaVetroStruttura.setEnabled(true);
				txtTrasmTermicaTelaioStruttura.setEnabled(true);
				txtTrasmLineicaDistStruttura.setEnabled(false);
				txtTrasmLineicaDistStruttura.setText("");
				txtFattoreSolareStruttura.setEnabled(true);
				txtSupSerramentoStruttura.setEnabled(false);
				txtSupSerramentoStruttura.setText("");
				txtSupVetroStruttura.setEnabled(true);
				txtSupTelaioStruttura.setEnabled(true);
				txtPerimetroVetroStruttura.setEnabled(false);
				txtPerimetroVetroStruttura.setText("");
			}

			// Double glass: same as single glass, but the spacer linear transmittance and the
			// glass perimeter are enabled too. They are not cleared, so values typed earlier
			// survive the switch.
			if (cbxVetroSingolo.getSelectedItem().toString().equals("no")) {
				txtTrasmTermicaStruttura.setEnabled(false);
				txtTrasmTermicaStruttura.setText("");
				txtTrasmTermicaVetroStruttura.setEnabled(true);
				txtTrasmTermicaTelaioStruttura.setEnabled(true);
				txtTrasmLineicaDistStruttura.setEnabled(true);
				txtFattoreSolareStruttura.setEnabled(true);
				txtSupSerramentoStruttura.setEnabled(false);
				txtSupSerramentoStruttura.setText("");
				txtSupVetroStruttura.setEnabled(true);
				txtSupTelaioStruttura.setEnabled(true);
				txtPerimetroVetroStruttura.setEnabled(true);
			}
		}
	}

	/**
	 * Removes error marks from the archive, cassonetto, description and sheet fields. The Ug and
	 * Ut boxes get no marks because setData never adds them to the components list.
	 */
	@Override
	public void clearError() {
		hideError(txtFattoreSolare);
		hideError(txtSupCassonetto);
		hideError(txtSupSerramento);
		hideError(txtPerimetroVetro);
		hideError(textAreaDescrizione);
		hideError(textAreaDescrizioneStruttura);
		hideError(txtTrasmCassonetto);

		hideError(txtFattoreSolareStruttura);
		hideError(txtNomeProdotto);
		hideError(txtProduttore);
		hideError(txtSupSerramentoStruttura);
		hideError(txtTrasmTermicaStruttura);
		hideError(txtTrasmTermicaVetroStruttura);
		hideError(txtTrasmTermicaTelaioStruttura);
		hideError(txtTrasmLineicaDistStruttura);
		hideError(txtSupVetroStruttura);
		hideError(txtSupTelaioStruttura);
		hideError(txtPerimetroVetroStruttura);

	}

	/**
	 * Prepares the widgets before the dialog is shown. For an existing wall it loads every stored
	 * value and locks the mode radios. For a new wall it only adjusts the yes/no combos and loads
	 * the code list with its new-entry option.
	 */
	@Override
	public void getData() {
		// Runs the cassonetto listener for the current selection, normally the blank entry, so the
		// two cassonetto fields start cleared and disabled.
		cbxCassonetto.getActionListeners()[0].actionPerformed(null);

		rStrutturaArchivio.getActionListeners()[0].actionPerformed(null);

		// While editing, the mode radios are disabled, so a stored wall cannot switch between
		// archive and technical-sheet mode.
		if (pareteToUpdate != null) {
			rStrutturaArchivio.setEnabled(false);
			rStrutturaSchedaTecnica.setEnabled(false);
			manager.setXml(pareteToUpdate);
			// The current element is saved and cleared before the manager reads, and restored
			// after all reads, using the same pattern as setData.
			Integer elemento = XmlDom.getCurrentElemento();
			XmlDom.setCurrentElemento(null, false);

			cbxCassonetto.setSelectedItem(manager.getCassonetto());
			// The listener is run again after the stored cassonetto is selected, so the enabled
			// state and default transmittance follow it. The stored surface and transmittance
			// written next then overwrite that default.
			cbxCassonetto.getActionListeners()[0].actionPerformed(null);
			txtSupCassonetto.setText(manager.getSupCassonetto());
			txtSupSerramento.setText(manager.getSupSerramento());
			textAreaDescrizione.setText(manager.getDescrizioneParete());
			txtTrasmCassonetto.setText(manager.getTrasmCassonetto());

			// The mode is inferred from the stored solar factor. A non-empty value, such as 0.6,
			// means archive mode. An empty value means technical-sheet mode, because setData
			// blanks the archive solar factor whenever it saves in that mode.
			if (!manager.getFattoreSolare().equals("")) {
				rStrutturaArchivio.setSelected(true);
				rStrutturaArchivio.getActionListeners()[0].actionPerformed(null);
				cbxDistanziatore.setSelectedItem(manager.getDistanziatore());
				cbxTipoTelaio.setSelectedItem(manager.getTipoTelaio());
				cbxTipoVetro.setSelectedItem(manager.getTipoVetro());
				txtFattoreSolare.setText(manager.getFattoreSolare());
				txtPerimetroVetro.setText(manager.getPerimetroVetro());
			} else {
				rStrutturaSchedaTecnica.setSelected(true);
				rStrutturaSchedaTecnica.getActionListeners()[0].actionPerformed(null);
				// An empty stored total transmittance means it was not known, so no is selected.
				// Otherwise si is selected, and the single-glass combo is emptied and disabled as
				// abilitaStruttura does for si.
				if (manager.getTrasmTermicaStruttura().equals("")) {
					cbxTrasmittanzaNota.setSelectedItem("no");
				} else {
					cbxTrasmittanzaNota.setSelectedItem("si");
					cbxVetroSingolo.removeAllItems();
					cbxVetroSingolo.setEnabled(false);
				}
				// An empty stored spacer transmittance implies single glass. For example, a stored
				// 0.08 selects no, which enables the spacer and perimeter fields.
				if (manager.getSupTrasmLineicaDistStruttura().equals("")) {
					cbxVetroSingolo.setSelectedItem("si");
				} else {
					cbxVetroSingolo.setSelectedItem("no");
				}
				// abilitaStruttura runs before the texts are filled, because it empties the fields
				// it disables. Filling afterwards keeps the loaded values visible.
				abilitaStruttura();
				txtFattoreSolareStruttura.setText(manager.getFattoreSolareStruttura());
				txtNomeProdotto.setText(manager.getNomeProdotto());
				txtProduttore.setText(manager.getProduttore());
				txtSupSerramentoStruttura.setText(manager.getSupSerramentoStruttura());
				txtTrasmTermicaStruttura.setText(manager.getTrasmTermicaStruttura());
				txtTrasmTermicaVetroStruttura.setText(manager.getTrasmTermicaVetro());
				textAreaDescrizioneStruttura.setText(manager.getDescrizione());
				txtTrasmTermicaTelaioStruttura.setText(manager.getTrasmTermicaTelaioStruttura());
				txtTrasmLineicaDistStruttura.setText(manager.getSupTrasmLineicaDistStruttura());
				txtSupVetroStruttura.setText(manager.getSupVetroStruttura());
				txtSupTelaioStruttura.setText(manager.getSupTelaioStruttura());
				txtPerimetroVetroStruttura.setText(manager.getPerimetroVetroStruttura());
			}
			XmlDom.setCurrentElemento(elemento, UIBuilder.getTipoElemento() == VUtil.SERRA);

		} else {
			// For a new wall the yes/no combo starts on si, so the single-glass combo is emptied
			// and disabled to match.
			if (cbxTrasmittanzaNota.getSelectedItem().toString().equals("si")) {
				cbxVetroSingolo.removeAllItems();
				cbxVetroSingolo.setEnabled(false);
			}
		}

		// Only when editing a technical-sheet wall is the code list rebuilt. The wall's own code
		// is selected only when the code path in the XML reads non-empty.
		if (pareteToUpdate != null) {
			if (rStrutturaSchedaTecnica.isSelected()) {
				cbxCodice.removeAllItems();
				cbxCodice.addAllItems(XmlDom.getCodiciStrutturaTecnicaParetiTrasparenti(false));
				if (!"".equals(XmlDom
						.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture."
								+ "struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice"))) {
					cbxCodice.setSelectedItem(manager.getCodice().toString());
				}
			}
		} else {
			// For a new wall the list is built with the flag true. Index 0 is then selected, which
			// triggers the code listener for that entry.
			cbxCodice.removeAllItems();
			cbxCodice.addAllItems(XmlDom.getCodiciStrutturaTecnicaParetiTrasparenti(true));
			cbxCodice.setSelectedIndex(0);
		}
	}

	/**
	 * Writes the form into the XML through the manager. Each field's setter result is paired with
	 * its widget for checkValidatePanel, whose return value is also this method's result. A zero
	 * check resets the code list and, for a new wall, the whole form.
	 */
	@Override
	public int setData() {
		clearError();
		clearComponentsList();
		// newParete is cleared first, so a previous insertion's identifier never leaks into an
		// update.
		newParete = "";

		if (pareteToUpdate != null) {
			manager.setXml(pareteToUpdate);
		} else {
			// A new wall is created in the XML before any value is written, and the manager is
			// pointed at it. If validation later fails, removeIfError receives the check.
			newParete = manager.addParete();
			manager.setXml(newParete);
		}
		// The current element is cleared while the manager writes, and restored before validation
		// runs.
		Integer elemento = XmlDom.getCurrentElemento();
		XmlDom.setCurrentElemento(null, false);

		if (rStrutturaArchivio.isSelected()) {

			// In archive mode the solar factor, window surface and, except for single glass, the
			// glass perimeter are passed with true. Frame, glass, spacer and both transmittances
			// are stored directly, with no result recorded.
			addToComponentsList(txtFattoreSolare, manager.setFattoreSolare(txtFattoreSolare.getText(), true));

			manager.setTipoTelaio(cbxTipoTelaio.getSelectedItem().getId());
			manager.setTipoVetro(cbxTipoVetro.getSelectedItem().getId());
			manager.setDistanziatore(cbxDistanziatore.getSelectedItem().getId());
			manager.setTrasmittanzaVetro(txtTrasmittanzaVetro.getText());
			manager.setTrasmittanzaTelaio(txtTrasmittanzaTelaio.getText());

			addToComponentsList(txtSupSerramento, manager.setSupSerramento(txtSupSerramento.getText(), true));

			if (cbxTipoVetro.getSelectedItem().getId().equals("Vetro singolo")
					|| cbxTipoVetro.getSelectedItem().getId().equals("Vetro singolo selettivo")) {
				manager.setPerimetroVetro(txtPerimetroVetro.getText(), false);
			} else {
				addToComponentsList(txtPerimetroVetro, manager.setPerimetroVetro(txtPerimetroVetro.getText(), true));
			}
			// Finds the wall's position in XmlDom.getPareti() by its identifier, new or edited,
			// and removes the structures attached at that index. An archive wall therefore keeps
			// no technical-sheet structure.
			Integer indiceParete;
			if (pareteToUpdate == null) {
				indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), newParete);
			} else {
				indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), pareteToUpdate);
			}
			XmlDom.delStruttureToParete(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), indiceParete,
					false);
		}
		else {
			// In sheet mode, a structure node is attached to the current wall first, unless it
			// already has one. The setters below therefore have a node to write into.
			if (!XmlDom.isPareteDaSchedaTecnica()) {
				XmlDom.addStrutturaSchedaTecnicaToParete(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(),
						XmlDom.getCurrentParete(), false);
			}
			// Snapshot of the stored sheet values taken before the setters run. The fork check
			// compares these with the values read back after saving.
			String currNomeProdotto = manager.getNomeProdotto();
			String currProduttore = manager.getProduttore();
			String currAreaDescrizioneStruttura = manager.getDescrizione();
			String currTrasmTermicaStruttura = manager.getTrasmTermicaStruttura();
			String currTrasmTermicaVetroStruttura = manager.getTrasmTermicaVetro();
			String currTrasmTermicaTelaioStruttura = manager.getTrasmTermicaTelaioStruttura();
			String currTrasmLineicaDistStruttura = manager.getSupTrasmLineicaDistStruttura();
			String currFattoreSolareStruttura = manager.getFattoreSolareStruttura();
			String currSupSerramentoStruttura = manager.getSupSerramentoStruttura();
			String currSupVetroStruttura = manager.getSupVetroStruttura();
			String currSupTelaioStruttura = manager.getSupTelaioStruttura();
			String currPerimetroVetroStruttura = manager.getPerimetroVetroStruttura();

			addToComponentsList(txtNomeProdotto, manager.setNomeProdotto(txtNomeProdotto.getText()));
			addToComponentsList(txtProduttore, manager.setProduttore(txtProduttore.getText()));
			addToComponentsList(textAreaDescrizioneStruttura,
					manager.setDescrizione(textAreaDescrizioneStruttura.getText()));
			// Each sheet field passes its own isEnabled() state as the second argument. The
			// enabling rules of abilitaStruttura thus determine how every field is handled.
			addToComponentsList(txtTrasmTermicaStruttura, manager.setTrasmTermicaStruttura(
					txtTrasmTermicaStruttura.getText(), txtTrasmTermicaStruttura.isEnabled()));
			addToComponentsList(txtTrasmTermicaVetroStruttura, manager.setTrasmTermicaVetro(
					txtTrasmTermicaVetroStruttura.getText(), txtTrasmTermicaVetroStruttura.isEnabled()));
			addToComponentsList(txtTrasmTermicaTelaioStruttura, manager.setTrasmTelaioStrutt(
					txtTrasmTermicaTelaioStruttura.getText(), txtTrasmTermicaTelaioStruttura.isEnabled()));
			addToComponentsList(
					txtTrasmLineicaDistStruttura,
					manager.setTrasmLinDistStrutt(txtTrasmLineicaDistStruttura
							.getText(), txtTrasmLineicaDistStruttura
							.isEnabled()));
			addToComponentsList(txtFattoreSolareStruttura, manager.setFattoreSolareStruttura(txtFattoreSolareStruttura
					.getText(), txtFattoreSolareStruttura.isEnabled()));

			addToComponentsList(txtSupSerramentoStruttura, manager.setSupSerramentoStruttura(txtSupSerramentoStruttura
					.getText(), txtSupSerramentoStruttura.isEnabled()));

			addToComponentsList(txtSupVetroStruttura,
					manager.setSupVetroStruttura(txtSupVetroStruttura.getText(), txtSupVetroStruttura.isEnabled()));
			addToComponentsList(
					txtSupTelaioStruttura,
					manager.setSupTelaioStruttura(txtSupTelaioStruttura
							.getText(), txtSupTelaioStruttura.isEnabled()));
			addToComponentsList(txtPerimetroVetroStruttura, manager.setPerVetroStruttura(
					txtPerimetroVetroStruttura.getText(), txtPerimetroVetroStruttura.isEnabled()));

			// For a new wall, the entry starting with Nuovo gets a freshly generated code. Any
			// other entry reuses its description as the code, linking the wall to that existing
			// structure.
			if (pareteToUpdate == null) {
				if (cbxCodice.getSelectedItem().getDescrizione().startsWith("Nuovo")) {
					manager.setCodice(XmlDom.getNewCodiceStrutturaTecnica());
				} else {
					manager.setCodice(cbxCodice.getSelectedItem().getDescrizione());
				}
			} else {
				if (!rStrutturaArchivio.isSelected()) {
					Item itemCbxCodice = cbxCodice.getSelectedItem();
					// The selected code is compared with the code currently stored for this wall.
					// An equal code means the wall's own structure was edited; a different code
					// means the user picked another structure.
					if (itemCbxCodice.getDescrizione()
							.equals(XmlDom
									.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture."
											+ "struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice"))) {
						// a structure shared with other elements is forked under a new code when modified
						if ((!manager.getNomeProdotto().equals(currNomeProdotto)
								|| !manager.getProduttore().equals(currProduttore)
								|| !manager.getDescrizione().equals(currAreaDescrizioneStruttura)
								|| !manager.getTrasmTermicaStruttura().equals(currTrasmTermicaStruttura)
								|| !manager.getTrasmTermicaVetro().equals(currTrasmTermicaVetroStruttura)
								|| !manager.getTrasmTermicaTelaioStruttura().equals(currTrasmTermicaTelaioStruttura)
								|| !manager.getSupTrasmLineicaDistStruttura().equals(currTrasmLineicaDistStruttura)
								|| !manager.getFattoreSolareStruttura().equals(currFattoreSolareStruttura)
								|| !manager.getSupSerramentoStruttura().equals(currSupSerramentoStruttura)
								|| !manager.getSupVetroStruttura().equals(currSupVetroStruttura)
								|| !manager.getSupTelaioStruttura().equals(currSupTelaioStruttura) || !manager
								.getPerimetroVetroStruttura().equals(currPerimetroVetroStruttura))
								&& XmlDom.getParetiTrasparentiByCodStrutturaSchedaTecnica(
										itemCbxCodice.getDescrizione()).size() > 1) {
							// Fork example: a code used by two transparent walls, with a changed
							// producer, gives a size of 2, which is over 1. A new code is
							// generated, announced and stored, and the combo is rebuilt and set to
							// it. With one user the structure is simply updated.
							String newCodice = XmlDom.getNewCodiceStrutturaTecnica();
							MyMessage
									.showMessageDialog(
											"MESSAGE_INFO",
											"Info",
											"La modifica comporta la creazione di una nuova struttura scheda tecnica<br>associata a questo elemento trasparente con codice: "
													+ newCodice);
							manager.setCodice(newCodice);
							cbxCodice.removeAllItems();
							cbxCodice.addAllItems(XmlDom.getCodiciStrutturaTecnicaParetiTrasparenti(pareteToUpdate == null));
							cbxCodice.setSelectedItem(newCodice);
						}
					} else if (!itemCbxCodice.getDescrizione().equals(
							XmlDom.readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture."
									+ "struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.codice"))) {
						// Switching to a different existing code relinks the wall. The sheet
						// values just written go into that code's structure.
						manager.setCodice(itemCbxCodice.getDescrizione());
					}
				}
			}

			// In sheet mode all archive values are blanked. getData relies on the empty solar
			// factor to reopen the wall in sheet mode.
			manager.setFattoreSolare("", false);

			manager.setTipoTelaio("");
			manager.setTipoVetro("");
			manager.setDistanziatore("");
			manager.setTrasmittanzaVetro("");
			manager.setTrasmittanzaTelaio("");
			manager.setSupSerramento("", false);
			manager.setPerimetroVetro("", false);
		}

		// The cassonetto choice is always stored. A blank choice stores empty surface and
		// transmittance with false; any other choice validates both fields with true.
		manager.setCassonetto(cbxCassonetto.getSelectedItem().getId());
		if (cbxCassonetto.getSelectedItem().getId().equals("")) {
			manager.setSupCassonetto("", false);
			manager.setTrasmCassonetto("", false);
		} else {
			addToComponentsList(txtSupCassonetto, manager.setSupCassonetto(txtSupCassonetto.getText(), true));
			addToComponentsList(txtTrasmCassonetto, manager.setTrasmCassonetto(txtTrasmCassonetto.getText(), true));
		}

		addToComponentsList(textAreaDescrizione, manager.setDescrizioneParete(textAreaDescrizione.getText()));

		// The current element is restored before validation, so XmlDom is back in its outer state
		// whatever the check returns.
		XmlDom.setCurrentElemento(elemento, UIBuilder.getTipoElemento() == VUtil.SERRA);

		int check = checkValidatePanel();
		if (check == 0) {
			// After a successful sheet save the code list is rebuilt, because a new or forked code
			// may now exist. The previous selection is reselected, or index 0 when there was none.
			if (!rStrutturaArchivio.isSelected()) {
				Item itemCbxCodice = cbxCodice.getSelectedItem();
				cbxCodice.removeAllItems();
				cbxCodice.addAllItems(XmlDom.getCodiciStrutturaTecnicaParetiTrasparenti(pareteToUpdate == null));
				if (itemCbxCodice == null) {
					cbxCodice.setSelectedIndex(0);
				} else {
					cbxCodice.setSelectedItem(itemCbxCodice);
				}
			}
			// After a successful insertion the form returns to its new-entry state and the first
			// code is selected, ready for another wall.
			if (pareteToUpdate == null) {
				statoInizialeNuovoInserimento();
				cbxCodice.setSelectedIndex(0);
			}
		}

		// Only new walls go through removeIfError. An edited wall is never passed to it, whatever
		// the check.
		if (pareteToUpdate == null) {
			manager.removeIfError(check);
		}

		return check;
	}

	public String getPareteToUpdate() {
		return pareteToUpdate;
	}

	/**
	 * Has to be called before getData and setData, because both read this field to choose between
	 * insert and update.
	 */
	public void setPareteToUpdate(String pareteToUpdate) {
		this.pareteToUpdate = pareteToUpdate;
	}

	public String getNewParete() {
		return newParete;
	}

	public MyJComboBox getCbxTipoVetro() {
		return cbxTipoVetro;
	}

	/**
	 * Replaces only this field. The listeners and the UIBuilder registration made in
	 * createPanelInput stay attached to the combo built there.
	 */
	public void setCbxTipoVetro(MyJComboBox cbxTipoVetro) {
		this.cbxTipoVetro = cbxTipoVetro;
	}


	/**
	 * Empties and enables the sheet fields, then selects si for known transmittance and empties
	 * and disables the single-glass combo. abilitaStruttura then disables the component fields
	 * that si excludes, so enableAll must come first.
	 */
	private void statoInizialeNuovoInserimento() {

		clearAll();
		enableAll(true);
		cbxTrasmittanzaNota.setSelectedItem("si");
		cbxVetroSingolo.removeAllItems();
		cbxVetroSingolo.setEnabled(false);
		abilitaStruttura();
	}

	/**
	 * Fills the sheet widgets from a stored structure. It follows the same order as getData:
	 * yes/no combos first, then abilitaStruttura, then the texts, so the clearing of disabled
	 * fields cannot wipe the loaded values.
	 */
	private void setStrutturaByCodice(StrutturaDaSchedaTecnica s) {

		// An empty total transmittance selects no. A filled one selects si and empties and
		// disables the single-glass combo.
		if (s.getTrasmittanza().equals("")) {
			cbxTrasmittanzaNota.setSelectedItem("no");
		} else {
			cbxTrasmittanzaNota.setSelectedItem("si");
			cbxVetroSingolo.removeAllItems();
			cbxVetroSingolo.setEnabled(false);
		}
		// An empty spacer transmittance is read as single glass, and a filled one as double glass.
		if (s.getTrasmittanzaLineicaDistanziatore().equals("")) {
			cbxVetroSingolo.setSelectedItem("si");
		} else {
			cbxVetroSingolo.setSelectedItem("no");
		}
		abilitaStruttura();
		txtFattoreSolareStruttura.setText(s.getFattoreSolareStruttura());
		txtNomeProdotto.setText(s.getNomeProdotto());
		txtProduttore.setText(s.getProduttore());
		txtSupSerramentoStruttura.setText(s.getSuperficieSerramentoStruttura());
		txtTrasmTermicaStruttura.setText(s.getTrasmittanza());
		txtTrasmTermicaVetroStruttura.setText(s.getTrasmittanzaVetro());
		textAreaDescrizioneStruttura.setText(s.getDescrizione());
		txtTrasmTermicaTelaioStruttura.setText(s.getTrasmittanzaTelaio());
		txtTrasmLineicaDistStruttura.setText(s.getTrasmittanzaLineicaDistanziatore());
		txtSupVetroStruttura.setText(s.getSuperficieVetro());
		txtSupTelaioStruttura.setText(s.getSuperficieTelaio());
		txtPerimetroVetroStruttura.setText(s.getPerimetroVetroStruttura());

	}

	/**
	 * Clears the 12 sheet text widgets only. The code, yes/no and archive widgets keep their
	 * values.
	 */
	private void clearAll() {
		txtFattoreSolareStruttura.setText("");
		txtNomeProdotto.setText("");
		txtProduttore.setText("");
		txtSupSerramentoStruttura.setText("");
		txtTrasmTermicaStruttura.setText("");
		txtTrasmTermicaVetroStruttura.setText("");
		textAreaDescrizioneStruttura.setText("");
		txtTrasmTermicaTelaioStruttura.setText("");
		txtTrasmLineicaDistStruttura.setText("");
		txtSupVetroStruttura.setText("");
		txtSupTelaioStruttura.setText("");
		txtPerimetroVetroStruttura.setText("");
	}

	/**
	 * Sets the same 12 sheet text widgets plus both yes/no combos to one state. The code combo and
	 * the mode radios are not affected.
	 */
	private void enableAll(boolean enable) {
		txtFattoreSolareStruttura.setEnabled(enable);
		txtNomeProdotto.setEnabled(enable);
		txtProduttore.setEnabled(enable);
		txtSupSerramentoStruttura.setEnabled(enable);
		txtTrasmTermicaStruttura.setEnabled(enable);
		txtTrasmTermicaVetroStruttura.setEnabled(enable);
		textAreaDescrizioneStruttura.setEnabled(enable);
		txtTrasmTermicaTelaioStruttura.setEnabled(enable);
		txtTrasmLineicaDistStruttura.setEnabled(enable);
		txtSupVetroStruttura.setEnabled(enable);
		txtSupTelaioStruttura.setEnabled(enable);
		txtPerimetroVetroStruttura.setEnabled(enable);
		cbxVetroSingolo.setEnabled(enable);
		cbxTrasmittanzaNota.setEnabled(enable);
	}

}
