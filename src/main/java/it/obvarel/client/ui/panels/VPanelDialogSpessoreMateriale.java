/*
 * Builds a one-row input for a material thickness in metres and validates it through
 * MPanelDialogSpessoreMateriale. The constructor can prefill the field. setData clears old errors,
 * registers the field together with the manager's result for its text, and returns
 * checkValidatePanel's code.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogSpessoreMateriale;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelDialogSpessoreMateriale extends AbstractPanelInput
{
    private static final long serialVersionUID = 4185791680871078027L;
    
    private MPanelDialogSpessoreMateriale manager;

    private JTextField txtSpessoreMateriale;
    
    public VPanelDialogSpessoreMateriale(String spessore)
    {
        super("", null, false);
        // A null argument leaves the field as it was created. The field is written right after
        // super(...) returns, so it must exist by then; createPanelInput is the only place shown
        // that builds it.
        if (spessore != null)
            setTextTxtSpessoreMateriale(spessore);
        manager = new MPanelDialogSpessoreMateriale();
    }
    
    @Override
    public JPanel createPanelInput()
    {
        FlowLayout myFlowLayout =  new FlowLayout(FlowLayout.LEFT, 0, 0);
        JPanel panelInput = new JPanel(myFlowLayout);
        
        JLabel lblSpessoreMateriale = VUtil.uLabel("Spessore materiale", 
                                            VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
        panelInput.add(lblSpessoreMateriale);
        panelInput.add(Box.createRigidArea(new Dimension(VUtil.resize(20), VUtil.HEIGHT_INPUT_COMPONENT)));
        txtSpessoreMateriale = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
        panelInput.add(txtSpessoreMateriale);
        panelInput.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));
        JLabel lblMetri = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, 
                                                    VUtil.SIZE_FONT_LABEL);
        panelInput.add(lblMetri);
        
        return panelInput;
    }

    @Override
    public void clearError()
    {
        hideError(txtSpessoreMateriale);
    }

    @Override
    public void getData()
    {
    }

    @Override
    public int setData()
    {
        // Errors and the component list are reset first, so a retry reports only the current text
        // and not leftovers from the previous call.
        clearError();
        clearComponentsList();
        //per ogni componente aggiungo un errore in lista
        addToComponentsList(txtSpessoreMateriale, manager.setSpessoreMateriale(txtSpessoreMateriale.getText()));
        // The returned code comes from the components list just filled, so it reflects only the
        // thickness field.
        return checkValidatePanel();
    }
    
    public String getTextTxtSpessoreMateriale()
    {
        return txtSpessoreMateriale.getText();
    }
    
    public void setTextTxtSpessoreMateriale(String spessore)
    {
        txtSpessoreMateriale.setText(spessore);
    }

}
