/*
 * Base for input forms. The constructor sets a left-aligned, gapless flow layout, adds an optional
 * titled border and builds the body through the abstract createPanelInput. Subclasses register
 * components with an error code in componentPanelList, and checkValidatePanel folds those codes
 * into a single result. showError and hideError mark or unmark individual fields by background
 * colour and tooltip.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public abstract class AbstractPanelInput extends JPanel {

    private static final long serialVersionUID = -1803007946687127538L;
    private JPanel panelInput;
    public ArrayList<ComponentPanel> componentPanelList = new ArrayList<ComponentPanel>();

    public AbstractPanelInput(String namePanel, Color colorLabelTitle, boolean visualBorder) {

        FlowLayout myFlowLayoutPanelInput = new FlowLayout(FlowLayout.LEFT);
        myFlowLayoutPanelInput.setHgap(0);
        myFlowLayoutPanelInput.setVgap(0);
        setLayout(myFlowLayoutPanelInput);

        if (visualBorder) {
            setBorder(BorderFactory.createTitledBorder(
                    null,
                    namePanel,
                    TitledBorder.LEFT,
                    TitledBorder.TOP,
                    new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL),
                    colorLabelTitle));
        }

        // This runs inside the superclass constructor, so the subclass's createPanelInput executes
        // before the subclass's own field initializers have run.
        add(createPanelBody());

        setOpaque(false);
    }

    /**
     * Gives each direct JLabel child the same preferred width while keeping its height, so the
     * labels line up in a column. Nested labels and other components are left unchanged.
     */
    public void setMaxSizeWidthLabel(JPanel panel, int maxSize) {
        Component[] components = panel.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JLabel) {
                components[i].setPreferredSize(new Dimension(maxSize, components[i].getPreferredSize().height));
            }
        }
    }

    public JPanel createPanelBody() {

        FlowLayout myFlowLayoutPanelGeneral = new FlowLayout(FlowLayout.LEFT);
        myFlowLayoutPanelGeneral.setHgap(3);
        myFlowLayoutPanelGeneral.setVgap(10);

        JPanel panelGeneral = new JPanel(myFlowLayoutPanelGeneral);

        // The panel is stored so that getPanelInput later returns this same instance.
        JPanel panelInput = createPanelInput();
        setPanelInput(panelInput);
        panelGeneral.add(panelInput);
        panelGeneral.setOpaque(false);
        panelInput.setOpaque(false);

        return panelGeneral;
    }

    public abstract JPanel createPanelInput();

    public JPanel getPanelInput() {
        return panelInput;
    }

    public void setPanelInput(JPanel panelInput) {
        this.panelInput = panelInput;
    }

    public abstract void getData();

    public abstract int setData();

    public abstract void clearError();

    /**
     * The tooltip text comes from AbstractManager.getErrText for the given code.
     */
    public void showError(JComponent obj, int err) {
        obj.setBackground(Color.RED);
        obj.setToolTipText(AbstractManager.getErrText(err));
    }

    /**
     * Disabled components get the disabled colour instead of white, because that check runs after
     * the reset.
     */
    public void hideError(JComponent obj) {
        obj.setBackground(Color.WHITE);
        obj.setToolTipText("");
        if (!obj.isEnabled()) {
            obj.setBackground(VUtil.COLOR_COMPONENT_DISABLE);
        }
    }
    
    /**
     * Combines the registered codes as follows: any 3, or both 1 and 2 present, gives 3; only 1s
     * give 1; only 2s give 2; none, or an empty list, gives 0. Values other than 1, 2 and 3 are
     * ignored. For example, codes [0,1,2] give 3 and [1,1] give 1.
     */
    public int checkValidatePanel() {

        if (componentPanelList.size() == 0) {
            return 0;
        }
        int typeError = 0;
        boolean flagErr = false;
        boolean flagErrTipo = false;
        boolean flagErrDato = false;

        for (int i = 0; i < componentPanelList.size(); i++) {
            switch (componentPanelList.get(i).getTypeError()) {
                case 1:
                    flagErrTipo = true;
                    break;

                case 2:
                    flagErrDato = true;
                    break;

                case 3:
                    flagErr = true;
                    break;
            }
        }

        if (!flagErr && !flagErrDato && !flagErrTipo) {
            return typeError;
        } else if (flagErr || (flagErrDato && flagErrTipo)) {
            return 3;
        } else if (!flagErrDato && flagErrTipo) {
            return 1;
        } else if (flagErrDato && !flagErrTipo) {
            return 2;
        }
        return typeError;
    }

    /**
     * A typeError above 0 colours the component with the error colour as soon as it is registered.
     */
    public void addToComponentsList(JComponent component, int typeError) {
        componentPanelList.add(new ComponentPanel(component, typeError));
    }

    /**
     * Clearing the list does not reset the colours already applied to the components.
     */
    public void clearComponentsList() {
        componentPanelList.clear();
    }

    /**
     * Divide il valore per il divisore e lo formatta a 2 decimali; un valore vuoto resta vuoto
     */
    protected String dividiFormatta(String valore, Double divisore) {
        if (Utils.isNull(valore))
            return "";
        // Double.parseDouble throws NumberFormatException on non-numeric text. For example, "1234"
        // divided by 1000.0 gives 1.234, which is then formatted to two decimals.
        return Utils.formatDecimals(Double.parseDouble(valore) / divisore, 2);
    }

    /**
     * An inner, non-static class that pairs a component with its error code.
     */
    public class ComponentPanel {

        private int typeError;
        private JComponent component;

        public ComponentPanel(JComponent component, int typeError) {
            this.component = component;
            this.typeError = typeError;
            if (this.typeError > 0) {
                component.setBackground(VUtil.COLOR_COMPONENT_ERROR);
            }
        }

        public int getTypeError() {
            return typeError;
        }

        public JComponent getComponent() {
            return component;
        }
    }
}
