/*
 * Paints a background chosen by the component name. Two names draw fixed resource images; two draw
 * the constructor image stretched over the parent's size; one draws that image at the panel's own
 * size with a white rounded border. Any other name draws nothing, and super.paintComponent is not
 * called.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class BackgroundPanel extends JPanel {

    private static final long serialVersionUID = 8944641866951131203L;
    private Image img;

    public BackgroundPanel(Image img) {
        this.img = img;
    }

    @Override
    public void paintComponent(Graphics g) {

        // Sizes come from the parent, not this panel, so the panel must have a parent when it is
        // painted.
        Dimension panelSize = new Dimension(getParent().getWidth(), getParent().getHeight());

        if (this.getName().equals("BASE_DIALOG")) {
            Image imgDialog = new ImageIcon(
                    Launcher.class.getResource("resources/sfondoBaseDialog.png")).getImage();
            g.drawImage(imgDialog, 0, 0, panelSize.width, panelSize.height, this);
        }

        if (this.getName().equals("DIALOG")) {
            Image imgDialog = new ImageIcon(
                    Launcher.class.getResource("resources/sfondoDialog.png")).getImage();
            g.drawImage(imgDialog, 0, 0, panelSize.width, panelSize.height, this);
        }

        if (this.getName().equals("PANEL_JTABBEDPANE")) {
            // For example, a parent of 800x600 gives an image area of 795x568.
            g.drawImage(img, 0, 0, panelSize.width - 5, panelSize.height - 32, this);
        }

        if (this.getName().equals("BODY")) {
            g.drawImage(img, 0, 0, panelSize.width, panelSize.height, this);
        }

        if (this.getName().equals("PANEL_USER_COMM")) {

            int x = 0;
            int y = 0;
            int w = this.getWidth();
            int h = this.getHeight();
            int arc = 14;

            // Drawing on a copy keeps the antialiasing hint and stroke from leaking into the
            // caller's Graphics. The copy is disposed afterwards.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.drawImage(img, x, y, w, h, this);
            g2.setStroke(new BasicStroke(3.0f));
            g2.setColor(Color.WHITE);
            // Using w-1 and h-1 keeps the right and bottom edges of the 3 px rounded outline, with
            // 14 px arcs, within the panel's size.
            g2.drawRoundRect(x, y, w - 1, h - 1, arc, arc);
            g2.dispose();

        }
    }
}
