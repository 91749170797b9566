/*
 * Draws an energy-class gauge: a needle and a numeric value painted over a scale image. getData
 * reads the raw value and the class from the XML document and divides the value by useful area for
 * residential use or by gross volume otherwise. It then maps the result to a needle angle and
 * replaces the overlay panel with a new one carrying that angle and value. createPanelInput must
 * run before getData, because getData reuses the label, container and constraints that it builds.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.common.AbstractPanelInput;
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
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPanelIClasseEnergeticaEnergiaTermica extends AbstractPanelInput
{
	private static final long serialVersionUID = -5666298352207803103L;
	
	private JLabel lblImg;
	/**
	 * Holds the painted overlay at index 0 and the image label at index 1, both in the same grid
	 * cell.
	 */
	private JPanel panelContainer;
	private GridBagConstraints cPanelContainer;
	private PaintClasseEnergetica paintEtc;
	private ImageIcon icon;

	public VPanelIClasseEnergeticaEnergiaTermica()
	{
		super("Classe energetica", VUtil.COLOR_LABEL, true);
	}

	@Override
	public JPanel createPanelInput()
	{
		JPanel panelInput = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		c.anchor = GridBagConstraints.NORTHWEST;
		
		c.gridx = 0;
		c.gridy = 0;
		panelContainer = new JPanel(new GridBagLayout());
		panelContainer.setOpaque(false);
		cPanelContainer = new GridBagConstraints();
		cPanelContainer.anchor = GridBagConstraints.NORTHWEST;
		cPanelContainer.gridx = 0;
		cPanelContainer.gridy = 0;
		cPanelContainer.weightx = 1.0;
		cPanelContainer.weighty = 1.0;
		cPanelContainer.fill = GridBagConstraints.BOTH;
		@SuppressWarnings("static-access")
		Image image = new ImageIcon(Launcher.class.getResource("resources/classeEnergeticaETcResid.png")).getImage();
		icon = new ImageIcon(image);
		lblImg = new JLabel();
		lblImg.setIcon(icon);
		// The first overlay has angle 0 and value 0; it only sizes the overlay to the image until
		// getData replaces it.
		paintEtc = new PaintClasseEnergetica(0, 0, icon.getIconWidth(), icon.getIconHeight());
		panelContainer.add(paintEtc, cPanelContainer);
		// Both children share cPanelContainer, so they stack in one cell; the overlay added first
		// has the lower index, and Swing paints it above the image.
		panelContainer.add(lblImg, cPanelContainer);
		c.gridx = 0;
		c.gridy = 0;
		panelInput.add(panelContainer, c);
		
		return panelInput;
	}

	@Override
	public void clearError()
	{
	}

	@Override
	public void getData()
	{
		// A missing value counts as 0; the reader is called a second time to unbox the non-null
		// result.
		double etc = XmlDom.readDoubleValue("ace.risultati.etc") == null ? 0 : XmlDom.readDoubleValue("ace.risultati.etc");
		double gradi = 0;
		
		String classe = XmlDom.readValue("ace.risultati.classe");
		classe = classe == null ? "" : classe;
		
		if(!classe.equals(""))
		{
			//Visibile
			setVisible(true);
			
			// The background scale is swapped for each use type, so the icon size passed to the
			// overlay follows the image actually shown.
			@SuppressWarnings("static-access")
			Image image = new ImageIcon(Launcher.class.getResource("resources/" + (XmlDom.isDestUsoEdificiResidenziali(true) ? "classeEnergeticaETcResid.png" : "classeEnergeticaETcNoResid.png"))).getImage();
			icon = new ImageIcon(image);
			lblImg.setIcon(icon);
			
			Double divisore = 0.0;
			if(XmlDom.isDestUsoEdificiResidenziali(true))
				divisore = XmlDom.findTotaleSuperficiUtileSubalterniZoneTermiche();
			else
				divisore = XmlDom.findTotaleVolumiLordiTotaliSubalterniZoneTermiche();
			// Rounds the per-unit value to two decimals through a string round trip, e.g. 1234.5 /
			// 150 = 8.23.
			etc = Double.parseDouble(Utils.formatDecimals(etc/divisore, 2));
			gradi = getAngoloFreccia(etc, XmlDom.isDestUsoEdificiResidenziali(true));
		}
		else
		{
			//Invisibile
			this.setVisible(false);
		}
		
		// Runs even when the panel is hidden, so the overlay is always rebuilt; in that case it
		// uses angle 0 and the unnormalised value.
		createPanelDraw(gradi, etc);
	}
	
	/**
	 * Snaps the value to one of eight bucket centres from 1.5 to 22.5 and converts the centre to
	 * radians around 12. A residential value of 60 or more falls through to the last test and gets
	 * 22.5.
	 */
	private double getAngoloFreccia(double etc, boolean residenziale)
	{
		double copyEth = etc;
		
		if(residenziale)
		{
			if(copyEth >= 0 && copyEth < 5)
		        copyEth = 1.5f;
			else if(copyEth >= 5 && copyEth < 10)
				copyEth = 4.5f;
			else if(copyEth >= 10 && copyEth < 20)
				copyEth = 7.5f;
			else if(copyEth >= 20 && copyEth < 30)
				copyEth = 10.5f;
			else if(copyEth >= 30 && copyEth < 40)
				copyEth = 13.5f;
			else if(copyEth >= 40 && copyEth < 50)
				copyEth = 16.5f;
			else if(copyEth >= 50 && copyEth < 60)
				copyEth = 19.5f;
			else if(copyEth >= 24)
				copyEth = 22.5f;
		}
		else
		{
			// Non-residential buckets are narrower: 0–2, 2–4, 4–8, then steps of 4 up to 24 and
			// above.
			if(copyEth >= 0 && copyEth < 2)
		        copyEth = 1.5f;
			else if(copyEth >= 2 && copyEth < 4)
				copyEth = 4.5f;
			else if(copyEth >= 4 && copyEth < 8)
				copyEth = 7.5f;
			else if(copyEth >= 8 && copyEth < 12)
				copyEth = 10.5f;
			else if(copyEth >= 12 && copyEth < 16)
				copyEth = 13.5f;
			else if(copyEth >= 16 && copyEth < 20)
				copyEth = 16.5f;
			else if(copyEth >= 20 && copyEth < 24)
				copyEth = 19.5f;
			else if(copyEth >= 24)
				copyEth = 22.5f;
		}

		// Each bucket step is 3 units, or π/8. For example, 7.5 gives (7.5 − 12)·π/24 ≈ −0.589
		// rad, and 22.5 gives ≈ +1.374 rad; 12 leaves the needle unrotated.
		return ((copyEth - 12d) * Math.PI/2) / 12d;
	}

	@Override
	public int setData()
	{
		return 0;
	}
	
	private void createPanelDraw(double gradi, double eth)
	{
		// Drops the old overlay at index 0 and inserts the new one at the same index, so it stays
		// painted above the image label.
		panelContainer.remove(0);

		paintEtc = new PaintClasseEnergetica(gradi, eth, icon.getIconWidth(), icon.getIconHeight());
		panelContainer.add(paintEtc, cPanelContainer, 0);
	}
	
	public class PaintClasseEnergetica extends JPanel
	{
		private static final long serialVersionUID = -4903691902240630211L;
		private Graphics2D g2;
		private double gradi;
		private int imgWidth;
		private int imgHeight;
		private String eth;
		
		public PaintClasseEnergetica(double gradi, double eth, int imgWidth, int imgHeight)
		{
			setOpaque(false);
			this.gradi = gradi;
			this.eth = String.valueOf(eth);
			this.imgWidth = imgWidth;
			this.imgHeight = imgHeight;
		}
		
		@Override
		public void paintComponent(Graphics g)
		{
	        g2 = (Graphics2D) g;
	        g2.setColor(Color.BLACK);
	        
	        // Pivot of the needle, slightly left of the horizontal centre; its height offset is
	        // 5.4% of the image width above the bottom edge.
	        float centroW = (imgWidth/2) - percentuale(0.95f, imgWidth);
	        float centroH = imgHeight - percentuale(5.4f, imgWidth);
	        @SuppressWarnings("static-access")
			Image img = new ImageIcon(Launcher.class.getResource("resources/lancetta.png")).getImage();
			Icon iconLancetta = new ImageIcon(img);
			
	        AffineTransform at = new AffineTransform();
	        at.rotate(gradi, centroW, centroH);
	        // The translate applies to the image first and places the needle's bottom centre on
	        // the pivot; the rotation is then applied about that pivot.
	        at.translate(centroW - iconLancetta.getIconWidth()/2, centroH - iconLancetta.getIconHeight());
			g2.drawImage(img, at, null);

			float centroWeth = (imgWidth/2) - percentuale(1.45f, imgWidth);
	        float centroHeth = imgHeight - percentuale(18.0f, imgHeight);
	        // Width budget for the value text, e.g. about 68.4 px for a 400 px wide image.
	        float larghezzaMaxConsumo = percentuale(17.094f, imgWidth);
	        FontMetrics fm;
	        boolean corretto = false;
	        float i = 0;
	        fm = g2.getFontMetrics();
	        float dimFont = 5f;
	        
	        // Shrink the font until the value fits in the available width
	        while(!corretto)
	        {
	        	// The font starts at 5% of the image width and shrinks by 0.05 points of
	        	// percentage on each pass until the text fits.
	        	Font font = new Font("Calibri (Corpo)", Font.BOLD, (int) percentuale(dimFont - i, imgWidth));
	        	g2.setFont(font);
	        	fm = g2.getFontMetrics();
	        	
	        	if(fm.stringWidth(eth) <= larghezzaMaxConsumo)
	        	{
	        		// The text is centred on centroWeth, and it rises by i/3 percent of the height
	        		// as the font shrinks.
	        		g2.drawString(eth, centroWeth - fm.stringWidth(eth)/2, centroHeth - percentuale((i/3), imgHeight));
	        		corretto = true;
	        	}
	        	i += 0.05f ;
	        }
	        
	        Font font = new Font("Calibri (Corpo)", Font.BOLD, (int) percentuale(2.5f, imgWidth));
	        g2.setFont(font);
	        
	        String metri = "";
	        // Exponent drawn beside the unit label; it follows the same residential test that
	        // getData uses to choose area or volume.
	        if(XmlDom.isDestUsoEdificiResidenziali(true))
	        	metri = "2";
	        else
	        	metri = "3";
	        
	        g2.drawString(metri, (imgWidth/2) + percentuale(2.65f, imgWidth), imgHeight - percentuale(13.02f, imgHeight));
	        
	        g2.dispose();
		}
		
		/**
		 * Returns perc percent of num, e.g. percentuale(5.4f, 400) = 21.6.
		 */
		private float percentuale(float perc, float num)
		{
			return (num * perc) / 100.0f;
		}
	}
}
