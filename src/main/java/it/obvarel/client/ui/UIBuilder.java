/*
 * Builds the main window body and acts as a shared registry of the Swing components, tables and
 * selection values that the other screens reach through static getters and setters. buildBody
 * assembles a background panel with two sides. On the left is the navigator, with the subalterno
 * bar and the input card area below it. On the right is a column with login, the info card and the
 * subalterni help tabs. Each key component is stored in a static field as it is created, so those
 * getters return null until buildBody has run. getPositionCode encodes the current navigator tab,
 * button, inner tab, subalterno and thermal zone as one underscore-separated string. setPosition
 * parses such a string back, checks it against XmlDom, unlocks the matching buttons and tabs, and
 * reloads the tables.
 */
package it.obvarel.client.ui;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelEN1CIVVentilazione;
import it.obvarel.client.data.jaxb.bean.StrutturaDaSchedaTecnica;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelButtonIcon;
import it.obvarel.client.ui.common.BackgroundPanel;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MYJTabbedPane;
import it.obvarel.client.ui.common.MaterialeSchedaTecnica;
import it.obvarel.client.ui.common.MyJComboBox;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.MyJTableWithJScrollPane;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimpleTabbedPaneInput;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.ui.pages.VPageArchivioSubalterni;
import it.obvarel.client.ui.pages.VPageDialogArchivioMateriali;
import it.obvarel.client.ui.pages.VPageDialogArchivioStrutture;
import it.obvarel.client.ui.pages.VPageDialogResultEnergiaPrimaria;
import it.obvarel.client.ui.panels.VCardInfo;
import it.obvarel.client.ui.panels.VCardTabbedInputData;
import it.obvarel.client.ui.panels.VPanelButtonDialogArchivio;
import it.obvarel.client.ui.panels.VPanelButtonDialogFattoreCorrettivo;
import it.obvarel.client.ui.panels.VPanelButtonDialogInterventiMigliorativi;
import it.obvarel.client.ui.panels.VPanelButtonDialogPonteTermico;
import it.obvarel.client.ui.panels.VPanelButtonDialogStruttura;
import it.obvarel.client.ui.panels.VPanelButtonDialogSubalterno;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliEdificio;
import it.obvarel.client.ui.panels.VPanelDGC2DatiGeneraliRichiesta;
import it.obvarel.client.ui.panels.VPanelDescrizione;
import it.obvarel.client.ui.panels.VPanelDialogAggettiOrizzontali;
import it.obvarel.client.ui.panels.VPanelDialogAggettiVerticali;
import it.obvarel.client.ui.panels.VPanelDialogOstruzioni;
import it.obvarel.client.ui.panels.VPanelDialogPareteOpaca;
import it.obvarel.client.ui.panels.VPanelDialogStruttura;
import it.obvarel.client.ui.panels.VPanelEN2InvolucroMenu;
import it.obvarel.client.ui.panels.VPanelEN2ParetiMenu;
import it.obvarel.client.ui.panels.VPanelEN3VaporeAcqua;
import it.obvarel.client.ui.panels.VPanelEN5IlluminazioneNaturaleMenu;
import it.obvarel.client.ui.panels.VPanelHelp;
import it.obvarel.client.ui.panels.VPanelInfoStratiGrafiaStruttura;
import it.obvarel.client.ui.panels.VPanelInputSubalterno;
import it.obvarel.client.ui.panels.VPanelLogin;
import it.obvarel.client.ui.panels.VPanelNavigator;
import it.obvarel.client.ui.panels.VPanelProprietaLuminoseMenu;
import it.obvarel.client.ui.panels.VPanelSottosistemaControlloSistemaImpiantistico;
import it.obvarel.client.ui.panels.VPanelSottosistemaGenerazione;
import it.obvarel.client.ui.panels.VPanelSottosistemaGenerazioneMenu;
import it.obvarel.client.ui.panels.VPanelTrattoReteMenu;
import it.obvarel.client.ui.tables.TAmbienti;
import it.obvarel.client.ui.tables.TInterventiMigliorativi;
import it.obvarel.client.ui.tables.TSubalterni;
import it.obvarel.client.ui.tabs.VTabViewSolareTermico;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiCentrale;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiRamificazioniSIVentilazMecc;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale;
import it.obvarel.client.ui.tabs.VTabViewSottosistemiSistemaImpiantisticoVentilazMecc;
import it.obvarel.client.ui.tabs.VTabViewSubalterniHelp;
import it.obvarel.client.util.CalculateResoults;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Only buildBody and its private helpers need an instance; every other member is static, so any
 * screen reaches the shared components as UIBuilder.getX() without holding a UIBuilder.
 */
public class UIBuilder {
  /**
   * Registered by buildBodyRight; setInfo forwards card names to it, so it must be set before
   * setInfo is called.
   */
  static VCardInfo infoCard;
  static VPanelHelp help;
  /**
   * Registered by buildBodyLeftNorth. getPositionCode and setPosition treat its children as button
   * panels, one per navigator tab in tab order, and cast each one to AbstractPanelButtonIcon.
   */
  static VPanelNavigator navigator;
  /**
   * Exposed only through getInputSubalterno and setInputSubalterno. It holds the bar whose text
   * fields show the current subalterno and thermal zone.
   */
  static VPanelInputSubalterno showSubalternoZonaTermica;
  /**
   * Card container whose children are the input tabbed panes laid out flat: the panes for every
   * button of navigator tab 1 come first, then those of tab 2, and so on. The index arithmetic in
   * getPositionCode and setPosition depends on this order.
   */
  static VCardTabbedInputData inputBodyCard;
  static JFrame mainFrame;

  /**
   * Starts at -1 until setRowElementSelected stores a row.
   */
  static int rowElementSelected = -1;

  /**
   * Used as a stack of open dialogs. addJDialogToList pushes, getLastJDialog peeks, and
   * closeLastJDialogList disposes and pops the most recent one.
   */
  static List<MyJDialog> listJDialog = new ArrayList<MyJDialog>();

  /**
   * Selection values written by one screen and read by another; this class only stores and returns
   * them.
   */
  static JTextField structureSelected;
  static String codStructureSelected;
  static String codMaterialSelected;
  static String numStructureSelected;
  static String typeStructureSelected;

  static MyJTableWithJScrollPane tableElementiParete;
  static MyJTableWithJScrollPane tablePontiTermici;
  static MyJTableWithJScrollPane tableMateriali;
  static MyJTableWithJScrollPane tableElementi;

  /**
   * Created eagerly at class load, unlike most tables here, which arrive through setters.
   * getTableAmbienti therefore returns a table even before any screen is built, unless
   * setTableAmbienti replaces it. The height 150 goes through VUtil.resize.
   */
  static MyJTableWithJScrollPane tableAmbienti = new MyJTableWithJScrollPane(
      new TAmbienti(), new Dimension(0, VUtil.resize(150)), BorderFactory
          .createLineBorder(Color.BLACK), 20, 31);
  /**
   * Built eagerly in the same way as tableAmbienti, with a TSubalterni model.
   */
  static MyJTableWithJScrollPane tableSubalterni = new MyJTableWithJScrollPane(
      new TSubalterni(), new Dimension(0, VUtil.resize(150)), BorderFactory
          .createLineBorder(Color.BLACK), 20, 31);
  /**
   * Built eagerly in the same way, with a TInterventiMigliorativi model.
   */
  static MyJTableWithJScrollPane tableInterventiMigliorativi = new MyJTableWithJScrollPane(
      new TInterventiMigliorativi(), new Dimension(0, VUtil.resize(150)), BorderFactory
          .createLineBorder(Color.BLACK), 20, 31);

  static MyJTableWithJScrollPane tableZoneSuperficie;
  static MyJTableWithJScrollPane tablePareti;

  /**
   * These tables arrive through setters from the screens that build them. setPosition calls load()
   * on several of them without null checks, so those must be registered before a position is
   * restored.
   */
  static MyJTableWithJScrollPane tableZoneTermiche;
  static MyJTableWithJScrollPane tableCentraliTermiche;
  static MyJTableWithJScrollPane tableSottosistemiGenerazione;
  static MyJTableWithJScrollPane tableSistemiImpiantistici;
  static MyJTableWithJScrollPane tableRamificazioniSI;
  static MyJTableWithJScrollPane tableAssociazioniZoneTermiche;
  static MyJTableWithJScrollPane tableSolariTermici;
  static MyJTableWithJScrollPane tableSolariFotovoltaici;
  
  static MyJTableWithJScrollPane tableTrattoRete;

  static MyJTableWithJScrollPane tableAmbientiIlluminazione;
  static MyJTableWithJScrollPane tableProprietaLuminose;

  static VPageDialogArchivioStrutture archivioStrutture;

  static VPanelButtonDialogArchivio panelButtonDialogArchivio;
  static VPanelButtonDialogFattoreCorrettivo panelButtonDialogFattoreCorrettivo;
  static VPanelButtonDialogSubalterno panelButtonDialogSubalterno;
  static VPanelButtonDialogInterventiMigliorativi panelButtonDialogInterventiMigliorativi;
  
  static VPanelButtonDialogPonteTermico panelButtonDialogPonteTermico;
  static VPanelButtonDialogStruttura panelButtonDialogStruttura;
  static VPanelEN2InvolucroMenu panelEN2InvolucroMenu;
  static VPanelDialogOstruzioni panelDialogOstruzioni;
  static VPanelInfoStratiGrafiaStruttura panelInfoStratiGrafiaStruttura;

