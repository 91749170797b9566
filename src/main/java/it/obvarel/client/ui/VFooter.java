/*
 * Builds a three-column footer strip with a logo image on the left, a centred caption in the
 * middle and a resized logo on the right. The strip is held in panelBottom rather than added to
 * the VFooter panel itself. Callers must therefore fetch it with getPanelBottom and place it;
 * VFrame puts it in the South region of its content pane.
 */
package it.obvarel.client.ui;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VFooter extends JPanel {

    private static final long serialVersionUID = 8587046962987878263L;
    private JPanel panelBottom;

    public VFooter() {

        // Zero rows means rows grow as needed while the column count stays at three. The three add
        // calls at the end fill a single row from left to right in that order.
        panelBottom = new JPanel(new GridLayout(0, 3));
        // Width 0 leaves the width to the parent layout. In a BorderLayout South region the width
        // is stretched and the preferred height of 35 is used.
        panelBottom.setPreferredSize(new Dimension(0, 35));
        panelBottom.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));

        JPanel panelLogo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // A relative resource name is resolved against the package of Launcher, not this class.
        ImageIcon imgObvarel = new ImageIcon(Launcher.class.getResource("resources/logoOBVAREL.gif"));
        JLabel lblObvarel = new JLabel(imgObvarel);
        lblObvarel.setPreferredSize(new Dimension(134, 20));
        panelLogo.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
        panelLogo.add(lblObvarel);

        JPanel panelCaption = new JPanel(new FlowLayout(FlowLayout.CENTER));
        // The HTML markup bolds the initial letters of the caption words.
        JLabel lblCertEnergEdif = new JLabel("<html><b>C</b>ertificazione <b>EN</b>ergetica degli <b>ED</b>ifici</html>");
        lblCertEnergEdif.setFont(new Font("Calibri (Corpo)", Font.PLAIN, 15));
        lblCertEnergEdif.setForeground(new Color(126, 126, 126));
        panelCaption.setBorder(
                BorderFactory.createEmptyBorder(3, 0, 0, 0));

        panelCaption.add(lblCertEnergEdif);
        JPanel panelCestec = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JLabel lblCestec = VUtil.uLabelImageResize(165, 26, "logoCESTEC.gif");
        lblCestec.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));
        panelCestec.add(lblCestec);
        panelBottom.add(panelLogo);
        panelBottom.add(panelCaption);
        panelBottom.add(panelCestec);

        panelBottom.setVisible(true);

    }

    /**
     * @return the panelBottom
     */
    public JPanel getPanelBottom() {
        return panelBottom;
    }

    /**
     * @param panelBottom the panelBottom to set
     */
    protected void setPanelBottom(JPanel panelBottom) {
        // Replacing the reference does not move the components built in the constructor into the
        // new panel.
        this.panelBottom = panelBottom;
    }
}
