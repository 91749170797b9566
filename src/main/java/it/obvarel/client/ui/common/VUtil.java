/*
 * Collects the client's Swing look and wording as static constants and builds the common input
 * components from them. Italian labels, resource image names, colours, font sizes and preferred
 * dimensions are all fixed when the class is initialised, and every pixel or point size passes
 * through resize. Static fields initialise in text order, so their order matters wherever one
 * constant reads another. The factory methods create text fields, radio buttons, check boxes and
 * combo boxes that report each change to UIBuilder.setStateChange; the text fields from uTextField
 * and the combo boxes share one mouse listener that refreshes their tooltip on hover. The
 * remaining helpers ask before exit or deletion, record a file path in a properties file of recent
 * paths, and move the navigator to the indicators or plant tab by calling a button's action
 * listener directly.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.GestioneBackUpDbUser;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.panels.VPanelButtonEP;
import it.obvarel.client.ui.panels.VPanelButtonI;
import it.obvarel.client.ui.panels.VPanelNavigator;
import it.obvarel.client.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every member is static and none of them reads instance state, so nothing here depends on a VUtil
 * object existing. Extending JComponent makes the class Serializable, which is why it declares a
 * serialVersionUID.
 */
public class VUtil extends JComponent{

	/**
	 * Fixed stream identifier required of a Serializable type. Changing it makes any instance
	 * serialised under the old value unreadable, although no code here writes instances.
	 */
	private static final long serialVersionUID = 6020863847035717134L;
	/* proprietà */
	public static final String KEY_SAVE_PATH = "save_path";
	/**
	 * Properties key that salvataggioFiles sets to a slot number held as a string, for example "1"
	 * when the recorded path is found under 1_quick_save. KEY_SAVE_PATH, just above, holds the
	 * folder of that same file.
	 */
	public static final String CURR_QUICK_SAVE = "curr_quick_save";
	/**
	 * Suffix of the recent-file slot keys. salvataggioFiles builds each key as the slot number, an
	 * underscore and this value, from "1_quick_save" up to "10_quick_save", and clears keys up to
	 * "11_quick_save" before writing.
	 */
	public static final String QUICK_SAVE = "quick_save";

	/**
	 * The value ends with a space, so text appended directly after it stays separated from the
	 * word.
	 */
	public final static String LABEL_OBVAREL_FRAME  = "Obvarel+ ";
	
	public final static String PANEL_JTABBEDPANE = "PANEL_JTABBEDPANE";
	public final static String BASE_DIALOG = "BASE_DIALOG";
	public final static String DIALOG = "DIALOG";
	public final static String BODY = "BODY";
	public final static String PANEL_USER_COMM = "PANEL_USER_COMM";
	public final static String DIALOG_STRUTTURA = "DIALOG_STRUTTURA";

	public final static String LABEL_OBVAREL = "OBVAREL";
	public final static String LABEL_PERSONALE = "PERSONALE";

	public final static String LABEL_CATEGORIA_CATASTALE = "Categoria catastale...";
	public final static String LABEL_CLASSIFICAZIONE = "Classificazione DPR 412/93...";

	/**
	 * From here down to the generic captions, each kind of object gets its own insert, delete and
	 * modify captions. These are the exact strings shown on screen, so a spelling change here
	 * changes the visible text everywhere the constant is used.
	 */
	public final static String INS_PARETE_OPACA = "Inserisci parete opaca";
	public final static String INS_SUPERFICIE_OPACA = "Inserisci superficie opaca";
	public final static String INS_SUPERFICIE_TRASPARENTE = "Inserisci superficie trasparente";
	
	public final static String LABEL_VOLUME = "Volume";
	public final static String LABEL_VENTILATA = "Ventilata nella stagione estiva";
	
	public final static String INSERISCI_ELEMENTO = "Inserisci elemento";
	public final static String ELIMINA_ELEMENTO = "Elimina elemento";
	public final static String MODIFICA_ELEMENTO = "Modifica elemento";
	
	public final static String INSERISCI_SUPERFICIE = "Inserisci superficie";
	public final static String ELIMINA_SUPERFICIE = "Elimina superficie";
	public final static String MODIFICA_SUPERFICIE = "Modifica superficie";
	
	public final static String INSERISCI_STRUTTURA = "Inserisci struttura";
	public final static String NUOVA_STRUTTURA = "Nuova struttura";
	public final static String ELIMINA_STRUTTURA = "Elimina struttura";
	public final static String EDITA_STRUTTURA = "Edita struttura";
	public final static String INSERISCI_MATERIALE = "Inserisci materiale";
	public final static String ELIMINA_MATERIALE = "Elimina materiale";
	public final static String MATERIALE_ARCHIVIO = "Materiale da archivio";
	public final static String MATERIALE_SCHEDA_TECNICA = "Materiale da scheda tecnica";
	public final static String MODIFICA_SPESSORE_MATERIALE = "Modifica spessore materiale";
	public final static String VERSO_ESTERNO_MATERIALE = "Sposta verso l'esteno";
	public final static String VERSO_INTERNO_MATERIALE = "Sposta verso l'interno";

	public final static String INSERISCI_PONTE_TERMICO = "Inserisci ponte termico";
	public final static String ELIMINA_PONTE_TERMICO = "Elimina ponte termico";
	public final static String MODIFICA_PONTE_TERMICO = "Modifica ponte termico";

	public final static String INSERISCI_TEMP_AMBIENTE_CIRCOSTANTE = "Inserisci temperatura ambiente circostante";
	public final static String ELIMINA_TEMP_AMBIENTE_CIRCOSTANTE = "Elimina temperatura ambiente circostante";

	public final static String INSERISCI_SUBALTERNO = "Inserisci subalterno";
	public final static String MODIFICA_SUBALTERNO = "Modifica subalterno";
	public final static String ELIMINA_SUBALTERNO = "Elimina subalterno";

	public final static String INSERISCI_INTERVENTO_MIGLIORATIVO = "Inserisci intervento migliorativo";
	public final static String MODIFICA_INTERVENTO_MIGLIORATIVO = "Modifica intervento migliorativo";
	public final static String ELIMINA_INTERVENTO_MIGLIORATIVO = "Elimina intervento migliorativo";

	public final static String INSERISCI_ZONA_TERMICA = "Inserisci zona termica";
	public final static String ELIMINA_ZONA_TERMICA = "Elimina zona termica";

	public final static String INSERISCI_CENTRALE_TERMICA = "Inserisci centrale termica";
	public final static String ELIMINA_CENTRALE_TERMICA = "Elimina centrale termica";
	public final static String MODIFICA_CENTRALE_TERMICA = "Modifica centrale termica";

	public final static String INSERISCI_SISTEMA_IMPIANTISTICO = "Inserisci sistema impiantistico";
	public final static String ELIMINA_SISTEMA_IMPIANTISTICO = "Elimina sistema impiantistico";
	public final static String MODIFICA_SISTEMA_IMPIANTISTICO = "Modifica sistema impiantistico";

	public final static String INSERISCI_SOTTOSISTEMA_GENERAZIONE = "Inserisci sottosistema di generazione";
	public final static String ELIMINA_SOTTOSISTEMA_GENERAZIONE = "Elimina sottosistema di generazione";
	public final static String MODIFICA_SOTTOSISTEMA_GENERAZIONE = "Modifica sottosistema di generazione";
	public final static String SPOSTA_SU_POSIZIONE_SOTTOSISTEMA_GENERAZIONE = "Sposta in su sottosistema di generazione";
	public final static String SPOSTA_GIU_POSIZIONE_SOTTOSISTEMA_GENERAZIONE = "Sposta in giù sottosistema di generazione";

	public final static String VISUALIZZA_CATEGORIA_EDIFICIO = "Visualizza categoria catastale degli edifici";
	
	public final static String INSERISCI_RAMIFICAZIONE_SI = "Inserisci ramificazione SI";
	public final static String ELIMINA_RAMIFICAZIONE_SI = "Elimina ramificazione SI";
	public final static String MODIFICA_RAMIFICAZIONE_SI = "Modifica ramificazione SI";

	public final static String INSERISCI_ASSOCIAZ_ZONA_TERMICA = "Inserisci associazione zona termica";
	public final static String ELIMINA_ASSOCIAZ_ZONA_TERMICA = "Elimina associazione zona termica";
	public final static String MODIFICA_ASSOCIAZ_ZONA_TERMICA = "Modifica associazione zona termica";
	
	public final static String INSERISCI_SOLARE_TERMICO = "Inserisci solare termico";
	public final static String ELIMINA_SOLARE_TERMICO = "Elimina solare termico";
	public final static String MODIFICA_SOLARE_TERMICO = "Modifica solare termico";

	public final static String INSERISCI_SOLARE_FOTOVOLTAICO = "Inserisci solare fotovoltaico";
	public final static String ELIMINA_SOLARE_FOTOVOLTAICO = "Elimina solare fotovoltaico";
	public final static String MODIFICA_SOLARE_FOTOVOLTAICO = "Modifica solare fotovoltaico";
	
	public final static String INSERISCI_TRATTO = "Inserisci tratto di rete";
	public final static String ELIMINA_TRATTO = "Elimina tratto di rete";
	public final static String MODIFICA_TRATTO = "Modifica tratto di rete";
	
	public final static String INSERISCI_AMBIENTE = "Inserisci ambiente";
	public final static String MODIFICA_AMBIENTE = "Modifica ambiente";
	public final static String ELIMINA_AMBIENTE = "Elimina ambiente";
	
	public final static String INSERISCI_PROPRIETA = "Inserisci proprieta luminosa";
	public final static String MODIFICA_PROPRIETA = "Modifica proprieta luminosa";
	public final static String ELIMINA_PROPRIETA = "Elimina proprieta luminosa";

	public final static String ELIMINA_PARETE = "Elimina parete";
	public final static String MODIFICA_PARETE = "Modifica parete";
	
	/**
	 * label di uso generico
	 */
	public final static String INSERISCI = "Inserisci";
	public final static String ELIMINA = "Elimina";
	
	/**
	 * denominazioni generiche
	 */
	public final static String DATI_CATASTO_ENERGETICO = "Dati catasto energetico";
	/**
	 * Section titles. Several words reappear as separate constants further down, for example
	 * ZONA_TERMICA and LABEL_ZONA_TERMICA are both "Zona termica", and INVOLUCRO and
	 * LABEL_INVOLUCRO are both "Involucro". Changing one spelling does not change the other.
	 */
	public final static String DATI_GENERALI = "Dati generali";
	public final static String ZONA_TERMICA = "Zona termica";
	public final static String INVOLUCRO = "Involucro";
	public final static String UMIDITA = "Umidità";
	public final static String ACS = "ACS";
	public final static String CENTRALI_TERMICHE = "Centrali termiche";
	public final static String SISTEMI_IMPIANTISTICI = "Sistemi impiantistici";
	public final static String RAMIFICAZIONI = "Ramificazioni";
	public final static String ASSOC_ZONE_TERMICHE = "Associazioni zone termiche";
	public final static String SOLARE_TERMICO_E_FOTOVOLTAICO = "Solare termico e fotovoltaico";
	public final static String ILLUMINAZIONE = "Illuminazione";
	public final static String INDICATORI = "Indicatori";
	
	/**
	 * immagini
	 */
	public final static String IMG_ICONA_OBVAREL = "iconaObvarel.jpg";
	/**
	 * Resource file names. uButtonImage, uButtonTextImage and uLabelImageResize all resolve them
	 * under resources/ beside Launcher, so a renamed or re-encoded image file has to be matched by
	 * its value here.
	 */
	public final static String IMG_CESTEC = "logoCESTEC.gif";
	public final static String IMG_TERRARIA = "logoTerraria.png";
	public final static String IMG_SFONDO_BODY = "sfondoBase.png";
	public final static String IMG_SFONDO_PANEL = "sfondoPanel.png";
	public final static String IMG_SFONDO_PANEL_COMPLETO = "sfondoPanelCompleto.png";
	public final static String IMG_SFONDO_DIALOG = "sfondoDialog.png";
	public final static String IMG_SFONDO_BASE_DIALOG = "sfondoBaseDialog.png";
	public final static String IMG_SFONDO_NAVIGATOR = "sfondoNavigator.png";
	public final static String IMG_ICONA_CASA = "iconaCasa.png";
	
	public final static String IMG_ICONA_ATTENZIONE = "attenzione_42px.gif";
	public final static String IMG_ICONA_INFO = "i_42px.gif";
	public final static String IMG_ICONA_SCELTA = "punto_domanda_42px.gif";
	
	public final static String IMG_ICONA_INS_ELEMENTO = "iconaInsElemento.gif";
	public final static String IMG_ICONA_INSERISCI = "iconaInserisci.gif";
	public final static String IMG_ICONA_SHIFT_AVANTI = "iconaShiftAvanti.gif";
	public final static String IMG_ICONA_SHIFT_INDIETRO = "iconaShiftIndietro.gif";
	public final static String IMG_ICONA_ELIMINA = "iconaElimina.gif";
	public final static String IMG_ICONA_MODIFICA = "iconaModifica.gif";
	/**
	 * The button icons come in pairs that differ only by "_spento" before the extension, for
	 * example "dati_catasto42px.gif" and "dati_catasto42px_spento.gif". Both names of a pair need
	 * a matching resource file.
	 */
	public final static String IMG_ICONA_BOTTONE_DGC1 = "dati_catasto42px.gif";
	public final static String IMG_ICONA_BOTTONE_DGC2 = "dati_generali42px.gif";
	public final static String IMG_ICONA_BOTTONE_EN1 = "dati_ambiente42px.gif";
	public final static String IMG_ICONA_BOTTONE_EN2 = "involucro_2_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EN3 = "goccia_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EN4 = "rubinetto_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EN5 = "lampadina_42px.gif";
	public final static String IMG_ICONA_BOTTONE_DGC1_SPENTO = "dati_catasto42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_DGC2_SPENTO = "dati_generali42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EN1_SPENTO = "dati_ambiente42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EN2_SPENTO = "involucro_2_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EN3_SPENTO = "goccia_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EN4_SPENTO = "rubinetto_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EN5_SPENTO = "lampadina_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EP1 = "centrale_termica_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EP2 = "sistema_impiantistico_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EP3 = "ramificazione_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EP4 = "zona_termica_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EP5 = "pannelli_42px.gif";
	public final static String IMG_ICONA_BOTTONE_I1 = "attestatoA_42px.gif";
	public final static String IMG_ICONA_BOTTONE_EP1_SPENTO = "centrale_termica_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EP2_SPENTO = "sistema_impiantistico_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EP3_SPENTO = "ramificazione_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EP4_SPENTO = "zona_termica_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_EP5_SPENTO = "pannelli_42px_spento.gif";
	public final static String IMG_ICONA_BOTTONE_I1_SPENTO = "attestatoA_42px_spento.gif";
	public final static String IMG_ICONA_VISUALIZZA = "iconaVisualizza.gif";
	
