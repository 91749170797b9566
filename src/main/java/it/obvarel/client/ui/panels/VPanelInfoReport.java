/*
 * Builds the body of the "Riepilogo" panel: internal gains, ventilation losses and outdoor air
 * flow rate, each shown as a label row above a field-and-unit row, followed by a "Calcola" button.
 * All rows go into one column of an inner GridBagLayout, which is wrapped in an outer panel that
 * stretches it to the available width. Both panels are non-opaque so whatever lies behind them
 * shows through.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelInfoReport extends AbstractPanelUserComm
{
  private static final long serialVersionUID = -1686910378388689483L;
  private JTextField txtApporti;
  private JTextField txtDispersioni;
  private JTextField txtPortataAriaRinnovo;
  private JButton bCalcola;

  public VPanelInfoReport()
  {
    super("Riepilogo", new ImageIcon(Launcher.class.getResource("resources/sfondoPanel.png")).getImage());
  }

  @Override
  public JPanel createPanelBody()
  {
    JPanel panelGeneral = new JPanel(new GridBagLayout());
    GridBagConstraints cPanelGeneral = new GridBagConstraints();
    // Anchor WEST with fill BOTH and weightx 1 lets the inner panel take all horizontal space,
    // with a scaled 5-pixel margin on every side.
    cPanelGeneral.anchor = 17;
    cPanelGeneral.fill = 1;
    cPanelGeneral.weightx = 1.0D;
    cPanelGeneral.insets = new Insets(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5));
    JPanel panelOutput = new JPanel(new GridBagLayout());
    panelGeneral.setOpaque(false);
    panelOutput.setOpaque(false);
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = 17;
    // Label rows use a small scaled bottom inset and value rows use PADDING_ROWS, so each label
    // stays close to the field it describes.
    c.insets = new Insets(0, 0, VUtil.resize(5), 0);

    JLabel lblApporti = VUtil.uLabel("<html>Apporti interni</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 0;
    panelOutput.add(lblApporti, c);

    // One FlowLayout (LEFT, no gaps) is shared by the three value rows; this works because
    // FlowLayout keeps only alignment and gaps, not per-container state, so changing it changes
    // all three rows.
    FlowLayout myFlowLayout = new FlowLayout(0, 0, 0);
    JPanel panelApporti = new JPanel(myFlowLayout);
    panelApporti.setOpaque(false);
    this.txtApporti = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    this.txtApporti.setBackground(Color.WHITE);
    panelApporti.add(this.txtApporti);
    // The rigid area's height matches the input component height, keeping the row as tall as the
    // field.
    panelApporti.add(Box.createRigidArea(new Dimension(5, VUtil.HEIGHT_INPUT_COMPONENT)));
    JLabel lblUnitàApporti = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelApporti.add(lblUnitàApporti);
    c.gridy = 1;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelOutput.add(panelApporti, c);

    JLabel lblDispersioni = VUtil.uLabel("<html>Dispersione per ventilazione</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridy = 2;
    c.insets = new Insets(0, 0, VUtil.resize(5), 0);
    panelOutput.add(lblDispersioni, c);

    JPanel panelDispersioni = new JPanel(myFlowLayout);
    panelDispersioni.setOpaque(false);
    this.txtDispersioni = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    this.txtDispersioni.setBackground(Color.WHITE);
    panelDispersioni.add(this.txtDispersioni);
    panelDispersioni.add(Box.createRigidArea(new Dimension(5, VUtil.HEIGHT_INPUT_COMPONENT)));
    JLabel lblUnitàDispersioni = VUtil.uLabel("<html>[kWh/m<small><sup>2</sup></small>]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelDispersioni.add(lblUnitàDispersioni);
    c.gridy = 3;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelOutput.add(panelDispersioni, c);

    JLabel lblPortataAria = VUtil.uLabel("<html>Percentuale di portata d'aria esterna</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridy = 4;
    c.insets = new Insets(0, 0, VUtil.resize(5), 0);
    panelOutput.add(lblPortataAria, c);

    JPanel panelPortataAriaRinnovo = new JPanel(myFlowLayout);
    this.txtPortataAriaRinnovo = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
    this.txtPortataAriaRinnovo.setBackground(Color.WHITE);
    panelPortataAriaRinnovo.add(this.txtPortataAriaRinnovo);
    panelPortataAriaRinnovo.add(Box.createRigidArea(new Dimension(5, 20)));
    JLabel lblUnitaMisuraPortataAriaRinnovo = VUtil.uLabel("<html>[m<small><sup>3</sup></small>/h]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelPortataAriaRinnovo.add(lblUnitaMisuraPortataAriaRinnovo);
    panelPortataAriaRinnovo.setOpaque(false);
    c.gridy = 5;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelOutput.add(panelPortataAriaRinnovo, c);

    this.bCalcola = VUtil.uButton("<html>Calcola</html>", VUtil.DIM_BUTTON_SMALL, VUtil.SIZE_FONT_BUTTON_SMALL);
    c.gridy = 6;
    // Anchor 13 is EAST, and with weightx 1 the button is pushed to the right edge of the column;
    // as the last row, no later cell inherits these settings.
    c.weightx = 1.0D;
    c.anchor = 13;
    panelOutput.add(this.bCalcola, c);

    // Only panelOutput goes into panelGeneral, using the stretching constraints set at the top.
    panelGeneral.add(panelOutput, cPanelGeneral);
    return panelGeneral;
  }
}
