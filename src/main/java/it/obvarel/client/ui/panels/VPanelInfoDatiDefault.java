/*
 * Builds the body of the "Dati di default" panel as one left-aligned column holding two sections.
 * The first section holds indoor temperatures for the winter and summer season. The second holds
 * the plant's operating period as a from–to pair. Each section is a nested panel placed in the
 * outer GridBagLayout, and the four text fields are kept as instance fields.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelInfoDatiDefault extends AbstractPanelUserComm
{
  private static final long serialVersionUID = 6276574193776226181L;
  private JTextField txtStagioneInvernale;
  private JTextField txtStagioneEstiva;
  private JTextField txtDal;
  private JTextField txtAl;

  public VPanelInfoDatiDefault()
  {
    super("Dati di default", new ImageIcon(Launcher.class.getResource("resources/sfondoPanel.png")).getImage());
  }

  @Override
  public JPanel createPanelBody()
  {
    JPanel panelOutput = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    // Anchor 17 is WEST and gridx stays 0, so every section is stacked in one column and aligned
    // left; only gridy and insets change per row.
    c.anchor = 17;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    c.gridx = 0;

    JLabel lblTemperatureInterne = VUtil.uLabel("<html>TEMPERATURE INTERNE</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridy = 0;
    panelOutput.add(lblTemperatureInterne, c);

    JPanel panelStagioni = new JPanel(new GridBagLayout());
    GridBagConstraints cStagioni = new GridBagConstraints();
    // Fill 2 is HORIZONTAL, so labels and fields stretch to their column width and the two season
    // rows line up.
    cStagioni.fill = 2;
    // The 27-pixel right inset applies to both columns and separates each label from its field.
    cStagioni.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 27);

    JLabel lblStagioneInvernale = VUtil.uLabel("<html>Stagione invernale</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    cStagioni.gridx = 0;
    cStagioni.gridy = 0;
    panelStagioni.add(lblStagioneInvernale, cStagioni);

    this.txtStagioneInvernale = VUtil.uTextField(VUtil.DIM_40_TEXT_FIELD, false);
    // Set after uTextField returns, so it overrides whatever background that helper gave the
    // field.
    this.txtStagioneInvernale.setBackground(Color.WHITE);
    cStagioni.gridx = 1;
    cStagioni.gridy = 0;
    panelStagioni.add(this.txtStagioneInvernale, cStagioni);

    JLabel lblStagioneEstiva = VUtil.uLabel("<html>Stagione estiva</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    cStagioni.gridx = 0;
    cStagioni.gridy = 1;
    panelStagioni.add(lblStagioneEstiva, cStagioni);

    this.txtStagioneEstiva = VUtil.uTextField(VUtil.DIM_40_TEXT_FIELD, false);
    this.txtStagioneEstiva.setBackground(Color.WHITE);
    cStagioni.gridx = 1;
    cStagioni.gridy = 1;
    panelStagioni.add(this.txtStagioneEstiva, cStagioni);

    c.gridy = 1;

    // The larger bottom inset after the season block separates the two sections; it is reset to
    // PADDING_ROWS before the next header.
    c.insets = new Insets(0, 0, VUtil.resize(30), 0);
    panelOutput.add(panelStagioni, c);

    JLabel lblPeriodoEsercizioImpianto = VUtil.uLabel("<html>PERIODO DI ESERCIZIO<BR>DELL'IMPIANTO</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    c.gridy = 2;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelOutput.add(lblPeriodoEsercizioImpianto, c);

    // Alignment 0 is FlowLayout.LEFT; with both gaps at zero, the only spacing in the row comes
    // from the 5-pixel rigid areas.
    FlowLayout myFlowLayoutPanelPeriodoEsercizioImpianto = new FlowLayout(0);
    myFlowLayoutPanelPeriodoEsercizioImpianto.setHgap(0);
    myFlowLayoutPanelPeriodoEsercizioImpianto.setVgap(0);
    JPanel panelPeriodoEsercizioImpianto = new JPanel(myFlowLayoutPanelPeriodoEsercizioImpianto);

    JLabel lblDal = VUtil.uLabel("<html>dal</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelPeriodoEsercizioImpianto.add(lblDal);
    // The 20-pixel height of the rigid areas also gives the row a minimum height.
    panelPeriodoEsercizioImpianto.add(Box.createRigidArea(new Dimension(5, 20)));

    this.txtDal = VUtil.uTextField(VUtil.DIM_70_TEXT_FIELD, false);
    panelPeriodoEsercizioImpianto.add(this.txtDal);
    panelPeriodoEsercizioImpianto.add(Box.createRigidArea(new Dimension(5, 20)));

    JLabel lblAl = VUtil.uLabel("<html>al</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelPeriodoEsercizioImpianto.add(lblAl);
    panelPeriodoEsercizioImpianto.add(Box.createRigidArea(new Dimension(5, 20)));

    this.txtAl = VUtil.uTextField(VUtil.DIM_70_TEXT_FIELD, false);
    panelPeriodoEsercizioImpianto.add(this.txtAl);

    c.gridy = 3;
    panelOutput.add(panelPeriodoEsercizioImpianto, c);

    return panelOutput;
  }
}
