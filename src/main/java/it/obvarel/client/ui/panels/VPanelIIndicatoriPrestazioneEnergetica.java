/*
 * Shows the heating, cooling and hot-water energy indicators as text fields with a unit label
 * beside each. createPanelInput lays out a three-row grid and keeps references to the fields and
 * unit labels, which getData later fills. getData takes the values from the manager and divides
 * them by a floor area or a volume when a result class is present. It then picks the unit text by
 * moving the XmlDom navigation cursor to the first thermal zone of the first subalterno, and
 * restores the cursor afterwards. setData writes nothing back.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelIIndicatoriPrestazioneEnergetica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelIIndicatoriPrestazioneEnergetica extends AbstractPanelInput
{
  private static final long serialVersionUID = -5789199079667884942L;
  /**
   * Value fields filled by getData; they are created in createPanelInput, so getData cannot run
   * before that method without failing on a null field.
   */
  private MyJTextField txtETH;
  private MyJTextField txtETC;
  private MyJTextField txtETW;
  /**
   * Unit labels start as kWh/m² and are rewritten by getData to kWh/m², kWh/m³ or plain kWh.
   */
  private JLabel lblUnitaMisuraETH;
  private JLabel lblUnitaMisuraETC;
  private JLabel lblUnitaMisuraETW;
  /**
   * Supplies the three indicator values as strings; created once with the panel and queried on
   * every getData call.
   */
  private MPanelIIndicatoriPrestazioneEnergetica manager = new MPanelIIndicatoriPrestazioneEnergetica();

  public VPanelIIndicatoriPrestazioneEnergetica()
  {
    super("Indicatori di prestazione energetica", VUtil.COLOR_LABEL, true);
  }

  @Override
  public JPanel createPanelInput()
  {
    JPanel panelInput = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    // Anchor 18 is GridBagConstraints.NORTHWEST, so each cell's content sits in its top-left
    // corner instead of being centred.
    c.anchor = 18;

    JLabel lblRiscClimatizzInvernale = VUtil.uLabel("<html>Riscaldamento o climatizzazione invernale ET<small><sub>H</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 0;
    // Left column: labels get a scaled right inset so the text stays clear of the value column,
    // and every row gets the same bottom padding.
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
    panelInput.add(lblRiscClimatizzInvernale, c);

    // FlowLayout alignment 0 is LEFT with no gaps, so field, spacer and unit label sit tightly
    // side by side in the right column.
    JPanel panelRiscClimatizzInvernale = new JPanel(new FlowLayout(0, 0, 0));
    this.txtETH = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    panelRiscClimatizzInvernale.add(this.txtETH);
    panelRiscClimatizzInvernale.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
    this.lblUnitaMisuraETH = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelRiscClimatizzInvernale.add(this.lblUnitaMisuraETH);
    // Non-opaque so the parent panel's background shows through the row.
    panelRiscClimatizzInvernale.setOpaque(false);
    c.gridx = 1;
    c.gridy = 0;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelInput.add(panelRiscClimatizzInvernale, c);

    JLabel lblRaffrClimatizzEstiva = VUtil.uLabel("<html>Raffrescamento o climatizzazione estiva ET<small><sub>C</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 1;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
    panelInput.add(lblRaffrClimatizzEstiva, c);

    JPanel panelRaffrClimatizzEstiva = new JPanel(new FlowLayout(0, 0, 0));
    this.txtETC = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    panelRaffrClimatizzEstiva.add(this.txtETC);
    panelRaffrClimatizzEstiva.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
    this.lblUnitaMisuraETC = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelRaffrClimatizzEstiva.add(this.lblUnitaMisuraETC);
    panelRaffrClimatizzEstiva.setOpaque(false);
    c.gridx = 1;
    c.gridy = 1;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelInput.add(panelRaffrClimatizzEstiva, c);

    JLabel lblAcquaCaldaSanitaria = VUtil.uLabel("<html>Acqua calda sanitaria ET<small><sub>W</sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 2;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
    panelInput.add(lblAcquaCaldaSanitaria, c);

    JPanel panelAcquaCaldaSanitaria = new JPanel(new FlowLayout(0, 0, 0));
    this.txtETW = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    panelAcquaCaldaSanitaria.add(this.txtETW);
    panelAcquaCaldaSanitaria.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
    this.lblUnitaMisuraETW = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelAcquaCaldaSanitaria.add(this.lblUnitaMisuraETW);
    panelAcquaCaldaSanitaria.setOpaque(false);
    c.gridx = 1;
    c.gridy = 2;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelInput.add(panelAcquaCaldaSanitaria, c);

    return panelInput;
  }

  @Override
  public void clearError()
  {
  }

  @Override
  public void getData()
  {
    String classe = XmlDom.readValue("ace.risultati.classe");
    if (classe == null)
      classe = "";

    if (!classe.equals(""))
    {
      // The initial 0.0 is always replaced by one of the two branches below.
      Double divisore = Double.valueOf(0.0D);
      // Residential use divides by the total useful floor area of the thermal zones, any other use
      // by their total gross volume; this pairs with the kWh/m² and kWh/m³ labels chosen further
      // down.
      if (XmlDom.isDestUsoEdificiResidenziali(true))
        divisore = XmlDom.findTotaleSuperficiUtileSubalterniZoneTermiche();
      else
        divisore = XmlDom.findTotaleVolumiLordiTotaliSubalterniZoneTermiche();

      // An empty manager value stays empty; any other must parse as a double, or parseDouble
      // throws. A zero divisor yields Infinity or NaN rather than an exception.
      this.txtETH.setText(dividiFormatta(this.manager.getETH(), divisore));
      this.txtETC.setText(dividiFormatta(this.manager.getETC(), divisore));
      this.txtETW.setText(dividiFormatta(this.manager.getETW(), divisore));
    }
    else
    {
      // Without a result class the manager values are shown as they are, undivided.
      this.txtETH.setText(this.manager.getETH());
      this.txtETC.setText(this.manager.getETC());
      this.txtETW.setText(this.manager.getETW());
    }
    // With no subalterni there is no zone to inspect, so the unit labels keep their current text;
    // returning before the state is saved leaves nothing to restore.
    if (XmlDom.getSubalterni().size() <= 0)
      return;
    // Temporarily point at the first thermal zone of the first subalterno to pick the units, then restore the navigation state
    String navigation = XmlDom.getNavigationTree();
    XmlDom.setNavigationTree("ne");
    Integer currentSubalterno = XmlDom.getCurrentSubalterno();
    Integer currentZonatermica = XmlDom.getCurrentZonaTermica();
    try
    {
    Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), XmlDom.getSubalterni().get(0));
    XmlDom.setCurrentSubalterno(indiceSub);
    // A return here still runs the finally block, so navigation tree, subalterno and zone are
    // restored even when the subalterno has no thermal zones; the labels then stay unchanged.
    if (XmlDom.getZoneTermicheCurrentSubalterno().size() <= 0)
      return;
    Integer indiceZt = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(), XmlDom.getZoneTermicheCurrentSubalterno().get(0));
    XmlDom.setCurrentZonaTermica(indiceZt);

    // Read again after the cursor moved, so this is the class of the selected zone, not the value
    // tested at the start of the method.
    String classeZona = XmlDom.readValue("ace.risultati.classe");
    if (classeZona != null && !classeZona.equals(""))
    {
      if (XmlDom.isDestUsoEdificiResidenziali(true))
        setLblUnitaMisuraKwhM2();
      else
        setLblUnitaMisuraKwhM3();
    }
    else
    {
      // With no class in that zone, all three units fall back to plain kWh.
      this.lblUnitaMisuraETC.setText("<html>[kWh]</html>");
      this.lblUnitaMisuraETH.setText("<html>[kWh]</html>");
      this.lblUnitaMisuraETW.setText("<html>[kWh]</html>");
    }
    }
    finally
    {
    XmlDom.setNavigationTree(navigation);
    XmlDom.setCurrentSubalterno(currentSubalterno);
    XmlDom.setCurrentZonaTermica(currentZonatermica);
    }
  }

  /**
   * Sets the per-square-metre unit that goes with dividing by floor area.
   */
  private void setLblUnitaMisuraKwhM2()
  {
    this.lblUnitaMisuraETC.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
    this.lblUnitaMisuraETH.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
    this.lblUnitaMisuraETW.setText("<html>[kWh/m<small><sup>2</sup></small>]</html>");
  }

  /**
   * Sets the per-cubic-metre unit that goes with dividing by gross volume.
   */
  private void setLblUnitaMisuraKwhM3()
  {
    this.lblUnitaMisuraETC.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
    this.lblUnitaMisuraETH.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
    this.lblUnitaMisuraETW.setText("<html>[kWh/m<small><sup>3</sup></small>]</html>");
  }

  /**
   * Returns 0 and stores nothing; values only flow from the manager into the fields.
   */
  @Override
  public int setData()
  {
    return 0;
  }
}