  static VPanelDGC2DatiGeneraliEdificio panelDGC2DatiGeneraliEdificio;
  static VPanelDGC2DatiGeneraliRichiesta panelDGC2DatiGeneraliRichiesta;

  static VPanelSottosistemaControlloSistemaImpiantistico panelSottosistemaControlloSistemaImpiantistico;

  static VPageArchivioSubalterni pageArchivioSubalterni;
  static VPanelDialogPareteOpaca panelDialogPareteOpaca;
  
  static VPanelProprietaLuminoseMenu panelProprietaLuminoseMenu;

  static VPanelTrattoReteMenu panelTrattoReteMenu;
  
  static VPanelEN5IlluminazioneNaturaleMenu panelEN5IlluminazioneNaturaleMenu;

  /**
   * Dirty flag for the current page. setStateChange raises it; resetStateChange and setPosition
   * clear it.
   */
  static boolean stateChange = false;

  static VMenu menu;

  static int posTabNavigator;

  /**
   * Starts true; only setEsistenzaNumProtocollo changes it.
   */
  static boolean esistenzaNumProtocollo = true;

  static VPanelEN2ParetiMenu panelButtonDialogPareti;

  static String calcoloCapacita;

  static String currentPT;

  /**
   * Defaults to "RIGHT" until setDirezione is called.
   */
  static String direzione = "RIGHT";

  static double spessoreMaterialSelected;

  private static JTextField txtFattoreSolare;
  private static String tipoElementoTrasparente;
  private static MyJComboBox cbxTipoVetro;
  static MyJComboBox cbxTipologiaTerminale;

  private static String serramentoInEdit;
  private static MyJTableWithJScrollPane tableElementiSerra;

  /**
   * Starts true. setPosition switches it off whenever it restores a position past the first
   * navigator tab, and only setVisualDialog switches it back on.
   */
  private static boolean visualDialog = true;

  private static VPanelDescrizione panelDescrizioneStrutture;
  private static VPanelDescrizione panelDescrizioneStruttureSerra;

  private static int tipoElemento;

  private static int posTabSimpleTabbedPaneInput;

  /**
   * setSubalterniToZoneTermiche replaces the list object itself rather than its contents, so a
   * caller holding the old reference keeps reading the old list.
   */
  static List<SubalterniToZoneTermiche> subalterniToZoneTermiche = new ArrayList<SubalterniToZoneTermiche>();

  static String currentSubalternoZonaTermica;
  static String currentDescrSubalternoZonaTermica;

  static boolean saveZoneTermiche = false;

  static String currentZonaTermica;

  static VTabViewSottosistemiCentrale tabViewSottosistemiCentrale;

  static VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale tabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale;
  static VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale tabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;
  static VTabViewSolareTermico tabViewSolareTermico;

  static VTabViewSubalterniHelp tabViewSubalterniHelp;

  static VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria tabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria;
  static VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria tabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;

  static VTabViewSottosistemiSistemaImpiantisticoVentilazMecc tabViewSottosistemiSistemaImpiantisticoVentilazMecc;
  static VTabViewSottosistemiRamificazioniSIVentilazMecc tabViewSottosistemiRamificazioniSIVentilazMecc;

  static String tipologiaStruttura;

  /**
   * Progress counter that resetProgressDialog sets back to 0 and setProgressDialog overwrites.
   */
  static int progressDialog = 0;
  /**
   * Returned as the live list by getGeneratoriUpdateIndice, so every caller adds to and clears
   * this same list.
   */
  static ArrayList<String> generatoriUpdateIndice = new ArrayList<String>();

  static VPanelSottosistemaGenerazioneMenu panelSottosistemaGenerazioneMenu;

  /**
   * Both Items objects are created once and have no setters, so every caller of their getters
   * works on the same instance.
   */
  static Items itemsZoneCompletate = new Items();
  static Items itemsZoneNonCompletate = new Items();

  private static JTextField txtTempMediaAcquaCondTest;
  static JTextField potenzaNominale;

  private static boolean trasmLineiche;

  static VPanelDialogStruttura panelDialogStruttura;

  static String circuitoPrimario;

  static String tipologiaSistema;

  private static double totaleSuperficiIlluminazione;

  /**
   * Public, so other classes read and write it directly; this class only initialises it to false.
   */
  public static boolean visualMsgErrTotSuperficiElevata = false;

  private static VPanelDialogAggettiOrizzontali panelDialogAggettiOrizzontali;
  private static VPanelDialogAggettiVerticali panelDialogAggettiVerticali;

  private static StrutturaDaSchedaTecnica strutturaSchedaTecnica;

  private static JTextArea textAreaResultEP;
  private static VPageDialogResultEnergiaPrimaria pageDialogResultEnergiaPrimaria;
  private static CalculateResoults calculateResoults;
  private static JProgressBar progressBarResultEP;
  private static JRadioButton radioCentraliCombinate;

  private static String subalternoMultiploDal;
  private static String subalternoMultiploAl;
  private static String subalterno;

  private static boolean elementoOpaco;

  private static MaterialeSchedaTecnica materialeSchedaTecnica;

  private static VPageDialogArchivioMateriali pageDialogArchivioMateriali;

  private static boolean closeUpdateMaterialiST;

  /**
   * Public and also reachable through isReadXmlSST and setReadXmlSST, so both routes change the
   * same flag; it starts true.
   */
  public static boolean readXmlSST = true;

  private static JLabel lblMsgCalcolo;

  /**
   * Starts true, and this class only reads it, through isQuickTable.
   */
  private static boolean quickTable = true;

  private static MPanelEN1CIVVentilazione mPanelEN1CIVVentilazione;
  private static String oldDestinazioneUso;

  private static boolean calcoloEseguito = false;

  private static VPanelEN3VaporeAcqua panelEN3VaporeAcqua;

  /**
   * Boxed Boolean that starts at true. The setter autoboxes its primitive argument and
   * isRicalcolaSolare unboxes it, so through these methods it never holds null.
   */
  private static Boolean ricalcolaSolare = true;
  private static String coperturaST;

  /**
   * Starts false; only setMostraCentrali changes it.
   */
  private static boolean mostraCentrali = false;

  private static VPanelSottosistemaGenerazione panelSottosistemaGenerazione;

  public static boolean isReadXmlSST() {
    return readXmlSST;
  }

  public static void setReadXmlSST(boolean readXmlSST) {
    UIBuilder.readXmlSST = readXmlSST;
  }

  /**
   * Returns the shared list itself, not a copy.
   */
  public static ArrayList<String> getGeneratoriUpdateIndice() {
    return generatoriUpdateIndice;
  }

  /**
   * Inner, non-static class, so creating one needs an enclosing UIBuilder instance. It pairs one
   * subalterno name with the descriptions of its thermal zones.
   */
  public class SubalterniToZoneTermiche {
    /**
     * The empty list created here is replaced as soon as the constructor stores its argument.
     */
    private List<String> descrZonaTermica = new ArrayList<String>();
    private String subalterno;

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through
     * getDescrZonaTermica. A null argument is stored as null.
     */
    public SubalterniToZoneTermiche(List<String> descrZonaTermica, String subalterno) {
      this.descrZonaTermica = descrZonaTermica;
      this.subalterno = subalterno;
    }

    public List<String> getDescrZonaTermica() {
      return descrZonaTermica;
    }

    public void setDescrZonaTermica(List<String> descrZonaTermica) {
      this.descrZonaTermica = descrZonaTermica;
    }

    public String getSubalterno() {
      return subalterno;
    }

    public void setSubalterno(String subalterno) {
      this.subalterno = subalterno;
    }
  }

