/*
 * Swing input panel for one unit's data: whether the cadastral use matches actual use, a
 * public-use flag, the cadastral use category with its read-only description, and the average net
 * room height. getData loads the widgets from the manager, and setData writes them back and
 * returns the validation result. The combo listener and setData share two flags: visualInfo keeps
 * the listener quiet while getData fills the widgets, and visualInfoFattoreVaporeAcqua records
 * that the listener ran its vapour-factor check. When a save changes a non-empty stored use
 * category, setData also rewrites the vapour presence factor, writes a fixed position code for the
 * current thermal zone, disables the EP navigator tab and repositions the archive page on the
 * current unit and zone.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelEN1DatiAmbientiDatiSubalterno;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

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
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Panel whose widgets mirror the fields held by its manager; the superclass supplies the
 * error-marking and component-list helpers used in setData.
 */
public class VPanelEN1DatiAmbientiDatiSubalterno extends AbstractPanelInput {

    private static final long serialVersionUID = -5525748494581326976L;

    /**
     * Yes/no answers to the congruence question; only rSI's state is saved, so rNO matters only
     * through the button group.
     */
    private JRadioButton rSI;
    private JRadioButton rNO;

    private JTextField txtAltezzaMediaNettaLocali;

    private MyJComboBox cbxCategoriaCatastale;
    private JTextField txtClassificazione;


    /**
     * Holds the stored values for this page; getData reads from it and setData writes into it.
     */
    private MPanelEN1DatiAmbientiDatiSubalterno manager = new MPanelEN1DatiAmbientiDatiSubalterno();

    private JButton bCategoriaEdificio;

    private JCheckBox ckbPubblico;

    /**
     * False while getData fills the widgets, so the combo listener shows no messages and skips the
     * vapour-factor check during loading.
     */
    private boolean visualInfo;
    
    /**
     * Set by the combo listener once it has run the vapour-factor check, passed to writeFattore by
     * setData, and cleared at the end of every save.
     */
    private boolean visualInfoFattoreVaporeAcqua;


    public VPanelEN1DatiAmbientiDatiSubalterno() {
        super("Dati subalterno", VUtil.COLOR_LABEL, true);
    }


