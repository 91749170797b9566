/*
 * Builds the dialog page for defining or editing a building structure: a button panel on top, a
 * type combo box and description area in the middle, and the materials table below, each
 * registered with UIBuilder so other panels can reach them. Changing the type updates direction,
 * tipologia, material resistances and the stratigraphy panel. When a structure number or code is
 * set before getData, the panel loads that structure, picks the floor variant from its outer
 * materials and fills the table without the two boundary resistances. setData validates
 * thicknesses and description, stores the structure through MPanelDialogStruttura and, when
 * editing, refreshes transmittance on the elements that use it.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDialogStruttura;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.tables.TMateriali;
import it.obvarel.client.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VPanelDialogStruttura extends AbstractPanelInput
{
    private static final long serialVersionUID = 8886165034405060178L;

    protected static Log log = LogFactory.getLog(VPanelDialogStruttura.class);

    private JTextArea textAreaDescrizione;
    private MyJComboBox cbxTipoStruttura;

    private MPanelDialogStruttura manager = new MPanelDialogStruttura();
    
    /**
     * If either one is non-null, getData and setData run in edit mode; if both are null, the panel
     * handles a new structure.
     */
    private String numStrutturaToUpdate;
    private String codStrutturaToUpdate;
    
    /**
     * Transmittance text read from the button panel once getData has loaded a structure.
     */
    private String trasmittanzaCaricata;

    public VPanelDialogStruttura()
    {
        super("", null, false);
    }

    @Override
    public JPanel createPanelInput()
    {
        UIBuilder.setPanelDialogStruttura(this);
        FlowLayout myFlowLayout =  new FlowLayout(FlowLayout.LEFT);
        myFlowLayout.setHgap(0);
        myFlowLayout.setVgap(0);
        //uso un BorderLayout
        BorderLayout myBorderLayout = new BorderLayout();
        myBorderLayout.setVgap(10);
        //panelPage è un pannello con BorderLayout
        JPanel panelPage = new JPanel(myBorderLayout);
        //panelPage contiene nel NORTH il pannello con i bottoni relativi alla struttura
        VPanelButtonDialogStruttura myVPanelButtonDialogStruttura = new VPanelButtonDialogStruttura(UIBuilder.isElementoOpaco());
        // Stored in UIBuilder before the listener fires at the end of this method, since the
        // listener reads the transmittance field back through
        // UIBuilder.getPanelButtonDialogStruttura().
        UIBuilder.setPanelButtonDialogStruttura(myVPanelButtonDialogStruttura);
        panelPage.add(myVPanelButtonDialogStruttura, BorderLayout.NORTH);
        //implemento una griglia con GridBagLayout
        final JPanel panelCenter = new JPanel(new GridBagLayout());
        panelCenter.setOpaque(false);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
        //col 1
        //riga 0
        JLabel lblTipoStruttura = VUtil.uLabel("<html>Tipologia struttura</html>", 
                VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 0;
        panelCenter.add(lblTipoStruttura, c);
      //riga 1
        JLabel lblDescrStruttura = VUtil.uLabel("<html>Descrizione struttura</html>", 
                VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 1;
        panelCenter.add(lblDescrStruttura, c);
        
        //col 2
        //riga 0
        ArrayList<String> list = DBManager.getTipologieStruttureToMateriali();
        cbxTipoStruttura = VUtil.uComboBox(list, 0, VUtil.DIM_150_COMBO_BOX);
        c.gridx = 1;
        c.gridy = 0;
        panelCenter.add(cbxTipoStruttura, c);
        //riga 1
        textAreaDescrizione = new JTextArea();
        textAreaDescrizione.setRows(3);
        textAreaDescrizione.setLineWrap(true);
        textAreaDescrizione.setWrapStyleWord(true);
        textAreaDescrizione.setFont(new Font("Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
        JScrollPane scroll = new JScrollPane (textAreaDescrizione, 
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setPreferredSize(new Dimension(VUtil.resize(650), VUtil.resize(50)));
        c.gridx = 1;
        c.gridy = 1;
        c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        panelCenter.add(scroll, c);

        //aggiungo il panelCenter
        panelPage.add(panelCenter, BorderLayout.CENTER);
        
        //la table in basso
        MyJTableWithJScrollPane myJTableWithJScrollPaneMateriali = 
                new MyJTableWithJScrollPane(new TMateriali(), 
                new Dimension(0, VUtil.resize(200)), BorderFactory.createLineBorder(Color.BLACK), 
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The table must be registered before the listener runs, because the listener reads it
        // through UIBuilder.getTableMateriali(). The stratigraphy panel is emptied and rebuilt so
        // no layers from a previous structure remain.
        UIBuilder.setTableMateriali(myJTableWithJScrollPaneMateriali);
        UIBuilder.getPanelInfoStratiGrafiaStruttura().removeAllStrati();
        UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
        panelPage.add(myJTableWithJScrollPaneMateriali, BorderLayout.SOUTH);

        // Default direction, set before the first listener call, which at once replaces it with
        // the database value for the initially selected type.
        UIBuilder.setDirezione("RIGHT");
        cbxTipoStruttura.addActionListener(new ActionListener() 
        {
            @Override
            public void actionPerformed(ActionEvent e) 
            {
                UIBuilder.setDirezione(DBManager.getDirezTipologieStrutture(cbxTipoStruttura.getSelectedItem().getId()));
                UIBuilder.setTipologiaStruttura(cbxTipoStruttura.getSelectedItem().getId());
                // An empty table is loaded from scratch. Otherwise the existing rows keep their
                // materials, only their resistances are recalculated for the new type, and the
                // stratigraphy panel is rebuilt.
                if (UIBuilder.getTableMateriali().getRowCount() == 0)
                {
                    UIBuilder.getTableMateriali().load();
                }
                else
                {
                    ((TMateriali)UIBuilder.getTableMateriali().getTable()).changeAllResistenze(cbxTipoStruttura.getSelectedItem().getId());
                    UIBuilder.getPanelInfoStratiGrafiaStruttura().createPanelCenter();
                }
                // After either branch, column 1 is renumbered and the button panel's transmittance
                // is checked against the selected type.
                UIBuilder.getTableMateriali().updateNumberRowsIntoColumn(1, null);
                UIBuilder.getPanelInfoStratiGrafiaStruttura().checkTrasmittanza(UIBuilder.getPanelButtonDialogStruttura().getTxtTrasmittanza().getText(), 
                        cbxTipoStruttura.getSelectedItem().getId());
            }
        });
        // Runs the type listener once by hand so direction, tipologia, table and the transmittance
        // check match the initial selection; the listener never reads its event, so a null event
        // is accepted.
        cbxTipoStruttura.getActionListeners()[0].actionPerformed(null);
       return panelPage;
       
    }

    @Override
    public void clearError()
    {
        hideError(textAreaDescrizione);
    }

    @Override
    public void getData()
    {
        // Runs only in edit mode and expects the loaded list to hold at least two materials, the
        // first and last being surface resistances; with fewer, get or remove throws. Example: a
        // Pavimento with [RES SUP2, A, B, RES SUP5] selects Pavimento verso l'esterno and adds A
        // as row 1 and B as row 2.
        if (numStrutturaToUpdate != null || codStrutturaToUpdate != null)
        {
            //recupero la descrizione associata al num. e al codice struttura scelti
            textAreaDescrizione.setText(manager.getDescrizione(numStrutturaToUpdate, codStrutturaToUpdate));
            //recupero i materiali che la compongono
            ArrayList<Utils.Materiale> materiali = manager.getMateriali(numStrutturaToUpdate, codStrutturaToUpdate);
            //se la struttura è un pavimento
            if (manager.getTipoStruttura(numStrutturaToUpdate, codStrutturaToUpdate).equals("Pavimento"))
            {
                //se il primo materiale è RES SUP2 e l'ultimo è RES SUP5
                if (materiali.get(0).getCodice().equals("RES SUP2") && 
                        materiali.get(materiali.size() - 1).getCodice().equals("RES SUP5"))
                    //allora è un "Pavimento verso l'esterno"
                    cbxTipoStruttura.setSelectedItem("Pavimento verso l'esterno");
                else
                    //altrimenti è un "Pavimento verso l'interno"
                    cbxTipoStruttura.setSelectedItem("Pavimento verso l'interno");
            }
            else
                //altrimenti il valore della combobox viene forzato con quello derivato dal nodo
                cbxTipoStruttura.setSelectedItem(manager.getTipoStruttura(numStrutturaToUpdate, codStrutturaToUpdate));
            //rimuovo la resistenza una volta settato il combobox
            materiali.remove(0);
            //rimuovo la resistenza una volta settato il combobox
            materiali.remove(materiali.size() - 1);
            //scorro tutti i materiali recuperati e li aggiungo nella table dei materiali
            for (int i = 0; i < materiali.size(); i ++)
            {
                // The material's code and thickness are placed in UIBuilder right before
                // addMateriale, so they hold this material's values while its row is added.
                UIBuilder.setCodMaterialSelected(materiali.get(i).getCodice());
                UIBuilder.setSpessoreMaterialSelected(materiali.get(i).getSpessore());
                ((TMateriali)UIBuilder.getTableMateriali().getTable()).addMateriale(materiali.get(i).getCodice(), i + 1);
            }
            //memorizzo la trasmittanza caricata
            trasmittanzaCaricata = UIBuilder.getPanelButtonDialogStruttura().getTxtTrasmittanza().getText();
        }
    }

    @Override
    public int setData()
    {
        // When the thickness check fails, the method returns 3 right after clearing, so no type,
        // description or number reaches the manager.
        clearError();
        clearComponentsList();
        //eseguo il check sullo spessore dei materiali
        if (manager.checkSpessoreMateriali())
        {
            //setto il tipo di struttura
            if (cbxTipoStruttura.getSelectedItem().getId().equals("Pavimento verso l'esterno") ||
                    cbxTipoStruttura.getSelectedItem().getId().equals("Pavimento verso l'interno"))
                manager.setTipoStruttura("Pavimento");
            else
                manager.setTipoStruttura(cbxTipoStruttura.getSelectedItem().getId());
            //per ogni componente aggiungo un errore in lista
            addToComponentsList(textAreaDescrizione, manager.setDescrizione(textAreaDescrizione.getText()));
            // Both null means a new structure, and the manager receives a null number. Otherwise
            // the stored number is passed, even when only the code was set.
            if (numStrutturaToUpdate == null && codStrutturaToUpdate == null)
                manager.setNumStruttura(null);
            else
                manager.setNumStruttura(numStrutturaToUpdate);
            //se il panel è valido
            if (checkValidatePanel() == 0)
            {
                //allora setto la struttura
                manager.setStruttura();
                //se ho un elemento da caricare
                if (numStrutturaToUpdate != null || codStrutturaToUpdate != null)
                    //aggiorno la trasmittanza di tutti gli elementi associati a quella struttura
                    XmlDom.changeAllTrasmToElementi(codStrutturaToUpdate, numStrutturaToUpdate);
            }
            // Saving happens only when the first validation gives 0; in edit mode the
            // transmittance refresh on the elements using this structure follows, with the code
            // passed before the number. The code is then computed again and returned.
            return checkValidatePanel();
        }
        else
            return 3;
    }
    
    /**
     * Set before getData to load a structure; it also keeps setData in edit mode.
     */
    public void setCodStrutturaToUpdate(String codiceStruttura)
    {
        codStrutturaToUpdate = codiceStruttura;
    }
    
    public void setNumStrutturaToUpdate(String numeroStruttura)
    {
        numStrutturaToUpdate = numeroStruttura;
    }
    
    /**
     * For floors this returns one of the two Pavimento variants, not the plain Pavimento that
     * setData stores.
     */
    public String getTipologiaCurrent()
    {
        return cbxTipoStruttura.getSelectedItem().getId();
    }
    
}
