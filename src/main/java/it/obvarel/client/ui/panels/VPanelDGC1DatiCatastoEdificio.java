/*
 * Collects the building's cadastral data: whether a protocol number exists, the protocol number,
 * province, comune, address, administrative and urban section, sheet and parcel. createPanelInput
 * lays the rows out in a two-column grid and wires the radio buttons. Si enables the protocol list
 * and No enables the province and comune lists, and each records the choice in UIBuilder. getData
 * fills the fields from the manager after manager.setXml. setData writes back only province,
 * comune and administrative section, returning the result of checkValidatePanel. reloadComuni
 * rebuilds the comune list from the selected province whenever the province changes.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDGC1DatiCatastoEdificio;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Item;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class VPanelDGC1DatiCatastoEdificio extends AbstractPanelInput {

  private static final long  serialVersionUID = -3152919758451079682L;

  /**
   * Both radio buttons are created disabled, so the user cannot switch them; the state is set in
   * code when the panel is built.
   */
  private JRadioButton rSI;
  private JRadioButton rNO;
  /**
   * Offers the fixed entries 1 to 4, each used as both id and label.
   */
  private MyJComboBox cbxNumProtocollo;
  private JTextField txtIndirizzo;
  private JTextField txtNumCivico;
  private JTextField txtSezioneAmministrativa;
  private JTextField txtSezioneUrbana;
  private JTextField txtFoglio;
  private JTextField txtParticella;
  private MyJComboBox cbxProvincia;
  /**
   * Its items depend on the province selected in cbxProvincia.
   */
  private MyJComboBox cbxComune;
  
  private MPanelDGC1DatiCatastoEdificio manager;

  public VPanelDGC1DatiCatastoEdificio() {
    super("Edificio", VUtil.COLOR_LABEL, true);
    manager = new MPanelDGC1DatiCatastoEdificio();
  }

  @Override
  public JPanel createPanelInput() {
    JPanel panelInput = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;

    // One constraints object is reused for every cell, so these insets apply to every row; each
    // add picks up the gridx and gridy set just before it.
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

    JLabel lblDomandaNumProtocollo = 
        VUtil.uLabel("<html>Esiste già un numero di protocollo per questo edificio?</html>", 
            VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 0;
    panelInput.add(lblDomandaNumProtocollo, c);

    // The group keeps Si and No mutually exclusive.
    ButtonGroup group = new ButtonGroup();
    FlowLayout myFlowLayoutpanelRadio = new FlowLayout(FlowLayout.LEFT);
    myFlowLayoutpanelRadio.setHgap(0);
    myFlowLayoutpanelRadio.setVgap(0);
    JPanel panelRadio = new JPanel(myFlowLayoutpanelRadio);

    rSI = VUtil.uRadioButton("Si", true, VUtil.COLOR_LABEL_OBSCURED, 
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    rSI.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
    rSI.setHorizontalTextPosition(SwingConstants.LEFT);
    rSI.setEnabled(false);
    rSI.setOpaque(false);

    rNO = VUtil.uRadioButton("No", false, VUtil.COLOR_LABEL_OBSCURED, 
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    rNO.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(2), 0, 0, 0));
    rNO.setHorizontalTextPosition(SwingConstants.LEFT);
    rNO.setEnabled(false);
    rNO.setOpaque(false);

    panelRadio.add(rSI);
    panelRadio.add(Box.createRigidArea(new Dimension(VUtil.resize(30), VUtil.HEIGHT_INPUT_COMPONENT)));
    panelRadio.add(rNO);

    panelRadio.setOpaque(false);

    group.add(rSI);
    group.add(rNO);
    c.gridx = 1;
    c.gridy = 0;
    panelInput.add(panelRadio, c);

    JLabel lblRichiamaProtocollo = VUtil.uLabel("<html>Richiama n° di protocollo</html>", 
        VUtil.COLOR_LABEL_OBSCURED, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 1;
    panelInput.add(lblRichiamaProtocollo, c);
    ArrayList<String> list = new ArrayList<String>(Arrays.asList(new String[] {"1", "2", "3", "4"}));
    cbxNumProtocollo = VUtil.uComboBox(new Items(list, list), 0, VUtil.DIM_250_COMBO_BOX);
    c.gridx = 1;
    c.gridy = 1;
    panelInput.add(cbxNumProtocollo, c);

    JLabel lblProvincia = VUtil.uLabel("<html>Provincia</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 
        Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 2;
    panelInput.add(lblProvincia, c);
    // The same list is given twice, so the id and the shown text are the same province string, and
    // that string is what getComuni receives.
    cbxProvincia = VUtil.uComboBox(new Items(DBManager.getProvince(), DBManager.getProvince()), 0, 
        VUtil.DIM_250_COMBO_BOX);
    cbxProvincia.setEnabled(false);
    c.gridx = 1;
    c.gridy = 2;
    panelInput.add(cbxProvincia, c);

    JLabel lblComune = VUtil.uLabel("<html>Comune</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 
        Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 3;
    panelInput.add(lblComune, c);
    // The initial comune list comes from the province at index 0, so the province list must not be
    // empty when the panel is built.
    cbxComune = VUtil.uComboBox(new Items(
        DBManager.getComuni(cbxProvincia.getSelectedItem().getId()), 
        DBManager.getComuni(cbxProvincia.getSelectedItem().getId())), 
        0, VUtil.DIM_250_COMBO_BOX);
    cbxComune.setEnabled(false);
    c.gridx = 1;
    c.gridy = 3;
    panelInput.add(cbxComune, c);

    JLabel lblIndirizzo = VUtil.uLabel("<html>Indirizzo</html>", VUtil.COLOR_LABEL_OBSCURED,
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 4;
    panelInput.add(lblIndirizzo, c);

    JPanel panelIndirizzo = new JPanel();
    FlowLayout myFlowLayoutPanelIndirizzo = new FlowLayout(FlowLayout.LEFT);
    myFlowLayoutPanelIndirizzo.setHgap(0);
    myFlowLayoutPanelIndirizzo.setVgap(0);
    panelIndirizzo.setLayout(myFlowLayoutPanelIndirizzo);
    panelIndirizzo.setPreferredSize(new Dimension(VUtil.resize(300), VUtil.HEIGHT_INPUT_COMPONENT));
    txtIndirizzo = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, false);
    JLabel lblNumero = VUtil.uLabel("n°", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
        VUtil.SIZE_FONT_LABEL);
    txtNumCivico = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    panelIndirizzo.add(txtIndirizzo);
    panelIndirizzo.add(Box.createRigidArea(new Dimension(VUtil.resize(22), VUtil.HEIGHT_INPUT_COMPONENT)));
    panelIndirizzo.add(lblNumero);
    panelIndirizzo.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
    panelIndirizzo.add(txtNumCivico);
    panelIndirizzo.setOpaque(false);
    c.gridx = 1;
    c.gridy = 4;
    panelInput.add(panelIndirizzo, c);
    
    JLabel lblSezioneAmministrativa = VUtil.uLabel("<html>Sezione amministrativa</html>", VUtil.COLOR_LABEL,
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 5;
    panelInput.add(lblSezioneAmministrativa, c);
    // Only this field is built with true as second argument, and it is also the only text field
    // validated in setData.
    txtSezioneAmministrativa = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
    c.gridx = 1;
    c.gridy = 5;
    panelInput.add(txtSezioneAmministrativa, c);

    JLabel lblSezioneUrbana = VUtil.uLabel("<html>Sezione urbana</html>", VUtil.COLOR_LABEL_OBSCURED,
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 6;
    panelInput.add(lblSezioneUrbana, c);
    txtSezioneUrbana = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    c.gridx = 1;
    c.gridy = 6;
    panelInput.add(txtSezioneUrbana, c);

    JLabel lblFoglio = VUtil.uLabel("<html>Foglio</html>", VUtil.COLOR_LABEL_OBSCURED, 
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 7;
    panelInput.add(lblFoglio, c);
    txtFoglio = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    c.gridx = 1;
    c.gridy = 7;
    panelInput.add(txtFoglio, c);

    JLabel lblParticella = VUtil.uLabel("<html>Particella</html>", VUtil.COLOR_LABEL_OBSCURED, 
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 8;
    panelInput.add(lblParticella, c);
    txtParticella = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    c.gridx = 1;
    c.gridy = 8;
    panelInput.add(txtParticella, c);
    
    // Acts only while Si is selected: it enables the protocol list, disables province and comune,
    // and records in UIBuilder that a protocol number exists.
    rSI.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (rSI.isSelected()) {
          cbxNumProtocollo.setEnabled(true);
          cbxProvincia.setEnabled(false);
          cbxComune.setEnabled(false);
          UIBuilder.setEsistenzaNumProtocollo(true);
        } 
      }
    });
    
    // Runs without checking selection and does the opposite of the Si listener: province and
    // comune become editable and UIBuilder records that no protocol number exists.
    rNO.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
          cbxNumProtocollo.setEnabled(false);
          cbxProvincia.setEnabled(true);
          cbxComune.setEnabled(true);
          UIBuilder.setEsistenzaNumProtocollo(false);
      }
    });
    
    cbxProvincia.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Each province change rebuilds the comune list so it offers the comuni of that province.
        reloadComuni();
      }
    });
    
    // start in the "no protocol number" state
    rNO.setSelected(true);
    // setSelected does not fire an ActionEvent, so the listener added above is invoked directly;
    // index 0 assumes it is the first listener registered, and the null event is never read by it.
    rNO.getActionListeners()[0].actionPerformed(null);
    
    return panelInput;
  }

  @Override
  public void clearError() {
    // Only the six text fields are cleared; the combo boxes are not touched.
    hideError(txtIndirizzo);
    hideError(txtNumCivico);
    hideError(txtSezioneAmministrativa);
    hideError(txtSezioneUrbana);
    hideError(txtFoglio);
    hideError(txtParticella);
  }

  @Override
  public void getData() {
    manager.setXml();
    cbxNumProtocollo.setSelectedItem(manager.getNumProtocollo());
    txtIndirizzo.setText(manager.getIndirizzo());
    txtNumCivico.setText(manager.getNumCivico());
    txtSezioneAmministrativa.setText(manager.getSezioneAmministrativa());
    txtSezioneUrbana.setText(manager.getSezioneUrbana());
    txtFoglio.setText(manager.getFoglio());
    txtParticella.setText(manager.getParticella());
    // An empty province leaves the current province and comune list as they are. Otherwise the
    // list is rebuilt for the stored province before the stored comune is selected, so that comune
    // can be found among the items.
    if (!manager.getProvincia().equals("")) {
      cbxProvincia.setSelectedItem(manager.getProvincia());
      reloadComuni();
    }
    cbxComune.setSelectedItem(manager.getComune());
  }

  @Override
  public int setData() {
    // Errors and the component list from a previous call are cleared first, so marks and entries
    // from an earlier call do not carry over.
    clearError();
    clearComponentsList();

    // Province and comune ids are stored without any check; only the administrative section's
    // setter result is registered for validation.
    manager.setProvincia(cbxProvincia.getSelectedItem().getId());
    manager.setComune(cbxComune.getSelectedItem().getId());
    addToComponentsList(txtSezioneAmministrativa, manager.setSezioneAmministrativa(txtSezioneAmministrativa.getText()));

    return checkValidatePanel();
  }

  @SuppressWarnings("unchecked")
  private void reloadComuni() {
    // Empties the comune list, then adds one item per comune name returned for the selected
    // province, with the name as both id and label, and revalidates the combo so its layout
    // updates.
    cbxComune.removeAllItems();
    List<String> comuni = DBManager.getComuni(cbxProvincia.getSelectedItem().getId());
    for (int i = 0; i < comuni.size(); i++) {
      cbxComune.addItem(new Item(comuni.get(i), comuni.get(i)));
    }
    cbxComune.revalidate();
  }
}
