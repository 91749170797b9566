/*
 * Builds a Swing form with two sections, the owner and the responsible party, each offering a
 * natural-person row (first and last name) and a legal-entity row (company name), chosen by a pair
 * of radio buttons. createPanelInput lays out the widgets and wires each radio button to enable
 * its own row's fields and disable the other row. getData reads the responsible party's values
 * from the manager and selects the matching radio button. setData validates those values and then
 * stores them through checkOrWrite. All reads and writes go through the one manager instance held
 * in a field, and every other method depends on createPanelInput having run first, since it builds
 * the components they use.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.bl.MPanelDGC1DatiCatastoProprietario;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * DGC1 - Proprietario e Responsabile dell'impianto
 */
public class VPanelDGC1DatiCatastoProprietario extends AbstractPanelInput {

   /**
    * Components are assigned only in createPanelInput, so they stay null until it has run;
    * getData, setData and clearError all depend on that order.
    */
   private JTextField txtNomeProprietario;
   private JTextField txtCognomeProprietario;
   private JTextField txtNomeResponsabile;
   private JTextField txtCognomeResponsabile;
   /**
    * Created together with the panel and shared by getData for reading and by checkOrWrite for
    * validating and storing the responsible party's values.
    */
   private MPanelDGC1DatiCatastoProprietario manager = new MPanelDGC1DatiCatastoProprietario();
   private MyJTextField txtRagioneSocialeProprietario;
   private MyJTextField txtRagioneSocialeResponsabile;
   /**
    * Each radio pair has its own ButtonGroup, so choosing one deselects the other; the listeners
    * added at the end of createPanelInput switch which text fields are enabled.
    */
   private JRadioButton rPersonaFisicaProprietario;
   private JRadioButton rPersonaGiuridicaProprietario;
   private JRadioButton rPersonaFisicaResponsabile;
   private JRadioButton rPersonaGiuridicaResponsabile;
   
   public VPanelDGC1DatiCatastoProprietario () {
      super("Proprietario e Responsabile dell'impianto", VUtil.COLOR_LABEL, true);
   }

   @Override
   public JPanel createPanelInput () {
      // The outer grid stacks four rows in column 0: owner heading, owner inputs, responsible
      // heading and responsible inputs, at gridy 0 to 3.
      JPanel panelInput = new JPanel(new GridBagLayout());
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      // The 25-pixel bottom inset separates the stacked rows, and the right inset adds 20 pixels
      // after each one.
      c.insets = new Insets(0, 0, 25, 20);

//      PROPRIETARIO
      JLabel lblProprietario = VUtil.uLabel("Proprietario",
                                            VUtil.COLOR_LABEL_OBSCURED,
                                            "Calibri (Corpo)",
                                            Font.BOLD,
                                            VUtil.SIZE_FONT_LABEL);
      c.gridx = 0;
      c.gridy = 0;
      panelInput.add(lblProprietario, c);

//      INPUT PROPRIETARIO
      JPanel panelTxtProprietario = new JPanel(new GridBagLayout());
      // The inner grid puts the radio button, "Nome" label and field, and "Cognome" label and
      // field in columns 0 to 4 of row 0; row 1 holds a radio button, the "Ragione sociale" label
      // and a field spanning columns 2 to 4.
      GridBagConstraints cPanelTxtProprietario = new GridBagConstraints();
      cPanelTxtProprietario.anchor = GridBagConstraints.NORTHWEST;
      
      // Groups the two owner radio buttons so only one can be selected at a time.
      ButtonGroup groupProprietario = new ButtonGroup();

      rPersonaFisicaProprietario = VUtil.uRadioButton("Se persona fisica", 
                                                      true, 
                                                      VUtil.COLOR_LABEL_OBSCURED, 
                                                      "Calibri (Corpo)", 
                                                      Font.BOLD, 
                                                      VUtil.SIZE_FONT_LABEL);
      // Both owner radio buttons are disabled, so the user cannot switch the owner between natural
      // person and legal entity; the group starts on natural person because this button is created
      // selected.
      rPersonaFisicaProprietario.setEnabled(false);
      cPanelTxtProprietario.gridx = 0;
      cPanelTxtProprietario.gridy = 0;
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
      groupProprietario.add(rPersonaFisicaProprietario);
      panelTxtProprietario.add(rPersonaFisicaProprietario, cPanelTxtProprietario);
      
      JLabel lblNomeProprietario = VUtil.uLabel("Nome",
                                                VUtil.COLOR_LABEL_OBSCURED, 
                                                "Calibri (Corpo)",
                                                Font.BOLD,
                                                VUtil.SIZE_FONT_LABEL);
      cPanelTxtProprietario.gridx = 1;
      cPanelTxtProprietario.gridy = 0;
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
      panelTxtProprietario.add(lblNomeProprietario, cPanelTxtProprietario);

      txtNomeProprietario = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, false);
      cPanelTxtProprietario.gridx = 2;
      cPanelTxtProprietario.gridy = 0;
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
      panelTxtProprietario.add(txtNomeProprietario, cPanelTxtProprietario);

