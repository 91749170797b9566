/*
 * Builds the body of the "Mappa" information panel: an instruction line on top and a world-map
 * icon in the centre of a BorderLayout, both images loaded as resources relative to Launcher.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelInfoConnectMap extends AbstractPanelUserComm
{
  private static final long serialVersionUID = -5797221256054906962L;

  public VPanelInfoConnectMap()
  {
    super("Mappa", new ImageIcon(Launcher.class.getResource("resources/sfondoPanel.png")).getImage());
  }

  @Override
  public JPanel createPanelBody()
  {
    JPanel panelConnectMap = new JPanel(new BorderLayout());
    // A 5-pixel empty border keeps the text and icon off the panel edges.
    panelConnectMap.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    JLabel lblTitolo = VUtil.uLabel("<html>Cliccare sull'icona per visualizzare la mappa</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", 1, VUtil.SIZE_FONT_LABEL);
    panelConnectMap.add("North", lblTitolo);
    ImageIcon mappaMondo = new ImageIcon(Launcher.class.getResource("resources/mappaMondo.gif"));
    JLabel lblMappaMondo = new JLabel(mappaMondo);
    // The 20×20 preferred size is only a hint; as the centre of a BorderLayout the label still
    // grows to fill the remaining space.
    lblMappaMondo.setPreferredSize(new Dimension(20, 20));
    panelConnectMap.add("Center", lblMappaMondo);
    return panelConnectMap;
  }
}
