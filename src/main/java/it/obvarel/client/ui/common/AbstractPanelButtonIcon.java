/*
 * A background-image toolbar laid out by GridBagLayout in two columns. The left column holds a row
 * of icon buttons in the inner gridIcon panel; the right column holds a bold caption label. Most
 * methods address buttons by their index in gridIcon's component list, which follows the order of
 * addition. That order must therefore match the position values used and the entries subclasses
 * put in the two image-name lists. buttonEnabled records enabled buttons separately, and the
 * navigation methods enable buttons up to an index and invoke the first action listener directly.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractPanelButtonIcon extends BackgroundPanel {

    private static final long serialVersionUID = 8358294638526623856L;

    private JPanel gridIcon;
    private ArrayList<JButton> buttonEnabled = new ArrayList<JButton>();
    private String[] tabs;
    private ArrayList<String> listImgButton = new ArrayList<String>();
    private ArrayList<String> listImgButtonObscure = new ArrayList<String>();
    private GridBagConstraints cGridIcon;
    private JLabel lblNameButton;

    public AbstractPanelButtonIcon() {

        // The image passed up is drawn by BackgroundPanel only because of the name set just below.
        super(
                new ImageIcon(
                        Launcher.class.getResource("resources/sfondoNavigator.png")).getImage());

        // BackgroundPanel.paintComponent picks its drawing branch by this name. For this name it
        // draws the image 5 px narrower and 32 px shorter than the parent.
        this.setName("PANEL_JTABBEDPANE");

        this.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(VUtil.resize(10), 0, VUtil.resize(10), 0);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;

        // The FlowLayout wrapper keeps gridIcon at its preferred size, left-aligned, instead of
        // letting the HORIZONTAL fill of the outer constraint stretch it.
        JPanel panelContainerGridIcon = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panelContainerGridIcon.setOpaque(false);
        gridIcon = new JPanel(new GridBagLayout());
        panelContainerGridIcon.add(gridIcon);
        gridIcon.setOpaque(false);

        // One constraints object is reused for every button. GridBagLayout copies the constraints
        // on each add, so changing them between adds does not affect buttons already placed.
        cGridIcon = new GridBagConstraints();
        cGridIcon.anchor = GridBagConstraints.NORTHWEST;

        c.gridx = 0;
        c.gridy = 0;
        this.add(panelContainerGridIcon, c);

        JPanel panelContainerLblNameButton = new JPanel(new FlowLayout(FlowLayout.RIGHT, VUtil.resize(20), 0));
        panelContainerLblNameButton.setOpaque(false);
        lblNameButton = VUtil.uLabel("", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL_NAME_BUTTON);
        panelContainerLblNameButton.add(lblNameButton);

        c.gridx = 1;
        c.gridy = 0;
        this.add(panelContainerLblNameButton, c);

        this.setOpaque(true);

    }

    public void setTxtLblNameButton(String text) {
        lblNameButton.setText(text);
    }

    /**
     * position sets the grid column. The index-based methods, however, read components in the
     * order they were added, so add buttons in increasing position order.
     */
    public void addButtonIcon(JButton button, int position) {

        button.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(3), VUtil.resize(3), VUtil.resize(3), VUtil.resize(3)));
        button.setOpaque(false);

        cGridIcon.fill = GridBagConstraints.HORIZONTAL;
        cGridIcon.gridx = position;
        cGridIcon.gridy = 0;
        cGridIcon.insets = new Insets(0, VUtil.resize(10), 0, VUtil.resize(10));

        gridIcon.add(button, cGridIcon);
    }

    public JButton createButtonIcon(String nameFileImg) {

        JButton b = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_PRINCIPALE, nameFileImg);
        // New buttons start disabled. They are enabled later through methods such as
        // enableAllButtonUntilIndex or goToButton.
        b.setEnabled(false);
        return b;
    }

    public JPanel getGridIcon() {
        return gridIcon;
    }

    public JButton lastButtonEnabled() {
        // Throws IndexOutOfBoundsException when no button has been recorded as enabled.
        return buttonEnabled.get(buttonEnabled.size() - 1);
    }

    public void addButtonEnabled(JButton b) {
        // Records the button only if it is not already listed and is currently enabled, so the
        // list holds no duplicates.
        if (buttonEnabled.indexOf(b) == -1 && b.isEnabled()) {
            buttonEnabled.add(b);
        }
    }

    public int getTotButtonEnabled() {
        return buttonEnabled.size();
    }

    /**
     * Enables the first bindex buttons, at indices 0 to bindex-1, and records each one. For
     * example, bindex=3 enables buttons 0, 1 and 2.
     */
    public void enableAllButtonUntilIndex(int bindex) {
        Component[] buttons = gridIcon.getComponents();
        for (int i = 0; i < bindex; i++) {
            ((JButton) buttons[i]).setEnabled(true);
            addButtonEnabled(((JButton) buttons[i]));
        }
    }

    /**
     * Empties the enabled-button list and leaves only button 0 enabled. Button 0 is not added back
     * to the list.
     */
    public void disableAllButtonExceptButtonFirst() {
        Component[] buttons = gridIcon.getComponents();
        buttonEnabled = new ArrayList<JButton>();
        for (int i = 0; i < buttons.length; i++) {
            if (i == 0) {
                ((JButton) buttons[i]).setEnabled(true);
            } else {
                ((JButton) buttons[i]).setEnabled(false);
            }

        }
    }

    public void disableAllButton() {
        Component[] buttons = gridIcon.getComponents();

        for (int i = 0; i < buttons.length; i++) {
            ((JButton) buttons[i]).setEnabled(false);
        }
    }

    /**
     * The listener receives a null event, so the first registered ActionListener must tolerate
     * null. The call throws if the button has no listener.
     */
    public void fireButtonEvent(int bindex) {
        ((JButton) gridIcon.getComponent(bindex)).getActionListeners()[0].actionPerformed(null);
    }

    /**
     * bindex is a 1-based count and must be at least 1. It enables the first bindex buttons and
     * fires the button at index bindex-1. For example, goToButton(2) enables buttons 0 and 1 and
     * fires button 1. Values above the button count do nothing.
     */
    public void goToButton(int bindex) {
        Component[] buttons = gridIcon.getComponents();
        if (bindex <= buttons.length) {
            for (int i = 0; i < bindex; i++) {
                ((JButton) buttons[i]).setEnabled(true);
            }
            ((JButton) buttons[(bindex - 1)]).getActionListeners()[0].actionPerformed(null);
        }
    }

    /**
     * Counts the enabled buttons before the first disabled one. For the states enabled, enabled,
     * disabled, enabled the result is 2; if all buttons are enabled it returns the button count.
     */
    public int getLastActiveButton() {
        Component[] buttons = gridIcon.getComponents();
        int count = 0;
        for (; count < buttons.length; count++) {
            if (!buttons[count].isEnabled()) {
                break;
            }
        }
        return count;
    }

    public int getButtonsNumber() {
        Component[] buttons = gridIcon.getComponents();
        return buttons.length;
    }

    public String getTabViewForButton(int i) {
        return tabs[i];
    }

    /**
     * Only enabled buttons change icon. The active button gets its normal image and the others
     * their obscured image, both taken from the lists at the button's own index. Disabled buttons
     * keep their current icon.
     */
    public void obscureButtonExceptButtonActive(JButton buttonActive) {

        Component[] buttons = gridIcon.getComponents();

        for (int i = 0; i < buttons.length; i++) {
            if (((JButton) buttons[i]).isEnabled()) {
                if (!((JButton) buttons[i]).equals(buttonActive)) {
                    Icon img = new ImageIcon(Launcher.class.getResource("resources/"
                            + listImgButtonObscure.get(i).toString()));
                    ((JButton) buttons[i]).setIcon(img);
                } else {
                    Icon img = new ImageIcon(Launcher.class.getResource("resources/"
                            + listImgButton.get(i).toString()));
                    ((JButton) buttons[i]).setIcon(img);
                }

            }

        }

    }

    /**
     * Subclasses fill the normal-image list through addListImgButton, one entry per button in
     * component order.
     */
    public abstract void loadImgButton();

    /**
     * Subclasses fill the obscured-image list through addListImgButtonObscure, aligned index by
     * index with the normal list.
     */
    public abstract void loadImgButtonObscure();

    public void addListImgButton(String nameFileImg) {
        listImgButton.add(nameFileImg);
    }

    public void addListImgButtonObscure(String nameFileImg) {
        listImgButtonObscure.add(nameFileImg);
    }
}
