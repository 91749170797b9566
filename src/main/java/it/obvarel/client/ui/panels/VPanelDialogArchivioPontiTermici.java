/*
 * Builds an input panel for choosing a thermal bridge from an image catalogue and saving it
 * through MPanelDialogArchivioPontiTermici. A category combo box decides which codes DBManager
 * returns, and each code becomes a picture toggle button in a four-column grid inside a scroll
 * pane. Clicking a button outlines it in red and fills the code and psi fields from DBManager.
 * setData then has the manager add an entry, passes the three field values to it, and returns the
 * result of the panel validation. Changing the category rebuilds the grid and clears the current
 * selection.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelDialogArchivioPontiTermici;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class VPanelDialogArchivioPontiTermici extends AbstractPanelInput {

  private static final long   serialVersionUID         = -6067356059808259560L;

  private MyJComboBox         cbxCategoria;
  private JTextField          txtTrasmittanzaLineica;
  private JTextField          txtLunghezzaPonteTermico;
  private JTextField          txtCodice;
  private JPanel              panelPontiTermici;
  private JScrollPane         scroll;
  /**
   * The button currently outlined in red, or null when nothing has been picked since the grid was
   * last built.
   */
  private JToggleButton       jToggleButtonPrevious;
  /**
   * Codes in the same order as the buttons in the grid, so a button's index in the grid is also
   * its code's index here.
   */
  private List<String>        myCodice;
  private MPanelDialogArchivioPontiTermici manager = new MPanelDialogArchivioPontiTermici();
  /**
   * Value returned by manager.addPT in the latest setData call, kept so callers can read it after
   * the dialog closes.
   */
  private String newPonteTermico;
  
  public String getNewPonteTermico() {
    return newPonteTermico;
  }

  public VPanelDialogArchivioPontiTermici() {
    super("", null, false);
  }

  @Override
  public JPanel createPanelInput() {

    JPanel panelInput = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));

    JLabel lblCategoria = VUtil.uLabel("<html>Categoria</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 0;
    c.gridy = 0;
    panelInput.add(lblCategoria, c);

    cbxCategoria = VUtil.uComboBox(new Items(DBManager.getCategoriePontiTermici(), DBManager.getCategoriePontiTermici()), 0, VUtil.DIM_200_COMBO_BOX);
    c.gridx = 1;
    c.gridy = 0;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(40));
    panelInput.add(cbxCategoria, c);

    JLabel lblCodice = VUtil.uLabel("<html>Codice</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    c.gridx = 2;
    c.gridy = 0;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
    panelInput.add(lblCodice, c);

    // The code field is filled by clicking a picture, not by typing a code in.
    txtCodice = VUtil.uTextField(new Dimension(VUtil.resize(35), VUtil.HEIGHT_INPUT_COMPONENT), false);
    c.gridx = 3;
    c.gridy = 0;
    panelInput.add(txtCodice, c);

    JPanel panelTrasmLunghezza = new JPanel(new GridBagLayout());
    panelTrasmLunghezza.setOpaque(false);

    GridBagConstraints cPanelTrasmLunghezza = new GridBagConstraints();
    cPanelTrasmLunghezza.anchor = GridBagConstraints.WEST;
    cPanelTrasmLunghezza.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(10));

    JLabel lblTrasmittanzaLineica = VUtil.uLabel("<html>Trasmittanza termica lineica f</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    cPanelTrasmLunghezza.gridx = 0;
    cPanelTrasmLunghezza.gridy = 0;
    panelTrasmLunghezza.add(lblTrasmittanzaLineica, cPanelTrasmLunghezza);

    txtTrasmittanzaLineica = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
    cPanelTrasmLunghezza.gridx = 1;
    cPanelTrasmLunghezza.gridy = 0;
    panelTrasmLunghezza.add(txtTrasmittanzaLineica, cPanelTrasmLunghezza);

    JLabel lblUnitaTrasmittanzaLineica = VUtil.uLabel("<html>[W/mK]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    cPanelTrasmLunghezza.gridx = 2;
    cPanelTrasmLunghezza.gridy = 0;
    panelTrasmLunghezza.add(lblUnitaTrasmittanzaLineica, cPanelTrasmLunghezza);

  JLabel lblLunghezzaPonteTermico = VUtil.uLabel("<html>Lunghezza del ponte termico</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    cPanelTrasmLunghezza.gridx = 0;
    cPanelTrasmLunghezza.gridy = 1;
    panelTrasmLunghezza.add(lblLunghezzaPonteTermico, cPanelTrasmLunghezza);

    txtLunghezzaPonteTermico = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, true);
    cPanelTrasmLunghezza.gridx = 1;
    cPanelTrasmLunghezza.gridy = 1;
    panelTrasmLunghezza.add(txtLunghezzaPonteTermico, cPanelTrasmLunghezza);

    JLabel lblUnitaLunghezzaPonteTermico = VUtil.uLabel("<html>[m]</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
    cPanelTrasmLunghezza.gridx = 2;
    cPanelTrasmLunghezza.gridy = 1;
    panelTrasmLunghezza.add(lblUnitaLunghezzaPonteTermico, cPanelTrasmLunghezza);

    c.gridx = 0;
    c.gridy = 1;
    c.gridwidth = 4;
    panelInput.add(panelTrasmLunghezza, c);

    FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
    panelPontiTermici = new JPanel(myFlowLayout);
    panelPontiTermici.setOpaque(false);
    myCodice = new ArrayList<String>();
    // Fills the grid for the category selected when the panel is built. myCodice is reset just
    // before this so the indices start again from zero.
    panelPontiTermici.add(createListImgPontiTermici(cbxCategoria.getSelectedItem().getId()));
    // Vertical scrolling only, so the four columns must fit the fixed width and extra rows scroll
    // down.
    scroll = new JScrollPane(panelPontiTermici, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scroll.setPreferredSize(new Dimension(VUtil.resize(1140), VUtil.resize(602)));
    scroll.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    scroll.setOpaque(false);
    c.gridx = 0;
    c.gridy = 2;
    c.gridwidth = 4;
    c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
    panelInput.add(scroll, c);

    cbxCategoria.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        // Clears the previous selection because its button is about to be removed. The lunghezza
        // field is not cleared here, unlike the code and trasmittanza fields.
        jToggleButtonPrevious = null;
        txtCodice.setText("");
        txtTrasmittanzaLineica.setText("");
        // A new list keeps codes from the old category from shifting the indices that the new
        // buttons map to.
        myCodice = new ArrayList<String>();
        panelPontiTermici.removeAll();
        panelPontiTermici.add(createListImgPontiTermici(cbxCategoria.getSelectedItem().getId()));
        // revalidate and repaint are needed because removeAll and add change the panel after it
        // has been laid out.
        panelPontiTermici.revalidate();
        panelPontiTermici.repaint();

      }
    });

    return panelInput;
  }

  /**
   * Places one button per code row by row, four per row. With six codes the cells are (0,0),
   * (1,0), (2,0), (3,0), then (0,1) and (1,1).
   */
  private JPanel createListImgPontiTermici(String categoria) {

    JPanel grid = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(0, 0, 0, 0);
    List<String> listPontiTermici = DBManager.getPontiTermiciPerCategoria(categoria);
    Iterator<String> it = listPontiTermici.iterator();

    String codice;
    JToggleButton tb;
    int row = 0;
    int column = 0;
    while (it.hasNext()) {

      codice = it.next();

      c.gridx = column;
      c.gridy = row;
      // The folder name is the category lowercased, trimmed and with every space removed, so "Ab
      // C" becomes "abc".
      tb = jToggleButtonImagePontiTermici(categoria.toLowerCase().trim().replace(" ", ""), codice);
      grid.add(tb, c);

      if (column < 3) {
        column = column + 1;
      }
      else {
        column = 0;
        row = row + 1;
      }

    }

    return grid;
  }

  private JToggleButton jToggleButtonImagePontiTermici(String categoria, String codice) {

    // Loads resources/ponti_termici/<folder>/<codice>.jpg relative to the Launcher class.
    Image image = new ImageIcon(Launcher.class.getResource("resources/ponti_termici/" + categoria + "/" + codice + ".jpg")).getImage();
    
    image = image.getScaledInstance(VUtil.resize(260), VUtil.resize(280), Image.SCALE_DEFAULT);
    Icon img = new ImageIcon(image);
    JToggleButton tb = new JToggleButton(img);
    tb.setPreferredSize(new Dimension(VUtil.resize(280), VUtil.resize(300)));
    tb.setContentAreaFilled(true);
    // Appending here, in the same order the buttons are added to the grid, is what keeps myCodice
    // indices aligned with grid indices.
    myCodice.add(codice);

    // Marks the chosen button with a red border and shows its code and psi value
    tb.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {

        // The grid is always component 0 because panelPontiTermici only ever holds the single grid
        // built by createListImgPontiTermici.
        JPanel grid = (JPanel) panelPontiTermici.getComponent(0);
        grid.setOpaque(false);

        int idComponent = 0;

        // Looks up the source button's index in the grid to find its code in myCodice.
        for (int i = 0; i < grid.getComponentCount(); i++) {
          // A button other than the one already marked becomes the new selection. Its code and psi
          // fill the text fields, and it takes over the red border.
          if (!((JToggleButton) e.getSource()).equals(jToggleButtonPrevious)) {
            if (grid.getComponent(i).equals((JToggleButton) e.getSource())) {
              idComponent = i;
              txtCodice.setText(myCodice.get(idComponent));
              txtTrasmittanzaLineica.setText(String.valueOf(DBManager.getPsi(myCodice.get(idComponent))));
              
              if (jToggleButtonPrevious != null) {
                // Unselecting the old button fires its own item listener. Because that button is
                // still recorded as previous, it goes through the else branch below.
                jToggleButtonPrevious.setSelected(false);
                jToggleButtonPrevious.setBorder(null);
                ((JToggleButton) e.getSource()).setBorder(BorderFactory.createLineBorder(Color.red, 3));
                jToggleButtonPrevious = (JToggleButton) e.getSource();
              }
              else {
                jToggleButtonPrevious = (JToggleButton) e.getSource();
                ((JToggleButton) e.getSource()).setBorder(BorderFactory.createLineBorder(Color.red, 3));
              }
              // Stops the scan once the clicked button has been found.
              break;
            }
          }
          else {
            // The event comes from the button already recorded as previous, for example when it is
            // clicked again or unselected in code. It keeps the red border and stays recorded.
            jToggleButtonPrevious.setBorder(null);
            ((JToggleButton) e.getSource()).setBorder(BorderFactory.createLineBorder(Color.red, 3));
            jToggleButtonPrevious = (JToggleButton) e.getSource();
          }
        }
      }
    });

    return tb;
  }

  @Override
  public void clearError() {
    // Hides any error markers on the three validated fields before a new validation pass.
    hideError(txtTrasmittanzaLineica);
    hideError(txtLunghezzaPonteTermico);
    hideError(txtCodice);
  }

  @Override
  public void getData() {
  }

  @Override
  public int setData() {
    // Adds the entry first and passes its value to setXml, so that the setters below act after the
    // new entry exists.
    newPonteTermico=manager.addPT();
    manager.setXml(newPonteTermico);
    clearError();
    // Empties the list so that results from an earlier call are not checked again.
    clearComponentsList();
    // Each manager setter returns a result for its field, and addToComponentsList pairs it with
    // the field so checkValidatePanel can mark the field that failed.
    addToComponentsList(txtTrasmittanzaLineica, manager.setTrasmittanzaLineica(txtTrasmittanzaLineica.getText()));
    addToComponentsList(txtLunghezzaPonteTermico, manager.setLunghezzaPonte(txtLunghezzaPonteTermico.getText()));
    addToComponentsList(txtCodice, manager.setCodice(txtCodice.getText()));
    int check;
    // The validation result is passed to removeIfError and is also what this method returns.
    manager.removeIfError(check=checkValidatePanel());
    return check;
  }

}