	/**
	 * Shading images come in opaque and transparent variants, named with "_opaco" and
	 * "_trasparente" respectively.
	 */
	public final static String IMG_OSTRUZIONI_TRASPARENTI = "x_trasparente.png";
	public final static String IMG_OSTRUZIONI_OPACO = "x_opaco.png";
	public final static String IMG_AGGETTI_ORIZZONTALI_OPACO = "alfa_opaco.png";
	public final static String IMG_AGGETTI_ORIZZONTALI_TRASPARENTI = "alfa_trasparente.png";
	public final static String IMG_AGGETTI_VERTICALI_OPACO = "beta_opaco.png";
	public final static String IMG_AGGETTI_VERTICALI_TRASPARENTI = "beta_trasparente.png";
	public final static String IMG_FRECCIA_STRATIGRAFIA_LEFT = "freccia_stratigrafia_left.png";
	public final static String IMG_FRECCIA_STRATIGRAFIA_DOWN = "freccia_stratigrafia_down.png";
	public final static String IMG_FRECCIA_STRATIGRAFIA_UP = "freccia_stratigrafia_up.png";
	
	/**
	 * The extensions differ within this group: the green and red dots are .gif and the black one
	 * is .png. Swapping only the colour word in a name does not give a valid file name.
	 */
	public final static String IMG_PALLINO_VERDE = "pallino_verde.gif";
	public final static String IMG_PALLINO_ROSSO = "pallino_rosso.gif";
	public final static String IMG_PALLINO_NERO = "pallino_nero.png";
	
	public final static String IMG_FRECCIA_AVANTI = "frecceAvanti.gif";
	
	public final static String IMG_CATEGORIA_EDIFICIO = "categoria_edificio.jpg";
	
	public final static String IMG_INTRO_OBVAREL = "introObvarel.jpg";
	
	public final static String IMG_REGIONE_LOMBARDIA = "regioneLombardia.png";
	public final static String IMG_CLASSE_ENERGETICA_ETC_RESID = "classeEnergeticaETcResid.png";
	public final static String IMG_CLASSE_ENERGETICA_ETC_NO_RESID = "classeEnergeticaETcNoResid.png";
	public final static String IMG_LANCETTA = "lancetta.png";
	
	public final static String IMG_INFO = "info.jpg";
	
	
	/**
	 * buttons
	 */
	public final static String SALVA = "Salva";
	/**
	 * Button captions. SI and NO are lower case ("si", "no"), while LABEL_SI and LABEL_NO further
	 * down are "Si" and "No", so the two pairs give different strings wherever text is compared or
	 * shown.
	 */
	public final static String OK = "OK";
	public final static String SI = "si";
	public final static String NO = "no";
	public final static String ANNULLA = "Annulla";
	public final static String CHIUDI = "Chiudi";
	public final static String CALCOLA_FATTORI = "Calcola Fattori";
	public final static String CALCOLA = "Calcola";
	
	public final static String VAI_A_INDICATORI = "Vai a Indicatori";
	
	/**
	 * Both values end with ": " or ": circa " and are meant as prefixes. Appending "5" to
	 * TEMPO_CIRCA gives "Tempo previsto: circa 5".
	 */
	public final static String TEMPO_PREVISTO = "Tempo previsto: ";
	public final static String TEMPO_CIRCA = "Tempo previsto: circa ";
	
	/**
	 * Base height of the input components: resize(20) is 20. The DIM_ fields below read it as
	 * VUtil.HEIGHT_INPUT_COMPONENT, and static fields initialise in text order, so it has to stay
	 * above them. If it were moved below, they would compile but read the default 0.
	 */
	public final static int HEIGHT_INPUT_COMPONENT = VUtil.resize(20);
	/**
	 * Each colour is an RGB triple with components from 0 to 255. The Color constructor throws
	 * IllegalArgumentException outside that range, and here that exception would make the whole
	 * class fail to initialise.
	 */
	public final static Color COLOR_BODY = new Color(98,205,76);
	public final static Color COLOR_TITLE_PANEL = new Color(160,182,110);
	public final static Color COLOR_TAB_OBSCURED = new Color(230,230,230);
	public final static Color COLOR_TITLE_PANEL_2 = new Color(128,149,77);
	public final static Color COLOR_PANEL = new Color(253,254,248);
	public final static Color COLOR_LABEL = Color.BLACK;
	public final static Color COLOR_LABEL_TIPO_DESCR_COD = new Color(229, 121, 20);
	public final static Color COLOR_LABEL_OBSCURED = Color.GRAY;
	public final static Color COLOR_LABEL_MESSAGE = Color.RED;
	public final static Color COLOR_COMPONENT_ERROR = new Color(252,196,63);
	public final static Color COLOR_COMPONENT_DISABLE = new Color(236,233,216);
	
