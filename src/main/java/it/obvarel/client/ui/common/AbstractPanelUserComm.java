/*
 * A panel with a background image, an optional bold title in the North region and a subclass-built
 * body in the Center region. Its name selects the rounded white-border branch of BackgroundPanel's
 * painting. createPanelBody runs inside this constructor, before the subclass's own field
 * initializers run.
 */
package it.obvarel.client.ui.common;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractPanelUserComm extends BackgroundPanel {

    private static final long serialVersionUID = 8233359780008016179L;

    private JPanel panelBody;

    public AbstractPanelUserComm(String title, Image imgSfondo) {
        super(imgSfondo);

        this.setLayout(new BorderLayout(0, 0));
        this.setName("PANEL_USER_COMM");
        this.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(10), VUtil.resize(10), VUtil.resize(10), VUtil.resize(10)));
        this.setVisible(true);

        /*title of display*/
        if (title != null) {
            JLabel titolo = VUtil.uLabel(
                    title,
                    VUtil.COLOR_TITLE_PANEL,
                    "Calibri (Corpo)",
                    Font.BOLD,
                    VUtil.SIZE_FONT_LABEL_TITLE);
            this.add(BorderLayout.NORTH, titolo);
        }

        panelBody = createPanelBody();
        this.add(BorderLayout.CENTER, panelBody);

        this.setOpaque(false);

    }

    public abstract JPanel createPanelBody();

}