      JLabel lblCognomeProprietario = VUtil.uLabel("Cognome",
                                                   VUtil.COLOR_LABEL_OBSCURED, 
                                                   "Calibri (Corpo)",
                                                   Font.BOLD,
                                                   VUtil.SIZE_FONT_LABEL);
      cPanelTxtProprietario.gridx = 3;
      cPanelTxtProprietario.gridy = 0;
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
      panelTxtProprietario.add(lblCognomeProprietario, cPanelTxtProprietario);

      txtCognomeProprietario = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, false);
      cPanelTxtProprietario.gridx = 4;
      cPanelTxtProprietario.gridy = 0;
      // The last column gets no right inset, so the row ends flush with the panel edge.
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
      panelTxtProprietario.add(txtCognomeProprietario, cPanelTxtProprietario);

      rPersonaGiuridicaProprietario = VUtil.uRadioButton("Se persona giuridica", 
                                                         false, 
                                                         VUtil.COLOR_LABEL_OBSCURED, 
                                                         "Calibri (Corpo)", 
                                                         Font.BOLD,
                                                         VUtil.SIZE_FONT_LABEL);
      rPersonaGiuridicaProprietario.setEnabled(false);
      cPanelTxtProprietario.gridx = 0;
      cPanelTxtProprietario.gridy = 1;
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
      groupProprietario.add(rPersonaGiuridicaProprietario);
      panelTxtProprietario.add(rPersonaGiuridicaProprietario, cPanelTxtProprietario);
      
      JLabel lblRagioneSocialeProprietario = VUtil.uLabel("Ragione sociale",
                                                          VUtil.COLOR_LABEL_OBSCURED, 
                                                          "Calibri (Corpo)",
                                                          Font.BOLD,
                                                          VUtil.SIZE_FONT_LABEL);
      cPanelTxtProprietario.gridx = 1;
      cPanelTxtProprietario.gridy = 1;
      cPanelTxtProprietario.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
      panelTxtProprietario.add(lblRagioneSocialeProprietario, cPanelTxtProprietario);

      txtRagioneSocialeProprietario = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, false);
      cPanelTxtProprietario.gridx = 2;
      cPanelTxtProprietario.gridy = 1;
      // gridwidth 3, horizontal fill and weightx 1 let the company-name field stretch under the
      // name and surname columns and take any spare width. These settings stay on the shared
      // constraints, but no component is added with them afterwards.
      cPanelTxtProprietario.gridwidth = 3;
      cPanelTxtProprietario.fill = GridBagConstraints.HORIZONTAL;
      cPanelTxtProprietario.weightx = 1;
      cPanelTxtProprietario.insets = new Insets(0, 0, 0, 0);
      panelTxtProprietario.add(txtRagioneSocialeProprietario, cPanelTxtProprietario);

      // Not opaque, so the outer panel's background shows through behind the inputs.
      panelTxtProprietario.setOpaque(false);
      c.gridx = 0;
      c.gridy = 1;
      panelInput.add(panelTxtProprietario, c);

//      RESPONSABILE/TERZO RESPONSABILE
      JLabel lblResponsabile = VUtil.uLabel("Responsabile/Terzo responsabile",
                                            VUtil.COLOR_LABEL,
                                            "Calibri (Corpo)",
                                            Font.BOLD,
                                            VUtil.SIZE_FONT_LABEL);
      c.gridx = 0;
      c.gridy = 2;
      panelInput.add(lblResponsabile, c);