    @Override
    public JPanel createPanelInput() {
        int pad = VUtil.PADDING_ROWS;

        // JPanel
        JPanel panelInput = new JPanel(new GridBagLayout());

        // griglia
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(0, 0, pad, 20);

        // label
        JLabel lblDomandaCongruenza = VUtil.uLabel("<html>C'è congruenza tra la destinazione<br>d'uso catastale e lo stato di fatto?</html>",
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 0;
        panelInput.add(lblDomandaCongruenza, c);

        // --------------------------
        // gruppo bottoni
        ButtonGroup group = new ButtonGroup();
        // panel per gruppo bottoni
        FlowLayout myFlowLayoutpanelRadio = new FlowLayout(FlowLayout.LEFT);
        myFlowLayoutpanelRadio.setHgap(0);
        myFlowLayoutpanelRadio.setVgap(0);
        JPanel panelRadio = new JPanel(myFlowLayoutpanelRadio);
        // radio buttons
        rSI = VUtil.uRadioButton("si", true,
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        rSI.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
        // Places each radio button's text to the left of its circle.
        rSI.setHorizontalTextPosition(SwingConstants.LEFT);
        rSI.setOpaque(false);

        rNO = VUtil.uRadioButton("no", false,
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        rNO.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
        rNO.setHorizontalTextPosition(SwingConstants.LEFT);
        rNO.setOpaque(false);

        panelRadio.add(rSI);
        panelRadio.add(Box.createRigidArea(new Dimension(30, 20)));
        panelRadio.add(rNO);
        panelRadio.add(Box.createRigidArea(new Dimension(30, 20)));

        ckbPubblico = VUtil.uCheckBox("<html>Pubblico o ad uso pubblico</html>", false,
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        panelRadio.add(ckbPubblico);

        panelRadio.setOpaque(false);
        // aggiungo i radioButton al gruppo
        group.add(rSI);
        group.add(rNO);

        c.gridx = 1;
        c.gridy = 0;
        panelInput.add(panelRadio, c);
        // --------------------------

        // label
        JLabel lblDestinazioneUso = VUtil.uLabel("<html>Destinazione d'uso</html>",
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 1;
        panelInput.add(lblDestinazioneUso, c);

        // panel per selezione destinazione d'uso: combo + campo di testo
        FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
        myFlowLayout.setHgap(0);
        myFlowLayout.setVgap(0);
        JPanel panelDestinazioneUso = new JPanel(myFlowLayout);

        // combo catastale
        ArrayList<String> list_CATEGORIA_CATASTALE = DBManager.getDestinazioniDUso();
        // Starts on index 0, which is also what getData selects when no use category is stored.
        cbxCategoriaCatastale = VUtil.uComboBox(list_CATEGORIA_CATASTALE, 0, VUtil.DIM_200_COMBO_BOX);
        cbxCategoriaCatastale.setEnabled(true);

        // descrizione della categoria catastale selezionata
        txtClassificazione = VUtil.uTextField(VUtil.DIM_350_TEXT_FIELD, true);
        txtClassificazione.setEditable(false);
        // Fills the description once for the initial item; afterwards the combo listener refreshes
        // it on every selection change.
        txtClassificazione.setText(DBManager.getDescrizioneDestUso(cbxCategoriaCatastale.getSelectedItem().getId()));

        panelDestinazioneUso.add(cbxCategoriaCatastale);
        panelDestinazioneUso.add(Box.createRigidArea(new Dimension(VUtil.resize(10), VUtil.HEIGHT_INPUT_COMPONENT)));
        panelDestinazioneUso.add(txtClassificazione);
        txtClassificazione.setBackground(Color.WHITE);
        panelDestinazioneUso.add(Box.createRigidArea(new Dimension(VUtil.resize(5), VUtil.HEIGHT_INPUT_COMPONENT)));

        // Button visualizzazione categoria di edificio
        bCategoriaEdificio = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS, "iconaVisualizza.gif");
        bCategoriaEdificio.setToolTipText("Visualizza categoria catastale degli edifici");
        panelDestinazioneUso.add(bCategoriaEdificio);
        panelDestinazioneUso.setOpaque(false);

        // -----------------------------
        c.gridx = 1;
        c.gridy = 1;
        panelInput.add(panelDestinazioneUso, c);


        // label
        JLabel lblAltezzaMediaNettaLocali = VUtil.uLabel("<html>Altezza netta media dei locali</html>",
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        c.gridx = 0;
        c.gridy = 2;
        panelInput.add(lblAltezzaMediaNettaLocali, c);

        // panel altezza media netta locali
        JPanel panelAltezzaNettaLocali = new JPanel(myFlowLayout);
        txtAltezzaMediaNettaLocali = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
        panelAltezzaNettaLocali.add(txtAltezzaMediaNettaLocali);
        panelAltezzaNettaLocali.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
        JLabel lblMetri = VUtil.uLabel("[m]",
                VUtil.COLOR_LABEL, "Calibri (Corpo)",
                Font.BOLD, VUtil.SIZE_FONT_LABEL);
        panelAltezzaNettaLocali.add(lblMetri);
        panelAltezzaNettaLocali.setOpaque(false);

        c.gridx = 1;
        c.gridy = 2;
        panelInput.add(panelAltezzaNettaLocali, c);


        // adding listener
        cbxCategoriaCatastale.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (visualInfo) {
                    if (!cbxCategoriaCatastale.getSelectedItem().getId().equals(manager.getDestinazioneUso())) {
                        String msg = "";
                        // Residential ids get the warning that saving will block the lighting
                        // section; the E.3/E.5/E.8 checks below apply only to non-residential ids.
                        if (Utils.isResidenziale(cbxCategoriaCatastale.getSelectedItem().getId(), false)) {
                            msg = "Con la selezione della destinazione residenziale, il salvataggio renderà<br>" +
                                    "bloccata la compilazione della sezione relativa all'illuminazione e<br>" +
                                    "la conseguente perdita dei dati.<br><br>";
                        } else {
                            // New id outside the E.5/E.8/E.3 families: a message is built only
                            // when the stored id is in one of them, e.g. stored "E.3" and new
                            // "E.2" gives the notice that the lighting use will be cleared.
                            if (!cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.5") &&
                                    !cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.8") &&
                                    !cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.3")) {
                                if ((manager.getDestinazioneUso().startsWith("E.5") ||
                                        manager.getDestinazioneUso().startsWith("E.8") ||
                                        manager.getDestinazioneUso().startsWith("E.3"))) {
                                    msg = msg + "A tutti gli ambienti illuminanzione verrà annullata la destinazione d'uso illuminazione";
                                }
                            } else if (!cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.5") &&
                                    (!cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.8") ||
                                            !manager.getDestinazioneUso().startsWith("E.3") &&
                                            manager.getDestinazioneUso().startsWith("E.5") &&
                                            manager.getDestinazioneUso().startsWith("E.8") &&
                                            !manager.getDestinazioneUso().equals(""))) {
                                // Example: stored "E.5" and new "E.3" builds the 'Corsie, sale
                                // d'attesa, corridoi' notice. A stored id exactly "E.3" builds
                                // nothing.
                                if (cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.3") &&
                                        (manager.getDestinazioneUso().startsWith("E.5") ||
                                                manager.getDestinazioneUso().startsWith("E.8") ||
                                                !manager.getDestinazioneUso().startsWith("E.3") ||
                                                manager.getDestinazioneUso().equals(""))
                                        && !manager.getDestinazioneUso().equals("E.3")) {
                                    msg = msg + "A tutti gli ambienti illuminazione verrà modificata la destinazione d'uso illuminazione in 'Corsie, sale d'attesa, corridoi'.";
                                }
                            } else if (!manager.getDestinazioneUso().equals("E.5") &&
                                    !manager.getDestinazioneUso().equals("E.8")) {
                                msg = msg + "A tutti gli ambienti illuminazione verrà modificata la destinazione d'uso illuminazione in 'Esclusi lavori di precisione'.";
                            }
                        }
                        // The message is shown only when one was built and at least one lighting
                        // room exists in the XML.
                        if (!(msg.equals("")) && XmlDom.getAmbientiIlluminazione().size() != 0)
                            MyMessage.showMessageDialog("MESSAGE_INFO", "Info", msg);
                    }
                }
                txtClassificazione.setText(DBManager.getDescrizioneDestUso(cbxCategoriaCatastale.getSelectedItem().getId()));
                // info presenta panel Vapore d'Acqua
                if(UIBuilder.getPanelEN3VaporeAcqua() != null && visualInfo){
                    // These id families expect a factor of "1", all others "0.33". A dialog
                    // appears only when the current value differs.
                    if(cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.1(1)") ||
                       cbxCategoriaCatastale.getSelectedItem().getId().equals("E.1(1c)") ||
                       cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.1(2)") ||
                       cbxCategoriaCatastale.getSelectedItem().getId().startsWith("E.3") ){
                    
                        if(! UIBuilder.getPanelEN3VaporeAcqua().getManager().getFattPresMedioGiorn().equals("1")){
                            // Closes the combo's popup before the modal dialog opens over it.
                            cbxCategoriaCatastale.setPopupVisible(false);
                            MyMessage.showMessageDialog("MESSAGE_INFO", "Info", "Al salvataggio della pagina, il fattore di presenza medio giornaliera in Vapore d'acqua<br>" +
                                    "verrà settato al valore: 1");
                        }
                    }else{
                        if(! UIBuilder.getPanelEN3VaporeAcqua().getManager().getFattPresMedioGiorn().startsWith("0.33")){
                            cbxCategoriaCatastale.setPopupVisible(false);
                            MyMessage.showMessageDialog("MESSAGE_INFO", "Info", "Al salvataggio della pagina, il fattore di presenza medio giornaliera in Vapore d'acqua<br>" +
                                    "verrà settato al valore: 0.33");
                        }
                    }
                    // Set even when no dialog was shown, so the next setData receives true.
                    visualInfoFattoreVaporeAcqua = true;
                }
            }
        });

        // Builds a new modal dialog on each click showing the category image in a scroll pane;
        // setVisible blocks until the user closes it, and DISPOSE_ON_CLOSE frees it.
        bCategoriaEdificio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JDialog myJDialogVisualCategorieEdificio = new JDialog(UIBuilder.getMainFrame(),
                        "Categoria catastale degli edifici", true);
                myJDialogVisualCategorieEdificio.setLocation(VUtil.resize(50), VUtil.resize(130));
                myJDialogVisualCategorieEdificio.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
                myJDialogVisualCategorieEdificio.setAlwaysOnTop(false);
                myJDialogVisualCategorieEdificio.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);


                JLabel imgCategorieEdificio = VUtil.uLabelImageResize(600, 1200, "categoria_edificio.jpg");

                JScrollPane scroll = new JScrollPane();
                scroll.setViewportView(imgCategorieEdificio);
                scroll.setOpaque(false);
                scroll.getViewport().setOpaque(false);
                scroll.setBorder(null);
                scroll.setPreferredSize(new Dimension(620, 600));
                scroll.setVerticalScrollBarPolicy((ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED));
                scroll.setHorizontalScrollBarPolicy((ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));

                myJDialogVisualCategorieEdificio.add(scroll);

                myJDialogVisualCategorieEdificio.pack();
                myJDialogVisualCategorieEdificio.setResizable(false);
                myJDialogVisualCategorieEdificio.setVisible(true);

            }
        });
        return panelInput;
    }

    @Override
    public void clearError() {
        // Clears only the height field, the one control whose value is validated in setData.
        hideError(txtAltezzaMediaNettaLocali);
    }

    @Override
    public void getData() {
        // Must run before the getters below, which read the manager's state.
        manager.setXml();

        // congruenza
        String congruenza = manager.getCongruenzaDestCatastoStatoFatto();
        // Null, empty or "1" selects "si", any other value such as "0" selects "no", so a missing
        // answer defaults to yes.
        if (congruenza == null || "".equals(congruenza) || "1".equals(congruenza)) // di default selezionato SI
        {
            rSI.setSelected(true);
            rNO.setSelected(false);
        } else {
            rSI.setSelected(false);
            rNO.setSelected(true);
        }

        // Lowered before the combo is set so that the listener, which still refreshes the
        // description, shows no warnings for loaded data; raised again at the end.
        visualInfo = false;
        // destinazione d'uso
        String destinazioneUso = manager.getDestinazioneUso();
        if (destinazioneUso == null || destinazioneUso.equals(""))
            cbxCategoriaCatastale.setSelectedIndex(0);
        else
            cbxCategoriaCatastale.setSelectedItem(manager.getDestinazioneUso());
        Boolean pubblico = manager.getPubblico();
        // A missing public-use value leaves the checkbox unchecked.
        if (pubblico == null)
            ckbPubblico.setSelected(false);
        else
            ckbPubblico.setSelected(pubblico);
        // altezza media netta
        txtAltezzaMediaNettaLocali.setText(manager.getAltezzaMediaNetta());

        visualInfo = true;
    }

    @Override
    public int setData() {
        // Clears previous markers and the component list, then records the height field with the
        // manager's result for the entered text; checkValidatePanel at the end turns that list
        // into the return value.
        clearError();
        clearComponentsList();
        addToComponentsList(txtAltezzaMediaNettaLocali, manager.setAltezzaMediaNetta(txtAltezzaMediaNettaLocali.getText()));

        manager.setPubblico(ckbPubblico.isSelected());

        // The old id must be read before setDestinazioneUso overwrites it below; the same value is
        // also handed to UIBuilder.
        String oldDestinazioneUso = manager.getDestinazioneUso();
        UIBuilder.setOldDestinazioneUso(manager.getDestinazioneUso());


        manager.setDestinazioneUso(cbxCategoriaCatastale.getSelectedItem().getId());
        manager.setCongruenzaDestCatastoStatoFatto(rSI.isSelected());
        // Runs the relocation steps only on a real change from a non-empty stored id; a first
        // selection, where the old value is "", takes the else branch.
        if ((!oldDestinazioneUso.equals(cbxCategoriaCatastale.getSelectedItem().getId())) && !oldDestinazioneUso.equals("")) {
            
            writeFattore(visualInfoFattoreVaporeAcqua);
            
            // Looks up the current unit and zone identifiers before writing, so the archive page
            // can return to them at the end of this branch.
            String sub = XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno());
            String zt = XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(), XmlDom.getCurrentZonaTermica());
            // Writes a fixed position code into the current zone's XML data.
            String posizioneDaMappa = "2_1_1";
            XmlDom.writeValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.codice_posizione", posizioneDaMappa);

            // Disables the EP tab of the navigator after the use category changes.
            UIBuilder.getNavigator().setEnabledAt(VPanelNavigator.TAB_EP, false);
            UIBuilder.getPageArchivioSubalterni().setPositionPageSubalternoZonaTermica(sub, zt);
        }else{
            // An unchanged or first-time category still sets the vapour factor that matches the
            // current selection.
            writeFattore(false);
        }

        // Cleared so the next save depends only on listener checks made after this one.
        visualInfoFattoreVaporeAcqua = false;
                
        return checkValidatePanel();
    }

    /**
     * Returns the id currently shown in the combo, which may not be saved yet; getDestinazioneUso
     * returns the value stored in the manager by the last setData.
     */
    public String getDestUso() {
        return cbxCategoriaCatastale.getSelectedItem().getId();
    }
    public Object getDestinazioneUso() {
        return manager.getDestinazioneUso();
    }
    
    /**
     * Sets the vapour panel's daily presence factor to "1" for the exact ids E.1(1), E.1(1c),
     * E.1(2) and E.3, and to "0.33" for all others, writing only when the stored value differs. It
     * assumes the vapour panel exists.
     */
    private void writeFattore(boolean visualInfo){
        
        if(cbxCategoriaCatastale.getSelectedItem().getId().equals("E.1(1)") ||
           cbxCategoriaCatastale.getSelectedItem().getId().equals("E.1(1c)") ||
           cbxCategoriaCatastale.getSelectedItem().getId().equals("E.1(2)") ||
           cbxCategoriaCatastale.getSelectedItem().getId().equals("E.3")){
            if (! UIBuilder.getPanelEN3VaporeAcqua().getManager().getFattPresMedioGiorn().equals("1")){
                UIBuilder.getPanelEN3VaporeAcqua().getManager().setFattPresMedioGiorn("1");
            }            

        }else{        
            if (! UIBuilder.getPanelEN3VaporeAcqua().getManager().getFattPresMedioGiorn().equals("0.33")){
                UIBuilder.getPanelEN3VaporeAcqua().getManager().setFattPresMedioGiorn("0.33");
            }
        }         
    }
}