  /**
   * Builds the whole body. As a side effect it registers the info card, the help tab view, the
   * navigator, the subalterno bar and the input card in static fields. Calling it again creates
   * fresh components and overwrites those fields.
   */
  public JPanel buildBody() {
    // The background image is resolved relative to Launcher's package through Class.getResource.
    JPanel body = new BackgroundPanel(new ImageIcon(Launcher.class.getResource(
        "resources/sfondoBase.png")).getImage());
    body.setName("BODY");
    body.setLayout(new BorderLayout());
    // Margins of 12 and 10 are scaled through VUtil.resize, as are most sizes here.
    body.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(12), VUtil.resize(10), VUtil
        .resize(12), VUtil.resize(10)));

    // The right column is built first, so infoCard and the help tab view exist before the left
    // side's components are created.
    JPanel bodyRight = buildBodyRight();
    JPanel bodyLeft = buildBodyLeft();

    // The left side takes CENTER and absorbs all extra width, while the right column in EAST keeps
    // its preferred width.
    body.add(BorderLayout.CENTER, bodyLeft);
    body.add(BorderLayout.EAST, bodyRight);
    body.setVisible(true);

    // Non-opaque, like each inner panel, so Swing does not fill it with the default background
    // colour.
    body.setOpaque(false);

    return body;
  }

  /**
   * Stacks the login panel above a nested panel that holds the info card and the subalterni help
   * tabs, and registers the last two in static fields.
   */
  private JPanel buildBodyRight() {
    JPanel bodyRight = new JPanel(new GridBagLayout());
    GridBagConstraints cBR = new GridBagConstraints();
    // The width 230 is a raw pixel value that does not go through VUtil.resize. The height 0 does
    // not matter, because the EAST slot of BorderLayout stretches the column to full height.
    bodyRight.setPreferredSize(new Dimension(230, 0));
    bodyRight.setBorder(BorderFactory.createEmptyBorder(0, VUtil.resize(10), 0, 0));
    bodyRight.setVisible(true);
    bodyRight.setOpaque(false);

    // Shared preferred size for the login panel and the info card: scaled to 240 high, with the
    // width left to GridBag's fill.
    Dimension dimPanel = new Dimension(0, VUtil.resize(240));

    VPanelLogin myLogin = new VPanelLogin();
    myLogin.setPreferredSize(dimPanel);

    cBR.gridx = 0;
    cBR.gridy = 0;
    cBR.weightx = 1;
    cBR.fill = GridBagConstraints.BOTH;
    // The scaled bottom inset of 10 separates the login panel from the column below it.
    cBR.insets = new Insets(0, 0, VUtil.resize(10), 0);
    bodyRight.add(myLogin, cBR);
    // The same constraints object is reused for row 1, so its insets are reset here. Setting
    // weighty to 1 only now makes the info and help panel take all leftover height, while the
    // login row keeps its preferred height.
    cBR.insets = new Insets(0, 0, 0, 0);
    cBR.weighty = 1;

    JPanel panelInfoHelp = new JPanel(new GridBagLayout());
    panelInfoHelp.setOpaque(false);
    GridBagConstraints cIH = new GridBagConstraints();
    cIH.fill = GridBagConstraints.BOTH;
    cIH.weightx = 1;
    cIH.gridx = 0;
    cIH.gridy = 0;
    cIH.insets = new Insets(0, 0, VUtil.resize(10), 0);
    // Registered through setInfoCard so that setInfo can switch its cards later.
    VCardInfo myInfo = new VCardInfo();
    myInfo.setPreferredSize(dimPanel);
    setInfoCard(myInfo);
    myInfo.setVisible(true);
    panelInfoHelp.add(myInfo, cIH);

    // Only the help tabs get vertical weight inside the nested panel, so they grow while the info
    // card stays at its scaled 240 height.
    cIH.weighty = 1;
    cIH.gridx = 0;
    cIH.gridy = 1;
    cIH.insets = new Insets(0, 0, 0, 0);
    VTabViewSubalterniHelp myVTabSubalterniHelp = new VTabViewSubalterniHelp();
    setTabViewSubalterniHelp(myVTabSubalterniHelp);
    panelInfoHelp.add(myVTabSubalterniHelp, cIH);

    cBR.gridx = 0;
    cBR.gridy = 1;
    bodyRight.add(panelInfoHelp, cBR);

    return bodyRight;
  }

  /**
   * Center is built before North, so the subalterno bar and the input card are registered before
   * the navigator.
   */
  private JPanel buildBodyLeft() {
    JPanel bodyLeft = new JPanel(new BorderLayout());
    bodyLeft.setOpaque(false);
    bodyLeft.add(BorderLayout.CENTER, buildBodyLeftCenter());
    bodyLeft.add(BorderLayout.NORTH, buildBodyLeftNorth());
    return bodyLeft;
  }

  private VPanelNavigator buildBodyLeftNorth() {
    VPanelNavigator myNavigator = new VPanelNavigator();
    setNavigator(myNavigator);
    return myNavigator;
  }

  /**
   * Vertical gap of a scaled 10 between the subalterno bar and the input card.
   */
  private JPanel buildBodyLeftCenter() {
    JPanel panelGeneral = new JPanel(new BorderLayout(0, VUtil.resize(10)));
    panelGeneral.setOpaque(false);

    VPanelInputSubalterno myVInputSubalterno = new VPanelInputSubalterno();
    setInputSubalterno(myVInputSubalterno);
    // Hidden right after creation; it stays hidden until some other code calls
    // setVisibleSubalterno.
    myVInputSubalterno.setVisibleSubalterno(false);

    panelGeneral.add(myVInputSubalterno, BorderLayout.NORTH);

    VCardTabbedInputData myVCardTabbedInputData = new VCardTabbedInputData();
    setInputBodyCard(myVCardTabbedInputData);
    myVCardTabbedInputData.setOpaque(false);

    panelGeneral.add(myVCardTabbedInputData, BorderLayout.CENTER);

    return panelGeneral;
  }

  public static int sizeJDialogList() {
    return listJDialog.size();
  }

  /**
   * Disposes the top dialog and then removes it from the stack. With no dialog open, the get call
   * throws IndexOutOfBoundsException.
   */
  public static void closeLastJDialogList() {
    listJDialog.get(listJDialog.size() - 1).dispose();
    listJDialog.remove(listJDialog.size() - 1);
  }

  /**
   * Peeks at the top dialog without removing it; it throws the same exception on an empty list.
   */
  public static MyJDialog getLastJDialog() {
    return listJDialog.get(listJDialog.size() - 1);
  }

  public static void addJDialogToList(MyJDialog myJDialog) {
    listJDialog.add(myJDialog);
  }

  public static int getRowElementSelected() {
    return rowElementSelected;
  }

  public static void setRowElementSelected(int rowElementSelected) {
    UIBuilder.rowElementSelected = rowElementSelected;
  }

  public static void setMainFrame(JFrame mainFrame) {
    UIBuilder.mainFrame = mainFrame;
  }

  public static JFrame getMainFrame() {
    return mainFrame;
  }

  /**
   * Forwards the card name to the input card container. It needs buildBody to have run first, or
   * getInputBodyCard returns null.
   */
  public static void setInputCard(String card) {
    getInputBodyCard().showCard(card);
  }

  /**
   * Forwards the card name to the info card, which buildBodyRight registers.
   */
  public static void setInfo(String card) {
    getInfoCard().showCard(card);
  }

  public static VCardInfo getInfoCard() {
    return infoCard;
  }

  public static void setInfoCard(VCardInfo infoCard) {
    UIBuilder.infoCard = infoCard;
  }

  public static VPanelHelp getHelp() {
    return help;
  }

  public static void setHelp(VPanelHelp help) {
    UIBuilder.help = help;
  }

  /**
   * Works on the VPanelHelp passed to setHelp, which buildBody never registers. Moving the caret
   * to 0 shows the new text from its start.
   */
  public static void setHelpText(String help) {
    UIBuilder.help.getHelpEditorPane().setText(help);
    UIBuilder.help.getHelpEditorPane().setCaretPosition(0);
  }

  public static VPanelNavigator getNavigator() {
    return navigator;
  }

  public static void setNavigator(VPanelNavigator navigator) {
    UIBuilder.navigator = navigator;
  }

  public static VPanelInputSubalterno getInputSubalterno() {
    return showSubalternoZonaTermica;
  }

  public static void setInputSubalterno(VPanelInputSubalterno inputSubalterno) {
    UIBuilder.showSubalternoZonaTermica = inputSubalterno;
  }

  /**
   * Shows the current subalterno value. For the zone, it passes the current subalterno's zone list
   * and the current zone index to findValueInArrayFromIndice and shows the text that comes back.
   */
  public static void setShowCurrentSubalternoZonaTermica() {
    UIBuilder.showSubalternoZonaTermica.setTxtSubalterno(XmlDom.getCurrentSubalternoValue());
    UIBuilder.showSubalternoZonaTermica.setTxtZonaTermica(XmlDom.findValueInArrayFromIndice(
        XmlDom.getZoneTermicheToSubalterno(XmlDom.getCurrentSubalterno()), XmlDom
            .getCurrentZonaTermica()));
  }

  public static VCardTabbedInputData getInputBodyCard() {
    return inputBodyCard;
  }

  public static void setInputBodyCard(VCardTabbedInputData inputBodyCard) {
    UIBuilder.inputBodyCard = inputBodyCard;
  }

  /**
   * Table getters return whatever the owning screen registered, or null before that. Only
   * tableAmbienti, tableSubalterni and tableInterventiMigliorativi start out non-null.
   */
  public static MyJTableWithJScrollPane getTablePontiTermici() {
    return UIBuilder.tablePontiTermici;
  }

  public static void setTablePontiTermici(MyJTableWithJScrollPane tablePontiTermici) {
    UIBuilder.tablePontiTermici = tablePontiTermici;
  }

  public static MyJTableWithJScrollPane getTableMateriali() {
    return UIBuilder.tableMateriali;
  }

  public static void setTableMateriali(MyJTableWithJScrollPane tableMateriali) {
    UIBuilder.tableMateriali = tableMateriali;
  }

  public static MyJTableWithJScrollPane getTableElementi() {
    return tableElementi;
  }

  public static void setTableElementi(MyJTableWithJScrollPane tableElementi) {
    UIBuilder.tableElementi = tableElementi;
  }

  public static MyJTableWithJScrollPane getTableAmbienti() {
    return tableAmbienti;
  }

  public static void setTableAmbienti(MyJTableWithJScrollPane tableAmbienti) {
    UIBuilder.tableAmbienti = tableAmbienti;
  }

  public static MyJTableWithJScrollPane getTableZoneSuperficie() {
    return tableZoneSuperficie;
  }

  public static void setTableZoneSuperficie(MyJTableWithJScrollPane tableZoneSuperficie) {
    UIBuilder.tableZoneSuperficie = tableZoneSuperficie;
  }

  public static VPanelButtonDialogArchivio getPanelButtonDialogArchivio() {
    return panelButtonDialogArchivio;
  }

  public static void setPanelButtonDialogArchivio(
      VPanelButtonDialogArchivio panelButtonDialogArchivio) {
    UIBuilder.panelButtonDialogArchivio = panelButtonDialogArchivio;
  }

  public static VPanelButtonDialogFattoreCorrettivo getPanelButtonDialogFattoreCorrettivo() {
    return panelButtonDialogFattoreCorrettivo;
  }

  public static void setPanelButtonDialogFattoreCorrettivo(
      VPanelButtonDialogFattoreCorrettivo panelButtonDialogFattoreCorrettivo) {
    UIBuilder.panelButtonDialogFattoreCorrettivo = panelButtonDialogFattoreCorrettivo;
  }

  public static VPanelButtonDialogPonteTermico getPanelButtonDialogPonteTermico() {
    return UIBuilder.panelButtonDialogPonteTermico;
  }

  public static void setPanelButtonDialogPonteTermico(
      VPanelButtonDialogPonteTermico panelButtonDialogPonteTermico) {
    UIBuilder.panelButtonDialogPonteTermico = panelButtonDialogPonteTermico;
  }

  public static VPanelButtonDialogStruttura getPanelButtonDialogStruttura() {
    return panelButtonDialogStruttura;
  }

  public static void setPanelButtonDialogStruttura(
      VPanelButtonDialogStruttura panelButtonDialogStruttura) {
    UIBuilder.panelButtonDialogStruttura = panelButtonDialogStruttura;
  }

  public static VPanelEN2InvolucroMenu getPanelEN2InvolucroMenu() {
    return panelEN2InvolucroMenu;
  }

  public static void setPanelEN2InvolucroMenu(VPanelEN2InvolucroMenu panelEN2InvolucroMenu) {
    UIBuilder.panelEN2InvolucroMenu = panelEN2InvolucroMenu;
  }

  public static JTextField getStructureSelected() {
    return UIBuilder.structureSelected;
  }

  public static void setStructureSelected(JTextField structureSelected) {
    UIBuilder.structureSelected = structureSelected;
  }

  public static VPanelDialogOstruzioni getPanelDialogOstruzioni() {
    return panelDialogOstruzioni;
  }

  public static void setPanelDialogOstruzioni(VPanelDialogOstruzioni panelDialogOstruzioni) {
    UIBuilder.panelDialogOstruzioni = panelDialogOstruzioni;
  }

  public static String getCodStructureSelected() {
    return UIBuilder.codStructureSelected;
  }

  public static void setCodStructureSelected(String codStructureSelected) {
    UIBuilder.codStructureSelected = codStructureSelected;
  }

  public static String getNumStructureSelected() {
    return UIBuilder.numStructureSelected;
  }

  public static void setNumStructureSelected(String numStructureSelected) {
    UIBuilder.numStructureSelected = numStructureSelected;
  }

  public static String getTypeStructureSelected() {
    return UIBuilder.typeStructureSelected;
  }

  public static void setTypeStructureSelected(String typeStructureSelected) {
    UIBuilder.typeStructureSelected = typeStructureSelected;
  }

  public static boolean isStateChange() {
    return UIBuilder.stateChange;
  }

  public static void setStateChange() {
    stateChange = true;
  }

  public static void resetStateChange() {
    stateChange = false;
  }

  /**
   * Shows a choice dialog warning that the page data changed and asking whether to continue
   * without saving. It returns true only when the answer equals MyMessage.SI; any other result
   * counts as no.
   */
  public static boolean messageConfirmDialog() {
    int dialogResult = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione",
        "Dati pagina modificati.<br>Vuoi continuare senza salvare?");
    return (dialogResult == MyMessage.SI);
  }

  public static void setMenu(VMenu myMenu) {
    UIBuilder.menu = myMenu;
  }

  public static VMenu getMenu() {
    return UIBuilder.menu;
  }

  public static int getPosTabNavigator() {
    return posTabNavigator;
  }

  public static void setPosTabNavigator(int posTabNavigator) {
    UIBuilder.posTabNavigator = posTabNavigator;
  }

  public static void setEsistenzaNumProtocollo(boolean esistenza) {
    UIBuilder.esistenzaNumProtocollo = esistenza;
  }

  public static boolean isEsistenzaNumProtocollo() {
    return UIBuilder.esistenzaNumProtocollo;
  }

  public static void setPanelButtonDialogPareti(VPanelEN2ParetiMenu myPanelButtonDialogPareti) {
    panelButtonDialogPareti = myPanelButtonDialogPareti;
  }

  public static VPanelEN2ParetiMenu getPanelButtonDialogPareti() {
    return panelButtonDialogPareti;
  }

  public static MyJTableWithJScrollPane getTablePareti() {
    return tablePareti;
  }

  public static void setTablePareti(MyJTableWithJScrollPane tablePareti) {
    UIBuilder.tablePareti = tablePareti;
  }

  /**
   * Backed by the field currentPT rather than a field named after the method.
   */
  public static String getCurrentPonteTermico() {
    return UIBuilder.currentPT;
  }

  public static void setCurrentPonteTermico(String currentPonteTermico) {
    UIBuilder.currentPT = currentPonteTermico;
  }

  public static void setCalcoloCapacita(String calcoloCapacita) {
    UIBuilder.calcoloCapacita = calcoloCapacita;
  }

  public static String getCalcoloCapacita() {
    return UIBuilder.calcoloCapacita;
  }

  public static String getDirezione() {
    return direzione;
  }

  public static void setDirezione(String direzione) {
    UIBuilder.direzione = direzione;
  }

  public static String getCodMaterialSelected() {
    return codMaterialSelected;
  }

  public static void setCodMaterialSelected(String codMaterialSelected) {
    UIBuilder.codMaterialSelected = codMaterialSelected;
  }

  public static void setPanelInfoStratiGrafiaStruttura(
      VPanelInfoStratiGrafiaStruttura panelInfoStratiGrafiaStruttura) {
    UIBuilder.panelInfoStratiGrafiaStruttura = panelInfoStratiGrafiaStruttura;
  }

  public static VPanelInfoStratiGrafiaStruttura getPanelInfoStratiGrafiaStruttura() {
    return panelInfoStratiGrafiaStruttura;
  }

  public static double getSpessoreMaterialSelected() {
    return UIBuilder.spessoreMaterialSelected;
  }

  public static void setSpessoreMaterialSelected(double spessoreMaterialSelected) {
    UIBuilder.spessoreMaterialSelected = spessoreMaterialSelected;
  }

  public static VPageDialogArchivioStrutture getArchivioStrutture() {
    return archivioStrutture;
  }

  public static void setArchivioStrutture(VPageDialogArchivioStrutture archivioStrutture) {
    UIBuilder.archivioStrutture = archivioStrutture;
  }

  public static void setTxtFattoreSolare(JTextField txtFattoreSolare) {
    UIBuilder.txtFattoreSolare = txtFattoreSolare;
  }

  public static JTextField getTxtFattoreSolare() {
    return txtFattoreSolare;
  }

  public static void setTipoElementoTrasparente(String tipoElementoTrasparente) {
    UIBuilder.tipoElementoTrasparente = tipoElementoTrasparente;
  }

  public static String getTipoElementoTrasparente() {
    return UIBuilder.tipoElementoTrasparente;
  }

  public static MyJComboBox getCbxTipoVetro() {
    return UIBuilder.cbxTipoVetro;
  }

  public static void setCbxTipoVetro(MyJComboBox cbxTipoVetro) {
    UIBuilder.cbxTipoVetro = cbxTipoVetro;
  }

  public static String getSerramentoInEdit() {
    return serramentoInEdit;
  }

  public static void setSerramentoInEdit(String serramentoInEdit) {
    UIBuilder.serramentoInEdit = serramentoInEdit;
  }

  public static void setTableElementiSerra(MyJTableWithJScrollPane myJTableWithJScrollPaneElementi) {
    UIBuilder.tableElementiSerra = myJTableWithJScrollPaneElementi;
  }

  public static MyJTableWithJScrollPane getTableElementiSerra() {
    return UIBuilder.tableElementiSerra;
  }

  /**
   * Builds "pn_pb_pt_subalterno_zona". pn is the navigator's last active tab, pb the last active
   * button on that tab's panel, and pt the last active inner tab of the pane that button opens.
   * When navigator is null all three stay 0, and only the last two parts come from XmlDom.
   */
  public static String getPositionCode() {
    int currentCard = 0;
    int pn = 0;
    int pb = 0;
    int pt = 0;

    if (navigator != null) {

      // pn is used 1-based: child pn-1 of the navigator is the button panel for that tab, and pb
      // is 1-based as well.
      pn = navigator.getLastActiveTab();
      pb = ((AbstractPanelButtonIcon) navigator.getComponent(pn - 1)).getLastActiveButton();

      // The input panes are laid out flat, so the pane index is the number of buttons on all
      // earlier navigator tabs plus pb-1. Example: earlier tabs with 3 and 4 buttons, pn=3 and
      // pb=2 give 3+4+1=8.
      for (int navTab = 0; navTab < pn - 1; navTab++) {
        currentCard += ((AbstractPanelButtonIcon) navigator.getComponent(navTab)).getButtonsNumber();
      }

      currentCard += pb - 1;

      // The pane at that index is cast to MYJTabbedPane here, while setPosition casts the same
      // children to SimpleTabbedPaneInput.
      pt = ((MYJTabbedPane) inputBodyCard.getComponent(currentCard)).getLastActiveTab();
    }

    // StringBuilder.append writes the text "null" for a null value, and setPosition tests for that
    // text. setPosition splits the subalterno from the zone at the first underscore after pt, so
    // only the zone part may contain '_'.
    String codice = new StringBuilder().append(Integer.toString(pn)).append("_").append(
        Integer.toString(pb)).append("_").append(Integer.toString(pt)).append("_").append(
        XmlDom.findValueInArrayFromIndice(XmlDom.getSubalterni(), XmlDom.getCurrentSubalterno()))
        .append("_").append(
            XmlDom.findValueInArrayFromIndice(XmlDom.getZoneTermicheCurrentSubalterno(), XmlDom
                .getCurrentZonaTermica())).toString();

    // Only on navigator tab 2 is the short pn_pb_pt code also written into the current thermal
    // zone's codice_posizione in the XML, after setNavigationTree("ne"). A stored "9_9_9" is left
    // as it is.
    if (pn == 2) {
      XmlDom.setNavigationTree("ne");
      XmlDom.getCurrentSubalterno();
      XmlDom.getCurrentZonaTermica();

      if (!XmlDom
          .readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.codice_posizione")
          .equals("9_9_9")) {
        XmlDom.writeValue(
            "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.codice_posizione",
            new StringBuilder().append(Integer.toString(pn)).append("_").append(Integer.toString(pb))
                .append("_").append(Integer.toString(pt)).toString());
      }
    }

    return codice;
  }

  /**
   * Restores the screen from a code made by getPositionCode. It parses pn, pb and pt and checks
   * them and the subalterno and zone against XmlDom. It then makes the subalterno and zone
   * current, re-locks and unlocks navigator buttons and inner tabs up to that point, reloads the
   * tables, selects the target tab and reloads the subalterni archive. None of the registered
   * components it uses is null-checked.
   */
  public static void setPosition(String cod) {
    // These defaults of 1 remain if parsing fails. Each parsed part below 1, such as the 0s
    // written when navigator was null, is raised to 1.
    int pn = 1;
    int pb = 1;
    int pt = 1;
    try {
      pn = Integer.parseInt(cod.substring(0, cod.indexOf('_')));
      if (pn < 1)
        pn = 1;
      cod = cod.substring(cod.indexOf('_') + 1);
      pb = Integer.parseInt(cod.substring(0, cod.indexOf('_')));
      if (pb < 1)
        pb = 1;
      cod = cod.substring(cod.indexOf('_') + 1);
      // After this line cod still starts with the pt part; it is stripped further down before the
      // subalterno is read.
      pt = Integer.parseInt(cod.substring(0, cod.indexOf('_')));
      if (pt < 1)
        pt = 1;
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    // Tabs past 3 are kept only when XmlDom holds results. For example, "4_1_3_..." keeps pn 4 and
    // forces pt to 2 when results exist, but becomes 3/5/2 and marks the calculation not valid
    // when they do not. Any pn up to 3 always marks it not valid.
    if (pn > 3) {
      // Controllo se il calcolo è completo
      XmlDom.setCalculationNotValid(false);
      if (!XmlDom.checkRisultatiIsNotNull()) {
        XmlDom.setCalculationNotValid(true);
        pn = 3;
        pb = 5;
        pt = 2;
      } else {
        pt = 2;
      }
    } else {
      XmlDom.setCalculationNotValid(true);
    }

    // Drops the pt part, leaving "subalterno_zona"; the zone is everything after the first '_'.
    // Example: "2_3_1_A_Z1" gives pn 2, pb 3, pt 1, subalterno "A" and zone "Z1".
    cod = cod.substring(cod.indexOf('_') + 1);
    String subalterno = cod.substring(0, cod.indexOf('_'));
    String zonaTermica = cod.substring(cod.indexOf('_') + 1);

    // Restoring beyond the first navigator tab switches visualDialog off.
    if (pn > 1)
      UIBuilder.setVisualDialog(false);

    // The text "null" is what getPositionCode writes for a missing value. Checks against XmlDom
    // run only past tab 1 and with both names present; otherwise the parsed names are used
    // unchanged.
    if (!"null".equals(subalterno) && !"null".equals(zonaTermica) && pn > 1) {

      // With no subalterni at all, everything falls back to position 1/1/1 with no subalterno and
      // no zone.
      if (XmlDom.getSubalterni().size() < 1) {
        subalterno = null;
        zonaTermica = null;
        pn = 1;
        pb = 1;
        pt = 1;
      } else {
        // An unknown subalterno is replaced by the first one. In both branches the zone becomes
        // the first zone of the chosen subalterno, so the saved zone name only matters for the
        // "null" test. A subalterno without zones also sends everything back to 1/1/1.
        if (!XmlDom.getSubalterni().contains(subalterno)) {
          subalterno = XmlDom.getSubalterni().get(0);
          Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
          if (XmlDom.getZoneTermicheToSubalterno(indiceSub).size() < 1) {
            subalterno = null;
            zonaTermica = null;
            pn = 1;
            pb = 1;
            pt = 1;
          } else {
            zonaTermica = XmlDom.getZoneTermicheToSubalterno(indiceSub).get(0);
          }
        } else {
          Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
          if (XmlDom.getZoneTermicheToSubalterno(indiceSub).size() < 1) {
            subalterno = null;
            zonaTermica = null;
            pn = 1;
            pb = 1;
            pt = 1;
          } else {
            zonaTermica = XmlDom.getZoneTermicheToSubalterno(indiceSub).get(0);
          }
        }
      }
    }

    // The subalterno is made current before the zone, because the zone index is looked up in the
    // current subalterno's zone list.
    Integer indiceSub = XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), subalterno);
    XmlDom.setCurrentSubalterno(indiceSub);
    Integer indiceZt = XmlDom.findIndiceInArrayFromValue(XmlDom.getZoneTermicheCurrentSubalterno(),
        zonaTermica);
    XmlDom.setCurrentZonaTermica(indiceZt);

    getInputSubalterno().setTxtSubalterno(subalterno);
    getInputSubalterno().setTxtZonaTermica(zonaTermica);

    // Clears the dirty flag, since the page now shows stored data rather than edits.
    UIBuilder.resetStateChange();

    // Everything is locked first and then unlocked up to the target, so nothing left enabled by an
    // earlier position survives.
    navigator.setDisableAllTabExceptFirst();
    navigator.goToTab(pn);
    int totButton = 0;
    // totButton accumulates the button counts of earlier navigator panels, so b + totButton is the
    // flat index in inputBodyCard of the pane opened by button b.
    for (int i = 0; i < getNavigator().getComponentCount(); i++) {

      ((AbstractPanelButtonIcon) getNavigator().getComponent(i)).disableAllButton();
      int numButtonCurrent = ((AbstractPanelButtonIcon) getNavigator().getComponent(i))
          .getGridIcon().getComponentCount();
      for (int b = 0; b < numButtonCurrent; b++) {
        ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(b + totButton))
            .setDisableAllTabExceptFirst();
      }
      totButton += numButtonCurrent;
    }

    // Second pass: earlier navigator tabs are fully unlocked, and the target tab only up to pb.
    totButton = 0;
    for (int i = 0; i < pn; i++) {
      int numButtonCurrent = ((AbstractPanelButtonIcon) navigator.getComponent(i)).getGridIcon()
          .getComponentCount();
      if (i == pn - 1) {
        // l'ultima pagina visitata quindi usare pb
        if (pb > numButtonCurrent)
          pb = 1;
        ((AbstractPanelButtonIcon) navigator.getComponent(i)).enableAllButtonUntilIndex(pb);
        // Every button before pb opens a pane with all its tabs unlocked; the pane for pb is
        // unlocked only up to pt. pt above that pane's tab count falls back to 1, just as pb above
        // the panel's button count did; for example, pb 7 on a 5-button panel becomes 1.
        for (int j = 0; j < pb; j++) {
          if (j == pb - 1) {
            // L'ultima tab selezionata
            int numTabCurrent = ((SimpleTabbedPaneInput) getInputBodyCard()
                .getComponent(j + totButton)).getComponentCount();
            if (pt > numTabCurrent)
              pt = 1;
            ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(j + totButton))
                .setDisableAllTabExceptFirst();
            ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(j + totButton))
                .enableAllTabUntilIndex(pt);
          } else {
            // Altre tab selezionate ... si puo' navigare tutte le tabbed
            // interne
            ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(j + totButton))
                .setDisableAllTabExceptFirst();
            ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(j + totButton))
                .enableAllTabUntilIndex(-1);
          }
        }
      } else {
        // Pagine visitate, quindi si puo' navigare tutte le tabbed interne
        ((AbstractPanelButtonIcon) navigator.getComponent(i))
            .enableAllButtonUntilIndex(numButtonCurrent);
        for (int j = 0; j < numButtonCurrent; j++) {
          ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(j + totButton))
              .setDisableAllTabExceptFirst();
          ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(j + totButton))
              .enableAllTabUntilIndex(-1);
        }
        // Not incremented for the target tab, so after the loop totButton counts only the buttons
        // of earlier tabs, and pb-1+totButton below points at the target pane.
        totButton += numButtonCurrent;
      }
    }

    // These four tables depend on a current subalterno or zone and are reloaded only when at least
    // one of the two is set. The plant and solar tables after them are reloaded in every case.
    if (!String.valueOf(subalterno).equals("null") || !String.valueOf(zonaTermica).equals("null")) {
      getTableElementi().load();
      getTableElementiSerra().load();
      getTablePareti().load();
      getTableAmbientiIlluminazione().load();
    }
    getTableCentraliTermiche().load();
    getTableSistemiImpiantistici().load();
    getTableRamificazioniSI().load();
    getTableAssociazioniZoneTermiche().load();
    getTableSolariTermici().load();
    getTableSolariFotovoltaici().load();

    // Seleziono tab.
    ((AbstractPanelButtonIcon) navigator.getComponent(pn - 1)).fireButtonEvent(pb - 1);
    ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(pb - 1 + totButton)).setSelectedIndex(
        ((SimpleTabbedPaneInput) getInputBodyCard().getComponent(pb - 1 + totButton))
            .getLastActiveTab() - 1);

    // Runs after the target button is fired and its pane is set to getLastActiveTab()-1, used
    // there as the 0-based index for setSelectedIndex.
    getPageArchivioSubalterni().loadArchivio();
  }

  public static void setVisualDialog(boolean visible) {
    visualDialog = visible;

  }

  public static boolean isVisualDialog() {
    return UIBuilder.visualDialog;
  }

  public static void setPanelDescrizioneStrutture(
      VPanelDescrizione myVPanelDescrizioneStrutture) {
    UIBuilder.panelDescrizioneStrutture = myVPanelDescrizioneStrutture;
  }

  public static VPanelDescrizione getPanelDescrizioneStrutture() {
    return UIBuilder.panelDescrizioneStrutture;
  }

  public static void setPanelDescrizioneStruttureSerra(
      VPanelDescrizione myVPanelDescrizioneStrutture) {
    UIBuilder.panelDescrizioneStruttureSerra = myVPanelDescrizioneStrutture;
  }

  public static VPanelDescrizione getPanelDescrizioneStruttureSerra() {
    return UIBuilder.panelDescrizioneStruttureSerra;
  }

  public static int getTipoElemento() {
    return tipoElemento;
  }

  public static void setTipoElemento(int tipoElemento) {
    UIBuilder.tipoElemento = tipoElemento;
  }

  public static int getPosTabSimpleTabbedPaneInput() {
    return posTabSimpleTabbedPaneInput;
  }

  public static void setPosTabSimpleTabbedPaneInput(int posTabSimpleTabbedPaneInput) {
    UIBuilder.posTabSimpleTabbedPaneInput = posTabSimpleTabbedPaneInput;
  }

  public static void setPanelDGC2DatiGeneraliEdificio(
      VPanelDGC2DatiGeneraliEdificio myVDGC2DatiGeneraliPanelEdificio) {
    UIBuilder.panelDGC2DatiGeneraliEdificio = myVDGC2DatiGeneraliPanelEdificio;
  }

  public static VPanelDGC2DatiGeneraliEdificio getPanelDGC2DatiGeneraliEdificio() {
    return UIBuilder.panelDGC2DatiGeneraliEdificio;
  }

  /**
   * Returns the live list, not a copy.
   */
  public static List<SubalterniToZoneTermiche> getSubalterniToZoneTermiche() {
    return subalterniToZoneTermiche;
  }

  public static void setSubalterniToZoneTermiche(List<SubalterniToZoneTermiche> subalterniToZoneTermiche) {
    UIBuilder.subalterniToZoneTermiche = subalterniToZoneTermiche;
  }

  public static void setCurrentSubalternoZonaTermica(String currentSubalternoZonaTermica) {
    UIBuilder.currentSubalternoZonaTermica = currentSubalternoZonaTermica;
  }

  /**
   * Separate from XmlDom's current subalterno and zone indices; setPosition updates those and the
   * text fields, but not this field.
   */
  public static String getCurrentSubalternoZonaTermica() {
    return UIBuilder.currentSubalternoZonaTermica;
  }

  public static void setTableZoneTermiche(MyJTableWithJScrollPane myJTableWithJScrollPaneZoneTermiche) {
    UIBuilder.tableZoneTermiche = myJTableWithJScrollPaneZoneTermiche;
  }

  public static MyJTableWithJScrollPane getTableZoneTermiche() {
    return UIBuilder.tableZoneTermiche;
  }

  public static void setCurrentDescrSubalternoZonaTermica(String descr) {
    UIBuilder.currentDescrSubalternoZonaTermica = descr;
  }

  public static String getCurrentDescrSubalternoZonaTermica() {
    return UIBuilder.currentDescrSubalternoZonaTermica;
  }

  public static void setTableCentraliTermiche(MyJTableWithJScrollPane myJTableWithJScrollPaneCentraliTermiche) {
    UIBuilder.tableCentraliTermiche = myJTableWithJScrollPaneCentraliTermiche;
  }

  public static MyJTableWithJScrollPane getTableCentraliTermiche() {
    return UIBuilder.tableCentraliTermiche;
  }

  public static void setTableSottosistemiGenerazione(MyJTableWithJScrollPane myJTableWithJScrollPaneSottosistemiGenerazione) {
    UIBuilder.tableSottosistemiGenerazione = myJTableWithJScrollPaneSottosistemiGenerazione;
  }

  public static MyJTableWithJScrollPane getTableSottosistemiGenerazione() {
    return UIBuilder.tableSottosistemiGenerazione;
  }

  public static void setTipologiaStruttura(String tipologia) {
    UIBuilder.tipologiaStruttura = tipologia;
  }

  public static String getTipologiaStruttura() {
    return UIBuilder.tipologiaStruttura;
  }

  public static void setPanelDGC2DatiGeneraliRichiesta(
      VPanelDGC2DatiGeneraliRichiesta myVDGC2DatiGeneraliPanelRichiesta) {
    UIBuilder.panelDGC2DatiGeneraliRichiesta = myVDGC2DatiGeneraliPanelRichiesta;
  }

  public static VPanelDGC2DatiGeneraliRichiesta getPanelDGC2DatiGeneraliRichiesta() {
    return UIBuilder.panelDGC2DatiGeneraliRichiesta;
  }

  public static void resetProgressDialog() {
    progressDialog = 0;
  }

  public static void setProgressDialog(int progress) {
    progressDialog = progress;
  }

  public static int getProgressDialog() {
    return progressDialog;
  }

  public static void setTableSistemiImpiantistici(
      MyJTableWithJScrollPane myJTableWithJScrollPaneSistemiImpiantistici) {
    UIBuilder.tableSistemiImpiantistici = myJTableWithJScrollPaneSistemiImpiantistici;
  }

  public static MyJTableWithJScrollPane getTableSistemiImpiantistici() {
    return UIBuilder.tableSistemiImpiantistici;
  }

  public static VTabViewSottosistemiCentrale getTabViewSottosistemiCentrale() {
    return tabViewSottosistemiCentrale;
  }

  public static void setTabViewSottosistemiCentrale(
      VTabViewSottosistemiCentrale tabViewSottosistemiCentrale) {
    UIBuilder.tabViewSottosistemiCentrale = tabViewSottosistemiCentrale;
  }

  /**
   * The getter and setter names drop the RiscaldamentoClimatizzazioneInvernale suffix of the field
   * they access.
   */
  public static void setTabViewSottosistemiSistemaImpiantistico(
      VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale myVTabViewSottosistemiSistemaImpiantistico) {
    UIBuilder.tabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale = myVTabViewSottosistemiSistemaImpiantistico;
  }

  public static VTabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale getTabViewSottosistemiSistemaImpiantistico() {
    return tabViewSottosistemiSistemaImpiantisticoRiscaldamentoClimatizzazioneInvernale;
  }

  public static void setTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale(
      VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale myTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale) {
    UIBuilder.tabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale = myTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;
  }

  public static VTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale getTabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale() {
    return tabViewSottosistemiRamificazioniSIRiscaldamentoClimatizzazioneInvernale;
  }

  public static void setTableRamificazioniSI(MyJTableWithJScrollPane myJTableWithJScrollPaneRamificazioniSI) {
    UIBuilder.tableRamificazioniSI = myJTableWithJScrollPaneRamificazioniSI;
  }

  public static MyJTableWithJScrollPane getTableRamificazioniSI() {
    return UIBuilder.tableRamificazioniSI;
  }

  public static void setTableAssociazioniZoneTermiche(MyJTableWithJScrollPane myJTableWithJScrollPaneAssociazioneZoneTermiche) {
    UIBuilder.tableAssociazioniZoneTermiche = myJTableWithJScrollPaneAssociazioneZoneTermiche;
  }

  public static MyJTableWithJScrollPane getTableAssociazioniZoneTermiche() {
    return UIBuilder.tableAssociazioniZoneTermiche;
  }

  public static void setTabViewSolareTermico(VTabViewSolareTermico myTabViewSolareTermico) {
    UIBuilder.tabViewSolareTermico = myTabViewSolareTermico;
  }

  public static VTabViewSolareTermico getTabViewSolareTermico() {
    return UIBuilder.tabViewSolareTermico;
  }

  public static MyJTableWithJScrollPane getTableSolariTermici() {
    return UIBuilder.tableSolariTermici;
  }

  public static void setTableSolariTermici(MyJTableWithJScrollPane tableSolariTermici) {
    UIBuilder.tableSolariTermici = tableSolariTermici;
  }

  public static void setTableSolariFotovoltaici(
      MyJTableWithJScrollPane myJTableWithJScrollPaneSolariFotovoltaici) {
    UIBuilder.tableSolariFotovoltaici = myJTableWithJScrollPaneSolariFotovoltaici;
  }

  public static MyJTableWithJScrollPane getTableSolariFotovoltaici() {
    return UIBuilder.tableSolariFotovoltaici;
  }

  public static void setCbxTipologiaTerminale(MyJComboBox cbxTipologiaTerminale) {
    UIBuilder.cbxTipologiaTerminale = cbxTipologiaTerminale;
  }

  public static MyJComboBox getCbxTipologiaTerminale() {
    return UIBuilder.cbxTipologiaTerminale;
  }

  public static void setPanelSottosistemaControlloSistemaImpiantistico(
      VPanelSottosistemaControlloSistemaImpiantistico panelSottosistemaControlloSistemaImpiantistico) {
    UIBuilder.panelSottosistemaControlloSistemaImpiantistico = panelSottosistemaControlloSistemaImpiantistico;
  }

  public static VPanelSottosistemaControlloSistemaImpiantistico getPanelSottosistemaControlloSistemaImpiantistico() {
    return UIBuilder.panelSottosistemaControlloSistemaImpiantistico;
  }

  public static void setPanelSottosistemaGenerazioneMenu(
      VPanelSottosistemaGenerazioneMenu myVPanelSottosistemaGenerazioneMenu) {
    UIBuilder.panelSottosistemaGenerazioneMenu = myVPanelSottosistemaGenerazioneMenu;
  }

  public static VPanelSottosistemaGenerazioneMenu getPanelSottosistemaGenerazioneMenu() {
    return UIBuilder.panelSottosistemaGenerazioneMenu;
  }

  public static void setPageArchivioSubalterni(VPageArchivioSubalterni myPageArchivioSubalterni) {
    UIBuilder.pageArchivioSubalterni = myPageArchivioSubalterni;
  }

  public static VPageArchivioSubalterni getPageArchivioSubalterni() {
    return UIBuilder.pageArchivioSubalterni;
  }

  /**
   * Private and non-static, unlike the other setters, so within this class only buildBodyRight
   * sets the help tab view.
   */
  private void setTabViewSubalterniHelp(VTabViewSubalterniHelp myVTabSubalterniHelp) {
    UIBuilder.tabViewSubalterniHelp = myVTabSubalterniHelp;
  }

  public static VTabViewSubalterniHelp getTabViewSubalterniHelp() {
    return UIBuilder.tabViewSubalterniHelp;
  }

  /**
   * Returns the same Items instance on every call; there is no setter to replace it.
   */
  public static Items getItemsZoneCompletate() {
    return UIBuilder.itemsZoneCompletate;
  }

  public static Items getItemsZoneNonCompletate() {
    return UIBuilder.itemsZoneNonCompletate;
  }

  public static void setTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria(
      VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria myTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria) {
    UIBuilder.tabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria = myTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
  }

  public static VTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria getTabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria() {
    return tabViewSottosistemiSistemaImpiantisticoProduzioneAcquaCaldaSanitaria;
  }

  public static void setTableTrattoRete(
      MyJTableWithJScrollPane myJTableWithJScrollPaneTrattoRete) {
    UIBuilder.tableTrattoRete = myJTableWithJScrollPaneTrattoRete;
  }

  public static MyJTableWithJScrollPane getTableTrattoRete() {
    return UIBuilder.tableTrattoRete;
  }

  public static void setTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria(
      VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria myTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria) {
    UIBuilder.tabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria = myTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria;
  }

  public static VTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria getTabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria() {
    return tabViewSottosistemiRamificazioniSIProduzioneAcquaCaldaSanitaria;
  }

  public static void setTxtTempMediaAcquaCondTest(JTextField txtTempMediaAcquaCondTest) {
    UIBuilder.txtTempMediaAcquaCondTest = txtTempMediaAcquaCondTest;
  }

  public static JTextField getTxtTempMediaAcquaCondTest() {
    return txtTempMediaAcquaCondTest;
  }

  public static JTextField getPotenzaNominale() {
    return potenzaNominale;
  }

  public static void setPotenzaNominale(JTextField potenzaNominale) {
    UIBuilder.potenzaNominale = potenzaNominale;
  }

  public static void setTabViewSottosistemiSistemaImpiantisticoVentilazMecc(
      VTabViewSottosistemiSistemaImpiantisticoVentilazMecc myTabViewSottosistemiSistemaImpiantisticoVentilazMecc) {
    UIBuilder.tabViewSottosistemiSistemaImpiantisticoVentilazMecc = myTabViewSottosistemiSistemaImpiantisticoVentilazMecc;
  }

  public static VTabViewSottosistemiSistemaImpiantisticoVentilazMecc getTabViewSottosistemiSistemaImpiantisticoVentilazMecc() {
    return tabViewSottosistemiSistemaImpiantisticoVentilazMecc;
  }

  public static void setTabViewSottosistemiRamificazioniSIVentilazMecc(
      VTabViewSottosistemiRamificazioniSIVentilazMecc myTabViewSottosistemiRamificazioniSIVentilazMecc) {
    UIBuilder.tabViewSottosistemiRamificazioniSIVentilazMecc = myTabViewSottosistemiRamificazioniSIVentilazMecc;
  }

  public static VTabViewSottosistemiRamificazioniSIVentilazMecc getTabViewSottosistemiRamificazioniSIVentilazMecc() {
    return tabViewSottosistemiRamificazioniSIVentilazMecc;
  }

  public static void setTrasmLineiche(boolean trasm) {
    trasmLineiche = trasm;
  }

  public static boolean isTrasmLineiche() {
    return UIBuilder.trasmLineiche;
  }

  public static VPanelDialogStruttura getPanelDialogStruttura() {
    return UIBuilder.panelDialogStruttura;
  }

  public static void setPanelDialogStruttura(VPanelDialogStruttura panelDialogStruttura) {
    UIBuilder.panelDialogStruttura = panelDialogStruttura;
  }

  public static void setPanelDialogPareteOpaca(VPanelDialogPareteOpaca myPanelDialogPareteOpaca) {
    UIBuilder.panelDialogPareteOpaca = myPanelDialogPareteOpaca;
  }

  public static VPanelDialogPareteOpaca getPanelDialogPareteOpaca() {
    return UIBuilder.panelDialogPareteOpaca;
  }

  public static void setTableAmbientiIlluminazione(MyJTableWithJScrollPane myJTableWithJScrollPaneAmbientiIlluminazione) {
    UIBuilder.tableAmbientiIlluminazione = myJTableWithJScrollPaneAmbientiIlluminazione;
  }

  public static MyJTableWithJScrollPane getTableAmbientiIlluminazione() {
    return UIBuilder.tableAmbientiIlluminazione;
  }

  public static void setTableProprietaLuminose(MyJTableWithJScrollPane myJTableWithJScrollPaneProprietaLuminose) {
    UIBuilder.tableProprietaLuminose = myJTableWithJScrollPaneProprietaLuminose;
  }

  public static MyJTableWithJScrollPane getTableProprietaLuminose() {
    return UIBuilder.tableProprietaLuminose;
  }

  public static void setCircuitoPrimario(String circuito) {
    UIBuilder.circuitoPrimario = circuito;
  }

  public static String getCircuitoPrimario() {
    return UIBuilder.circuitoPrimario;
  }

  public static void setTipologiaSistema(String tipologia) {
    UIBuilder.tipologiaSistema = tipologia;
  }

  public static String getTipologiaSistema() {
    return UIBuilder.tipologiaSistema;
  }

  public static void setPanelProprietaLuminoseMenu(VPanelProprietaLuminoseMenu myPanelProprietaLuminoseMenu) {
    UIBuilder.panelProprietaLuminoseMenu = myPanelProprietaLuminoseMenu;
  }

  public static VPanelProprietaLuminoseMenu getPanelProprietaLuminoseMenu() {
    return UIBuilder.panelProprietaLuminoseMenu;
  }

  public static void setPanelTrattoReteMenu(VPanelTrattoReteMenu myPanelTrattoReteMenu) {
    UIBuilder.panelTrattoReteMenu = myPanelTrattoReteMenu;
  }

  public static VPanelTrattoReteMenu getPanelTrattoReteMenu() {
    return UIBuilder.panelTrattoReteMenu;
  }

  public static void setPanelEN5IlluminazioneNaturaleMenu(
      VPanelEN5IlluminazioneNaturaleMenu myPanelEN5IlluminazioneNaturaleMenu) {
    UIBuilder.panelEN5IlluminazioneNaturaleMenu = myPanelEN5IlluminazioneNaturaleMenu;
  }

  public static VPanelEN5IlluminazioneNaturaleMenu getPanelEN5IlluminazioneNaturaleMenu() {
    return UIBuilder.panelEN5IlluminazioneNaturaleMenu;
  }

  public static void setTotaleSuperficiIlluminazione(double totale) {
    totaleSuperficiIlluminazione = totale;
  }

  public static double getTotaleSuperficiIlluminazione() {
    return UIBuilder.totaleSuperficiIlluminazione;
  }

  public static void setPanelDialogAggettiOrizzontali(
      VPanelDialogAggettiOrizzontali myDialogAggettiOrizzontali) {
    UIBuilder.panelDialogAggettiOrizzontali = myDialogAggettiOrizzontali;
  }

  public static VPanelDialogAggettiOrizzontali getPanelDialogAggettiOrizzontali() {
    return UIBuilder.panelDialogAggettiOrizzontali;
  }

  public static void setPanelDialogAggettiVerticali(
      VPanelDialogAggettiVerticali myDialogAggettiVerticali) {
    UIBuilder.panelDialogAggettiVerticali = myDialogAggettiVerticali;
  }

  public static VPanelDialogAggettiVerticali getPanelDialogAggettiVerticali() {
    return UIBuilder.panelDialogAggettiVerticali;
  }

  public static StrutturaDaSchedaTecnica getStrutturaSchedaTecnica() {
    return UIBuilder.strutturaSchedaTecnica;
  }

  public static void setStrutturaSchedaTecnica(
      StrutturaDaSchedaTecnica strutturaSchedaTecnica) {
    UIBuilder.strutturaSchedaTecnica = strutturaSchedaTecnica;
  }

  public static void setTextAreaResultEP(JTextArea textAreaDescrizione) {
    UIBuilder.textAreaResultEP = textAreaDescrizione;
  }

  public static JTextArea getTextAreaResultEP() {
    return UIBuilder.textAreaResultEP;
  }

  public static void setPageDialogResultEnergiaPrimaria(
      VPageDialogResultEnergiaPrimaria pageDialogResultEnergiaPrimaria) {
    UIBuilder.pageDialogResultEnergiaPrimaria = pageDialogResultEnergiaPrimaria;
  }

  public static VPageDialogResultEnergiaPrimaria getPageDialogResultEnergiaPrimaria() {
    return UIBuilder.pageDialogResultEnergiaPrimaria;
  }

  public static void setCalculateResoults(CalculateResoults calcolo) {
    UIBuilder.calculateResoults = calcolo;
  }

  public static CalculateResoults getCalculateResoults() {
    return UIBuilder.calculateResoults;
  }

  public static void setProgressBarResultEP(JProgressBar progressBar) {
    UIBuilder.progressBarResultEP = progressBar;
  }

  public static JProgressBar getProgressBarResultEP() {
    return UIBuilder.progressBarResultEP;
  }

  public static void setRadioCentraliCombinate(JRadioButton centraliCombinate) {
    UIBuilder.radioCentraliCombinate = centraliCombinate;
  }

  public static JRadioButton getRadioCentraliCombinate() {
    return UIBuilder.radioCentraliCombinate;
  }

  public static VPanelButtonDialogSubalterno getPanelButtonDialogSubalterno() {
    return panelButtonDialogSubalterno;
  }

  public static void setPanelButtonDialogSubalterno(
      VPanelButtonDialogSubalterno panelButtonDialogSubalterno) {
    UIBuilder.panelButtonDialogSubalterno = panelButtonDialogSubalterno;
  }

  public static VPanelButtonDialogInterventiMigliorativi getPanelButtonDialogInterventiMigliorativi() {
    return panelButtonDialogInterventiMigliorativi;
  }

  /**
   * Whatever the parameter is called, this stores into panelButtonDialogInterventiMigliorativi.
   */
  public static void setPanelButtonDialogInterventiMigliorativi(
      VPanelButtonDialogInterventiMigliorativi panelButtonDialogSubalterno) {
    UIBuilder.panelButtonDialogInterventiMigliorativi = panelButtonDialogSubalterno;
  }

  public static MyJTableWithJScrollPane getTableSubalterni() {
    return tableSubalterni;
  }

  public static void setTableSubalterni(MyJTableWithJScrollPane tableSubalterni) {
    UIBuilder.tableSubalterni = tableSubalterni;
  }

  public static MyJTableWithJScrollPane getTableInterventiMigliorativi() {
    return tableInterventiMigliorativi;
  }

  public static void setTableInterventiMigliorativi(MyJTableWithJScrollPane tableInterventiMigliorativi) {
    UIBuilder.tableInterventiMigliorativi = tableInterventiMigliorativi;
  }

  public static String getSubalternoMultiploDal() {
    return subalternoMultiploDal;
  }

  public static void setSubalternoMultiploDal(String subalternoMultiploDal) {
    UIBuilder.subalternoMultiploDal = subalternoMultiploDal;
  }

  public static String getSubalternoMultiploAl() {
    return subalternoMultiploAl;
  }

  public static void setSubalternoMultiploAl(String subalternoMultiploAl) {
    UIBuilder.subalternoMultiploAl = subalternoMultiploAl;
  }

  /**
   * Returns this class's own subalterno field, which setPosition leaves untouched, since that
   * method uses a local variable of the same name.
   */
  public static String getSubalterno() {
    return subalterno;
  }

  public static void setSubalterno(String subalterno) {
    UIBuilder.subalterno = subalterno;
  }

  public static void setElementoOpaco(boolean opaco) {
    UIBuilder.elementoOpaco = opaco;
  }

  public static boolean isElementoOpaco() {
    return UIBuilder.elementoOpaco;
  }

  public static void setMaterialeSchedaTecnica(MaterialeSchedaTecnica mst) {
    UIBuilder.materialeSchedaTecnica = mst;
  }

  public static MaterialeSchedaTecnica getMaterialeSchedaTecnica() {
    return UIBuilder.materialeSchedaTecnica;
  }

  public static void setPageDialogArchivioMateriali(
      VPageDialogArchivioMateriali pageDialogArchivioMateriali) {
    UIBuilder.pageDialogArchivioMateriali = pageDialogArchivioMateriali;
  }

  public static VPageDialogArchivioMateriali getPageDialogArchivioMateriali() {
    return UIBuilder.pageDialogArchivioMateriali;
  }

  public static void setCloseUpdateMaterialiST(boolean close) {
    UIBuilder.closeUpdateMaterialiST = close;
  }

  public static boolean isCloseUpdateMaterialiST() {
    return UIBuilder.closeUpdateMaterialiST;
  }

  public static void setLblMsgCalcolo(JLabel lblMsgCalcolo) {
    UIBuilder.lblMsgCalcolo = lblMsgCalcolo;
  }

  public static JLabel getLblMsgCalcolo() {
    return UIBuilder.lblMsgCalcolo;
  }

  /**
   * Returns the flag, which starts true.
   */
  public static boolean isQuickTable() {
    return UIBuilder.quickTable;
  }

  public static void setPanelEN3VaporeAcqua(VPanelEN3VaporeAcqua vPanelEN3VaporeAcqua) {
    UIBuilder.panelEN3VaporeAcqua = vPanelEN3VaporeAcqua;
  }

  public static VPanelEN3VaporeAcqua getPanelEN3VaporeAcqua() {
    return UIBuilder.panelEN3VaporeAcqua;
  }

  public static MPanelEN1CIVVentilazione getmPanelEN1CIVVentilazione() {
    return UIBuilder.mPanelEN1CIVVentilazione;
  }

  public static void setmPanelEN1CIVVentilazione(MPanelEN1CIVVentilazione mPanelEN1CIVVentilazione) {
    UIBuilder.mPanelEN1CIVVentilazione = mPanelEN1CIVVentilazione;
  }

  public static void setOldDestinazioneUso(String destinazioneUso) {
    UIBuilder.oldDestinazioneUso = destinazioneUso;
  }

  public static String getOldDestinazioneUso() {
    return UIBuilder.oldDestinazioneUso;
  }

  /**
   * Starts false; only setCalcoloEseguito changes it.
   */
  public static boolean isCalcoloEseguito() {
    return UIBuilder.calcoloEseguito;
  }

  public static void setCalcoloEseguito(boolean calcoloEseguito) {
    UIBuilder.calcoloEseguito = calcoloEseguito;
  }

  public static void setRicalcolaSolare(boolean ricalcola) {
    UIBuilder.ricalcolaSolare = ricalcola;
  }

  /**
   * Unboxes the Boolean field, which starts true and is only ever set from a primitive.
   */
  public static boolean isRicalcolaSolare() {
    return UIBuilder.ricalcolaSolare;
  }

  public static void setCoperturaST(String copertura) {
    UIBuilder.coperturaST = copertura;
  }

  public static String getCoperturaST() {
    return UIBuilder.coperturaST;
  }

  public static void setMostraCentrali(boolean mostra) {
    UIBuilder.mostraCentrali = mostra;
  }

  public static boolean isMostraCentrali() {
    return UIBuilder.mostraCentrali;
  }

  /**
   * Stores the generation subsystem panel; getPanelSottosistemaGenerazione returns null until this
   * is called.
   */
  public static void setPanelSottosistemaGenerazione(
      VPanelSottosistemaGenerazione vPanelSottosistemaGenerazione) {
    UIBuilder.panelSottosistemaGenerazione = vPanelSottosistemaGenerazione;
  }

  public static VPanelSottosistemaGenerazione getPanelSottosistemaGenerazione() {
    return UIBuilder.panelSottosistemaGenerazione;
  }

}
