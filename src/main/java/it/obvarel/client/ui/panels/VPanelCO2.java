/*
 * Shows a single CO2 emissions value with its unit in a labelled row. getData takes the raw value
 * from the MPanelCO2 manager and scales it per unit when a class result is present in the XML. It
 * then picks the unit label to match. clearError does nothing, and setData returns 0 without
 * storing anything entered here.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelCO2;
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

public class VPanelCO2 extends AbstractPanelInput {

  private static final long  serialVersionUID = -2786657553608627577L;

  private MPanelCO2 manager;

  private MyJTextField txtCO2;
  /**
   * Kept as a field because getData rewrites it; until then it shows kg/m².
   */
  private JLabel lblUnitaMisuraCO2;
  
  public VPanelCO2() {
    super("Indicatori", VUtil.COLOR_LABEL, true);
    this.manager = new MPanelCO2();
  }
  
  @Override
  public JPanel createPanelInput() {
    JPanel panelInput = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    
    c.anchor = GridBagConstraints.NORTHWEST;

    // lblCO2
    JLabel lblCO2 = VUtil.uLabel("<html>Emissioni di CO<small><sub>2</sub></small></html>", VUtil.COLOR_LABEL,
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 0;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
    panelInput.add(lblCO2, c);

    // txtCO2
    JPanel panelCo2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    txtCO2 = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    panelCo2.add(txtCO2);
    panelCo2.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
    
    lblUnitaMisuraCO2 = VUtil.uLabel("<html>[kg/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, 
        "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    panelCo2.add(lblUnitaMisuraCO2);

    panelCo2.setOpaque(false);
    c.gridx = 1;
    c.gridy = 0;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelInput.add(panelCo2, c);

    return panelInput;
  }

  @Override
  public void clearError() {

  }

  @Override
  public void getData() {
    String classe = XmlDom.readValue("ace.risultati.classe");
    // A missing class result becomes empty so the equals test below cannot fail on null.
    classe = classe == null ? "" : classe;
    // When a class result exists, the CO2 value is shown per unit. Residential buildings divide by
    // total useful surface, others by total gross volume. For example, 5000 / 250 gives "20.00". A
    // zero divisor yields Infinity or NaN rather than an exception. An empty value stays empty;
    // any other value that isn't numeric makes parseDouble throw.
    if (!classe.equals("")) {
      Double divisore = 0.0d;
      if (XmlDom.isDestUsoEdificiResidenziali(true)) {
        divisore = XmlDom.findTotaleSuperficiUtileSubalterniZoneTermiche();
      } else {
        divisore = XmlDom.findTotaleVolumiLordiTotaliSubalterniZoneTermiche();
      }
      txtCO2.setText(dividiFormatta(manager.getCO2(), divisore));
    } else {
      txtCO2.setText(manager.getCO2());
    }
    
    // The unit is only updated when at least one subalterno exists; otherwise the label keeps its
    // previous text.
    if(XmlDom.getSubalterni().size() > 0){
      // The current navigation tree is saved and replaced by "ne", so the class and building-use
      // reads below run in that context, and it is put back once the unit is chosen.
      String navigation = XmlDom.getNavigationTree();
      XmlDom.setNavigationTree("ne");
        // The unit mirrors the divisor chosen above: kg/m² for residential use (surface), kg/m³
        // otherwise (volume), and plain kg when no class result exists and the value was left
        // unscaled.
        if(!Utils.isNull(XmlDom.readValue("ace.risultati.classe"))){
          if (XmlDom.isDestUsoEdificiResidenziali(true)) {
            lblUnitaMisuraCO2.setText("<html>[kg/m<small><sup>2</sup></small>]</html>");
           } else {
             lblUnitaMisuraCO2.setText("<html>[kg/m<small><sup>3</sup></small>]</html>");
           }
        }
        else{
          lblUnitaMisuraCO2.setText("<html>[kg]</html>");
        }
        XmlDom.setNavigationTree(navigation);
    }
  }

  @Override
  public int setData() {
    // Returns 0 without writing anything back.
    return 0;
  }

}