//      INPUT RESPONSABILE/TERZO RESPONSABILE
      JPanel panelTxtResponsabile = new JPanel(new GridBagLayout());
      GridBagConstraints cPanelTxtResponsabile = new GridBagConstraints();
      cPanelTxtResponsabile.anchor = GridBagConstraints.NORTHWEST;
      
      ButtonGroup groupResponsabile = new ButtonGroup();

      // The responsible pair mirrors the owner layout, but its radio buttons stay enabled and use
      // the regular label colour, so this is where the user picks the kind of party.
      rPersonaFisicaResponsabile = VUtil.uRadioButton("Se persona fisica", 
                                                      true, 
                                                      VUtil.COLOR_LABEL, 
                                                      "Calibri (Corpo)", 
                                                      Font.BOLD, 
                                                      VUtil.SIZE_FONT_LABEL);
      cPanelTxtResponsabile.gridx = 0;
      cPanelTxtResponsabile.gridy = 0;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
      groupResponsabile.add(rPersonaFisicaResponsabile);
      panelTxtResponsabile.add(rPersonaFisicaResponsabile, cPanelTxtResponsabile);
      
      JLabel lblNomeResponsabile = VUtil.uLabel("Nome",
                                                VUtil.COLOR_LABEL, 
                                                "Calibri (Corpo)",
                                                Font.BOLD,
                                                VUtil.SIZE_FONT_LABEL);
      cPanelTxtResponsabile.gridx = 1;
      cPanelTxtResponsabile.gridy = 0;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
      panelTxtResponsabile.add(lblNomeResponsabile, cPanelTxtResponsabile);

      txtNomeResponsabile = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, true);
      cPanelTxtResponsabile.gridx = 2;
      cPanelTxtResponsabile.gridy = 0;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
      panelTxtResponsabile.add(txtNomeResponsabile, cPanelTxtResponsabile);

      JLabel lblCognomeResponsabile = VUtil.uLabel("Cognome",
                                                   VUtil.COLOR_LABEL, 
                                                   "Calibri (Corpo)",
                                                   Font.BOLD,
                                                   VUtil.SIZE_FONT_LABEL);
      cPanelTxtResponsabile.gridx = 3;
      cPanelTxtResponsabile.gridy = 0;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
      panelTxtResponsabile.add(lblCognomeResponsabile, cPanelTxtResponsabile);

      txtCognomeResponsabile = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, true);
      cPanelTxtResponsabile.gridx = 4;
      cPanelTxtResponsabile.gridy = 0;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
      panelTxtResponsabile.add(txtCognomeResponsabile, cPanelTxtResponsabile);

      rPersonaGiuridicaResponsabile = VUtil.uRadioButton("Se persona giuridica", 
                                                         false, 
                                                         VUtil.COLOR_LABEL, 
                                                         "Calibri (Corpo)", 
                                                         Font.BOLD,
                                                         VUtil.SIZE_FONT_LABEL);
      cPanelTxtResponsabile.gridx = 0;
      cPanelTxtResponsabile.gridy = 1;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
      groupResponsabile.add(rPersonaGiuridicaResponsabile);
      panelTxtResponsabile.add(rPersonaGiuridicaResponsabile, cPanelTxtResponsabile);
      
      JLabel lblRagioneSocialeResponsabile = VUtil.uLabel("Ragione sociale",
                                                          VUtil.COLOR_LABEL, 
                                                          "Calibri (Corpo)",
                                                          Font.BOLD,
                                                          VUtil.SIZE_FONT_LABEL);
      cPanelTxtResponsabile.gridx = 1;
      cPanelTxtResponsabile.gridy = 1;
      cPanelTxtResponsabile.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
      panelTxtResponsabile.add(lblRagioneSocialeResponsabile, cPanelTxtResponsabile);

      txtRagioneSocialeResponsabile = VUtil.uTextField(VUtil.DIM_150_TEXT_FIELD, true);
      cPanelTxtResponsabile.gridx = 2;
      cPanelTxtResponsabile.gridy = 1;
      // The same spanning as the owner row: the company-name field covers columns 2 to 4 and takes
      // the spare width.
      cPanelTxtResponsabile.gridwidth = 3;
      cPanelTxtResponsabile.fill = GridBagConstraints.HORIZONTAL;
      cPanelTxtResponsabile.weightx = 1;
      cPanelTxtResponsabile.insets = new Insets(0, 0, 0, 0);
      panelTxtResponsabile.add(txtRagioneSocialeResponsabile, cPanelTxtResponsabile);

      panelTxtResponsabile.setOpaque(false);
      c.gridx = 0;
      c.gridy = 3;
      panelInput.add(panelTxtResponsabile, c);

      // Every listener ignores its event, so other code can call one directly with null to force
      // the matching enabled state. Natural person enables name and surname and disables company
      // name; legal entity does the reverse.
      rPersonaFisicaProprietario.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            txtCognomeProprietario.setEnabled(true);
            txtNomeProprietario.setEnabled(true);
            txtRagioneSocialeProprietario.setEnabled(false);
         }
      });
      rPersonaGiuridicaProprietario.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            txtCognomeProprietario.setEnabled(false);
            txtNomeProprietario.setEnabled(false);
            txtRagioneSocialeProprietario.setEnabled(true);
         }
      });
      rPersonaFisicaResponsabile.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            txtCognomeResponsabile.setEnabled(true);
            txtNomeResponsabile.setEnabled(true);
            txtRagioneSocialeResponsabile.setEnabled(false);
         }
      });
      rPersonaGiuridicaResponsabile.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            txtCognomeResponsabile.setEnabled(false);
            txtNomeResponsabile.setEnabled(false);
            txtRagioneSocialeResponsabile.setEnabled(true);
         }
      });
      
      // Selecting a button when it is created fires no action listener, so this direct call
      // applies the natural-person enabled state at start-up; it expects the listener added above
      // to sit at index 0.
      rPersonaFisicaResponsabile.getActionListeners()[0].actionPerformed(null);
      
      return panelInput;
   }
   
   @Override
   public void clearError () {
      // Clears the error markers on all six fields, although checkOrWrite only validates the three
      // responsible ones.
      hideError(txtNomeProprietario);
      hideError(txtCognomeProprietario);
      hideError(txtRagioneSocialeProprietario);
      hideError(txtNomeResponsabile);
      hideError(txtCognomeResponsabile);
      hideError(txtRagioneSocialeResponsabile);
   }
   
   @Override
   public void getData () {
      // Runs before any getter, so the values read below come from whatever state setXml leaves in
      // the manager.
      manager.setXml();
      
      // An empty company name means natural person: "" selects rPersonaFisicaResponsabile and
      // enables name and surname, while any other text selects the legal-entity button.
      // setSelected alone fires no action listener, so the listener is called by hand. The getter
      // must return a non-null string, because equals is called on its result.
      if (manager.getRagioneSocialeResponsabile().equals("")) {
         rPersonaFisicaResponsabile.setSelected(true);
         rPersonaFisicaResponsabile.getActionListeners()[0].actionPerformed(null);         
      } else {
         rPersonaGiuridicaResponsabile.setSelected(true);
         rPersonaGiuridicaResponsabile.getActionListeners()[0].actionPerformed(null);         
      }
      
      rPersonaFisicaResponsabile.setSelected(manager.getRagioneSocialeResponsabile().equals(""));
      // All three fields are filled, even though one group is disabled, so stored values in the
      // inactive fields stay visible.
      txtNomeResponsabile.setText(manager.getNomeResponsabile());
      txtCognomeResponsabile.setText(manager.getCognomeResponsabile());
      txtRagioneSocialeResponsabile.setText(manager.getRagioneSocialeResponsabile());
   }
   
   @Override
   public int setData () {
      // Clears errors and the validation component list from any earlier attempt, so only this
      // attempt's problems are shown.
      clearError();
      clearComponentsList();
      
      // first check
      int check = checkOrWrite(true, false);
      // if no wrong data, then write
      if (check == 0)
         checkOrWrite(false, true);

      // Returns the result of the check pass. Zero means no errors and that the write pass has
      // run; any other value means the write pass was skipped.
      return check;
   }   

   /**
    * Runs in two modes: setData first calls it with check true and write false to validate, then
    * with check false and write true to store. In natural-person mode it submits name and surname
    * and blanks the company name; in legal-entity mode it submits the company name and blanks both
    * name fields, so only the chosen kind of data is kept. For example, with legal entity selected
    * and a company name typed, the check pass validates only that name; if the result is 0, the
    * write pass stores it and empties name and surname.
    */
   public int checkOrWrite(boolean check, boolean write) {
      
      // check prima se non ci sono dati errati, senza scrivere, successivamente scrivo

      // RESPONSABILE/TERZO RESPONSABILE
      if (rPersonaFisicaResponsabile.isSelected()) {
         // During the check pass, the natural-person enabled state is applied again before
         // validation.
         if (check)
            rPersonaFisicaResponsabile.getActionListeners()[0].actionPerformed(null);         
         // Each manager setter returns a result that addToComponentsList records against its text
         // field, linking any error to that field.
         addToComponentsList(txtCognomeResponsabile, 
                             manager.setCognomeResponsabile(txtCognomeResponsabile.getText(), 
                                                            check, 
                                                            write));
         addToComponentsList(txtNomeResponsabile,
                             manager.setNomeResponsabile(txtNomeResponsabile.getText(),
                                                         check, 
                                                         write));
         // The blanking call passes check false, so the empty value is never validated and is only
         // stored during the write pass.
         manager.setRagioneSocialeResponsabile("", false, write);
      } else {
         // Unlike the natural-person branch, this branch applies the legal-entity enabled state on
         // both passes, not only during the check.
         rPersonaGiuridicaResponsabile.getActionListeners()[0].actionPerformed(null);         
         addToComponentsList(txtRagioneSocialeResponsabile,
                             manager.setRagioneSocialeResponsabile(txtRagioneSocialeResponsabile.getText(),
                                                                   check, 
                                                                   write));
         manager.setCognomeResponsabile("", false, write);
         manager.setNomeResponsabile("", false, write);
      }
      
      // The value returned here reflects the components recorded above, and it is what setData
      // compares with zero.
      return checkValidatePanel();
   }
   
}
