/*
 * Builds a one-button icon bar whose button opens the indicators tab view. The constructor
 * registers the normal and dimmed images, then creates the button and stores it in slot
 * BUTTON_ATTESTATO. On click, if UIBuilder reports unsaved changes the user is asked to confirm,
 * and declining stops everything. Otherwise actionButtonI1 switches the input card, selects a tab,
 * loads the selected page's data and refreshes help and info. The handler then updates the label
 * and highlights the button.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.tabs.VTabViewI1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class VPanelButtonI extends AbstractPanelButtonIcon {

  private static final long serialVersionUID = 6111013457654235108L;
  
  public static final int BUTTON_ATTESTATO = 0;
  
  private JButton btnIndicatori;
  
  public VPanelButtonI() {
    super();
    loadImgButton();
    loadImgButtonObscure();
    btnIndicatori = createButtonIcon("attestatoA_42px.gif");
    btnIndicatori.setToolTipText("Indicatori");
    btnIndicatori.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // A declined confirmation returns here before the label and the button highlight are
        // touched, so the previous view stays active.
        if (UIBuilder.isStateChange()) {
          if (UIBuilder.messageConfirmDialog()) {
            actionButtonI1();
          } else {
            return;
          }
        } else {
          actionButtonI1();
        }
        UIBuilder.getInputSubalterno().setVisibleSubalterno(false);
        
        setTxtLblNameButton("Indicatori");
        addButtonEnabled(btnIndicatori);
        obscureButtonExceptButtonActive(btnIndicatori);
      }
    });

    addButtonIcon(btnIndicatori, BUTTON_ATTESTATO);
  }
  
  private void actionButtonI1() {
    UIBuilder.setInputCard("TAB_VIEW_I1");
    
    // the indicators tab view sits at index 12 of the input body card
    VTabViewI1 myTabViewI1 = (VTabViewI1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_I1);
    // Selects the highest tab position when it is positive, e.g. 3 selects tab 3; zero or a
    // negative value falls back to tab 0.
    myTabViewI1.setSelectedIndex(myTabViewI1.getMaxPosTabSimpleTabbedPaneInput() > 0 ? myTabViewI1.getMaxPosTabSimpleTabbedPaneInput() : 0);
    
    // Must run after setSelectedIndex, since it reads the page that call just made current.
    SimplePageInput mySimplePageInput = (SimplePageInput)((VTabViewI1)UIBuilder.getInputBodyCard().getComponent(VCardTabbedInputData.ID_TAB_VIEW_I1)).getSelectedComponent();
    
    myTabViewI1.enableAllTab();
    
    mySimplePageInput.getDataAllPanel();

    UIBuilder.setHelpText(mySimplePageInput.getHelp());
    if (mySimplePageInput.getInfo() == null) {
      UIBuilder.getInfoCard().setVisible(false);
    } else {
      UIBuilder.getInfoCard().setVisible(true);
      UIBuilder.setInfo(mySimplePageInput.getInfo());
    }
  }

  @Override
  public void loadImgButton() {
    addListImgButton("attestatoA_42px.gif");
  }

  @Override
  public void loadImgButtonObscure() {
    addListImgButtonObscure("attestatoA_42px_spento.gif");
  }

}
