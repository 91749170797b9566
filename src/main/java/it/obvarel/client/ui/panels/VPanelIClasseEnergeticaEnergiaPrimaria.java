/*
 * Shows the energy class image with the primary energy index painted over it, plus a row of fields
 * for S/V, GG and Eph lim. createPanelInput stacks a PaintClasseEnergetica overlay and the image
 * label in one grid cell, starting with the "A+" "mc" image and an empty index. getData hides the
 * whole panel when the XML holds no class. Otherwise it divides eph by the total useful surface
 * (residential use) or the total gross volume, formats the result to two decimals, and swaps image
 * and overlay through createPanelDraw before filling the fields from the manager. setData writes
 * nothing and returns 0.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.bl.MPanelIClasseEnergeticaEnergiaPrimaria;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
import it.obvarel.client.ui.common.MyJTextField;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Viste del pannello <b>Classe energetica Energia primaria</b>.<br/>
 * Sono gestiti i pannelli per:
 * <ul>
 * <li>Visualizzazione Classe Energetica;</li>
 * </ul>
 *
 */
public class VPanelIClasseEnergeticaEnergiaPrimaria extends AbstractPanelInput {

    private static final long serialVersionUID = -4964937541703044064L;
    private JLabel lblImg;
    private JPanel panelContainer;
    private GridBagConstraints cPanelContainer;
    /**
     * The overlay currently in the container at index 0; createPanelDraw replaces it on each load.
     */
    private PaintClasseEnergetica paintEth;
    // Dati
    private MyJTextField txtRapportoSV, txtGG, txtEphLim;
    private MPanelIClasseEnergeticaEnergiaPrimaria manager;

    /**
     * Costruttore
     */
    public VPanelIClasseEnergeticaEnergiaPrimaria() {
	super("Classe energetica", VUtil.COLOR_LABEL, true);
	manager = new MPanelIClasseEnergeticaEnergiaPrimaria();
    }

    @Override
    public JPanel createPanelInput() {
	JPanel panelInput = new JPanel(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.anchor = GridBagConstraints.NORTHWEST;

	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, VUtil.resize(20));
	c.gridx = 0;
	c.gridy = 0;
	c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);
	// Creo il pannello contenitore
	panelContainer = new JPanel(new GridBagLayout());
	panelContainer.setOpaque(false);

	cPanelContainer = new GridBagConstraints();
	cPanelContainer.anchor = GridBagConstraints.NORTHWEST;
	cPanelContainer.gridx = 0;
	cPanelContainer.gridy = 0;
	cPanelContainer.weightx = 1.0d;
	cPanelContainer.weighty = 1.0d;
	cPanelContainer.fill = GridBagConstraints.BOTH;

	Image image = new ImageIcon(Launcher.class.getResource("resources/A+mc.png")).getImage();
	Icon icon = new ImageIcon(image);
	lblImg = new JLabel();
	lblImg.setIcon(icon);

	paintEth = new PaintClasseEnergetica("A+", "", icon.getIconWidth(), icon.getIconHeight());

	// Aggiungo l'immagine
	panelContainer.add(paintEth, cPanelContainer);
	panelContainer.add(lblImg, cPanelContainer);

	panelInput.add(panelContainer, c);

	// Pannello Dati
	JPanel panelDati = new JPanel(new GridBagLayout());
	panelDati.setOpaque(false);
	GridBagConstraints cPanelDati = new GridBagConstraints();
	cPanelDati.anchor = GridBagConstraints.NORTHWEST;
	cPanelDati.insets = new Insets(0, 0, 0, VUtil.resize(10));
	cPanelDati.gridy = 0;