	/**
	 * Family name used by every Font built from this constant. If no installed font has this name,
	 * java.awt.Font falls back to the Dialog logical font, so text still renders but in a
	 * different face. uButton and uButtonTextImage write the same name as a literal, so editing
	 * this constant does not change their fonts.
	 */
	public final static String FONT_STYLE_GENERAL = "Calibri (Corpo)";
	/**
	 * Font sizes in points after resize: SIZE_FONT_LABEL is 13 and SIZE_FONT_BUTTON_SMALL is 11.
	 * SIZE_FONT_TEXTFIELD_COMBOBOX is also 11. This matters in uButton, which picks its
	 * small-button margin by comparing the size value, not by checking which constant was used.
	 */
	public final static int SIZE_FONT_LABEL_SUBALTERNO = VUtil.resize(16);
	public final static int SIZE_FONT_LABEL_TIPO_STRUTTURA_COD = VUtil.resize(18);
	public final static int SIZE_FONT_LABEL_TITLE = VUtil.resize(13);
	public final static int SIZE_FONT_LABEL = VUtil.resize(13);
	public final static int SIZE_FONT_LABEL_NAME_BUTTON = VUtil.resize(18);
	public final static int SIZE_FONT_TEXTAREA = VUtil.resize(13);
	public final static int SIZE_FONT_HELP = VUtil.resize(3);
	public final static int SIZE_FONT_TEXTFIELD_COMBOBOX = VUtil.resize(11);
	public final static int SIZE_FONT_BUTTON = VUtil.resize(12);
	public final static int SIZE_FONT_BUTTON_SMALL = VUtil.resize(11);
	
	
	/**
	 * Preferred sizes as width by height in pixels: DIM_BUTTON_SMALL is 60 by 20 and DIM_BUTTON is
	 * 80 by 25. Each Dimension is a single mutable object shared by every caller. uTextField and
	 * uPasswordField hand a copy to the component, while uButton, uButtonImage, uButtonTextImage
	 * and uComboBox pass the object itself.
	 */
	public final static Dimension DIM_BUTTON_SMALL = new Dimension(VUtil.resize(60),VUtil.resize(20));
	public final static Dimension DIM_BUTTON_IMAGE_ICON_MENU_PRINCIPALE = new Dimension(VUtil.resize(50),VUtil.resize(50));
	/**
	 * These two take their height from HEIGHT_INPUT_COMPONENT rather than a literal, so they are
	 * 20 by 20 and track the input-field height if that base value changes.
	 */
	public final static Dimension DIM_BUTTON_IMAGE_ICON_INFO = new Dimension(VUtil.resize(20),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_BUTTON_IMAGE_ICON_FRECCE_LIST = new Dimension(VUtil.resize(20),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_BUTTON_IMAGE_ICON_MENU_DIALOGS = new Dimension(VUtil.resize(25),VUtil.resize(25));
	public final static Dimension DIM_BUTTON = new Dimension(VUtil.resize(80),VUtil.resize(25));
	public final static Dimension DIM_BUTTON_AVANTI = new Dimension(VUtil.resize(85),VUtil.resize(25));
	public final static Dimension DIM_BUTTON2 = new Dimension(VUtil.resize(120),VUtil.resize(25));
	/**
	 * The number in each name is the width before resize, and the height is
	 * HEIGHT_INPUT_COMPONENT, so DIM_250_COMBO_BOX is 250 by 20. The COMBO_BOX and TEXT_FIELD
	 * families have the same shape, so DIM_200_COMBO_BOX and DIM_200_TEXT_FIELD are equal in value
	 * but separate objects.
	 */
	public final static Dimension DIM_700_COMBO_BOX = new Dimension(VUtil.resize(700),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_650_COMBO_BOX = new Dimension(VUtil.resize(650),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_500_COMBO_BOX = new Dimension(VUtil.resize(500),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_400_COMBO_BOX = new Dimension(VUtil.resize(400),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_350_COMBO_BOX = new Dimension(VUtil.resize(350),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_300_COMBO_BOX = new Dimension(VUtil.resize(300),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_250_COMBO_BOX = new Dimension(VUtil.resize(250),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_220_COMBO_BOX = new Dimension(VUtil.resize(220),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_200_COMBO_BOX = new Dimension(VUtil.resize(200),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_150_COMBO_BOX = new Dimension(VUtil.resize(150),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_120_COMBO_BOX = new Dimension(VUtil.resize(120),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_110_COMBO_BOX = new Dimension(VUtil.resize(110),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_100_COMBO_BOX = new Dimension(VUtil.resize(100),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_80_COMBO_BOX = new Dimension(VUtil.resize(80),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_60_COMBO_BOX = new Dimension(VUtil.resize(60),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_40_COMBO_BOX = new Dimension(VUtil.resize(40),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_30_COMBO_BOX = new Dimension(VUtil.resize(30),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_400_TEXT_FIELD = new Dimension(VUtil.resize(400),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_350_TEXT_FIELD = new Dimension(VUtil.resize(350),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_300_TEXT_FIELD = new Dimension(VUtil.resize(300),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_200_TEXT_FIELD = new Dimension(VUtil.resize(200),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_150_TEXT_FIELD = new Dimension(VUtil.resize(150),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_120_TEXT_FIELD = new Dimension(VUtil.resize(120),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_100_TEXT_FIELD = new Dimension(VUtil.resize(100),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_75_TEXT_FIELD = new Dimension(VUtil.resize(75),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_70_TEXT_FIELD = new Dimension(VUtil.resize(70),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_60_TEXT_FIELD = new Dimension(VUtil.resize(60),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_53_TEXT_FIELD = new Dimension(VUtil.resize(53),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_40_TEXT_FIELD = new Dimension(VUtil.resize(40),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_30_TEXT_FIELD = new Dimension(VUtil.resize(30),VUtil.HEIGHT_INPUT_COMPONENT);
	/**
	 * PADDING_ROWS is a plain int, 10, not a Dimension. DIM_SPAZIO is 5 by 20 and
	 * DIM_SPAZIO_AFTER_LABEL is 20 by 20, both using the input height.
	 */
	public final static int PADDING_ROWS = VUtil.resize(10);
	public final static Dimension DIM_SPAZIO = new Dimension(VUtil.resize(5),VUtil.HEIGHT_INPUT_COMPONENT);
	public final static Dimension DIM_SPAZIO_AFTER_LABEL = new Dimension(VUtil.resize(20),VUtil.HEIGHT_INPUT_COMPONENT);
	
	
	/**
	 * label di uso generico
	 */
	public final static String LABEL_ND = "N.D.";
	/**
	 * From here on, labels mix plain text with strings that begin with "<html>", which Swing
	 * components render as HTML. That is how the <br> line breaks and the <sub> and <sup>
	 * subscripts and superscripts below are displayed. In a plain string the same tags would
	 * appear literally.
	 */
	public final static String LABEL_ANNO = "Anno";
	
	public final static String LABEL_AMBIENTE_ESTERNO = "Ambiente esterno";
	
	public final static String LABEL_SI = "Si";
	public final static String LABEL_NO = "No";

	public final static String LABEL_SINGOLO = "Singolo";
	public final static String LABEL_MULTIPLO = "Multiplo";
	
	public final static String LABEL_DAL = "<html>dal<html>";
	public final static String LABEL_AL = "<html>al<html>";
	
	public final static String LABEL_LAMBDA = "\u03BB [W/mk]";
	public final static String LABEL_RESISTENZA = "R' [m\u00B2K/W]";
	public final static String LABEL_DENSITA = "<html>\u03C1 [Kg/m<small><sup>3<sup></small>]</html>";
	public final static String LABEL_PERMEABILITA = "<html>\u03B4*10<small><sup>-12<sup></small> [Kg/msPa]</html>";
	
	public final static String LABEL_ACE_RELATIVO = "Ace relativo a";
	public final static String LABEL_SERVIZIO = "Servizio (Utilizzo)";
	
	public final static String LABEL_RISCALDAMENTO = "<html>Riscaldamento</html>";
	public final static String LABEL_CALCOLO_INVERNALE = "Calcolo invernale";
	public final static String LABEL_CALCOLO_ESTIVO = "Calcolo estivo";
	public final static String LABEL_NESSUNO_DEI_PRECEDENTI = "<html>Nessuno dei precedenti</html>";
	public final static String LABEL_CLIMATIZZAZIONE_INVERNALE = "<html>Climatizzazione invernale</html>";
	public final static String LABEL_RAFFRESCAMENTO = "<html>Raffrescamento</html>";
	public final static String LABEL_CLIMATIZZAZIONE_ESTIVA = "<html>Climatizzazione estiva</html>";
	public final static String LABEL_VENTILAZIONE_MECC_PRE_RISC = "<html>Ventilazione meccanica</html>";
	public final static String LABEL_VENTILAZIONE_MECC_PRE_RAFFR = "<html>Ventilazione meccanica con pre-raffrescamento</html>";
	/**
	 * Computed by a method call while the class initialises, unlike the literal labels around it.
	 * Utils.SERVIZIO_ITEMS must already hold an item with id "4" when VUtil is first loaded,
	 * because getDescrizione is called on whatever getItemById returns. Any exception here makes
	 * VUtil fail to initialise, and every later use of the class fails with it.
	 */
	public final static String LABEL_PRODUZIONE_ACQUA_CALDA = "<html>"+Utils.SERVIZIO_ITEMS.getItemById("4").getDescrizione()+"</html>";
	public final static String LABEL_PORTATA_VAPORE = "Portata di vapore";
	public final static String LABEL_APPARECCHIATURE = "<html>Apparecchiature</html";
	public final static String LABEL_QUANTITA_APPARECCHIATURA = "<html>Quantità</html>";
	
	public final static String LABEL_RECUPERATORE_CALORE = "Recuperatore di calore";
	public final static String LABEL_EFFICIENZA = "Efficienza";
	
	public final static String LABEL_RIEPILOGO = "Riepilogo";
	
	/**
	 * The <br> inside the HTML splits the label into two lines: "Categoria dell'edificio" above
	 * and "(D.P.R. 412/93)" below.
	 */
	public final static String LABEL_CATEGORIA_EDIFICIO = "<html>Categoria dell'edificio<br>(D.P.R. 412/93)</html>";
	public final static String LABEL_CAPACITA_TERMICA = "<html>Capacità termica per unità<br>di superficie dell'involucro</html>";
	
	public final static String LABEL_REPORT = "Report";
	
	public final static String LABEL_APPORTI_INTERNI = "<html>Apporti interni</html>";
	public final static String LABEL_DISP_VENTILAZIONE = "<html>Dispersione per ventilazione</html>";
	public final static String LABEL_CALCOLA = "<html>Calcola</html>";
	
	public final static String LABEL_STRATIGRAFIA_STRUTTURA = "Stratigrafia struttura";
	/**
	 * Shows as U with a small "Lim" subscript, using <small> around <sub> to shrink it.
	 */
	public final static String LABEL_U_LIM = "<html>U<small><sub>Lim<sub></small></html>";
	public final static String LABEL_COLORE_STRATO = "Colore";
	
	public final static String LABEL_APRI = "Apri";
	
	public final static String LABEL_ANNO_COSTRUZIONE = "<html>Anno di costruzione</html>";
	public final static String LABEL_INTERVALLO_TEMPORALE = "Intervallo temporale";
	public final static String LABEL_INTERVENTI_MIGLIORAMENTO = "<html>Sono stati effettuati interventi di<br>miglioramento della prestazione<br>energetica dell'edificio dopo il 1976?</html>";
	public final static String LABEL_NUMERO_PIANI_CLIMATIZZATI = "<html>Numero di piani attraversati dal sottosistema di distribuzione</html>";
	
	public final static String LABEL_INTONACO = "<html>Intonaco</html>";
	public final static String LABEL_ISOLAMENTO = "<html>Isolamento</html>";
	public final static String LABEL_PARETE_ESTERNA = "<html>Parete esterna</html>";
	
	public final static String LABEL_PAVIMENTO = "<html>Pavimento</html>";
	
	public final static String LABEL_CAPACITA_TERMICA_AREICA = "<html>Capacità termica areica</html>";
	public final static String LABEL_AREA_TOTALE = "<html>Area totale</html>";
	
	public final static String LABEL_SCELTA_SUBALTERNI = "<html>Seleziona il subalterno con cui iniziare la compilazione dei dati:</html>";
	public final static String LABEL_DI = "<html> di </html>";
	
	public final static String LABEL_SCELTA_SUBALTERNI_ZONE_TERMICHE = "<html>Seleziona il subalterno a cui associare più di una zona termica:</html>";
	
	/**
	 * The INTERVENTI_, COD_INTERVENTI_ and LABEL_ groups match by suffix. INTERVENTI_SS,
	 * COD_INTERVENTI_SS ("SS") and LABEL_SS all carry "Sostituzione dei serramenti"; the LABEL_
	 * form wraps the same words in <html> tags. A wording change therefore has to be made in both
	 * text constants.
	 */
	public final static String INTERVENTI_CSOVE = "Coibentazione delle strutture opache verticali esterne";
	public final static String INTERVENTI_CSOVI = "Coibentazione delle strutture opache verticali interne";
	public final static String INTERVENTI_CCPI = "Coibentazione della copertura piana/inclinata";
	public final static String INTERVENTI_CSANR = "Coibentazione del solaio verso ambiente non riscaldato";
	public final static String INTERVENTI_CSC = "Coibentazione del solaio controterra";
	public final static String INTERVENTI_SS = "Sostituzione dei serramenti";
	public final static String INTERVENTI_SG = "Sostituzione generatore";
	public final static String INTERVENTI_ASD = "Adeguamento del sistema di distribuzione";
	public final static String INTERVENTI_ASE = "Adeguamento del sistema di emissione";
	public final static String INTERVENTI_ASR = "Adeguamento del sistema di regolazione";
	public final static String INTERVENTI_ASA = "Adeguamento del sistema di accumulo";
	public final static String INTERVENTI_IRC = "Inserimento recuperatore di calore";
	public final static String INTERVENTI_IIST = "Installazione impianto solare termico";
	public final static String INTERVENTI_IIF = "Installazione impianto fotovoltaico";
	
	/**
	 * Each code is built from the initials of the matching INTERVENTI_ wording, for example CSC
	 * for "Coibentazione del solaio controterra" and IIF for "Installazione impianto
	 * fotovoltaico".
	 */
	public final static String COD_INTERVENTI_CSOVE = "CSOVE";
	public final static String COD_INTERVENTI_CSOVI = "CSOVI";
	public final static String COD_INTERVENTI_CCPI = "CCPI";
	public final static String COD_INTERVENTI_CSANR = "CSANR";
	public final static String COD_INTERVENTI_CSC = "CSC";
	public final static String COD_INTERVENTI_SS = "SS";
	public final static String COD_INTERVENTI_SG = "SG";
	public final static String COD_INTERVENTI_ASD = "ASD";
	public final static String COD_INTERVENTI_ASE = "ASE";
	public final static String COD_INTERVENTI_ASR = "ASR";
	public final static String COD_INTERVENTI_ASA = "ASA";
	public final static String COD_INTERVENTI_IRC = "IRC";
	public final static String COD_INTERVENTI_IIST = "IIST";
	public final static String COD_INTERVENTI_IIF = "IIF";
	
	public final static String LABEL_INVOLUCRO = "Involucro";
	public final static String LABEL_CSOVE = "<html>Coibentazione delle strutture opache verticali esterne</html>";
	public final static String LABEL_CSOVI = "<html>Coibentazione delle strutture opache verticali interne</html>";
	public final static String LABEL_CCPI = "<html>Coibentazione della copertura piana/inclinata</html>";
	public final static String LABEL_CSANR = "<html>Coibentazione del solaio verso ambiente non riscaldato</html>";
	public final static String LABEL_CSC = "<html>Coibentazione del solaio controterra</html>";
	public final static String LABEL_SS = "<html>Sostituzione dei serramenti</html>";
	
	public final static String LABEL_IMP_RISCALDAMENTO = "Impianto di riscaldamento";
	public final static String LABEL_SG = "<html>Sostituzione generatore</html>";
	public final static String LABEL_ASD = "<html>Adeguamento del sistema di distribuzione</html>";
	public final static String LABEL_ASE = "<html>Adeguamento del sistema di emissione</html>";
	public final static String LABEL_ASR = "<html>Adeguamento del sistema di regolazione</html>";
	public final static String LABEL_ASA = "<html>Adeguamento del sistema di accumulo</html>";
	public final static String LABEL_IRC = "<html>Inserimento recuperatore di calore</html>";
	public final static String LABEL_FONTI_RINNOVABILI = "Fonti rinnovabili";
	public final static String LABEL_IIST = "<html>Installazione impianto solare termico</html>";
	public final static String LABEL_IIF = "<html>Installazione impianto fotovoltaico</html>";
	
	/**
	 * The two literals are joined with + at compile time, so this is still a single constant
	 * string. The <br> splits the sentence over two lines.
	 */
	public final static String LABEL_TESTO_CALCOLO_PONTI_TERMICI = "<html>Il calcolo dell'incidenza dei ponti termici nelle dispersioni"
																   +"<br>per trasmissione verrà effettuato in maniera:</html>";
	public final static String LABEL_TESTO_CALCOLO_FT = "<html>Il calcolo del fattore correttivo (F<small><sub>T</sub></small>) verrà effettuato in maniera:</html>";	
	public final static String LABEL_TESTO_CALCOLO_CAPACITA = "<html>Il calcolo della capacità termica areica verrà effettuata in maniera:</html>";
	public final static String LABEL_FORFETTARIA = "<html>forfettaria</html>";
	public final static String LABEL_PUNTUALE = "<html>puntuale</html>";
	
	
	public final static String LABEL_NUOVO_ELEMENTO_OPACO = "Nuovo elemento opaco";
	public final static String LABEL_NUOVO_ELEMENTO_TRASPARENTE = "Nuovo elemento trasparente";
	
	/**
	 * These labels end in "n° " so that a number can follow: appending 3 gives "Edita elemento
	 * opaco n° 3".
	 */
	public final static String LABEL_EDITA_ELEMENTO_OPACO = "Edita elemento opaco n° ";
	public final static String LABEL_EDITA_ELEMENTO_TRASPARENTE = "Edita elemento trasparente n° ";
	

	public final static String LABEL_STRUTTURA = "Struttura";
	public final static String LABEL_STRUTTURA_ARCHIVIO = "Struttura da archivio";
	public final static String LABEL_STRUTTURA_DA_SCHEDA_TECNICA = "Struttura da scheda tecnica";
	
	
	public final static String INS_ELEMENTO_OPACO = "Inserisci elemento opaco";
	public final static String INS_ELEMENTO_TRASPARENTE = "Inserisci elemento trasparente";
	
	public final static String LABEL_CATEGORIA_CATASTALE_EDIFICI = "Categoria catastale degli edifici";
	
	public final static String LABEL_COD_CERTIFICATORE = "Codice certificatore";
	public final static String LABEL_INSERISCI_COD_CERTIFICATORE = "Inserisci il tuo codice certificatore";
	
	public final static String LABEL_NUOVA_SUPERFICIE_OPACA = "Nuova superficie opaca";
	public final static String LABEL_EDITA_SUPERFICIE_OPACA = "Edita superficie opaca";
	
	
	public final static String LABEL_TIPOLOGIA_COMPONENTE = "<html>Tipologia componente</html>";
	public final static String LABEL_SUPERFICIE = "<html>Superficie</html>";
	public final static String LABEL_COLLOCAZIONE = "<html>Collocazione</html>";
	public final static String LABEL_TIPO_PARETE = "<html>Tipo parete</html>";
	public final static String LABEL_DESCR_ELEMENTO = "<html>Descrizione elemento</html>"; 
	
	public final static String LABEL_AMBIENTE_CIRCOSTANTE = "<html>Ambiente circostante</html>";
	public final static String LABEL_ESPOSIZIONE = "<html>Esposizione</html>";
	public final static String LABEL_GRADAZIONE_FINITURA = "<html>Gradazione finitura</html>";
	public final static String LABEL_INCLINAZIONE = "<html>Inclinazione</html>";
	
	public final static String LABEL_SPESSORE_COMP = "<html>Spessore componente</html>";
	public final static String LABEL_TRASMITTANZA = "<html>Trasmittanza</html>";
	public final static String LABEL_NOME_PRODOTTO = "Nome prodotto";
	public final static String LABEL_PRODUTTORE = "Produttore";
	
	public final static String LABEL_CARATTERISTICHE_STRUTTURA = "Caratteristiche";
	public final static String LABEL_TRASMITTANZA_TERMICA_STRUTTURA = "Trasmittanza termica struttura";
	public final static String LABEL_CONDUTTANZA_STRUTTURA = "Conduttanza";
	public final static String LABEL_TRASMITTANZA_TERMICA_VETRO = "Trasmittanza termica vetro";
	public final static String LABEL_TRASMITTANZA_TERMICA_TELAIO = "Trasmittanza termica telaio";
	public final static String LABEL_TRASMITTANZA_LINEICA_DISTANZ = "Trasmittanza lineica distanziatore";
	public final static String LABEL_SPESSORE = "Spessore";
	public final static String LABEL_PERMEABILITA_AL_VAPORE = "Permeabilità al vapore";
	public final static String LABEL_RESISTENZA_AL_VAPORE = "Resistenza al vapore";
	
	public final static String LABEL_NUOVA_CENTRALE_TERMICA = "Nuova centrale termica";
	public final static String LABEL_EDITA_CENTRALE_TERMICA = "Modifica centrale termica";
	
	public final static String LABEL_NUOVO_SISTEMA_IMPIANTISTICO = "Nuovo sistema impiantistico";
	public final static String LABEL_EDITA_SISTEMA_IMPIANTISTICO = "Modifica sistema impiantistico";
	
	public final static String LABEL_NUOVO_TRATTO_RETE = "Nuovo tratto di rete";
	public final static String LABEL_EDITA_TRATTO_RETE = "Modifica tratto di rete";
	
	public final static String LABEL_NUOVA_RAMIFICAZIONE = "Nuova ramificazione";
	public final static String LABEL_EDITA_RAMIFICAZIONE = "Modifica ramificazione";

	public final static String LABEL_NUOVA_ASSOCIAZIONE = "Nuova associazione";
	public final static String LABEL_EDITA_ASSOCIAZIONE = "Modifica associazione";
	
	public final static String LABEL_NUOVO_SOLARE_TERMICO = "Nuovo solare termico";
	public final static String LABEL_EDITA_SOLARE_TERMICO = "Modifica solare termico";

	public final static String LABEL_NUOVO_SOLARE_FOTOVOLTAICO = "Nuovo solare fotovoltaico";
	public final static String LABEL_EDITA_SOLARE_FOTOVOLTAICO = "Modifica solare fotovoltaico";
	
	public final static String LABEL_NUOVO_AMBIENTE_ILLUMINAZIONE = "Nuovo ambiente";
	public final static String LABEL_EDITA_AMBIENTE_ILLUMINAZIONE = "Modifica ambiente";
	
	public final static String LABEL_SOTTOSISTEMA_ACCUMULO = "Sottosistema di accumulo";
	public final static String LABEL_SOTTOSISTEMA_GENERAZIONE = "Sottosistema di generazione";
	public final static String LABEL_VOLUME_ACCUMULO = "Volume accumulo";
	public final static String LABEL_COEFFICIENTE_PERDITA = "Coefficiente di perdita";
	public final static String LABEL_AUSILIARI_ELETTRICI = "Ausiliari elettrici";
	public final static String LABEL_RESISTENZA_BACK_UP = "Resistenza di back-up";
	public final static String LABEL_POTENZA_ELETTRICA = "Potenza elettrica";
	public final static String LABEL_POTENZA_TERMICA = "Potenza termica";
	public final static String LABEL_COMBUSTIBILE = "Combustibile";
	public final static String LABEL_VOLUME_TOTALE = "Volume totale";

	public final static String LABEL_TIPO_FUNZIONAMENTO = "Tipo di funzionamento";
	public final static String LABEL_FUNZIONAMENTO_PARALLELO = "Funzionamento in parallelo";
	
	public final static String LABEL_FABBISOGNO_TOTALE = "Fabbisogno totale";
	public final static String LABEL_SOTTOSISTEMA_EMISSIONE = "Sottosistema di emissione";
	public final static String LABEL_SOTTOSISTEMA_EROGAZIONE = "Sottosistema di erogazione";
	public final static String LABEL_TIPOLOGIA_TERMINALE = "Tipologia terminale";
	public final static String LABEL_RENDIMENTO = "Rendimento";
	public final static String LABEL_NUM_TERMINALI_EMISSIONE = "Numero di terminali di emissione";
	public final static String LABEL_SOTTOSISTEMA_CONTROLLO = "Sottosistema di controllo";
	public final static String LABEL_SOTTOSISTEMA_DISTRIBUZIONE = "Sottosistema di distribuzione";
	public final static String LABEL_TIPO_REGOLAZIONE = "Tipo di regolazione";
	
	public final static String LABEL_TIPOLOGIA = "Tipologia";
	public final static String LABEL_GRADO_ISOLAMENTO_TUBAZIONI_CANTINATO = "Grado di isolamento delle tubazioni nel cantinato";
	public final static String LABEL_TIPO_IMPIANTO = "Tipo di impianto";
	public final static String LABEL_ANNO_INSTALLAZIONE = "Anno di installazione";
	
	public final static String LABEL_CALCOLO_ANALITICO = "Calcolo analitico";
	public final static String LABEL_CALCOLO_FORFETTARIO= "Calcolo forfettario";
	
	public final static String LABEL_SUPERFICIE_ESTERNA_SERBATOIO = "Superficie esterna del serbatorio";
	public final static String LABEL_SPESSORE_STRATO_ISOLANTE = "Spessore dello strato isolante";
	public final static String LABEL_CONDUTTIVITA_STRATO_ISOLANTE = "Conduttività dello strato isolante";
	public final static String LABEL_TEMPERATURA_MEDIA_ACCUMULO = "Temperatura media nell'accumulo";
	public final static String LABEL_TEMPERATURA_LOCALE = "Temperatura del locale in cui è installato";
	
	public final static String LABEL_DISPERSIONE_TERMICA_APPARECCHIO = "Dispersione termica dell'apparecchio";
	public final static String LABEL_ELETTROPOMPA = "Elettropompa";
	
	public final static String LABEL_SOTTOSISTEMA_IMPIANTO_TEMP_VARIABILE = "Il sottosistema appartiene ad un impianto a temperatura variabile";
	public final static String LABEL_TEMP_LOCALE_NON_RISCALDATO = "Temperatura locale non riscaldato";
	public final static String LABEL_TEMP_MEDIA_CIRCUITO_PRIMARIO = "Temperatura media nel circuito primario";
	public final static String LABEL_TEMP_MEDIA_FLUIDO_TERMO_VETTORE = "Temperatura media del fluido termo vettore";
	/**
	 * Month abbreviations from January to December, in calendar order.
	 */
	public final static String LABEL_GEN = "Gen.";
	public final static String LABEL_FEB = "Feb.";
	public final static String LABEL_MAR = "Mar.";
	public final static String LABEL_APR = "Apr.";
	public final static String LABEL_MAG = "Mag.";
	public final static String LABEL_GIU = "Giu.";
	public final static String LABEL_LUG = "Lug.";
	public final static String LABEL_AGO = "Ago.";
	public final static String LABEL_SET = "Set.";
	public final static String LABEL_OTT = "Ott.";
	public final static String LABEL_NOV = "Nov.";
	public final static String LABEL_DIC = "Dic.";
	
	public final static String LABEL_TIPO_BRUCIATORE = "Tipo bruciatore";
	public final static String LABEL_TIPO_RETE = "Tipo di rete";
	public final static String LABEL_LUNGHEZZA_M = "Lunghezza [m]";
	
	public final static String LABEL_SOTTOSISTEMA_TRATTAMENTO_ARIA = "Sottosistema trattamento aria"; 
	
	public final static String LABEL_SOTTOSISTEMA_DISTRIBUZIONE_DV = "Sottosistema distribuzione (Dv)";
	public final static String LABEL_SOTTOSISTEMA_DISTRIBUZIONE_AV = "Sottosistema distribuzione (Av)";
	
	public final static String LABEL_COP_MESI = "<html>Valori mensili dei COP noti</html>";
	
	public final static String LABEL_NUOVO_SOTTOSISTEMA_GENERAZIONE = "Nuovo sottosistema di generazione";
	public final static String LABEL_EDITA_SOTTOSISTEMA_GENERAZIONE = "Edita sottosistema di generazione";
	
	public final static String LABEL_NUOVO_PONTE_TERMICO = "Nuovo ponte termico";
	public final static String LABEL_EDITA_PONTE_TERMICO = "Edita ponte termico n° ";
	public final static String LABEL_PONTI_TERMICI = "Ponti termici";
	
	public final static String LABEL_NUOVA_SUPERFICIE_TRASPARENTE = "Nuova superficie trasparente";
	public final static String LABEL_EDITA_SUPERFICIE_TRASPARENTE = "Edita superficie trasparente";
	
	public final static String LABEL_SERRAMENTO_SINGOLO = "<html>Serramento singolo</html>";
	public final static String LABEL_SERRAMENTO_DOPPIO = "<html>Serramento doppio</html>";
	public final static String LABEL_SERRAMENTO_INTERNO = "Inserisci trasmittanza termica serramento interno";
	public final static String LABEL_SERRAMENTO_ESTERNO = "Inserisci trasmittanza termica serramento esterno";
	public final static String LABEL_TRASM_SERRAM_SINGOLO = "<html>Trasmittanza termica del serramento singolo (UNI EN ISO 10077-1)</html>";
	public final static String LABEL_UW = "<html>Uw</html>";
	public final static String LABEL_CASSONETTO = "<html>Cassonetto</html>";
	public final static String LABEL_SUP_CASSONETTO = "<html>Sup. cassonetto</html>";
	public final static String LABEL_TRASM_CASSONETTO = "<html>Trasm. cassonetto</html>";
	public final static String LABEL_PARETE_SERRAM_SINGOLO = "<html>Parete serramento singolo</html>";
	public final static String LABEL_PARETE_SERRAM_INTERNO = "<html>Parete serramento interno</html>";
	public final static String LABEL_PARETE_SERRAM_ESTERNO = "<html>Parete serramento esterno</html>";
	public final static String LABEL_SPESSORE_INTERCAPEDINE = "<html>Spessore dell'intercapedine racchiusa tra i due serramenti</html>";
	
	public final static String LABEL_SUPERFICI_TRATTATE = "<html>Superfici trattate</html>";
	public final static String LABEL_UW1 = "<html>Uw<small><sub>1</sub></small></html>";
	public final static String LABEL_UW2 = "<html>Uw<small><sub>2</sub></small></html>";
	public final static String LABEL_ETA = "<html>\u03B5</html>";
	public final static String LABEL_S = "<html>s</html>";
	
	
	public final static String LABEL_CASSONETTO_ISOLATO = "Isolato";
	public final static String LABEL_CASSONETTO_NON_ISOLATO = "Non isolato";
	
	public final static String LABEL_DISTANZIATORI_METALLO = "Metallo";
	public final static String LABEL_DISTANZIATORI_PVC = "PVC";
	
	public final static String LABEL_NUOVA_STRUTTURA_OPACA = "Nuova struttura opaca";
	public final static String LABEL_EDITA_STRUTTURA_OPACA = "Edita struttura opaca";
	public final static String LABEL_ELIMINA_STRUTTURA_OPACA = "Elimina struttura opaca";
	
	public final static String LABEL_TIPOLOGIA_STRUTTURA = "<html>Tipologia struttura</html>";
	public final static String LABEL_DESCR_SUPERFICIE = "Descrizione superficie";
	
	public final static String LABEL_DESCR_STRUTTURA = "<html>Descrizione struttura</html>";
	public final static String LABEL_ARCHIVIO_STRUTTURE = "Archivio Strutture";
	public final static String LABEL_ARCHIVIO_STRUTTURE2 = "<html>Archivio strutture</html>";
	public final static String LABEL_SCELTA_SUPERFICIE_TRASPARENTE = "Superficie trasparente";
	
	public final static String LABEL_ARCHIVIO_MATERIALI =  "Archivio Materiali";
	public final static String LABEL_ARCHIVIO_MATERIALI2 =  "<html>Archivio materiali</html>";
	public final static String LABEL_NUOVO_MATERIALE_SCHEDA_TECNICA = "Nuovo materiale da scheda tecnica";
	public final static String LABEL_EDITA_MATERIALE_SCHEDA_TECNICA = "Edita materiale da scheda tecnica";
	public final static String LABEL_ELIMINA_MATERIALE_SCHEDA_TECNICA = "Elimina materiale da scheda tecnica";
	
	public final static String LABEL_ARCHIVIO_TELAI =  "Archivio Telai";
	public final static String LABEL_ARCHIVIO_TELAI2 =  "<html>Archivio Telai</html>";
	public final static String LABEL_ARCHIVIO_VETRI =  "Archivio Vetri";
	public final static String LABEL_ARCHIVIO_VETRI2 =  "<html>Archivio Vetri</html>";
	public final static String LABEL_OMBREGGIATURA =  "Schermature e coefficienti di ombreggiatura per ostruzioni esterne e aggetti";
	public final static String LABEL_CALCOLO =  "Impostazioni metodi di calcolo";
	public final static String LABEL_SCHERMATURE_SOLARI =  "Schermature solari"; 
	public final static String LABEL_CARATTERISTICHE =  "<html>Caratteristiche<html>";
	public final static String LABEL_FATTORE_SOLARE_G_PERP =  "<html>Fattore solare g<small><sub>&#8869</sub></small><html>";
	public final static String LABEL_FATTORE_SOLARE_G_PERP_SH =  "<html>Fattore solare g<small><sub>&#8869,sh</sub></small><html>";
	public final static String LABEL_FATTORE_SOLARE_DIRETTO =  "<html>Fattore solare g<small><sub>(sh+gl),b (diretta)</sub></small><html>";
	public final static String LABEL_FATTORE_SOLARE_DIFFUSO =  "<html>Fattore solare g<small><sub>(sh+gl),d (diffuso)</sub></small><html>";
	public final static String LABEL_FATTORE_TRASMISSIONE_SOLARE_T =  "<html>Fattore trasmissione solare <small><sub>\u03C4</sub></small><html>";
	public final static String LABEL_FATTORE_RIFLESSIONE_SOLARE_P =  "<html>Fattore riflessione solare <small><sub>p</sub></small><html>";
	public final static String LABEL_GRADO_TRASPARENZA =  "<html>Grado di trasparenza<html>";
	
	public final static String LABEL_COLORE =  "<html>Colore<html>";
	public final static String LABEL_PROPRIETARIO =  "Proprietario";
	
	public final static String LABEL_RESPONSABILE =  "Responsabile/Terzo responsabile";
	
	public final static String LABEL_NOME =  "Nome";
	public final static String LABEL_COGNOME =  "Cognome";
	public final static String LABEL_RAGIONE_SOCIALE =  "Ragione sociale";
	public final static String LABEL_SE_PERSONA_FISICA =  "Se persona fisica";
	public final static String LABEL_SE_PERSONA_GIURIDICA =  "Se persona giuridica";
	
	public final static String LABEL_OSTRUZIONI =  "Ostruzioni";
	public final static String LABEL_INPUT_D_H =  "<html>Input d,h<html>";
	public final static String LABEL_INPUT_X =  "<html>Input X<html>";
	public final static String LABEL_D =  "<html>d<html>";
	public final static String LABEL_H =  "<html>h<html>";
	public final static String LABEL_X =  "<html>X<html>";
	public final static String LABEL_FATTORE_FH =  "<html>Fattore F<small><sub>h</sub></small><html>";
	
	public final static String LABEL_AGGETTI_ORIZZONTALI =  "Aggetti orizzontali";
	public final static String LABEL_INPUT_ALFA =  "<html>Input \u03B1<html>";
	public final static String LABEL_ALFA =  "<html>\u03B1<html>";
	public final static String LABEL_FATTORE_FO =  "<html>Fattore F<small><sub>o</sub></small><html>";
	
	public final static String LABEL_AGGETTI_VERTICALI =  "Aggetti verticali";
	public final static String LABEL_INPUT_BETA =  "<html>Input \u03B2<html>";
	public final static String LABEL_BETA =  "<html>\u03B2<html>";
	public final static String LABEL_FATTORE_FF =  "<html>Fattore F<small><sub>f</sub></small><html>";
	
	public final static String LABEL_TIPO_TELAIO =  "<html>Tipo telaio</html>";
	public final static String LABEL_TIPO_VETRO =  "<html>Tipo vetro</html>";
	public final static String LABEL_DISTANZIATORE =  "<html>Distanziatore</html>";
	public final static String LABEL_SUP_SERRAMENTO =  "<html>Sup. serramento</html>";
	public final static String LABEL_SUP_VETRO =  "<html>Sup. vetro</html>";
	public final static String LABEL_SUP_TELAIO =  "<html>Sup. telaio</html>";
	public final static String LABEL_FATTORE_SOLARE =  "<html>Fattore solare</html>";
	public final static String LABEL_PERIMETRO_VETRO =  "<html>Perimetro vetro</html>";
	public final static String LABEL_UT =  "<html>Ut</html>";
	public final static String LABEL_UG =  "<html>Ug</html>";
	
	public final static String LABEL_NUM =  "N°";
	
	public final static String LABEL_SUPERFICIE_INVOLUCRO = "Superficie";
	
	public final static String LABEL_ELEMENTO = "Elemento";
	public final static String LABEL_TIPO_STRUTTURA = "Tipo struttura";
	public final static String LABEL_TIPO = "Tipo";
	public final static String LABEL_COD = "Cod.";
	public final static String LABEL_QUANTITA = "Quantità";
	public final static String LABEL_ESP = "Esp.";
	public final static String LABEL_SUP = "Sup.";
	public final static String LABEL_U = "U";
	public final static String LABEL_FPT = "Fpt";
	public final static String LABEL_UC = "Uc";
	public final static String LABEL_UC_PEDICE =  "<html>U<small><sub>C</sub></small></html>";
	public final static String LABEL_FT = "F\u03C4";
	public final static String LABEL_HT = "Ht";
	
	public final static String LABEL_COD_ELEMENTO= "Cod. Elemento";
	public final static String LABEL_COD_SUPERFICIE= "Cod. Superficie";
	public final static String LABEL_ELEMENTO_DISPERDENTE =  "<html>Elemento disperdente</html>";
	
	public final static String LABEL_CODICE_SUPERFICIE =  "<html>Cod. Superficie</html>";
	public final static String LABEL_QUANTITA_SUP =  "<html>Quantità</html>";
	public final static String LABEL_SUP_VETRATA_DOPPIA_PELLE =  "<html>Superficie vetrata a doppia pelle</html>";
	public final static String LABEL_FATTORE_TRASMISSIONE_LUMINOSA =  "<html>Fattore trasmissione luminosa</html>";
	
	public final static String LABEL_SUPERFICI_TRASPARENTI =  "Superfici trasparenti";
	public final static String LABEL_POTENZA_INSTALLATA_UNITA_SUPERFICIE =  "Potenza installata per unità di superficie";
	
	public final static String LABEL_SUPERFICIE_M2 =  "Superficie [m\u00B2]";
	
	public final static String LABEL_TIPOLOGIA_COLLETTORE =  "Tipologia collettore";
	public final static String LABEL_A1 =  "a\u2081";
	public final static String LABEL_A2 =  "a\u2082";
	public final static String LABEL_ETA_0 =  "\u03B7\u2080";
	public final static String LABEL_IAM =  "IAM";
	
	public final static String LABEL_TIPOLOGIA_MODULO =  "Tipologia modulo";
	public final static String LABEL_POTENZA_PICCO =  "Potenza di picco";
	
	public final static String LABEL_COD_SI =  "Cod. SI";
	public final static String LABEL_SUBALTERNO =  "Subalterno";
	public final static String LABEL_COD_CT =  "Cod. CT";
	public final static String LABEL_COD_R =  "Cod. R";
	public final static String LABEL_DESCRIZIONE =  "Descrizione";
	
	public final static String LABEL_GENERATORI =  "Generatori";
	public final static String LABEL_UTILIZZO =  "Utilizzo";
	
	public final static String LABEL_MATERIALE =  "Materiale";

	public final static String LABEL_EDITA_AMBIENTI_NON_SERVITI_IMPIANTO_TERMICO =  "Edita ambienti non serviti dall'impianto termico";
	public final static String LABEL_EDITA_SUBALTERNI =  "Gestione Subalterni";
	
	public final static String LABEL_INTERVENTI_MIGLIORATIVI =  "Interventi migliorativi";
	
	public final static String LABEL_INTERVENTO_MIGLIORATIVO =  "Intervento migliorativo";
	
	public final static String LABEL_TIPO_INTERVENTO =  "Tipo";
	public final static String LABEL_SUPERFICIE_INTERESSATA =   "Superficie interessata [m\u00B2]";
	public final static String LABEL_PRESTAZIONI = "Prestazioni U [W/m\u00B2K] \u03B7 [%]";
	public final static String LABEL_RISPARMIO_EPH = "Risparmio EPH [%]";
	public final static String LABEL_PRIORITA_INTERVENTO = "Priorità intervento";
	public final static String LABEL_CLASSE_RAGGIUNTA = "Classe energetica raggiunta";
	public final static String LABEL_RIDUZIONE_CO2 = "Riduzione CO2 [%]";
	public final static String LABEL_DESTINAZIONE_INTERVENTO = "Destinazione intervento";
	
	public final static String LABEL_PARETI = "Pareti";
	public final static String LABEL_SPESSORE_MATERIALE = "Spessore materiale";

	public final static String LABEL_DESCR_ZONA_TERMICA = "Descrizione zona termica";
	public final static String LABEL_SCELTA_ZONA_TERMICA = "Scegli la zona termica:";
	public final static String LABEL_VENTILAZIONE = "Ventilazione";
	
	public final static String LABEL_AERAZIONE_VENTILAZIONE_NATURALE = "<html>Ventilazione naturale, aerazione ed infiltrazioni</html>";
	public final static String LABEL_VENTILAZIONE_MECCANICA_SEMPLICE_FLUSSO = "Ventilazione meccanica a semplice flusso";
	public final static String LABEL_VENTILAZIONE_MECCANICA_DOPPIO_FLUSSO = "Ventilazione meccanica a doppio flusso";
	
	public final static String LABEL_CON_CONTROLLO_UMIDITA = "<html>Con controllo umidità</html>";
	public final static String LABEL_SENZA_CONTROLLO_UMIDITA = "<html>Senza controllo umidità</html>";
	
	public final static String LABEL_VENTILAZIONE_MECCANICA_SEMPLICE_FLUSSO_SENZA_PRE_RISC = "Ventilatore in estrazione o premente senza pre-riscaldamento ";
	public final static String LABEL_VENTILAZIONE_MECCANICA_SEMPLICE_FLUSSO_CON_PRE_RISC = "Ventilatore premente con pre-riscaldamento";
	public final static String LABEL_TEMPERATURA_IMMISSIONE_ARIA_PROGETTO = "Temperatura d'immissione dell'aria di progetto";
	
	public final static String LABEL_VENTILAZIONE_MECCANICA_DOPPIO_FLUSSO_SENZA_PRE_RISC_SENZA_RECUP = "Senza pre-riscaldamento e senza recupero";
	public final static String LABEL_VENTILAZIONE_MECCANICA_DOPPIO_FLUSSO_CON_PRE_RISC_SENZA_RECUP = "Con pre-riscaldamento e senza recupero";
	public final static String LABEL_VENTILAZIONE_MECCANICA_DOPPIO_FLUSSO_SENZA_RISC_CON_RECUP = "Senza pre-riscaldamento e con recupero";
	
	public final static String LABEL_PERCENTUALE_PORTATA_ARIA_ESTERNA = "Percentuale di portata d'aria esterna";
	
	public final static String LABEL_RICAMBI_ORARI = "<html>Ricambi orari</html>";
	public final static String LABEL_PORTATA_ARIA = "<html>Percentuale di portata d'aria esterna</html>";
	
	public final static String LABEL_ALIMENTAZIONE_BATTERIA = "Alimentazione batteria";
	public final static String LABEL_TEMP_ACQUA_ATOMIZZATORE = "Temperatura dell'acqua inviata all'atomizzatore";
	
	public final static String LABEL_TIPO_RECUPERATORE = "<html>Tipo recuperatore</html>";
	
	public final static String LABEL_SERVIZIO_UTILIZZO =  "Servizio (Utilizzo)";
	public final static String LABEL_SI_APPARTENENZA =  "SI di appartenenza";
	
	public final static String LABEL_ZONA_TERMICA =  "Zona termica";
	public final static String LABEL_RAMIFICAZIONE =  "Ramificazione";
	public final static String LABEL_SISTEMA_IMPIANTISTICO =  "Sistema impiantistico";
	public final static String LABEL_CENTRALE_TERMICA =  "Centrale termica";
	public final static String LABEL_AMBIENTE =  "Ambiente";
	
	
	public final static String LABEL_THETA_A =  "\u03B8a";

	public final static String LABEL_TEMP_GENNAIO =  "\u03B8a Gennaio";
	public final static String LABEL_TEMP_FEBBRAIO =  "\u03B8a Febbraio";
	public final static String LABEL_TEMP_MARZO =  "\u03B8a Marzo";
	public final static String LABEL_TEMP_APRILE =  "\u03B8a Aprile";
	public final static String LABEL_TEMP_MAGGIO =  "\u03B8a Maggio";
	public final static String LABEL_TEMP_GIUGNO =  "\u03B8a Giugno";
	public final static String LABEL_TEMP_LUGLIO =  "\u03B8a Luglio";
	public final static String LABEL_TEMP_AGOSTO =  "\u03B8a Agosto";
	public final static String LABEL_TEMP_SETTEMBRE =  "\u03B8a Settembre";
	public final static String LABEL_TEMP_OTTOBRE =  "\u03B8a Ottobre";
	public final static String LABEL_TEMP_NOVEMBRE =  "\u03B8a Novembre";
	public final static String LABEL_TEMP_DICEMBRE =  "\u03B8a Dicembre";
	
	public final static String LABEL_DESCR_ZONA =  "Descrizione ambiente circostante";
	public final static String LABEL_TIPO_GENERATORE =  "Tipo di generatore";
	public final static String LABEL_ATTIVITA =  "<html>Attività</html>";
	public final static String LABEL_FATTORE_PRESSIONE_MEDIO_GIORN =  "<html>Fattore di presenza medio giornaliera</html>";
	
	public final static String LABEL_DOMANDA_NUM_PROTOCOLLO =  "<html>Esiste già un numero di protocollo per questo edificio?</html>";
	public final static String LABEL_RICHIAMA_PROTOCOLLO =  "<html>Richiama n° di protocollo</html>";
	public final static String LABEL_INDIRIZZO =  "<html>Indirizzo</html>";
	public final static String LABEL_PROVINCIA =  "<html>Provincia</html>";
	public final static String LABEL_COMUNE =  "<html>Comune</html>";
	public final static String LABEL_SEZIONE_AMMINISTRATIVA =  "<html>Sezione amministrativa</html>";
	public final static String LABEL_SEZIONE_URBANA =  "<html>Sezione urbana</html>";
	public final static String LABEL_FOGLIO =  "<html>Foglio</html>";
	public final static String LABEL_PARTICELLA =  "<html>Particella</html>";
	public final static String LABEL_DOMANDA_CONGRUENZA =  "<html>C'è congruenza tra la destinazione<br>d'uso catastale e lo stato di fatto?</html>";
	public final static String LABEL_DESTINAZIONE_USO =  "<html>Destinazione d'uso</html>";
	public final static String LABEL_ALTEZZA_MEDIA_NETTA_LOCALI =  "<html>Altezza netta media dei locali</html>";
	public final static String LABEL_PUBBLICO_O_USO_PUBBLICO =  "<html>Pubblico o ad uso pubblico</html>";
	public final static String LABEL_CATEGORIA =  "<html>Categoria</html>";
	public final static String LABEL_CODICE =  "<html>Codice</html>";
	public final static String LABEL_TRASMITTANZA_TERMICA_LINEICA_F =  "<html>Trasmittanza termica lineica f</html>";
	public final static String LABEL_LUNGHEZZA_PONTE_TERMICO =  "<html>Lunghezza del ponte termico</html>";
	
	public final static String LABEL_CATEGORIA_PONTE_TERMICO =  "Categoria";
	public final static String LABEL_F =  "f";
	public final static String LABEL_LUNGHEZZA =  "Lunghezza";
	public final static String LABEL_N =  "";
	public final static String LABEL_CARATTERISTICHE_COLLETTORE =  "Caratteristiche collettore";
	public final static String LABEL_TIPOLOGIA_IMPIANTO =  "<html>Tipologia impianto</html>";
	public final static String LABEL_TEMPERATURA_RIFERIMENTO =  "<html>Temperatura di riferimento \u03B8<small><sub>ST,r</sub></small></html>";
	public final static String LABEL_COEFFICIENTE_PRIMO_ORDINE_A1 =  "<html>Coefficiente del primo ordine a<small><sub>1</sub></small></html>";
	public final static String LABEL_COEFFICIENTE_SECONDO_ORDINE_A2 =  "<html>Coefficiente del secondo ordine a<small><sub>2</sub></small></html>";
	public final static String LABEL_EFFICIENZA_PERDITE_NULLE =  "<html>Efficienza a perdite nulle \u03B7<small><sub>0</sub></small></html>";
	public final static String LABEL_COEFFICIENTE_IAM =  "<html>Coefficiente IAM</html>";
	public final static String LABEL_SUPERFICIE_APERTURA_CAMPO_SOLARE =  "<html>Superficie apertura campo solare A<small><sub>ST</sub></small></html>";
	public final static String LABEL_CARATTERISTICHE_CIRCUITO =  "Caratteristiche circuito";
	public final static String LABEL_COEFFICIENTE_GLOBALE_PERDITA_TUBAZIONI =  "<html>Coefficiente globale di perdita nelle tubazioni U<small><sub>loop,p</sub></small></html>";
	public final static String LABEL_EFFICIENZA_CIRCUITO =  "<html>Efficienza del circuito \u03B7<small><sub>loop</sub></small></html>";
	public final static String LABEL_UBICAZIONE_CIRCOLATORI =  "<html>Ubicazione dei circolatori</html>";
	public final static String LABEL_POTENZA_NOMINALE_CIRCOLATORI =  "<html>Potenza nominale dei  circolatori</html>";
	public final static String LABEL_CARATTERISTICHE_ACCUMULO =  "Caratteristiche accumulo";
	public final static String LABEL_SISTEMA_DISTRIBUZIONE =  "<html>Sistema di distribuzione</html>";
	public final static String LABEL_TIPO_ACCUMULO =  "<html>Tipo di accumulo</html>";
	public final static String LABEL_UBICAZIONE_ACCUMULO =  "<html>Ubicazione dell’accumulo</html>";
	public final static String LABEL_COEFFICIENTE_PERDITA_GLOBALE =  "<html>Coefficiente di perdita globale</html>";
	public final static String LABEL_CAPACITA_NOMINALE =  "<html>Capacità nominale</html>";
	public final static String LABEL_UBICAZIONE_SISTEMA_DISTRIBUZIONE =  "<html>Ubicazione sistema di distribuzione</html>";
	public final static String LABEL_ESPORTAZIONE_ENERGIA_ELETTRICA_EDIFICIO_RETE_NAZIONALE =  "Si ha esportazione di energia elettrica dall'edificio alla rete nazionale?";
	
	public final static String LABEL_CARATTERISTICHE_SOLARE_FOTOVOLTAICO =  "Caratteristiche";
	public final static String LABEL_TIPO_MODULO =  "<html>Tipo di modulo</html>";
	
	public final static String LABEL_SUPERFICIE_CAPTANTE =  "<html>Superficie captante</html>";
	public final static String LABEL_POTENZA =  "<html>Potenza</html>";
	
	public final static String LABEL_TIPOLOGIA_TRATTAMENTO =  "Tipologia trattamento";
	public final static String LABEL_EFFICIENZA_RECUPERATORE =  "Efficienza recuperatore";
	
	public final static String LABEL_SCELTA_SUBALTERNO =  "Scelta subalterno";
	public final static String LABEL_SCELTA_ZONA_TERMICA_SUBALTERNO =  "Scelta zona termica del subalterno n°";
	
	public final static String LABEL_ASSOCIAZIONE_SUBALTERNI_CON_ZONE_TERMICHE =  "Associazione subalterni con zone termiche";
	
	public final static String LABEL_ZONE_TERMICHE =  "Zone termiche";
	
	public final static String LABEL_INTERVENTI_EDIFICIO =  "Interventi che hanno interessato l'edificio";
	public final static String LABEL_CALCOLO_PONTI_TERMICI =  "Calcolo ponti termici";
	public final static String LABEL_TEMP_AMBIENTE_CIRCOSTANTE =  "Temperatura ambiente circostante (\u03B8a)";
	
	public final static String LABEL_UNITA_KJ_M2K =  "<html>[kJ/m<small><sup>2</sup></small>K]</html>";
	public final static String LABEL_UNITA_KWH_M3 =  "<html>[kWh/m<small><sup>3</sup></small>]</html>";
	public final static String LABEL_UNITA_KWH_M2 =  "<html>[kWh/m<small><sup>2</sup></small>]</html>";
	public final static String LABEL_UNITA_KWH =  "<html>[kWh]</html>";
	public final static String LABEL_UNITA_M2 =  "<html>[m<small><sup>2</sup></small>]</html>";
	public final static String LABEL_UNITA_M3 =  "<html>[m<small><sup>3</sup></small>]</html>";
	public final static String LABEL_UNITA_M =  "<html>[m]</html>";
	public final static String LABEL_UNITA_W_M2K =  "<html>[W/m<small><sup>2</sup></small>K]</html>";
	public final static String LABEL_UNITA_W_M2K2 =  "<html>[W/m<small><sup>2</sup></small>K<small><sup>2</sup></small>]</html>";
	public final static String LABEL_UNITA_WM2_K =  "<html>[Wm<small><sup>2</sup></small>/K]</html>";
	public final static String LABEL_UNITA_W =  "<html>[W]</html>";
	public final static String LABEL_UNITA_WM2 =  "<html>[Wm<small><sup>2</sup></small>]</html>";
	public final static String LABEL_UNITA_W_M2 =  "<html>[W/m<small><sup>2</sup></small>]</html>";
	public final static String LABEL_UNITA_KW =  "<html>[kW]</html>";
	public final static String LABEL_UNITA_W_K =  "<html>[W/K]</html>";
	public final static String LABEL_UNITA_W_MK =  "<html>[W/mK]</html>";
	public final static String LABEL_UNITA_MM =  "<html>[mm]</html>";
	public final static String LABEL_UNITA_H_1 =  "<html>[h<small><sup>-1</sup></small>]</html>";
	public final static String LABEL_UNITA_M3_H =  "<html>[m<small><sup>3</sup></small>/h]</html>";
	public final static String LABEL_UNITA_GRADI =  "<html>[\u00B0]<html>";
	public final static String LABEL_UNITA_GRADI_CENTIGRADI =  "<html>[\u00B0C]<html>";
	public final static String LABEL_UNITA_PERCENTO =  "<html>[%]<html>";
	public final static String LABEL_UNITA_L =  "<html>[l]<html>";
	public final static String LABEL_UNITA_KG_M2 =  "<html>[kg/m<small><sup>2</sup></small>]</html>";
	public final static String LABEL_UNITA_KG_M3 =  "<html>[kg/m<small><sup>3</sup></small>]</html>";
	public final static String LABEL_UNITA_KG =  "<html>[kg]</html>";
	public final static String LABEL_UNITA_RESISTENZA_AL_VAPORE =  "<html>[Pa/kgm<small><sup>2</sup></small>s]</html>";
	
	public final static String LABEL_ELEMENTO_TRASPARENTE =  "Elemento trasparente";
	
	
	/**
	 * SERRAMENTOUNO and SERRAMENTODUE are the string codes "S1" and "S2". SERRA and NON_SERRA are
	 * separate integer flags, 1 and 0, not related to those codes by value.
	 */
	public final static String SERRAMENTOUNO =  "S1";
	public final static String SERRAMENTODUE =  "S2";
	public final static int SERRA =  1;
	public final static int NON_SERRA =  0;
	
	public final static String LABEL_CARATTERISTICHE_GENERATORE =  "Caratteristiche del generatore";
	public final static String LABEL_CARATTERISTICHE_SOTTOSTAZIONE =  "Caratteristiche della sottostazione";
	public final static String LABEL_POTENZE_TERMICHE =  "Potenze termiche";
	public final static String LABEL_POTENZE_TERMICHE_RENDIMENTI =  "Potenze termiche e rendimenti";
	public final static String LABEL_POTENZA_TERMICA_NOMINALE_FOCOLARE_GENERAT_TRADIZ =  "<html>Potenza termica nominale al focolare Φcn</html>";
	public final static String LABEL_RENDIMENTO_TERMICO_UTILE_POTENZA_NOMINALE =  "<html>Rendimento termico utile alla potenza nominale</html>";
	public final static String LABEL_RENDIMENTO_TERMICO_UTILE_POTENZA_NOMINALE_MAX =  "<html>Rendimento termico utile alla potenza nominale Φcn,max</html>";
	public final static String LABEL_RENDIMENTO_TERMICO_UTILE_POTENZA_MIN =  "<html>Rendimento termico utile alla potenza Φcn,min</html>";
	public final static String LABEL_POTENZA_TERMICA_NOMINALE_FOCOLARE_GENERAT_ARIA_CALDA =  "<html>Potenza termica nominale al focolare</html>";
	public final static String LABEL_POTENZA_TOTALE_ELETTRICA_BRUCIATORI =  "<html>Potenza totale elettrica dei bruciatori</html>";
	public final static String LABEL_POTENZA_TOTALE_ELETTRICA_POMPE =  "<html>Potenza totale elettrica delle pompe</html>";
	
	public final static String LABEL_PERDITE_GENERAZIONE =  "Perdite di generazione";
	public final static String LABEL_PERDITE_SOTTOSTAZIONE =  "Perdite della sottostazione";
	public final static String LABEL_INSTALLAZIONE_GENERATORE =  "<html>Installazione del generatore</html>";
	public final static String LABEL_UBICAZIONE_GENERATORE =  "<html>Ubicazione del generatore</html>";
	public final static String LABEL_TIPO_GENERAZIONE_PER_PESO =  "<html>Tipo generazione per peso</html>";
	public final static String LABEL_ETA_GENERATORE =  "<html>Età del generatore</html>";
	public final static String LABEL_TIPO_GENERATORE_PERDITE_CAMINO_BRUCIATORE_ACCESO =  "<html>Tipo di generatore per perdite al camino a bruciatore acceso</html>";
	public final static String LABEL_TIPO_GENERATORE_PERDITE_CAMINO_BRUCIATORE_SPENTO =  "<html>Tipo di generatore per perdite al camino a bruciatore spento</html>";
	public final static String LABEL_TEMP_MEDIA_ACQUA_GENERATORE =  "<html>Temperatura media dell'acqua nel generatore (\u03B8gn,av)</html>";
	public final static String LABEL_TEMP_MEDIA_ACQUA_GENERATORE_CONDIZIONI_TEST =  "<html>Temperatura media dell'acqua nel generatore nelle condizioni di test (\u03B8<small><sup>(C)</sup></small>gn,test)</html>";
	public final static String LABEL_PERDITE_NOMINALI_ATTRAVERSO_MANTELLO =  "<html>Perdite nominali attraverso il mantello (P'gn,env)</html>";
	public final static String LABEL_PERDITE_NOMINALI_CAMINO_BRUCIATORE_SPENTO =  "<html>Perdite nominali al camino a bruciatore spento (P'ch,off)</html>";
	public final static String LABEL_PERDITE_NOMINALI_CAMINO_BRUCIATORE_ACCESO =  "<html>Perdite nominali al camino a bruciatore acceso (P'ch,on)</html>";
	public final static String LABEL_PERDITE_CAMINO_BRUCIATORE_ACCESO_POTENZA =  "<html>Perdite al camino a bruciatore acceso alla potenza Φcn,min (P'ch,on,min)</html>";
	public final static String LABEL_TEMP_MEDIA_ACQUA_CONDIZIONI_TEST =  "<html>Temperatura media dell'acqua nel generatore nelle condizioni di test (\u03B8<small><sup>(C)</sup></small>gn,test)</html>";
	public final static String LABEL_FATTORE_CONVERSIONE_ENERGIA_PRIMARIA =  "Fattore di conversione in energia primaria";
	public final static String LABEL_POTENZA_TERMICA_FOCOLARE_MAX =  "<html>Potenza termica al focolare massima Φcn,max</html>";
	public final static String LABEL_POTENZA_TERMICA_FOCOLARE_MIN =  "<html>Potenza termica al focolare minima Φcn,min</html>";
	public final static String LABEL_POTENZA_TOTALE_ELETTRICA_POMPE_INTERNE =  "<html>Potenza totale elettrica delle pompe interne alla potenza Φcn,max</html>";
	public final static String LABEL_POTENZA_TOTALE_ELETTRICA_BRUCIATORI_POTENZA_MAX =  "<html>Potenza totale elettrica dei bruciatori alla potenza Φcn,max</html>";
	public final static String LABEL_POTENZA_TOTALE_ELETTRICA_BRUCIATORI_POTENZA_MIN =  "<html>Potenza totale elettrica dei bruciatori alla potenza Φcn,min</html>";
	public final static String LABEL_TIPO_GENERATORE_PERDITE_CAMINO_BRUCIATORE_ACCESO_POTENZA_MIN =  "<html>Tipo di generatore per perdite al camino a bruciatore acceso alla potenza Φcn,min</html>";
	public final static String LABEL_PERDITE_ATTRAVERSO_MANTELLO_POTENZA_NOMINALE_MAX =  "<html>Perdite attraverso il mantello alla potenza nominale Φcn,max (P'gn,env,max)</html>";
	public final static String LABEL_PERDITE_ATTRAVERSO_MANTELLO_POTENZA_MIN =  "<html>Perdite attraverso il mantello alla potenza Φcn,min (P'gn,env,min)</html>";
	public final static String LABEL_PERDITE_CAMINO_BRUCIATORE_ACCESO_POTENZA_MIN =  "<html>Perdite al camino a bruciatore acceso alla potenza Φcn,min (P'ch,on)</html>";
	public final static String LABEL_PERDITE_CAMINO_BRUCIATORE_SPENTO_POTENZA_MIN =  "<html>Perdite al camino a bruciatore spento alla potenza Φcn,min (P'ch,off)</html>";
	public final static String LABEL_FUNZIONAMENTO =  "<html>Funzionamento</html>";
	public final static String LABEL_OPERA_SERBATOIO_INERZIALE =  "Opera su serbatoio inerziale dimensionato secondo UNI EN 303-5";
	public final static String LABEL_POTENZA_TERMICA_NOMINALE =  "Potenza termica nominale";
	public final static String LABEL_POTENZA_TERMICA_PROGETTO_RICHIESTA =  "Potenza termica di progetto richiesta";
	public final static String LABEL_POTENZA_PIENO_CARICO =  "Potenza a pieno carico";
	public final static String LABEL_POTENZA_CARICO_INTERMEDIO =  "Potenza a carico intermedio";
	public final static String LABEL_POTENZA_CARICO_NULLO =  "Potenza a carico nullo";
	public final static String LABEL_RENDIMENTO_GENERAZIONE =  "Rendimento di generazione";
	public final static String LABEL_DATA_INSTALLAZIONE_GENERATORE =  "Data installazione del generatore";
	public final static String LABEL_TEMPERATURA_RITORNO_CALDAIA_MESE_PIU_FREDDO =  "Temperatura di ritorno in caldaia nel mese più freddo";
	public final static String LABEL_INSTALLAZIONE_ESTERNO =  "Installazione all’esterno";
	public final static String LABEL_CAMINO_ALTEZZA_SUPERIORE_10_M =  "Camino con altezza superiore ai 10 m";
	public final static String LABEL_TEMPERATURA_MEDIA_CALDAIA_MAGGIORE_65_CONDIZIONI_PROGETTO =  "Temperatura media di caldaia maggiore di 65° in condizioni di progetto";
	public final static String LABEL_GENERATORE_MONOSTADIO =  "Generatore monostadio";
	public final static String LABEL_CAMINO_ALTEZZA_SUPERIORE_10_M_ASSENZA_CHIUSURA_ARIA_COMBURENTE_ARRESTO =  "Camino con altezza superiore ai 10 m in assenza di chiusura dell’aria comburente all’arresto";
	public final static String LABEL_FATTORE_PERDITA_SOTTOSTAZIONE =  "<html>Fattore di perdita della sottostazione</html>";
	public final static String LABEL_UBICAZIONE =  "<html>Ubicazione</html>";
	public final static String LABEL_TEMPERATURA_MEDIA_FLUIDO =  "<html>Temperatura media del fluido</html>";
	
	public final static String LABEL_K_SS =  "<html>K<small><sub>ss</subp></small></html>";
	
	public final static String LABEL_CARATTERISTICHE_COGENERATORE =  "Caratteristiche del cogeneratore";
	public final static String LABEL_POTENZA_ELETTRICA_EROGATA =  "<html>Potenza elettrica erogata</html>";
	public final static String LABEL_RENDIMENTO_ELETTRICO =  "<html>Rendimento elettrico</html>";
	public final static String LABEL_RENDIMENTO_TERMICO =  "<html>Rendimento termico</html>";
	public final static String LABEL_RENDIMENTI =  "Rendimenti";
	public final static String LABEL_PERSONALIZZA_FUNZIONAMENTO_CONDENSAZIONE =  "Personalizza funzionamento a condensazione";
	
	/**
	 * Shows η with a small "TU" subscript. The _C variant adds a "(C)" superscript after it.
	 */
	public final static String LABEL_RENDIMENTO_TERMICO_UTILE =  "<html>Rendimento termico utile \u03B7<small><sub>TU</sub></small><small></small></html>";
	public final static String LABEL_RENDIMENTO_TERMICO_UTILE_C =  "<html>Rendimento termico utile \u03B7<small><sub>TU</sub><sup>(C)<sup></small></html>";
	public final static String LABEL_TEMP_RIFERIMENTO =  "<html>Temperatura di riferimento per il \u03B7<small><sub>TU</sub><sup>(C)<sup></small><small></small></html>";
	public final static String LABEL_TEMP_MEDIA_ACQUA_GENERATORE_CONDENSAZIONE =  "<html>Temperatura media dell'acqua nel generatore (\u03A6<small><sup>(C)<sup></small><small><sub>gn,test</sub></small>)</html>";
	public final static String LABEL_RENDIMENTO_TERMICO_UTILE_POTENZA_NOMINALE_MAX_ETA_TU_C =  "<html>Rendimento termico utile alla potenza nominale \u03A6cn,max (\u03B7<small><sub>TU</sub><sup>(C)<sup></small><small></small>)</html>";
	public final static String LABEL_TEMP_RIFERIMENTO_ETA_TU_C =  "<html>Temperatura di riferimento per il \u03B7<small><sub>TU</sub><sup>(C)<sup></small><small></small> (\u03A6cn,max)</html>";
	public final static String LABEL_TIPO_SCAMBIO =  "<html>Tipo di scambio</html>";
	public final static String LABEL_TEMPERATURA_NOMINALE_EVAPORATORE =  "<html>Temperatura della sorgente fredda</html>";
	public final static String LABEL_COP =  "<html>COP</html>";
	public final static String LABEL_COEFFICIENTE_PRESTAZIONE =  "Coefficiente prestazione";
	public final static String LABEL_TERRENO_ACQUA =  "<html>Terreno - Acqua</html>";
	public final static String LABEL_ACQUA_ACQUA =  "<html>Acqua - Acqua</html>";
	public final static String LABEL_ACQUA_ARIA =  "<html>Acqua - Aria</html>";
	public final static String LABEL_ARIA_ACQUA =  "<html>Aria - Acqua</html>";
	public final static String LABEL_ARIA_ARIA =  "<html>Aria - Aria</html>";
	public final static String LABEL_RIPARTIZIONE_POTENZE_TERMICHE_ELETTRICHE =  "Ripartizione potenze termiche ed elettriche al generatore";
	public final static String LABEL_RIPARTIZIONE_VOLUME_LORDO =  "Ripartizione in funzione del volume lordo servito dal generatore";
	public final static String LABEL_RIPARTIZIONE_FABBISOGNO =  "Ripartizione in funzione del fabbisogno di energia netta";
	public final static String LABEL_RIPARTIZIONE_FABBISOGNO_ACS =  "Ripartizione in funzione del fabbisogno di ACS";
	public final static String LABEL_VOLUME_LORDO_TOTALE_SERVITO_GENERATORE =  "Volume lordo totale servito dal generatore";
	public final static String LABEL_FABBISOGNO_TOTALE_ZONE_SERVITE_GENERATORE =  "Fabbisogno totale delle zone servite dal generatore";
	public final static String LABEL_FABBISOGNO_ACS =  "Fabbisogno ACS";
	
	public final static String LABEL_NO_PRODUZIONE_ACQUA_CALDA_SANITARIA =  "<html>Non c’è produzione di acqua calda sanitaria</html>";
	public final static String LABEL_TIPO_ATTIVITA =  "<html>Tipo di attività</html>";
	public final static String LABEL_NUMERO_LETTI =  "<html>Numero di letti</html>";
	public final static String LABEL_NUMERO_DOCCE =  "<html>Numero di docce</html>";
	public final static String LABEL_NUMERO_PERSONE =  "<html>Numero di persone</html>";
	public final static String LABEL_SISTEMI_CONTROLLO =  "Sistemi di controllo";
	public final static String LABEL_ESISTENZA_SISTEMI_CONTROLLO_MANTENIMENTO_VALORI =  "<html>Esistono sistemi di controllo per il mantenimento di valori costanti di illuminamento?</html>";
	public final static String LABEL_TIPO_SISTEMA_CONTROLLO_OTTIMIZZ_LUCE_NATURALE =  "<html>Tipo di sistema di controllo per l'ottimizzazione della luce naturale</html>";
	public final static String LABEL_TIPO_SISTEMA_CONTROLLO_FUNZIONE_PRESENZA =  "<html>Tipo di sistema di controllo in funzione della presenza</html>";

	public final static String LABEL_TIPOLOGIA_SISTEMA =  "<html>Tipologia di sistema</html>";
	
	public final static String LABEL_TRASM_LINEICHE_TRATTI_NOTE =  "<html>Trasmittanze lineiche tratti note</html>";

	public final static String LABEL_CIRCUITO_PRIMARIO =  "<html>Circuito primario<html>";

	public final static String LABEL_SUPERFICIE_UTILE_TOTALE_SERVITA =  "Superficie utile totale servita";
	
	public final static String LABEL_SUGGERIMENTI =  "Suggerimenti";
	public final static String LABEL_INFORMAZIONI =  "Informazioni";
	
	public final static String LABEL_NOTE_CERTIFICATORE =  "Note del certificatore";
	public final static String LABEL_NOTE_TESTO =  "<html>Considerazioni fornite dal Certificatore (descrizioni, precisioni, approfondimenti, motivazioni<br>delle soluzioni costruttive e tecnologiche adottate e/o del modello dell'edificio creato).</html>";
	public final static String LABEL_NOTE_INVOLUCRO =  "<html>Involucro</html>";
	public final static String LABEL_NOTE_IMPIANTI =  "<html>Impianti</html>";
	public final static String LABEL_NOTE_FONTI_RINNOVABILI =  "<html>Fonti rinnovabili</html>";
	public final static String LABEL_NOTE_SPECIFICHE =  "<html>Specifiche da visualizzare sull'attestato di certificazione</html>";
	
	public final static String CLASSE_ENERGETICA = "Classe energetica";
	
	public final static String LABEL_INDICATORI_PRESTAZIONE_ENERGETICA = "Indicatori di prestazione energetica";
	public final static String LABEL_RISC_O_CLIMATIZZ_INVERNALE_ETH = "<html>Riscaldamento o climatizzazione invernale ET<small><sub>H</sub></small></html>";
	public final static String LABEL_RAFFR_O_CLIMATIZZ_ESTIVA_ETC = "<html>Raffrescamento o climatizzazione estiva ET<small><sub>C</sub></small></html>";
	public final static String LABEL_ACQUA_CALDA_SANITARIA_ETW = "<html>Acqua calda sanitaria ET<small><sub>W</sub></small></html>";
	public final static String LABEL_INDICATORI = "Indicatori";
	
	public final static String LABEL_RISC_O_CLIMATIZZ_INVERNALE_EPH = "<html>Riscaldamento o climatizzazione invernale EP<small><sub>H</sub></small></html>";
	public final static String LABEL_ACQUA_CALDA_SANITARIA_EPW = "<html>Acqua calda sanitaria EP<small><sub>W</sub></small></html>";
	public final static String LABEL_TOTALE_PER_USI_TERMICI = "<html>Totale per usi termici</html>";
	public final static String LABEL_ILLUMINAZIONE_EPL = "<html>Illuminazione EP<small><sub>L</sub></small></html>";
	public final static String LABEL_SOLARE_TERMICO_RISC = "<html>Solare termico (Riscaldamento)</html>";
	public final static String LABEL_SOLARE_TERMICO_ACS = "<html>Solare termico (ACS)</html>";
	public final static String LABEL_SOLARE_FOTOVOLTAICO = "<html>Solare fotovoltaico</html>";
	public final static String LABEL_CO2 = "<html>Emissioni di CO<small><sub>2</sub></small></html>";
	public final static String LABEL_EFFICIENZE_MEDIE = "Efficienze medie";
	public final static String LABEL_RISC_EGH = "<html>Riscaldamento \u2107g<small><sub>H</sub></small></html>";
	public final static String LABEL_ACQUA_CALDA_SANITARIA_EGW = "<html>Acqua calda sanitaria \u2107g<small><sub>W</sub></small></html>";
	public final static String LABEL_RISC_ACS_EGHW = "<html>Riscaldamento + ACS \u2107g<small><sub>HW</sub></small></html>";
	public final static String LABEL_IMPIANTO_TERMICO_GENERAZIONE_TERMICA_COMBINATA = "Impianto termico con generazione termica combinata (figura 11, Decreto n. 5796)";
	public final static String LABEL_IMPIANTO_TERMICO_GENERAZIONE_TERMICA_SEPARATA = "Impianto termico con generazione termica separata (figura 12, Decreto n. 5796)";
	public final static String LABEL_CARATTERISTICA_TERMICA_NOTA = "<html>Caratteristica termica nota</html>";
	
	public final static String LABEL_SPESSORE_METRI = "s[m]"; 
	
	public final static String LABEL_CP = "cp [kJ/(KgK)]";
	public final static String LABEL_RAPPORTO_SV = "<html>Rapporto S/V</html>";
	public final static String LABEL_GRADI_GIORNO = "<html>GG</html>";
	public final static String LABEL_EPH_LIM = "<html>Eph<small><sub>Lim<sub></small></html>";
	public final static String SELEZIONA_RIGA = "Seleziona una riga";

	public final static String ALMENO_UN_SUBALTERNO = "Impossibile eliminare tutti i subalterni. E' necessario almeno un subalterno per continuare.";
	public final static String ALMENO_UNA_ZONA_TERMICA = "Impossibile eliminare tutte le zone termiche. E' necessario almeno una zona termica per continuare.";
	
	public final static String LABEL_CORREZIONE_PROVINCIA_COMUNE = "Correzione provincia e comune";
	public final static String LABEL_TESTO_CORREZIONE_PROVINCIA_COMUNE = "La provincia e il comune sono cambiati. Reinserire i dati corretti.";
	
	
	/**
	 * Single scaling hook for every pixel and point size in this class. It returns its argument
	 * unchanged, so resize(20) is 20 and every DIM_ and SIZE_ value equals its literal. The
	 * constants above call it while the class initialises, so a change here alters all of them at
	 * once. It must not read any static field declared below the constants that call it, because
	 * that field would still hold its default.
	 */
	public static int resize(int valore){
	  return valore;	
	}
	/**
	 * uTextField pubblico
	 * 
	 * @param d
	 * @param enabled
	 * @return
	 */
	public static MyJTextField uTextField(final Dimension d, final boolean enabled){
		// The document listener receives every insertion, removal and attribute change, including
		// text set by code after creation. Each one calls UIBuilder.setStateChange, so filling the
		// field programmatically counts as a change just as typing does.
		MyJTextField txt = new MyJTextField();
		txt.getDocument().addDocumentListener(new DocumentListener() {
	        @Override
	        public void changedUpdate(DocumentEvent e) {UIBuilder.setStateChange();}
	        @Override
	        public void insertUpdate(DocumentEvent e) {UIBuilder.setStateChange();}
	        @Override
	        public void removeUpdate(DocumentEvent e) {UIBuilder.setStateChange();}
	    });
		// The dimension is copied, so the field does not hold the caller's shared Dimension
		// object, such as DIM_100_TEXT_FIELD, and a change to one does not affect the other.
		txt.setPreferredSize(new Dimension(d));
		txt.setEnabled(enabled);
		// Plain FONT_STYLE_GENERAL at SIZE_FONT_TEXTFIELD_COMBOBOX, 11 points, which is the same
		// font uComboBox gives combo boxes.
		txt.setFont(new Font(VUtil.FONT_STYLE_GENERAL,Font.PLAIN,VUtil.SIZE_FONT_TEXTFIELD_COMBOBOX));
		// The shared mouseEntered listener resets the tooltip to the field's current text each
		// time the pointer enters.
		txt.addMouseListener(mouseEntered);
		txt.setVisible(true);
		return txt;
	}
	
	/**
	 * uPasswordField pubblico
	 * 
	 * @param d
	 * @return
	 */
	public static MyJPasswordField uPasswordField(Dimension d){
		// Unlike uTextField, this factory attaches no document listener, font or hover listener.
		// Typing here does not reach UIBuilder.setStateChange, and the field keeps the
		// look-and-feel's default font. The size is copied from d in the same way.
		MyJPasswordField txt = new MyJPasswordField();
		txt.setPreferredSize(new Dimension(d));
		txt.setVisible(true);
		return txt;
	}
	
	/**
	 * The caller chooses every part of the style. typeFont is a java.awt.Font style such as
	 * Font.PLAIN or Font.BOLD, and size is in points. For example, uLabel(text, COLOR_LABEL,
	 * FONT_STYLE_GENERAL, Font.PLAIN, SIZE_FONT_LABEL) gives a black, plain, 13-point label.
	 */
	public static JLabel uLabel(String text, Color c, String styleFont, int typeFont, int size){
		JLabel lbl = new JLabel(text);
		lbl.setForeground(c);
		lbl.setFont(new java.awt.Font(styleFont, typeFont, size));
		return lbl;
	}
	
	/**
	 * The text is set bold in the literal family "Calibri (Corpo)" at sizeFont. The margin depends
	 * on the size value: sizeFont 11 (SIZE_FONT_BUTTON_SMALL) gives insets of 0, 0, 2, 0, a
	 * two-pixel bottom margin with the other sides at zero, while 12 keeps the default margin. Any
	 * caller passing 11 for another reason also gets the small margin.
	 */
	public static JButton uButton(String text, Dimension d, int sizeFont){
		JButton b = new JButton(text);
		b.setPreferredSize(d);
		b.setFont(new Font("Calibri (Corpo)",Font.BOLD,sizeFont));
		if(sizeFont==VUtil.SIZE_FONT_BUTTON_SMALL){
			b.setMargin(new Insets(0, 0,VUtil.resize(2),0));
		}
		// A non-opaque component tells Swing it may not cover its whole area, so whatever lies
		// behind it is painted first.
		b.setOpaque(false);
		return b;
	}
	
	public static JButton uButtonImage(Dimension d, String fileNameImage){
		// The name is resolved relative to Launcher's package, as
		// it/obvarel/client/resources/<name>, and lookups inside a jar are case-sensitive. A name
		// that is not found gives a null URL, which the ImageIcon constructor rejects with an
		// exception.
		Icon img = new ImageIcon(Launcher.class.getResource("resources/" + fileNameImage));
		// The image keeps its own pixel size and is not scaled here; d only sets the button's
		// preferred size.
		JButton b = new JButton(img); 
		b.setPreferredSize(d);
		b.setOpaque(false);
		return b;
	}
	
	public static JButton uButtonTextImage(String text,Dimension d, String fileNameImage, int textPosition, int sizeFont){
		// Same resources/ lookup next to Launcher as uButtonImage, so an unknown name fails in the
		// same way before any button is created.
		Icon img = new ImageIcon(Launcher.class.getResource("resources/" + fileNameImage));
		JButton b = new JButton(text,img); 
		// textPosition must be a SwingConstants horizontal value: LEFT, RIGHT, CENTER, LEADING or
		// TRAILING. setHorizontalTextPosition throws IllegalArgumentException for anything else.
		b.setHorizontalTextPosition(textPosition);
		// After resize, there is a 12-pixel gap between icon and text and a 13-pixel left margin;
		// the top, bottom and right margins are zero.
		b.setIconTextGap(VUtil.resize(12));
		b.setMargin(new Insets(0, VUtil.resize(13), 0, 0));
		b.setPreferredSize(d);
		b.setFont(new Font("Calibri (Corpo)",Font.BOLD,sizeFont));
		b.setOpaque(false);
		return b;
	}
	
	public static JRadioButton uRadioButton(String txt, boolean selected, Color c, String styleFont, int typeFont, int size){
		JRadioButton r = new JRadioButton(txt);
		// The item listener is attached before setSelected. Creating a button with selected true
		// therefore changes its state once and calls UIBuilder.setStateChange during construction,
		// while selected false fires nothing because the state does not change. Later toggles, by
		// the user or by code, are all reported.
		r.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {UIBuilder.setStateChange();}
		});
		r.setSelected(selected);
		r.setFont(new Font(styleFont, typeFont, size));
		r.setForeground(c);
		// Non-opaque, so the panel behind the button shows through around it.
		r.setOpaque(false);
		return r;
	}
	
	public static JCheckBox uCheckBox(String txt, boolean selected, Color c, String styleFont, int typeFont, int size){
		JCheckBox ckb = new JCheckBox(txt);
		// Same order as uRadioButton: the listener comes before setSelected, so a check box
		// created already ticked reports one state change at construction, and one created
		// unticked reports none.
		ckb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {UIBuilder.setStateChange();}
		});
		ckb.setSelected(selected);
		ckb.setFont(new Font(styleFont, typeFont, size));
		ckb.setForeground(c);
		ckb.setOpaque(false);
		return ckb;
	}
	
	public static MyJComboBox uComboBox(Items list , int selectedIndex, Dimension dimension){
		MyJComboBox cbx = new MyJComboBox(list);
		// The listener is attached before the initial selection is applied, so if setSelectedIndex
		// produces an item event, that event reaches UIBuilder.setStateChange too. Every later
		// selection change is reported in the same way.
		cbx.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {UIBuilder.setStateChange();}
		});
		cbx.setPreferredSize(dimension);
		// Only the upper bound is checked, against the number of descriptions in list. With three
		// descriptions, index 2 is applied and index 3 is skipped, which leaves the combo box's
		// own starting selection. Negative values are not filtered here.
		if(selectedIndex<list.getDescrizioni().size()){
			cbx.setSelectedIndex(selectedIndex);
		}
		cbx.setFont(new Font(VUtil.FONT_STYLE_GENERAL,Font.PLAIN,VUtil.SIZE_FONT_TEXTFIELD_COMBOBOX));
		// The shared hover listener sets the tooltip to the id of the selected item rather than
		// its visible text, and to an empty string when nothing is selected.
		cbx.addMouseListener(mouseEntered);
		return cbx;
	}
	
	public static MyJComboBox uComboBox(ArrayList list , int selectedIndex, Dimension dimension){
		// Passes the same list as both arguments of Items and then delegates, so the bounds check,
		// font, listeners and tooltip behaviour match the Items overload exactly.
		return uComboBox(new Items(list,list),selectedIndex,dimension);
	}
	
	public static JLabel uLabelImageResize(int newWidth, int newHeight, String nameFileImage){
		// The image is loaded from resources/ like the button images. getScaledInstance with
		// SCALE_DEFAULT returns a new image of exactly the requested size without keeping the
		// aspect ratio, so a square image asked for at 100 by 50 is squashed. A negative value for
		// one side keeps the ratio, because getScaledInstance then derives that side from the
		// other.
		Image image = new ImageIcon(Launcher.class.getResource("resources/" + nameFileImage)).getImage();
		image = image.getScaledInstance(VUtil.resize(newWidth), VUtil.resize(newHeight), Image.SCALE_DEFAULT);
	    Icon icon = new ImageIcon(image);
	    return new JLabel(icon);
	}
	
	public static JLabel uLabelTextResize(int newWidth, int newHeight, String text){
		return new JLabel(text);
	}
	
	public static void confermaUscita(){
		// uscita stays false unless the user answers yes and the XML write reports success; only
		// then does the shutdown sequence at the end run.
		boolean uscita = false;
		// Both branches below test the return value for MyMessage.SI or MyMessage.NO. Any other
		// value falls through both tests, and the method returns with nothing written and the
		// application still running.
		int scelta = MyMessage.showMessageDialog ("MESSAGE_SCELTA", "Uscita", "Salvare l'XML prima di uscire?",false,true);
		if( scelta==MyMessage.SI ){
			// The result of domWriter(false) becomes uscita. If it reports false, the method
			// returns without closing the connection or exiting, and the user stays in the
			// program.
			uscita = XmlDom.domWriter(false);
		}
		else if( scelta == MyMessage.NO ){
			// Answering no exits without writing the XML. The connection is closed first, then the
			// backup copy is made, then System.exit is called. If either of the first two steps
			// throws, the stack trace is printed, System.exit is not reached and the application
			// stays open.
			try{
				DBManager.closeConnection();
				new GestioneBackUpDbUser().copyFileCurrentIntoFileBK();
				System.exit(0);
			} catch (Exception ex) {ex.printStackTrace();}
		}
		// Same close, backup and exit sequence, run after a successful save. When the no branch
		// fails, uscita is still false, so the sequence is not retried here and runs at most once
		// per call.
		if(uscita){
			try{
				DBManager.closeConnection();
				new GestioneBackUpDbUser().copyFileCurrentIntoFileBK();
				System.exit(0);
			} catch (Exception ex) {ex.printStackTrace();}
		}
	}
	
	public static boolean confermaCancellazione(boolean multiRow){
		// The wording depends on multiRow: false asks about "la riga selezionata" and true about
		// "le righe selezionate". Only MyMessage.SI gives true; every other return value from the
		// dialog gives false.
		int scelta = MyMessage.showMessageDialog ("MESSAGE_SCELTA", "Attenzione", "Sei sicuro di eliminare definitivamente "+(!multiRow ? "la riga selezionata" : "le righe selezionate")+"?");
		if( scelta==MyMessage.SI ){return true;}
		else return false;
	}
	
	public static boolean confermaCancellazione(String msg){
		// Same yes-only test with a message supplied by the caller, always under the title
		// "Attenzione".
		int scelta = MyMessage.showMessageDialog ("MESSAGE_SCELTA", "Attenzione", msg);
		if( scelta==MyMessage.SI ){return true;}
		else return false;
	}
	
	
	public static void disableTextField(JTextField txt){
		// Only the colours change: white background and gray text. Enabled and editable states are
		// left as they were, so the field keeps accepting input unless the caller also disables
		// it.
		txt.setBackground(Color.WHITE);
		txt.setForeground(Color.GRAY);
	}
	
	/**
	 * One listener instance is shared by every field from uTextField and every combo box from
	 * uComboBox. It keeps no state of its own and reads the component from the event source. The
	 * tooltip therefore reflects the content at the moment the pointer enters, not at creation.
	 */
	private static MouseListener mouseEntered = new MouseAdapter() {
		public void mouseEntered(MouseEvent e) { 
			// For a combo box, the null check avoids calling getId on a missing selection: an
			// empty combo box gets the empty string as its tooltip.
			if(e.getSource() instanceof MyJComboBox){
				((MyJComboBox)e.getSource()).setToolTipText(((MyJComboBox)e.getSource()).getSelectedItem()!=null ? ((MyJComboBox)e.getSource()).getSelectedItem().getId() : ""); 
			}
			// For a text field, the tooltip becomes the whole current text, so content wider than
			// the field can be read on hover; an empty field sets an empty string.
			if(e.getSource() instanceof MyJTextField){
				((MyJTextField)e.getSource()).setToolTipText(((MyJTextField)e.getSource()).getText()); 
			}
			// This calls up to MouseAdapter, whose methods are empty, so it adds no behaviour.
			super.mouseEntered(e); 
    } 
	};
	
	/**
	 * Records fileInImport as slot 1 of a recent-file list stored in the properties file named by
	 * Launcher.getSaveFileName(), pushes older entries down, stores the file's folder under
	 * KEY_SAVE_PATH, and marks the current slot. Every exit path other than success either does
	 * nothing or prints an IOException; none of them throws to the caller.
	 */
	public static void salvataggioFiles(File fileInImport,Properties prop){
		// A null file records nothing.
		if(fileInImport!=null){
			// The folder is the path cut at the first occurrence of the file name:
			// "/home/u/prog.xml" with the name "prog.xml" gives "/home/u/". If that folder does
			// not exist, nothing is recorded.
			if(new File(fileInImport.getPath().substring(0, fileInImport.getPath().indexOf(fileInImport.getName()))).exists()){
				// Only the extensions "xml" and "l10", compared exactly against what
				// Utils.getExtension returns, are recorded; any other extension is ignored without
				// a message.
				if(Utils.getExtension(fileInImport).equals("xml") || Utils.getExtension(fileInImport).equals("l10")){
					try {
						String curr = "1";
						String path = fileInImport.getPath();
						String fileName = fileInImport.getName();
						// createNewFile makes an empty properties file on first use and leaves an
						// existing one untouched. The load below therefore reads either the stored
						// list or an empty file.
						File fileToSave = new File(Launcher.getSaveFileName());
						fileToSave.createNewFile();
						
						if(fileToSave.exists()){
							// prop.load merges the stored keys into the Properties object the
							// caller passed in, overwriting keys of the same name and keeping the
							// others. The stream is closed in finally even if loading fails.
							FileInputStream in = new FileInputStream(Launcher.getSaveFileName());
							try {
								prop.load(in);
							} finally {
								in.close();
							}
							
							//trovo eventuali riferimenti già presenti per non duplicarli
							Map<String,String> mPathFinal = new HashMap<String,String>();
							
							// The new path always takes slot 1; entries read from the file are
							// appended after it, starting at slot 2.
							mPathFinal.put("1", path); 
							// contatore is the next free slot number. The map keeps at most ten
							// entries: if ten stored entries exist and none equals the new path,
							// the oldest one is dropped.
							int contatore = 2;
							// Reads stored slots from 1 upward, stops at the first missing one,
							// and skips any value already in the map, which removes the older copy
							// of the new path. For example, stored 1=A, 2=B, 3=C with new path B
							// gives 1=B, 2=A, 3=C. With 1=A and 3=C but no slot 2, the walk stops
							// at 2 and C is lost.
							for(int i=1;i<11 && contatore<11;i++){
								if(prop.containsKey(i+"_"+VUtil.QUICK_SAVE)){
									String valore = (String)prop.get(i+"_"+VUtil.QUICK_SAVE);
									if(!mPathFinal.containsValue(valore)){
										mPathFinal.put(String.valueOf(contatore), valore); contatore++;
									}
								}
								else break;
							}
							
							// All old slot keys are cleared before the map is written back, so
							// a slot the renumbering no longer fills does not keep a stale path.
							prop.remove("1"+"_"+VUtil.QUICK_SAVE);
							prop.remove("2"+"_"+VUtil.QUICK_SAVE);
							prop.remove("3"+"_"+VUtil.QUICK_SAVE);
							prop.remove("4"+"_"+VUtil.QUICK_SAVE);
							prop.remove("5"+"_"+VUtil.QUICK_SAVE);
							prop.remove("6"+"_"+VUtil.QUICK_SAVE);
							prop.remove("7"+"_"+VUtil.QUICK_SAVE);
							prop.remove("8"+"_"+VUtil.QUICK_SAVE);
							prop.remove("9"+"_"+VUtil.QUICK_SAVE);
							prop.remove("10"+"_"+VUtil.QUICK_SAVE);
							prop.remove("11"+"_"+VUtil.QUICK_SAVE);
							
							
							// Writes the map back as n_quick_save keys. HashMap iteration order
							// does not matter here, because each key carries its own slot number.
							for(Iterator<String> i = mPathFinal.keySet().iterator();i.hasNext() ; ){
								String key = i.next();
								prop.put(key+"_"+VUtil.QUICK_SAVE, mPathFinal.get(key));
							}
						}
						// Stores the folder by removing the file name from the path, so
						// "/home/u/prog.xml" becomes "/home/u/". String.replace removes every
						// occurrence of the name, not only the last one. This step runs even when
						// fileToSave.exists() reports false and the list was not updated.
						prop.put(VUtil.KEY_SAVE_PATH,path.replace(fileName, ""));
						//curr_quick_save
						if(prop.containsValue(path)){
							// Looks for any key whose value equals the path. Properties iteration
							// order is unspecified, so if several keys hold it, whichever is met
							// first decides. After the update above, the quick-save key holding
							// the path is 1_quick_save.
							breakLoop:
							for(Iterator<Object> i = prop.keySet().iterator();i.hasNext() ; ){
								String key = (String)(i.next());
								if(prop.get(key).equals(path)){
									// The slot number is the text before the first underscore:
									// "1_quick_save" gives "1". A matching key whose prefix is not
									// a number sets CURR_QUICK_SAVE to "1" instead.
									if(Utils.isNumber(key.substring(0,key.indexOf("_")))){
										prop.put(VUtil.CURR_QUICK_SAVE, key.substring(0,key.indexOf("_")));
									}
									else{
										prop.put(VUtil.CURR_QUICK_SAVE, "1");
									}
									// The labelled break ends the whole search after the first
									// match, so later keys with the same value are not examined.
									break breakLoop;
								}
							}
						}
						else{
							// No key holds the path, so the current slot falls back to curr, which
							// is "1".
							prop.put(VUtil.CURR_QUICK_SAVE, curr);
						}
						// Writes out every property, including keys that were loaded or passed in
						// and that this method did not touch. No caller comment is given, and the
						// stream is closed in finally.
						FileOutputStream out = new FileOutputStream(Launcher.getSaveFileName());
						try {
							prop.store(out, null);
						} finally {
							out.close();
						}
					} catch (FileNotFoundException e) {e.printStackTrace();
					} catch (IOException e) {e.printStackTrace();}
				}
			}
		}
	}
	
	public static void mostraIndicatori(){
		// The indicators tab is enabled before it is selected. The casts below read
		// getSelectedComponent, so they depend on TAB_I holding a VPanelButtonI and on this
		// selection having happened first.
		UIBuilder.getNavigator().setEnabledAt(VPanelNavigator.TAB_I,true);
		// Next, the first component of the panel's icon grid is enabled and its first action
		// listener is called with a null event, as if that button had been clicked. That listener
		// must not read the event, and the button must have at least one listener, or
		// getActionListeners()[0] throws ArrayIndexOutOfBoundsException.
		UIBuilder.getNavigator().setSelectedIndex(VPanelNavigator.TAB_I);
		((VPanelButtonI)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(0).setEnabled(true);
		((JButton)((VPanelButtonI)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(0)).getActionListeners()[0].actionPerformed(null);
	}
	
	public static void mostraCentrali(){
		// Selects the plant tab without enabling it, then calls the first action listener of the
		// first grid button with a null event. The preconditions are the same as in
		// mostraIndicatori: TAB_EP must hold a VPanelButtonEP, and that button needs at least one
		// listener that accepts a null event.
		UIBuilder.getNavigator().setSelectedIndex(VPanelNavigator.TAB_EP);
		((JButton)((VPanelButtonEP)UIBuilder.getNavigator().getSelectedComponent()).getGridIcon().getComponent(0)).getActionListeners()[0].actionPerformed(null);
	}
}
