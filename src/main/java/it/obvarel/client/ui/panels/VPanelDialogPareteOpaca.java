/*
 * Swing input panel for one opaque wall (parete opaca): it builds a form with component type, wall
 * type, finish shade, a structure picked either from the archive or from a technical sheet, and a
 * description. getData copies an existing wall's values from its XML, through
 * MPanelDialogPareteOpaca, into the fields. setData writes the fields back, first creating a new
 * wall when none is being edited, and returns the validation code. The chosen structure and the
 * structure text field are shared with other dialogs through UIBuilder. setPareteToUpdate must be
 * called before getData or setData for them to work on an existing wall.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogPareteOpaca;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VHelpText;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageDialogArchivioStrutture;
import it.obvarel.client.ui.pages.VPageDialogStrutturaSchedaTecnica;
import it.obvarel.client.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class VPanelDialogPareteOpaca extends AbstractPanelInput {
	
	private static final long serialVersionUID = -4034719725585708752L;
	private MyJComboBox cbxTipoParete;
	private MyJComboBox cbxGradazioneFinitura;
	private JTextField txtStruttura;
	private JButton bStruttura;
	
	/**
	 * Identifier of the wall being edited, or null when a new wall is being created; it is matched
	 * by value against XmlDom.getPareti().
	 */
	private String pareteToUpdate;
	private MPanelDialogPareteOpaca manager = new MPanelDialogPareteOpaca();
	private JTextArea textAreaDescrizione;
	private MyJTextField txtTipologiaComp;
	private JRadioButton rStrutturaArchivio;
	private JRadioButton rStrutturaSchedaTecnica;
	/**
	 * Reset to "" at each setData and then set to the value returned by manager.addParete() when a
	 * new wall is created.
	 */
	private String newParete;
	
	public VPanelDialogPareteOpaca() {
		super("", null, false);
	}

	@Override
	public JPanel createPanelInput() {
		JPanel panelPage = new JPanel(new GridBagLayout());
		panelPage.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;				
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
		JLabel lblTipologiaComponente = VUtil.uLabel("<html>Tipologia componente</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 0;
		panelPage.add(lblTipologiaComponente, c);
		JLabel lblDescrizioneParete = VUtil.uLabel("<html>Tipo parete</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelPage.add(lblDescrizioneParete, c);
		JLabel lblGradazioneFinitura = VUtil.uLabel("<html>Gradazione finitura</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 2;
		c.gridy = 0;
		panelPage.add(lblGradazioneFinitura, c);
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(120));
		txtTipologiaComp = VUtil.uTextField(VUtil.DIM_200_TEXT_FIELD, false);	
		c.gridx = 1;
		c.gridy = 0;
		panelPage.add(txtTipologiaComp, c);
		cbxTipoParete = VUtil.uComboBox(DBManager.getDescrizioniFpt(), 0, new Dimension(VUtil.resize(523), VUtil.HEIGHT_INPUT_COMPONENT));
		// In PUNTUALE thermal-bridge mode the wall type combo stays disabled, and setData skips
		// writing the wall type entirely.
		if(XmlDom.readValue("calcolo_ponte_termico").equals("PUNTUALE")){
			cbxTipoParete.setEnabled(false);
		}
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 3;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		panelPage.add(cbxTipoParete, c);
		// The empty first entry means index 0 is "no shade"; setTextTipologia selects index 0 when
		// it disables this combo.
		cbxGradazioneFinitura = VUtil.uComboBox(Utils.addEmptyStringAsFirstElement(DBManager.getDescrizioniColoreAssorbSolare()), 0, VUtil.DIM_60_COMBO_BOX);
		c.gridx = 3;
		c.gridy = 0;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		c.fill = GridBagConstraints.NONE;
		panelPage.add(cbxGradazioneFinitura, c);
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		
		ButtonGroup group = new ButtonGroup();
		
		rStrutturaArchivio = VUtil.uRadioButton("Struttura da archivio", true, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 2;

		group.add(rStrutturaArchivio);
		panelPage.add(rStrutturaArchivio, c);
		
		rStrutturaSchedaTecnica = VUtil.uRadioButton("Struttura da scheda tecnica", false, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rStrutturaSchedaTecnica.setEnabled(true);
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 2;

		group.add(rStrutturaSchedaTecnica);
		panelPage.add(rStrutturaSchedaTecnica, c);

		JLabel lblStruttura = VUtil.uLabel("Struttura", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;
		panelPage.add(lblStruttura, c);
		
		JPanel panelStruttura = new JPanel(new GridBagLayout());
		GridBagConstraints cPanelStruttura = new GridBagConstraints();
		cPanelStruttura.gridx = 0;
		cPanelStruttura.gridy = 0;
		cPanelStruttura.insets = new Insets(0, 0, 0, VUtil.resize(5));
		cPanelStruttura.fill = GridBagConstraints.HORIZONTAL;
		cPanelStruttura.weightx = 1;
		panelStruttura.setOpaque(false);
		txtStruttura = VUtil.uTextField(VUtil.DIM_400_TEXT_FIELD, false);		
		txtStruttura.setBackground(Color.WHITE);
		panelStruttura.add(txtStruttura, cPanelStruttura);
		// Registers this field in UIBuilder so the technical-sheet close listener and setData can
		// write or clear it from outside this panel.
		UIBuilder.setStructureSelected(txtStruttura);
		panelStruttura.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
		bStruttura = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaInserisci.gif");
		bStruttura.setToolTipText("Struttura da archivio");
		// The radio selection decides which dialog opens. Only the technical-sheet dialog gets the
		// close listener that copies the chosen product into the structure field.
		bStruttura.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(rStrutturaArchivio.isSelected()){
					MyJDialog myJDialogArchivioStrutture = new MyJDialog("Archivio Strutture", new VPageDialogArchivioStrutture(true), true, true, VHelpText.HELP_DIALOG_ARCHIVIO_STRUTTURE);
					UIBuilder.addJDialogToList(myJDialogArchivioStrutture);
					myJDialogArchivioStrutture.setVisible(true);
				}else{
					MyJDialog myJDialogStrutturaSchedaTecnica = new MyJDialog("Struttura da scheda tecnica", new VPageDialogStrutturaSchedaTecnica(pareteToUpdate), true, true);
					myJDialogStrutturaSchedaTecnica.addWindowListener(closeDialogArchivioStrutture());
					UIBuilder.addJDialogToList(myJDialogStrutturaSchedaTecnica);
					myJDialogStrutturaSchedaTecnica.setVisible(true);
				}
			}
		});
		cPanelStruttura.gridx = 1;
		cPanelStruttura.gridy = 0;
		cPanelStruttura.insets = new Insets(0, 0, 0, 0);
		cPanelStruttura.fill = GridBagConstraints.NONE;
		cPanelStruttura.weightx = 0;
		panelStruttura.add(bStruttura, cPanelStruttura);
		c.gridx = 1;
		c.gridy = 5;		
		c.gridwidth = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		panelPage.add(panelStruttura, c);
		
		JLabel lblDescrizione = VUtil.uLabel("<html>Descrizione elemento</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 6;
		panelPage.add(lblDescrizione, c);
		textAreaDescrizione = new JTextArea();
		textAreaDescrizione.setRows(3);
		textAreaDescrizione.setLineWrap(true);
		textAreaDescrizione.setWrapStyleWord(true);
		textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		JScrollPane scroll = new JScrollPane (textAreaDescrizione, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		c.gridx = 1;
		c.gridy = 6;		
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		panelPage.add(scroll, c);
			
		// Switching source clears the field so it never shows a structure from the other source.
		// The selections held in UIBuilder are not cleared here.
		rStrutturaArchivio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {					
				txtStruttura.setText("");
				bStruttura.setToolTipText("Struttura da archivio");
			}
		});
		
		rStrutturaSchedaTecnica.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {					
				txtStruttura.setText("");
				bStruttura.setToolTipText("Struttura da scheda tecnica");
			}
		});
		return panelPage;
	}

	@Override
	public void clearError() {
		// Only the description and finish shade markers are hidden here, although setData also
		// registers the structure field.
		hideError(textAreaDescrizione);
		hideError(cbxGradazioneFinitura);
	}

	@Override
	public void getData() {		
		// For a new wall nothing is loaded and the fields keep their defaults.
		if(pareteToUpdate != null){			
			manager.setXml(pareteToUpdate);
			txtTipologiaComp.setText(manager.getTipologiaComponente());
			// setTextTipologia normalises floor variants and enables or disables the combos. It
			// runs before the combos get their stored values, so the stored shade overrides its
			// index-0 reset.
			setTextTipologia(manager.getTipologiaComponente());
			cbxTipoParete.setSelectedItem(manager.getTipoParete());
			cbxGradazioneFinitura.setSelectedItem(manager.getGradoFinitura());
			txtStruttura.setText(manager.getStruttura());
			textAreaDescrizione.setText(manager.getDescrizioneParete());
			
			rStrutturaSchedaTecnica.setSelected(manager.isStrutturaSchedaTecnica());
			if(! manager.isStrutturaSchedaTecnica()){				
				// Archive structures are stored as text before the first ':' shaped "<type>
				// <code><4-digit number>". For example "ABC XY0012: ..." gives type "ABC", code
				// "XY" and number "0012". The text must contain ':' and a space, and the part
				// after the space needs at least 4 characters, or substring throws.
				String tipoCodNum = manager.getStruttura().substring(0,manager.getStruttura().indexOf(':'));
				UIBuilder.setTypeStructureSelected(tipoCodNum.substring(0, tipoCodNum.indexOf(' ')));
				String codNumero = tipoCodNum.substring(tipoCodNum.indexOf(' ')+1);
				UIBuilder.setNumStructureSelected(codNumero.substring(codNumero.length()-4));
				UIBuilder.setCodStructureSelected(codNumero.substring(0, codNumero.length()-4));			
			}
			//disabilito i radio button e/o button
			rStrutturaSchedaTecnica.setEnabled(false);
			rStrutturaArchivio.setEnabled(false);
		}
	}

	@Override
	public int setData() {
		// Errors and the component list are reset so that checkValidatePanel sees only this pass's
		// results.
		clearError();
		clearComponentsList();
		newParete = "";
		if(pareteToUpdate != null){
			manager.setXml(pareteToUpdate);
		}else{
			// A new wall is added to the XML before validation. Its check result is later passed
			// to manager.removeIfError.
			newParete = manager.addParete();
			manager.setXml(newParete);
		}
		manager.setTipologiaComponente(txtTipologiaComp.getText());
		// In PUNTUALE mode the wall type is left untouched. Otherwise a disabled combo stores an
		// empty type.
		if(!XmlDom.readValue("calcolo_ponte_termico").equals("PUNTUALE")){
			if(cbxTipoParete.isEnabled()){			
				manager.setTipoParete(cbxTipoParete.getSelectedItem().getId());
			}else{
				manager.setTipoParete("");
			}
		}
		// These four types match those for which setTextTipologia disables the finish combo. For
		// them noNull is false when it is passed to setGradoFinitura.
		boolean noNull = true;
		if (txtTipologiaComp.getText().equals("Pavimento") || txtTipologiaComp.getText().equals("Soffitto") || txtTipologiaComp.getText().equals("Parete Interna") || txtTipologiaComp.getText().equals("Serr. opaco verso interno")) {
			noNull = false;
		}
		// Each component is paired with its setter's result so that checkValidatePanel can
		// evaluate and mark it.
		addToComponentsList(cbxGradazioneFinitura, manager.setGradoFinitura(cbxGradazioneFinitura.getSelectedItem().getId(), noNull));
		addToComponentsList(textAreaDescrizione, manager.setDescrizioneParete(textAreaDescrizione.getText()));
		// The wall's position in XmlDom.getPareti() is found by value, using newParete for a new
		// wall.
		Integer indiceParete;
		if(pareteToUpdate == null){
			indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), newParete);
		}else{
			indiceParete = XmlDom.findIndiceInArrayFromValue(XmlDom.getPareti(), pareteToUpdate);
		}
		// The wall's existing structures in the current subalterno and thermal zone are deleted
		// before the selected one is written.
		XmlDom.delStruttureToParete(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica(), indiceParete, true);
		// The archive path uses the type, code and number held in UIBuilder, which are set by the
		// archive dialog or by getData. The technical-sheet path stores the object held in
		// UIBuilder.
		if(rStrutturaArchivio.isSelected()){
			addToComponentsList(txtStruttura, manager.setStruttura(UIBuilder.getTypeStructureSelected(), UIBuilder.getCodStructureSelected(), UIBuilder.getNumStructureSelected()));
		}else{
			manager.setStrutturaSchedaTecnica(UIBuilder.getStrutturaSchedaTecnica());
		}	
		
		int check = checkValidatePanel();
		if(pareteToUpdate == null)
			manager.removeIfError(check);
		// Only on success is the shared selection state cleared, so the next wall starts with an
		// empty structure and type. This goes through the panel registered in UIBuilder rather
		// than through this.
		if(check==0){
			UIBuilder.setStrutturaSchedaTecnica(null);
			UIBuilder.getStructureSelected().setText("");
			UIBuilder.getPanelDialogPareteOpaca().setTextTipologia("");
		}
		return check;
	}
	
	/*
	 * Getters & Setters
	 */
	
	public String getPareteToUpdate() {
		return pareteToUpdate;
	}

	public void setPareteToUpdate(String pareteToUpdate) {
		this.pareteToUpdate = pareteToUpdate;
	}
	
	public String getNewParete() {
		return newParete;
	}

	public void setTextTipologia(String tipologia) {
		// Both floor variants collapse to "Pavimento". For example, "Pavimento verso l'interno" is
		// shown as "Pavimento" and disables the finish combo.
		if (tipologia.equals("Pavimento verso l'esterno") || tipologia.equals("Pavimento verso l'interno")) {
			tipologia = "Pavimento";
		}
		
		txtTipologiaComp.setText(tipologia);
		// The last test reads the field that was just set to tipologia, so it is equivalent to
		// testing tipologia.
		if (tipologia.equals("Pavimento") || tipologia.equals("Soffitto") || tipologia.equals("Parete Interna") || txtTipologiaComp.getText().equals("Serr. opaco verso interno")) {
			cbxGradazioneFinitura.setEnabled(false);
			cbxGradazioneFinitura.setSelectedIndex(0);
		} else {
			cbxGradazioneFinitura.setEnabled(true);
		}	
		// Outside PUNTUALE mode the wall type is selectable only for "Parete Interna" or "Parete
		// Esterna". In PUNTUALE mode the combo stays disabled from createPanelInput.
		if(!XmlDom.readValue("calcolo_ponte_termico").equals("PUNTUALE")){			
			if(tipologia.equals("Parete Interna") || tipologia.equals("Parete Esterna")){
				cbxTipoParete.setEnabled(true);
			}else{
				cbxTipoParete.setEnabled(false);
			}
		}
	}	
	
	/**
	 * Only windowClosing acts. If the technical sheet held in UIBuilder has a product name, the
	 * shared structure field becomes "name - producer" and the registered panel takes the sheet's
	 * tipologia. UIBuilder must hold a technical-sheet object at that point.
	 */
	public WindowListener closeDialogArchivioStrutture(){
		return new WindowListener() {		
			@Override
			public void windowOpened(WindowEvent arg0) {}		
			@Override
			public void windowIconified(WindowEvent arg0) {}		
			@Override
			public void windowDeiconified(WindowEvent arg0) {}		
			@Override
			public void windowDeactivated(WindowEvent arg0) {}		
			@Override
			public void windowClosing(WindowEvent arg0) {
				if(UIBuilder.getStrutturaSchedaTecnica().getNomeProdotto() != null){
					UIBuilder.getStructureSelected().setText(UIBuilder.getStrutturaSchedaTecnica().getNomeProdotto()+" - "+UIBuilder.getStrutturaSchedaTecnica().getProduttore());
					UIBuilder.getPanelDialogPareteOpaca().setTextTipologia(UIBuilder.getStrutturaSchedaTecnica().getTipologia());
				}

			}		
			@Override
			public void windowClosed(WindowEvent arg0) {}		
			@Override
			public void windowActivated(WindowEvent arg0) {}
		};
	}

}