	// Rapporto S/V
	JLabel lblRapportoSV = VUtil.uLabel("<html>Rapporto S/V</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	cPanelDati.gridx = 0;
	panelDati.add(lblRapportoSV, cPanelDati);
	txtRapportoSV = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	cPanelDati.gridx = 1;
	cPanelDati.insets = new Insets(0, 0, 0, VUtil.resize(40));
	panelDati.add(txtRapportoSV, cPanelDati);

	// GG
	JLabel lblGG = VUtil.uLabel("<html>GG</html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	cPanelDati.gridx = 2;
	cPanelDati.insets = new Insets(0, 0, 0, VUtil.resize(10));
	panelDati.add(lblGG, cPanelDati);
	txtGG = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	cPanelDati.gridx = 3;
	cPanelDati.insets = new Insets(0, 0, 0, VUtil.resize(40));
	panelDati.add(txtGG, cPanelDati);

	// Eph Lim
	JLabel lblEphLim = VUtil.uLabel("<html>Eph<small><sub>Lim<sub></small></html>", VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
	cPanelDati.gridx = 4;
	cPanelDati.insets = new Insets(0, 0, 0, VUtil.resize(10));
	panelDati.add(lblEphLim, cPanelDati);
	txtEphLim = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD, false);
	cPanelDati.gridx = 5;
	cPanelDati.insets = new Insets(0, 0, 0, 0);
	panelDati.add(txtEphLim, cPanelDati);

	c.gridx = 0;
	c.gridy = 1;
	c.insets = new Insets(0, 0, 0, 0);

	panelInput.add(panelDati, c);

	return panelInput;
    }

    /**
     * Resetta gli errori
     */
    @Override
    public void clearError() {
	// Nessun campo da resettare
    }

    /**
     * Recupera i dati da XML
     */
    @Override
    public void getData() {
	String classe = XmlDom.readValue("ace.risultati.classe");
	// A missing class becomes "", so the check below hides the panel instead of failing on null.
	classe = classe == null ? "" : classe;

	if (!classe.equals("")) {
	    setVisible(true);
	    // Picks the denominator by use. Example: eph 12000 and a total surface of 100 give 120,
	    // shown with two decimals. A null eph shows an empty string.
	    Double divisore = 0d;
	    if (XmlDom.isDestUsoEdificiResidenziali(true)) {
		divisore = XmlDom.findTotaleSuperficiUtileSubalterniZoneTermiche();
	    } else {
		divisore = XmlDom.findTotaleVolumiLordiTotaliSubalterniZoneTermiche();
	    }
	    Double eph = XmlDom.readDoubleValue("ace.risultati.eph");
	    createPanelDraw(XmlDom.readValue("ace.risultati.classe"), eph == null ? "" : Utils.formatDecimals(eph / divisore, 2));
	    // Caricamento dati
	    txtRapportoSV.setText(manager.getRapportoSV());
	    txtGG.setText(manager.getGradiGiorno());
	    txtEphLim.setText(manager.getEphLim());
	} else {
	    setVisible(false);
	}
    }

    /**
     * Scrive i dati su XML
     */
    @Override
    public int setData() {
	// Nessun campo da scrivere
	return 0;
    }

    private void createPanelDraw(String classe, String eth) {
	// Without a current destination use, the image and overlay from the previous load are kept.
	if (XmlDom.getCurrentDestUso() != null) {
	    String tipoMetro = "";
	    if (XmlDom.isDestUsoEdificiResidenziali(true)) {
		tipoMetro = "mq";
	    } else {
		tipoMetro = "mc";
	    }
	    // The resource name joins class and unit. For example, class "A+" with residential use
	    // loads "resources/A+mq.png".
	    Image image = new ImageIcon(Launcher.class.getResource("resources/" + classe + tipoMetro + ".png")).getImage();
	    Icon icon = new ImageIcon(image);
	    lblImg.setIcon(icon);

	    // Removes the old overlay and inserts the new one back at index 0 with the same
	    // constraints, so it stays painted above the image.
	    panelContainer.remove(0);
	    paintEth = new PaintClasseEnergetica(classe, eth, icon.getIconWidth(), icon.getIconHeight());
	    panelContainer.add(paintEth, cPanelContainer, 0);
	}
    }

    /**
     * Classe Interna.<br/>
     * Disegna l'indice del consumo sull'immagine della classe.
     *
     */
    public class PaintClasseEnergetica extends JPanel {

	private static final long serialVersionUID = -655205715503429176L;
	private Graphics2D g2;
	private String classe, eph;
	private int imgWidth, imgHeight;

	/**
	 * The image size is passed in so that every position and font size can be set as a percentage
	 * of the drawn image.
	 */
	public PaintClasseEnergetica(String classe, String eph, int imgWidth, int imgHeight) {
	    setOpaque(false);

	    this.classe = classe;
	    this.eph = eph;
	    this.imgWidth = imgWidth;
	    this.imgHeight = imgHeight;
	}

	@Override
	public void paintComponent(Graphics g) {
	    g2 = (Graphics2D) g;
	    g2.setColor(Color.WHITE);

	    // Imposto la posizione del testo
	    float centroW = 88.4f;
	    float centroH = 17.3f;
	    // Maximum text width: for example, a 200 px wide image allows 31 px.
	    float larghezzaMaxConsumo = percentuale(15.5f, imgWidth);

	    boolean corretto = false;
	    float i = 0;
	    FontMetrics fm = g2.getFontMetrics();

	    // Riduce il font finché il testo non rientra nella larghezza massima
	    float dimFont = 7.5f;
	    while (!corretto) {
		Font font = new Font("Calibri (Corpo)", Font.BOLD, (int) percentuale(dimFont - i, imgWidth));
		g2.setFont(font);
		fm = g2.getFontMetrics();
		if (fm.stringWidth(eph) <= larghezzaMaxConsumo) {
		    // x is the centre point minus half the string width, the half taken by integer
		    // division. y adds the class offset from gap.
		    g2.drawString(eph, percentuale(centroW, imgWidth) - (fm.stringWidth(eph) / 2), percentuale(centroH, imgHeight) + gap(classe, imgHeight) - percentuale(i / 3.0f, imgHeight));
		    corretto = true;
		}
		i += 0.05f;
	    }
	    g2.dispose();
	}

	/**
	 * Calcolo la percentuale in base al parametro passato
	 *
	 * @param perc
	 * @param num
	 * @return
	 */
	private float percentuale(float perc, float num) {
	    // Returns perc percent of num; for example percentuale(10, 200) is 20.
	    return (num * perc) / 100;
	}

	/**
	 * Calcolo il "Gap" dalla "classe energetica"
	 *
	 * @param classe
	 * @return
	 */
	private float gap(String classe, float h) {
	    // Vertical offset by position in Utils.CLASSI_ENERGETICHE: indices 0 to 6 map to 0, 10,
	    // 20, 30.5, 40.6, 51.5 and 61.5% of h, and any other string to 71.5%. Example: h 300 at
	    // index 2 gives 60.
	    if (classe.equals(Utils.CLASSI_ENERGETICHE[0])) {
		return percentuale(0.0f, h);
	    } else if (classe.equals(Utils.CLASSI_ENERGETICHE[1])) {
		return percentuale(10.0f, h);
	    } else if (classe.equals(Utils.CLASSI_ENERGETICHE[2])) {
		return percentuale(20.0f, h);
	    } else if (classe.equals(Utils.CLASSI_ENERGETICHE[3])) {
		return percentuale(30.5f, h);

	    } else if (classe.equals(Utils.CLASSI_ENERGETICHE[4])) {
		return percentuale(40.6f, h);
	    } else if (classe.equals(Utils.CLASSI_ENERGETICHE[5])) {
		return percentuale(51.5f, h);
	    } else if (classe.equals(Utils.CLASSI_ENERGETICHE[6])) {
		return percentuale(61.5f, h);

	    } else {
		return percentuale(71.5f, h);
	    }
	}
    }
}
