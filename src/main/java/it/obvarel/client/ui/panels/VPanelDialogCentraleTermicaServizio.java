/*
 * Builds the "Servizio (Utilizzo)" input panel for a thermal plant. It holds a winter group of
 * three exclusive radio buttons, a mechanical ventilation checkbox, summer radios and a summer
 * ventilation checkbox that are created disabled, and a hot water production checkbox. getData
 * first sets up the controls from the combined-plants radio in UIBuilder. When codCentraleToUpdate
 * is set, getData then loads the stored choices from the manager and locks every control. setData
 * copies the selection back into the manager, first asking whether to delete all generators when
 * an existing plant moves into or out of hot-water-only service.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogCentraleTermicaServizio;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class VPanelDialogCentraleTermicaServizio extends AbstractPanelInput{

	private static final long serialVersionUID = 6565456188975064798L;

	/**
	 * Code of the plant being edited; null means a new plant, so getData keeps the default
	 * selections and setData writes to the manager without asking anything.
	 */
	private String codCentraleToUpdate;
	
	/**
	 * Holds the selected services; getData reads from it and setAllComponent writes to it.
	 */
	private MPanelDialogCentraleTermicaServizio manager = new MPanelDialogCentraleTermicaServizio();
	
	private JRadioButton rRiscaldamento;	
	private JRadioButton rClimatizzazioneInvernale;
	private JRadioButton rNoRiscaldamentoClimatizzazioneInvernale;
	private JCheckBox ckbVentilazioneMeccPreRiscaldamento;
	
	private JRadioButton rRaffrescamento;
	private JRadioButton rClimatizzazioneEstiva;
	private JRadioButton rNoRaffrescamentoClimatizzazioneEstiva;
	private JCheckBox ckbVentilazioneMeccPreRaffrescamento;
	
	private JCheckBox ckbProduzioneAcquaCalda;
	
	
	public VPanelDialogCentraleTermicaServizio(){
		super("Servizio (Utilizzo)", VUtil.COLOR_LABEL, true);
	}
	
	
	/**************** panel creation ****************/
	@Override
	public JPanel createPanelInput() {
		
		JPanel panelInput = new JPanel(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		// Each row gets a bottom gap of PADDING_ROWS and a scaled right gap of 10; the same
		// constraints object is reused below, so only gridx and gridy change from row to row.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));
		
		
		// panelCalcoloInvernale
		JPanel panelCalcoloInvernale = new JPanel(new GridBagLayout());
		panelCalcoloInvernale.setOpaque(false);
		panelCalcoloInvernale.setBorder(BorderFactory.createTitledBorder(null, "Calcolo invernale", 
				TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints cPanelCalcoloInvernale = new GridBagConstraints();
		cPanelCalcoloInvernale.anchor = GridBagConstraints.NORTHWEST;
		cPanelCalcoloInvernale.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		
		// Sharing one ButtonGroup makes the three winter choices exclusive: selecting one
		// deselects the other two, and Riscaldamento starts selected.
		ButtonGroup group = new ButtonGroup();
		rRiscaldamento = VUtil.uRadioButton("<html>Riscaldamento</html>", true, VUtil.COLOR_LABEL, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloInvernale.gridx = 0;
		cPanelCalcoloInvernale.gridy = 0;
		group.add(rRiscaldamento);
		panelCalcoloInvernale.add(rRiscaldamento, cPanelCalcoloInvernale);
		
		rClimatizzazioneInvernale = VUtil.uRadioButton("<html>Climatizzazione invernale</html>", false, VUtil.COLOR_LABEL, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloInvernale.gridx = 0;
		cPanelCalcoloInvernale.gridy = 1;
		group.add(rClimatizzazioneInvernale);
		panelCalcoloInvernale.add(rClimatizzazioneInvernale, cPanelCalcoloInvernale);
		
		rNoRiscaldamentoClimatizzazioneInvernale = VUtil.uRadioButton("<html>Nessuno dei precedenti</html>", false, VUtil.COLOR_LABEL, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		cPanelCalcoloInvernale.gridx = 0;
		cPanelCalcoloInvernale.gridy = 2;
		group.add(rNoRiscaldamentoClimatizzazioneInvernale);
		panelCalcoloInvernale.add(rNoRiscaldamentoClimatizzazioneInvernale, cPanelCalcoloInvernale);
		
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(panelCalcoloInvernale, c);
		
		
		// ckbVentilazioneMeccPreRiscaldamento
		ckbVentilazioneMeccPreRiscaldamento = VUtil.uCheckBox("<html>Ventilazione meccanica</html>", false, VUtil.COLOR_LABEL, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 1;
		panelInput.add(ckbVentilazioneMeccPreRiscaldamento, c);
		
		
		// panelCalcoloEstivo
		JPanel panelCalcoloEstivo = new JPanel(new GridBagLayout());
		panelCalcoloEstivo.setOpaque(false);
		panelCalcoloEstivo.setBorder(BorderFactory.createTitledBorder(null, "Calcolo estivo", 
				TitledBorder.LEFT, TitledBorder.TOP, new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL_OBSCURED));
		GridBagConstraints cPanelCalcoloEstivo = new GridBagConstraints();
		cPanelCalcoloEstivo.anchor = GridBagConstraints.NORTHWEST;
		cPanelCalcoloEstivo.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
		
		// The summer controls are greyed out and disabled, are not joined in a ButtonGroup, and no
		// code in this class enables them, so they only show values loaded in getData.
		rRaffrescamento = VUtil.uRadioButton("<html>Raffrescamento</html>", false, VUtil.COLOR_LABEL_OBSCURED, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rRaffrescamento.setEnabled(false);
		cPanelCalcoloEstivo.gridx = 0;
		cPanelCalcoloEstivo.gridy = 0;
		panelCalcoloEstivo.add(rRaffrescamento, cPanelCalcoloEstivo);
		
		rClimatizzazioneEstiva = VUtil.uRadioButton("<html>Climatizzazione estiva</html>", false, VUtil.COLOR_LABEL_OBSCURED, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rClimatizzazioneEstiva.setEnabled(false);
		cPanelCalcoloEstivo.gridx = 0;
		cPanelCalcoloEstivo.gridy = 1;
		panelCalcoloEstivo.add(rClimatizzazioneEstiva, cPanelCalcoloEstivo);
		
		rNoRaffrescamentoClimatizzazioneEstiva = VUtil.uRadioButton("<html>Nessuno dei precedenti</html>", false, VUtil.COLOR_LABEL_OBSCURED, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rNoRaffrescamentoClimatizzazioneEstiva.setEnabled(false);
		cPanelCalcoloEstivo.gridx = 0;
		cPanelCalcoloEstivo.gridy = 2;
		panelCalcoloEstivo.add(rNoRaffrescamentoClimatizzazioneEstiva, cPanelCalcoloEstivo);
		
		c.gridx = 0;
		c.gridy = 2;
		panelInput.add(panelCalcoloEstivo, c);
		
		
		// ckbVentilazioneMeccPreRaffrescamento
		ckbVentilazioneMeccPreRaffrescamento = VUtil.uCheckBox("<html>Ventilazione meccanica con pre-raffrescamento</html>", false, VUtil.COLOR_LABEL_OBSCURED, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		ckbVentilazioneMeccPreRaffrescamento.setEnabled(false);
		c.gridx = 0;
		c.gridy = 3;
		panelInput.add(ckbVentilazioneMeccPreRaffrescamento, c);
		
		
		// ckbProduzioneAcquaCalda
		ckbProduzioneAcquaCalda = VUtil.uCheckBox(VUtil.LABEL_PRODUZIONE_ACQUA_CALDA, false, VUtil.COLOR_LABEL, 
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 4;
		panelInput.add(ckbProduzioneAcquaCalda, c);
		
		// listener
		ckbProduzioneAcquaCalda.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(!UIBuilder.getRadioCentraliCombinate().isSelected()){
					if(ckbProduzioneAcquaCalda.isSelected()){
						rRiscaldamento.setEnabled(false);
						rClimatizzazioneInvernale.setEnabled(false);
						rNoRiscaldamentoClimatizzazioneInvernale.setSelected(true);
					}
					else {
						rRiscaldamento.setEnabled(true);
						rClimatizzazioneInvernale.setEnabled(true);
					}	
				}
			}
		});
		
		return panelInput;
	}
	
	/**
	 * Makes the panel read-only; getData calls it after loading an existing plant, so the stored
	 * services can be viewed but not changed here.
	 */
	private void disableAllComponent() {
		ckbProduzioneAcquaCalda.setEnabled(false);
		ckbVentilazioneMeccPreRaffrescamento.setEnabled(false);
		ckbVentilazioneMeccPreRiscaldamento.setEnabled(false);
		rClimatizzazioneEstiva.setEnabled(false);
		rClimatizzazioneInvernale.setEnabled(false);
		rNoRaffrescamentoClimatizzazioneEstiva.setEnabled(false);
		rNoRiscaldamentoClimatizzazioneInvernale.setEnabled(false);
		rRaffrescamento.setEnabled(false);
		rRiscaldamento.setEnabled(false);
	}
	
	/**
	 * Returns false when a "Nessuno dei precedenti" button is selected in either season and none
	 * of the three checkboxes is ticked. Example: winter "Nessuno" with every checkbox clear gives
	 * false, while winter "Nessuno" with hot water ticked gives true.
	 */
	public boolean checkSelection() {
		if((rNoRiscaldamentoClimatizzazioneInvernale.isSelected() || rNoRaffrescamentoClimatizzazioneEstiva.isSelected()) && 
				!ckbProduzioneAcquaCalda.isSelected() && 
				!ckbVentilazioneMeccPreRaffrescamento.isSelected() && 
				!ckbVentilazioneMeccPreRiscaldamento.isSelected())
			return false;
		return true;
	}

	/**************** utils ****************/
	@Override
	public void clearError() {
		
	}
	
	/**
	 * Runs the combined-plants setup first, then for an existing plant overwrites it with the
	 * stored values. With combined plants, hot water is forced on and locked and the winter
	 * "Nessuno" choice is disabled; otherwise hot water is cleared and unlocked.
	 */
	@Override
	public void getData() {
		if(UIBuilder.getRadioCentraliCombinate().isSelected()){
			rNoRiscaldamentoClimatizzazioneInvernale.setEnabled(false);
			ckbProduzioneAcquaCalda.setSelected(true);
			ckbProduzioneAcquaCalda.setEnabled(false);
		}
		else{
			rNoRiscaldamentoClimatizzazioneInvernale.setEnabled(true);
			ckbProduzioneAcquaCalda.setSelected(false);
			ckbProduzioneAcquaCalda.setEnabled(true);
		}
		
		if(codCentraleToUpdate!=null) {
			// "Nessuno" is selected explicitly when neither heating flag is stored, because in
			// Swing deselecting a button that belongs to a ButtonGroup does not clear the group's
			// current selection.
			if (!manager.getRiscaldamento() && !manager.getClimatizzazioneInvernale())
				rNoRiscaldamentoClimatizzazioneInvernale.setSelected(true);
			else {
				rRiscaldamento.setSelected(manager.getRiscaldamento());
				rClimatizzazioneInvernale.setSelected(manager.getClimatizzazioneInvernale());
			}
			ckbVentilazioneMeccPreRiscaldamento.setSelected(manager.getVentilazioneMeccPreRiscaldamento());
			
			// Same handling for the summer choices.
			if (!manager.getRaffrescamento() && !manager.getClimatizzazioneEstiva())
				rNoRaffrescamentoClimatizzazioneEstiva.setSelected(true);
			else {
				rRaffrescamento.setSelected(manager.getRaffrescamento());
				rClimatizzazioneEstiva.setSelected(manager.getClimatizzazioneEstiva());
			}
			ckbVentilazioneMeccPreRaffrescamento.setSelected(manager.getVentilazioneMeccPreRaffrescamento());
			
			ckbProduzioneAcquaCalda.setSelected(manager.getProduzioneAcquaCalda());
			
			// Locking comes after loading, so it overrides the enabled states set at the top of
			// this method.
			disableAllComponent();
		}
	}

	@Override
	public int setData() {
		// For an existing plant the manager is updated only if the hot-water-only state matches
		// XmlDom or the user agrees to delete all generators; on refusal the manager keeps the
		// previous services. Example: a stored hot-water-only plant (true) with Riscaldamento now
		// selected gives false, which differs, so the dialog appears.
		if(codCentraleToUpdate!=null) {
			if(isSelectionACS()!=XmlDom.isOnlyProduzioneAcquaCalda()){
				if(confermaEliminaGeneratori())
					setAllComponent();
			}
			else
				setAllComponent();
		}
		else
			setAllComponent();
		// The validation result is returned on every branch, including when the user declined.
		return checkValidatePanel();
	}
	
	/**
	 * Copies each control's selected state into the matching manager setter, one to one, with no
	 * checks of its own.
	 */
	private void setAllComponent() {
		manager.setRiscaldamento(rRiscaldamento.isSelected());
		manager.setClimatizzazioneInvernale(rClimatizzazioneInvernale.isSelected());
		manager.setVentilazioneMeccPreRiscaldamento(ckbVentilazioneMeccPreRiscaldamento.isSelected());
		manager.setRaffrescamento(rRaffrescamento.isSelected());
		manager.setClimatizzazioneEstiva(rClimatizzazioneEstiva.isSelected());
		manager.setVentilazioneMeccPreRaffrescamento(ckbVentilazioneMeccPreRaffrescamento.isSelected());
		manager.setProduzioneAcquaCalda(ckbProduzioneAcquaCalda.isSelected());
	}
	
	/**
	 * As a static method it needs no panel instance; only the SI answer deletes every generator
	 * from XmlDom and returns true, and any other answer returns false without touching the data.
	 */
	public static boolean confermaEliminaGeneratori(){
		int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "I servizi(Utilizzi) selezionati non sono congruenti con i sistemi di generazione presenti. "
				+ "Eliminare tutti i sistemi di generazione?<br>"
				+ "SI per eliminare, NO per ripristinare i servizi precedenti");
		if(scelta==MyMessage.SI){
			XmlDom.delAllGeneratori();
			return true;
		}
		return false;
	}
	
	/**
	 * True only when hot water production is the sole service: both heating radios, both cooling
	 * radios and both ventilation checkboxes must be clear. Hot water alone gives true; hot water
	 * plus Riscaldamento, or nothing at all, gives false.
	 */
	private boolean isSelectionACS() {
		if (!rRiscaldamento.isSelected()		 && !rClimatizzazioneInvernale.isSelected() &&
			 !ckbVentilazioneMeccPreRiscaldamento.isSelected() &&
			 !rRaffrescamento.isSelected() 		 && !rClimatizzazioneEstiva.isSelected() &&
			 !ckbVentilazioneMeccPreRaffrescamento.isSelected()		 &&
			  ckbProduzioneAcquaCalda.isSelected())
			return true;
		return false;
	}
	

	//***** Setter and Getter ****//
	public String getCodCentraleToUpdate() {return codCentraleToUpdate;}
	/**
	 * Set this before getData or setData to put the panel in edit mode; left null, the plant is
	 * treated as new.
	 */
	public void setCodCentraleToUpdate(String codCentraleToUpdate) {this.codCentraleToUpdate = codCentraleToUpdate;}
	
	
}
