/*
 * Swing input panel for a structure taken from a technical sheet. It holds a code combo, a
 * structure type, product name, producer and description, plus a "Caratteristiche" box of
 * thickness, vapour resistance and one field shared by thermal transmittance and conductance,
 * chosen by two radio buttons. getData fills the code combo from XmlDom and copies the manager's
 * values into the fields. setData pushes the field texts back through the manager's setters and
 * validates them, and on success updates other UIBuilder components. pareteToUpdate, set before
 * getData, switches between editing an existing structure and creating a new one; it also decides
 * whether choosing a code leaves the fields editable.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogStrutturaSchedaTecnica;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTextField;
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

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class VPanelDialogStrutturaSchedaTecnica extends AbstractPanelInput{

	private static final long serialVersionUID = 7146402730090104971L;
	private MyJTextField txtNomeProdotto;
	private MyJTextField txtProduttore;
	private MyJTextField txtTrasmTermicaConduttanza;
	private MyJTextField txtSpessore;
	private MyJTextField txtPermeabilita;
	/**
	 * Holds the structure's values: its getters fill the form, and its setters return the
	 * per-field results that setData registers for validation.
	 */
	private MPanelDialogStrutturaSchedaTecnica manager = new MPanelDialogStrutturaSchedaTecnica();
	private MyJComboBox cbxCodice;
	private MyJComboBox cbxTipoStruttura;
	private JTextArea textAreaDescrizione;
	/**
	 * A non-null value puts getData into update mode, and lets the code listener keep the fields
	 * editable when the chosen code matches the manager's code.
	 */
	private String pareteToUpdate;
	private JRadioButton rbTrasmittanza;
	private JRadioButton rbConduttanza;
	/**
	 * Its text follows the radio selection, so the one shared field reads as either transmittance
	 * or conductance.
	 */
	private JLabel lblTrasmittanzaTermicaConduttanza;


	public VPanelDialogStrutturaSchedaTecnica(){
		super("",null, false);

	}

	/**
	 * Builds a two-column grid: labels go in column 0 with a resized right inset of 20, and inputs
	 * go in column 1 with no right inset. Insets are reassigned before each add because the single
	 * constraints object is reused.
	 */
	@Override
	public JPanel createPanelInput() {

		JPanel panelPage = new JPanel(new GridBagLayout());
		panelPage.setOpaque(false);

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblCodice = VUtil.uLabel("<html>Codice</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; c.gridy = 0;
		panelPage.add(lblCodice, c);

		cbxCodice = VUtil.uComboBox(new Items(), 0, VUtil.DIM_120_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(cbxCodice, c);

		JLabel lblTipoStruttura = VUtil.uLabel("<html>Tipologia struttura</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0; c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelPage.add(lblTipoStruttura, c);
		// Two opaque-closure entries are appended after the database types, so combo index 0,
		// which clearAll selects, is the first database type whenever that list is not empty.
		ArrayList<String> tipiStrutture =  DBManager.getTipologieStruttureToMateriali();
		tipiStrutture.add("Serr. opaco verso esterno");
		tipiStrutture.add("Serr. opaco verso interno");
		cbxTipoStruttura = VUtil.uComboBox(tipiStrutture, 0,VUtil.DIM_150_COMBO_BOX);
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(cbxTipoStruttura, c);

		JLabel lblNomeProdotto = VUtil.uLabel("Nome prodotto",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 2;
		panelPage.add(lblNomeProdotto, c);

		txtNomeProdotto = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
		c.gridx = 1; c.gridy = 2;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(txtNomeProdotto, c);

		JLabel lblProduttore = VUtil.uLabel("Produttore",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelPage.add(lblProduttore, c);

		txtProduttore = VUtil.uTextField(VUtil.DIM_300_TEXT_FIELD, true);
		c.gridx = 1;
		c.gridy = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(txtProduttore, c);

		JLabel lblDescrizione = VUtil.uLabel("Descrizione",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelPage.add(lblDescrizione, c);
		textAreaDescrizione = new JTextArea();

		textAreaDescrizione.setRows(3);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));

		JScrollPane scroll = new JScrollPane(textAreaDescrizione,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		c.gridx = 1;
		c.gridy = 4;
		// Horizontal fill stretches the description's scroll pane to the column width. It stays
		// set until it is reset to NONE before the characteristics box is added.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(scroll, c);

		JPanel panelCaratteristiche = new JPanel(new GridBagLayout());
		panelCaratteristiche.setOpaque(false);
		panelCaratteristiche.setBorder(BorderFactory.createTitledBorder(null,"Caratteristiche",TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL),VUtil.COLOR_LABEL));
		GridBagConstraints cPanelCaratteristiche = new GridBagConstraints();
		cPanelCaratteristiche.anchor = GridBagConstraints.NORTHWEST;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

		// The group makes the two radio buttons mutually exclusive, so exactly one quantity is
		// meant by the shared field.
		ButtonGroup group= new ButtonGroup();

		rbTrasmittanza = VUtil.uRadioButton("Trasmittanza termica struttura", true,VUtil.COLOR_LABEL,"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rbTrasmittanza.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rbTrasmittanza.setHorizontalTextPosition(SwingConstants.RIGHT);
		group.add(rbTrasmittanza);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 0;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));
		panelCaratteristiche.add(rbTrasmittanza, cPanelCaratteristiche);
		
		rbConduttanza = VUtil.uRadioButton("Conduttanza", false,VUtil.COLOR_LABEL,"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rbConduttanza.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rbConduttanza.setHorizontalTextPosition(SwingConstants.RIGHT);
		group.add(rbConduttanza);
		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 0;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(rbConduttanza, cPanelCaratteristiche);

		lblTrasmittanzaTermicaConduttanza = VUtil.uLabel("Trasmittanza termica struttura",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblTrasmittanzaTermicaConduttanza, cPanelCaratteristiche);
		
		// Each value field sits in a left-aligned FlowLayout with no gaps, and a 5-pixel rigid
		// area separates it from its unit label.
		JPanel panelTrasmTermicaConduttanza = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelTrasmTermicaConduttanza.setOpaque(false);
		txtTrasmTermicaConduttanza = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaTrasmTermica = VUtil.uLabel("<html>[W/m<small><sup>2</sup></small>K]</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelTrasmTermicaConduttanza.add(txtTrasmTermicaConduttanza);
		panelTrasmTermicaConduttanza.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelTrasmTermicaConduttanza.add(lblUnitaTrasmTermica);

		cPanelCaratteristiche.gridx = 1; cPanelCaratteristiche.gridy = 1;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelTrasmTermicaConduttanza, cPanelCaratteristiche);
		
		JLabel lblSpessore = VUtil.uLabel("Spessore",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 2;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblSpessore, cPanelCaratteristiche);
		
		JPanel panelSpessore = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelSpessore.setOpaque(false);
		txtSpessore = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaSpessore = VUtil.uLabel("<html>[m]</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelSpessore.add(txtSpessore);
		panelSpessore.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelSpessore.add(lblUnitaSpessore);

		cPanelCaratteristiche.gridx = 1; cPanelCaratteristiche.gridy = 2;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelSpessore, cPanelCaratteristiche);

		JLabel lblPermeabilita = VUtil.uLabel("Resistenza al vapore",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCaratteristiche.gridx = 0;
		cPanelCaratteristiche.gridy = 3;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		panelCaratteristiche.add(lblPermeabilita, cPanelCaratteristiche);
		
		JPanel panelPermeabilita = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		panelPermeabilita.setOpaque(false);
		txtPermeabilita = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
		JLabel lblUnitaPermeabilita = VUtil.uLabel("<html>[Pa/kgm<small><sup>2</sup></small>s]</html>",VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelPermeabilita.add(txtPermeabilita);
		panelPermeabilita.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		panelPermeabilita.add(lblUnitaPermeabilita);

		cPanelCaratteristiche.gridx = 1;
		cPanelCaratteristiche.gridy = 3;
		cPanelCaratteristiche.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelCaratteristiche.add(panelPermeabilita, cPanelCaratteristiche);

		// The characteristics box spans both grid columns below the description, with no fill and
		// zero insets.
		c.gridx = 0; c.gridy = 5; c.gridwidth = 2;
		c.insets = new Insets(0, 0, 0, 0);
		c.fill = GridBagConstraints.NONE;
		panelPage.add(panelCaratteristiche, c);

		// Both listeners run the same code and read only rbTrasmittanza, so a click on either
		// button updates the label and field the same way. The field is refilled from the
		// manager's stored value, so text typed but not yet saved is replaced. For example,
		// clicking Conduttanza sets the label to "Conduttanza" and the field to
		// manager.getConduttanza().
		rbTrasmittanza.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				lblTrasmittanzaTermicaConduttanza.setText(rbTrasmittanza.isSelected()?"Trasmittanza termica struttura" : "Conduttanza");
				txtTrasmTermicaConduttanza.setText(rbTrasmittanza.isSelected()? manager.getTrasmTermica() : manager.getConduttanza());
			}
		});
		rbConduttanza.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				lblTrasmittanzaTermicaConduttanza.setText(rbTrasmittanza.isSelected()?"Trasmittanza termica struttura" : "Conduttanza");
				txtTrasmTermicaConduttanza.setText(rbTrasmittanza.isSelected()? manager.getTrasmTermica() : manager.getConduttanza());
			}
		});

		// The code combo drives whether fields are cleared and editable, or loaded from the stored
		// structure.
		cbxCodice.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// a "Nuovo ..." entry starts an empty, editable structure
				if(cbxCodice.getSelectedItem().getDescrizione().toString().startsWith("Nuovo ")){
					clearAll();
					enabledAll(true);
				}else {
					// In update mode only the structure being edited, matched by comparing the
					// entry's description with the manager's code, stays editable; any other
					// stored code is shown disabled. The data is then loaded by the entry's id,
					// not by its description.
					if(pareteToUpdate!=null && manager.getCodice().equals(cbxCodice.getSelectedItem().getDescrizione().toString())) {
						enabledAll(true);
					}else {
						enabledAll(false);
					}
					setStrutturaByCodice(cbxCodice.getSelectedItem().getId().toString());
				}

			}
		});

		return panelPage;
	}

	/**
	 * Copies a stored structure into the form. A non-empty conductance takes precedence:
	 * conductance "0.5" selects the conductance radio and shows "0.5", while an empty conductance
	 * shows the transmittance with the transmittance radio selected.
	 */
	private void setStrutturaByCodice(String codice) {
		StrutturaDaSchedaTecnica s = XmlDom.findStrutturaSchedaTecnicaByCodice(codice);
		cbxTipoStruttura.setSelectedItem(s.getTipologia());
		txtNomeProdotto.setText(s.getNomeProdotto());
		txtPermeabilita.setText(s.getPermeabilitaAlVapore());
		txtProduttore.setText(s.getProduttore());
		txtSpessore.setText(s.getSpessore());
		if(!"".equals(s.getConduttanza())) {
			txtTrasmTermicaConduttanza.setText(s.getConduttanza());
			rbConduttanza.setSelected(true);
			rbTrasmittanza.setSelected(false);
		}else {
			txtTrasmTermicaConduttanza.setText(s.getTrasmittanza());
			rbConduttanza.setSelected(false);
			rbTrasmittanza.setSelected(true);
		}
		textAreaDescrizione.setText(s.getDescrizione());
	}

	/**
	 * Resets every input to the new-structure state: the first structure type, empty texts, and
	 * transmittance as the shared field's meaning.
	 */
	private void clearAll() {
		cbxTipoStruttura.setSelectedIndex(0);
		txtNomeProdotto.setText("");
		txtPermeabilita.setText("");
		txtProduttore.setText("");
		txtSpessore.setText("");
		txtTrasmTermicaConduttanza.setText("");
		textAreaDescrizione.setText("");
		rbConduttanza.setSelected(false);
		rbTrasmittanza.setSelected(true);
	}

	/**
	 * The code combo is deliberately left out, so the user can still pick another code while the
	 * other inputs are disabled.
	 */
	private void enabledAll(boolean enabled) {
		cbxTipoStruttura.setEnabled(enabled);
		txtNomeProdotto.setEnabled(enabled);
		txtPermeabilita.setEnabled(enabled);
		txtProduttore.setEnabled(enabled);
		txtSpessore.setEnabled(enabled);
		txtTrasmTermicaConduttanza.setEnabled(enabled);
		textAreaDescrizione.setEnabled(enabled);
		rbConduttanza.setEnabled(enabled);
		rbTrasmittanza.setEnabled(enabled);
	}

	/**
	 * Removes the error markers from the text inputs before a new validation pass.
	 */
	@Override
	public void clearError() {
		hideError(txtNomeProdotto);
		hideError(txtPermeabilita);
		hideError(txtProduttore);
		hideError(txtSpessore);
		hideError(txtTrasmTermicaConduttanza);
		hideError(textAreaDescrizione);
	}

	/**
	 * The manager is loaded first, passing whether this is a new structure, so that every getter
	 * used below returns the loaded values. The code list is then rebuilt with the flag flipped
	 * between the two modes. Update mode reselects the manager's code, while new mode clears the
	 * form and selects the first entry.
	 */
	@Override
	public void getData(){
		
		manager.setObjFromXML(pareteToUpdate==null);
		if(pareteToUpdate!=null) {
			cbxCodice.removeAllItems();
			cbxCodice.addAllItems(XmlDom.getCodiciStrutturaTecnicaParetiOpache(false));
			cbxCodice.setSelectedItem(manager.getCodice().toString());		
		}else {
			clearAll();
			cbxCodice.removeAllItems();
			cbxCodice.addAllItems(XmlDom.getCodiciStrutturaTecnicaParetiOpache(true));
			cbxCodice.setSelectedIndex(0);
		}
		
		txtNomeProdotto.setText(manager.getNomeProdotto());
		txtProduttore.setText(manager.getProduttore());
		txtSpessore.setText(manager.getSpessore());
		// Both values must be non-null to be shown. Transmittance is chosen only when it is
		// non-empty and conductance is empty; every other case selects conductance. For example,
		// trasm "1.2" with cond "" shows "Trasmittanza termica struttura" and "1.2", and trasm ""
		// with cond "" shows "Conduttanza" with an empty field.
		if(manager.getTrasmTermica()!= null && manager.getConduttanza() !=null ){
			if(!"".equals(manager.getTrasmTermica()) && "".equals(manager.getConduttanza())) {
				lblTrasmittanzaTermicaConduttanza.setText("Trasmittanza termica struttura");
				rbTrasmittanza.setSelected(true);
			}else {
				lblTrasmittanzaTermicaConduttanza.setText("Conduttanza");
				rbConduttanza.setSelected(true);
			}
			txtTrasmTermicaConduttanza.setText( manager.getTrasmTermica().equals("")? manager.getConduttanza() : manager.getTrasmTermica());
		}else {
			lblTrasmittanzaTermicaConduttanza.setText("Trasmittanza termica struttura");
			rbTrasmittanza.setSelected(true);
			txtTrasmTermicaConduttanza.setText("");
		}
		txtPermeabilita.setText(manager.getPermeabilita());
		textAreaDescrizione.setText(manager.getDescrizione());
		cbxTipoStruttura.setSelectedItem(manager.getTipoStruttura());
		// The manager's structure object is handed to UIBuilder only when creating a new
		// structure, not when updating.
		if(pareteToUpdate==null)
		UIBuilder.setStrutturaSchedaTecnica(manager.getSst());
	}

	/**
	 * Returns checkValidatePanel's result, where 0 means every registered field passed. Each
	 * manager setter's return value is paired with its component through addToComponentsList, so
	 * checkValidatePanel can mark failing inputs.
	 */
	@Override
	public int setData(){
		// Errors and the components list are cleared first, so markers and entries from an earlier
		// attempt do not affect this check.
		clearError();
		clearComponentsList();
		addToComponentsList(txtNomeProdotto,manager.setNomeProdotto(txtNomeProdotto.getText()));
		addToComponentsList(txtProduttore,manager.setProduttore(txtProduttore.getText()));
		addToComponentsList(txtSpessore ,manager.setSpessore(txtSpessore.getText()));
		// Only the quantity chosen by the radio buttons is taken from the shared field and
		// registered for validation. The other quantity is set to an empty string with false as
		// its second argument and is not registered, so just one of the two is stored as
		// non-empty.
		if(rbTrasmittanza.isSelected()) {
			addToComponentsList(txtTrasmTermicaConduttanza, manager.setTrasmTermica(txtTrasmTermicaConduttanza.getText(), true));
			manager.setConduttanza("", false);
		}else{
			addToComponentsList(txtTrasmTermicaConduttanza, manager.setConduttanza(txtTrasmTermicaConduttanza.getText(), true));
			manager.setTrasmTermica("", false);
		}
		addToComponentsList(txtPermeabilita ,manager.setPermeabilita(txtPermeabilita.getText()));
		// The code is stored from the selected entry's id, and its setter result is not registered
		// for validation.
		manager.setCodice(cbxCodice.getSelectedItem().getId().toString());
		addToComponentsList(textAreaDescrizione ,manager.setDescrizione(textAreaDescrizione.getText()));
		addToComponentsList(cbxTipoStruttura,manager.setTipoStruttura(cbxTipoStruttura.getSelectedItem().getId()));
		int check =  checkValidatePanel();
		// On success, the selected-structure text elsewhere shows "product - producer", for
		// example "A - B", and the opaque-wall dialog receives the chosen type's id.
		if(check==0)
		{
			UIBuilder.getStructureSelected().setText(txtNomeProdotto.getText()+" - "+txtProduttore.getText());
			UIBuilder.getPanelDialogPareteOpaca().setTextTipologia(cbxTipoStruttura.getSelectedItem().getId());
		}
		return check;
	}

	/**
	 * Must be called before getData, because getData and the code listener read this value to pick
	 * update or new mode.
	 */
	public void setPareteToUpdate(String pareteToUpdate) {
		this.pareteToUpdate = pareteToUpdate;
	}

}
