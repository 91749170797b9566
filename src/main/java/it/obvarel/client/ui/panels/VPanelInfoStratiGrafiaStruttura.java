/*
 * Draws a structure's layer stack as coloured bands sized by thickness, with an arrow image and a
 * comparison of the current transmittance against a limit read from the database. The outer panel
 * owns the list of Strato objects and hands the same list to PanelContenitore, which recomputes
 * pixel sizes and repaints the bands on each paint. UIBuilder.getDirezione() ("RIGHT", "UP" or
 * "DOWN") decides whether bands run vertically or horizontally and in which order. createPanelBody
 * must run first, since it creates panelOutput and the text fields that createPanelCenter and
 * checkTrasmittanza use. Callers edit the list through the add, move and remove methods, then call
 * createPanelCenter or repaint to show the change.
 */
package it.obvarel.client.ui.panels;

import it.obvarel.client.Launcher;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractPanelUserComm;
import it.obvarel.client.ui.common.VUtil;
import it.obvarel.client.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VPanelInfoStratiGrafiaStruttura extends AbstractPanelUserComm {

	private static final long serialVersionUID = 6286788739763051415L;
	private JTextField txtTrasmStratigrafia;
	private JTextField txtTrasmLimStratigrafia;
	private JLabel lblImagePallino;
	
	/**
	 * Rebuilt by each createPanelCenter call, so a reference obtained earlier may no longer be the
	 * one on screen.
	 */
	private PanelContenitore panelContenitore;	
	private int maxPixel;
	
	private JPanel panelOutput;
	
	/**
	 * Shared by reference with PanelContenitore; replacing it through setStrati does not reach the
	 * current PanelContenitore until createPanelCenter builds a new one.
	 */
	private ArrayList<Strato> strati;
	private JPanel panelMax;
	
	public VPanelInfoStratiGrafiaStruttura()
	{
		super("Stratigrafia struttura",new ImageIcon(Launcher.class.getResource("resources/sfondoPanel.png")).getImage());
		
		strati = new ArrayList<Strato>();
	}
	
	@Override
	public JPanel createPanelBody()
	{
		FlowLayout myFlowLayoutPanelGeneral = new FlowLayout(FlowLayout.LEFT, 5, 5);		
		JPanel panelGeneral = new JPanel(myFlowLayoutPanelGeneral);
		panelGeneral.setOpaque(false);
		
		panelOutput = new JPanel(new BorderLayout());
		panelOutput.setOpaque(false);
		
		
		
		// layout stratigrafia
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT,1,5);							
		JPanel panelSouth = new JPanel(myFlowLayout);
		panelSouth.setOpaque(false);
		
		JLabel lblUc = VUtil.uLabel("<html>U<small><sub>C</sub></small></html>",VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		
		JLabel lblUM = VUtil.uLabel("<html>U<small><sub>Lim<sub></small></html>",VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);		
		panelSouth.add(lblUc);
		txtTrasmStratigrafia = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD,false);		
		panelSouth.add(txtTrasmStratigrafia);
		panelSouth.add(Box.createRigidArea(new Dimension(VUtil.resize(5),VUtil.HEIGHT_INPUT_COMPONENT)));			
		panelSouth.add(lblUM);
		txtTrasmLimStratigrafia = VUtil.uTextField(VUtil.DIM_60_TEXT_FIELD,false);		
		panelSouth.add(txtTrasmLimStratigrafia);		
		panelSouth.add(Box.createRigidArea(new Dimension(VUtil.resize(5),VUtil.HEIGHT_INPUT_COMPONENT)));
		lblImagePallino = new JLabel();
		panelSouth.add(lblImagePallino);
		// The SOUTH panel is added before createPanelCenter runs, which puts it at index 0 and the
		// centre panel at index 1.
		panelOutput.add(panelSouth,BorderLayout.SOUTH);
					
		createPanelCenter();
			
		panelGeneral.add(panelOutput);
		
		return panelGeneral;
	}
	
	public void createPanelCenter()
	{		
		// Removes the previously built centre panel (index 1, after the SOUTH row) so repeated
		// calls replace it instead of stacking new ones.
		if(panelOutput.getComponentCount()>(1)) panelOutput.remove(1);
				
		JPanel panelCenter = new JPanel(new GridBagLayout());
		
		panelCenter.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weighty = 1;
		c.weightx = 1;
		
		JPanel panelStrati = new JPanel(new GridBagLayout());
		GridBagConstraints cPanelStrati = new GridBagConstraints();
		
		// maxImage
		panelMax = new JPanel(new GridBagLayout());
		GridBagConstraints cPanelMax = new GridBagConstraints();
		// In both orientations maxPixel is the size along the thickness axis: the width for RIGHT,
		// the height for UP and DOWN.
		maxPixel = VUtil.resize(100);
		
		if(UIBuilder.getDirezione().equals("RIGHT"))
		{			
			panelMax.setPreferredSize(new Dimension(maxPixel,VUtil.resize(160)));
		}
		else
		{			
			panelMax.setPreferredSize(new Dimension(VUtil.resize(190),maxPixel));
		}
		
		panelMax.setOpaque(false);
		
		panelContenitore = new PanelContenitore(strati);
		cPanelMax.fill = GridBagConstraints.BOTH;
		cPanelMax.weighty = 1.0;
		cPanelMax.weightx = 1.0;
		cPanelMax.gridx = 0;
		cPanelMax.gridy = 0;
		panelMax.add(panelContenitore,cPanelMax);
		
		// building panel contenitore tutti gli strati
		if(UIBuilder.getDirezione().equals("RIGHT"))
		{		
			// For RIGHT the bands stand side by side, so the box is stretched vertically and
			// pinned to the top; otherwise it is stretched horizontally and pinned to the left.
			cPanelStrati.anchor = GridBagConstraints.NORTH;
			cPanelStrati.fill = GridBagConstraints.VERTICAL;
		}
		else
		{
			cPanelStrati.anchor = GridBagConstraints.WEST;
			cPanelStrati.fill = GridBagConstraints.HORIZONTAL;
		}
			
		cPanelStrati.gridx = 0;
		cPanelStrati.gridy = 0;
		panelStrati.add(panelMax,cPanelStrati);
		
		panelStrati.setOpaque(false);
		
		panelCenter.add(panelStrati,c);
		
		// aggiungo la freccia
		String img = "";
		
		if(UIBuilder.getDirezione().equals("RIGHT"))
		{
			img = "freccia_stratigrafia_left.png";
		}
		else if(UIBuilder.getDirezione().equals("UP"))
		{
			img = "freccia_stratigrafia_up.png";
		}
		else if(UIBuilder.getDirezione().equals("DOWN"))
		{
			img = "freccia_stratigrafia_down.png";
		}
		
		// Added with the same constraints c as panelStrati, so the arrow shares grid cell (0,0)
		// and overlaps the band area.
		JLabel lblImageFreccia = VUtil.uLabelImageResize(VUtil.resize(190),VUtil.resize(160),img);
		lblImageFreccia.setOpaque(false);
		panelCenter.add(lblImageFreccia,c);
				
		panelOutput.add(panelCenter,BorderLayout.CENTER);
					
		// Forces the layout to be recomputed after the centre component was swapped.
		panelOutput.revalidate();				
	}
	
	/**
	 * Sums the real layer thicknesses, in the same unit as maxRealWidth. PanelContenitore uses it
	 * as the divisor when the layers do not fit at the fixed 0.30 scale.
	 */
	private double totSpessoriReali()
	{
		double tot = 0.0;

		for(int i = 0; i<strati.size(); i++)
		{
			tot+=strati.get(i).spessore;
		}

		return tot;
	}
	
	
	/**
	 * One layer: its display label, its real thickness and the colour used to fill its band. List
	 * order is the drawing order for RIGHT and DOWN, and the reverse order for UP.
	 */
	public class Strato 
	{
		public String numStrato;
		public double spessore;		
		public Color color;
		
		public Strato(String numStrato, double spessore, Color color)
		{
			this.numStrato = numStrato;
			this.spessore = spessore;				
			this.color = color;
		}
		
		public void setSpessore(double spessore)
		{
			this.spessore = spessore;			
		}
	}
	
	public void addStratoToStrati(String numStrato, double spessore, Color color)
	{
		strati.add(new Strato(numStrato,spessore,color));
	}
	
	public void addStratoToStratiInPosition(String numStrato, double spessore, Color color, int pos)
	{
		// Insertion at pos is delegated to the Utils helper; nothing is redrawn until the panel
		// repaints.
		Utils.addElementStringToArrayListintoPosition(strati, new Strato(numStrato,spessore,color), pos);
	}
	
	public Color getColorStrato(int pos)
	{
		return strati.get(pos).color;
	}
	
	/**
	 * Swaps the layer at pos with the one before it, so pos must be from 1 to size-1 or
	 * ArrayList.get throws. Both entries are removed from pos-1, then the earlier one is inserted
	 * at pos-1 and the moved one is inserted at pos-1 ahead of it. For example, [A,B,C] with pos 2
	 * becomes [A] and then gives [A,C,B].
	 */
	public void moveUpStrato(int pos)
	{
		Strato myStrato1 = strati.get(pos);		
		Strato myStrato2 = strati.get(pos-1);
		
		strati.remove(pos-1);
		strati.remove(pos-1);
		
		Utils.addElementStringToArrayListintoPosition(strati, myStrato2, pos-1);
		Utils.addElementStringToArrayListintoPosition(strati, myStrato1, pos-1);
	}
	
	/**
	 * Swaps the layer at pos with the next one, so pos+1 must be a valid index. Removing at pos
	 * twice drops both, then the next layer goes back in at pos and the moved one at pos+1. For
	 * example, [A,B,C] with pos 0 gives [B,A,C].
	 */
	public void moveDownStrato(int pos)
	{
		Strato myStrato1 = strati.get(pos);		
		Strato myStrato2 = strati.get(pos+1);
		
		strati.remove(pos);		
		strati.remove(pos);
		
		Utils.addElementStringToArrayListintoPosition(strati, myStrato2, pos);		
		Utils.addElementStringToArrayListintoPosition(strati, myStrato1, pos+1);
	}
	
	public void removeAllStrati()
	{
		strati.clear();
	}
	
	public void removeStrato(int numStrato)
	{
		// -1 is treated as "no layer" and ignored; any other out-of-range index makes
		// ArrayList.remove throw.
		if(numStrato!=-1)
		{
			strati.remove(numStrato);
		}
	}
	
	/**
	 * Paints the bands for the shared layer list. On every paint it converts thicknesses to pixel
	 * sizes in listaSpessoriPixel, centres them along the thickness axis within maxPixel, and
	 * fills one rectangle per layer.
	 */
	public class PanelContenitore extends JPanel
	{
		private static final long serialVersionUID = 5452664837343768610L;
		
		private int maxPixel;		
		private List<Integer> listaSpessoriPixel;
		public double maxRealWidth = 0.300; // in metri - 30 cm
		/**
		 * Holds the Graphics only for the duration of one paintComponent call, so drawRect can
		 * draw without taking it as a parameter.
		 */
		private Graphics2D g2;
		private ArrayList<Strato> strati;
		
		public PanelContenitore(ArrayList<Strato> strati)
		{					
			maxPixel = VUtil.resize(100);
			listaSpessoriPixel = new ArrayList<Integer>();
			setOpaque(false);
			this.strati = strati;
		}
		
		@Override
		public void paintComponent(Graphics g)
		{
			// g2 must be set before repaintStrati, because drawRect draws through this field.
			g2 = (Graphics2D) g;
					
			repaintStrati();			
			g2.dispose();
		}
		
		private int totSpessoriPixel()
		{
			int tot = 0;
			
			for(int i = 0; i<listaSpessoriPixel.size(); i++)
			{
				tot+=listaSpessoriPixel.get(i);
			}
			
			return tot;
		}
		
		/**
		 * Layers are first scaled against a fixed 0.30 m, so thin walls keep their real
		 * proportion. If the bands overflow maxPixel, they are rescaled against the real total so
		 * they fill the box. For example, with maxPixel 100 a 0.15 m wall spans 50, while a
		 * 0.45 m wall would need 150 and is rescaled by 0.45 instead.
		 */
		public void repaintStrati()
		{
			ridimensionaSpessori(maxRealWidth);
			
			if(totSpessoriPixel()>maxPixel)
			{
				ridimensionaSpessori(totSpessoriReali());
			}
			
			drawRect();
		}
		
		/**
		 * Offset that centres a stack of spessoreTot pixels in maxPixel using integer division:
		 * with maxPixel 100 and a total of 50, bands start at 50 - 25 = 25.
		 */
		private int centratura(int spessoreTot)
		{
			return (maxPixel/2)-(spessoreTot/2);
		}
		
		private void drawRect()
		{
			int sommaSpessori = 0;
						
			// Each band starts where the previous one ended (sommaSpessori) after the centring
			// offset. RIGHT draws full-height columns left to right in list order, DOWN draws
			// full-width rows top to bottom in list order, and UP walks the list backwards so the
			// first layer ends up at the bottom.
			for(int i = 0; i<listaSpessoriPixel.size(); i++)
			{
				if(UIBuilder.getDirezione().equals("RIGHT"))
				{
					int x = centratura(totSpessoriPixel())+sommaSpessori;
					g2.setColor(strati.get(i).color);
					g2.fillRect(x, 0, listaSpessoriPixel.get(i), VUtil.resize(160));
					sommaSpessori+=listaSpessoriPixel.get(i);
				}
				
				if(UIBuilder.getDirezione().equals("UP"))
				{					
					int y =  centratura(totSpessoriPixel())+sommaSpessori;
					// The reversed index is used for the colour and the size alike, so each colour
					// stays paired with its own band.
					g2.setColor(strati.get((listaSpessoriPixel.size()-1)-i).color);
					g2.fillRect(0, y, VUtil.resize(190), listaSpessoriPixel.get((listaSpessoriPixel.size()-1)-i));
					sommaSpessori+=listaSpessoriPixel.get((listaSpessoriPixel.size()-1)-i);
				}
				
				if(UIBuilder.getDirezione().equals("DOWN"))
				{
					int y =  centratura(totSpessoriPixel())+sommaSpessori;
					g2.setColor(strati.get(i).color);
					g2.fillRect(0, y, VUtil.resize(190), listaSpessoriPixel.get(i));
					sommaSpessori+=listaSpessoriPixel.get(i);
				}
			}						
		}
		
		/**
		 * Recomputes every band as (int)(thickness * maxPixel / divisore), truncating the
		 * fraction. Clearing first keeps the list exactly as long as strati, which drawRect relies
		 * on when it indexes both lists with the same i.
		 */
		private void ridimensionaSpessori(double divisore)
		{
			listaSpessoriPixel.clear();
			
			for(int i = 0; i<strati.size(); i++)
			{					
				// A zero thickness is drawn as 0.01 so the layer still gets a band: with maxPixel
				// 100 and divisor 0.3 it becomes (int) 3.33 = 3 pixels.
				double spessoreStrato = strati.get(i).spessore==0 ? 0.01 : strati.get(i).spessore;
				
				int spessorePixel = (int)((spessoreStrato*this.maxPixel)/divisore);				
				
				// Any layer that truncates to 0 pixels (for example 0.001 gives 0.33) is widened
				// to 1 pixel so that every layer stays visible.
				if(spessorePixel==0)
				{
					spessorePixel = 1;
				}
				listaSpessoriPixel.add(spessorePixel);
			}
		}
	}

	public PanelContenitore getPanelContenitore() {
		return panelContenitore;
	}

	public void setPanelContenitore(PanelContenitore panelContenitore) {
		this.panelContenitore = panelContenitore;
	}

	public ArrayList<Strato> getStrati() {
		return strati;
	}

	public void setStrati(ArrayList<Strato> strati) {
		this.strati = strati;
	}
	
	public void setSpessoreStrato(int idStrati, double spessore)
	{
		strati.get(idStrati).setSpessore(spessore);
	}
	
	public int getNumStrati()
	{
		return strati.size();
	}
	
	/**
	 * Fills the current and limit transmittance fields and sets a green or red dot. The limit
	 * comes from DBManager for the municipality read from the XML and for the normalised structure
	 * type. It must run after createPanelBody, which creates the fields and the dot label.
	 */
	public void checkTrasmittanza(String trasmCurrent, String tipologia )
	{
		// The XML navigation context is saved, switched to "ne" to read "comune", then restored,
		// so later XmlDom reads by the caller still see their own context.
		String navigation = XmlDom.getNavigationTree();
		XmlDom.setNavigationTree("ne");
		
		String comune = XmlDom.readValue("comune");	
		
		XmlDom.setNavigationTree(navigation);
		
		String myTipologia = tipologia;
		
		// entrambe le tipologie di pavimento vengono ricondotte a "Pavimento"
		if(myTipologia.equals("Pavimento verso l'esterno") || myTipologia.equals("Pavimento verso l'interno"))
		{
			myTipologia = "Pavimento";
		}
		
		// Spaces become underscores and the text is lower-cased, so "Pavimento verso l'interno"
		// becomes "Pavimento" and then "pavimento" as the DB key.
		myTipologia = myTipologia.replace(' ', '_').toLowerCase();
		
		double trasmLim = DBManager.getTrasmLim(comune,myTipologia);
		
		// trasmCurrent must parse as a double; otherwise Double.parseDouble throws
		// NumberFormatException before either field is updated.
		txtTrasmStratigrafia.setText(Utils.formatDecimals(Double.parseDouble(trasmCurrent),2));
		txtTrasmLimStratigrafia.setText(String.valueOf(Utils.formatDecimals(trasmLim,2)));
		UIBuilder.resetStateChange();
		
		// setting icon
		
		Image image = new ImageIcon(Launcher.class.getResource("resources/"+(Double.parseDouble(trasmCurrent)<trasmLim ? "pallino_verde.gif" : "pallino_rosso.gif"))).getImage();
		// The dot is scaled to a 10x10 icon (before VUtil scaling) so that it fits the text-field
		// row.
		image = image.getScaledInstance(VUtil.resize(10), VUtil.resize(10), Image.SCALE_DEFAULT);
		Icon icon = new ImageIcon(image);
		
		lblImagePallino.setIcon(icon);
	}

	
}
