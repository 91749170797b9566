/*
 * Shows the subalterni as paged grids of buttons and, on confirm, writes thermal zones for each
 * subalterno into the XML data. createPanel reads the subalterni from XmlDom and adds one empty
 * SubalterniToZoneTermiche entry per subalterno to the shared list in UIBuilder. It then builds a
 * CardSubalterni with one card per page, plus previous/next controls. Clicking a subalterno button
 * stores its global index in UIBuilder and opens the zone dialog. The page button turns each
 * entry's descriptions into zones Z1..Zn, or a single default Z1, and then closes the last dialog.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.AbstractCard;
import it.obvarel.client.ui.common.MyJDialog;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VPageDialogListSubalterniZoneTermiche extends SimplePageInput {
	
	private static final long serialVersionUID = 5595660044222088397L;
	/**
	 * Filled from XmlDom.getSubalterni in createPanel; the order of this list fixes the page each
	 * button lands on and the index stored as its name.
	 */
	private List<String> numSubalterni = new ArrayList<String>();	
	/**
	 * Each page is a 3 by 4 grid, so 12 subalterni fit on one page.
	 */
	private final int ROWS = 3;
	private final int COLUMNS = 4;
	/**
	 * Number of pages built by CardSubalterni; it is 0 when there are no subalterni.
	 */
	private int numPageTotal;
	/**
	 * One-based page being shown; the navigation listeners keep it between 1 and numPageTotal and
	 * pass it to showCard as the card name.
	 */
	private int pageCurrent = 1;
	private JLabel lblNumPageCurrent;
	private CardSubalterni listSub;
	/**
	 * When true, the subalterno buttons are shown disabled and no zone dialog can be opened from
	 * them.
	 */
	private boolean selectionSubalterno;
	private JLabel lblNumPage;

	/**
	 * createPanel runs inside the constructor, so the shared SubalterniToZoneTermiche list is
	 * filled as soon as this page is built.
	 */
	public VPageDialogListSubalterniZoneTermiche(boolean selectionSubalterno) {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5),VUtil.resize(5),VUtil.resize(5),VUtil.resize(5)));
		setName("DIALOG");
		this.selectionSubalterno = selectionSubalterno;
		addPanelInput(createPanel(),0, false);
		UIBuilder.resetStateChange();
		getButtonPage().addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Zones are written only when every panel validates; otherwise nothing changes and
				// the dialog stays open.
				if(checkValidateAllPanel() == 0){
					setMessage(null, null);
					// resetStateChange per aggiornare i dati sulla property stateChange
					UIBuilder.resetStateChange();
					for(int i=0; i<UIBuilder.getSubalterniToZoneTermiche().size(); i++){
					    	// The entry's subalterno is looked up by value in the current XmlDom
					    	// list to get the index that addZonaTermica needs.
					    	Integer indiceSub=XmlDom.findIndiceInArrayFromValue(XmlDom.getSubalterni(), UIBuilder.getSubalterniToZoneTermiche().get(i).getSubalterno());
						// An entry with descriptions gets one zone per description, named by
						// position: three descriptions give Z1, Z2 and Z3.
						if(UIBuilder.getSubalterniToZoneTermiche().get(i).getDescrZonaTermica().size() != 0){
						    for(int j=0; j<UIBuilder.getSubalterniToZoneTermiche().get(i).getDescrZonaTermica().size(); j++){
							XmlDom.addZonaTermica(indiceSub, "Z"+Integer.valueOf(j+1).toString(), UIBuilder.getSubalterniToZoneTermiche().get(i).getDescrZonaTermica().get(j));
						    }
						}else{
						    // With no description, a single zone Z1 is created, and its
						    // description is also stored back in the entry so the entry matches
						    // what was written.
						    String descr="Zona Termica subalterno "+UIBuilder.getSubalterniToZoneTermiche().get(i).getSubalterno();
						    XmlDom.addZonaTermica(indiceSub, "Z"+"1", descr);
						    UIBuilder.getSubalterniToZoneTermiche().get(i).getDescrZonaTermica().add(descr);
						}
					}
					// The progress step is set to 3 before the last dialog in UIBuilder's list is
					// closed; closing is skipped when that list is empty.
					UIBuilder.setProgressDialog(3);
                    			if (UIBuilder.sizeJDialogList() > 0) {
						UIBuilder.closeLastJDialogList();
					}
				}
			}
		});
	}
	
	/**
	 * Builds the title, the paged button area and the navigation bar, and registers one entry per
	 * subalterno in UIBuilder, which is the state the page button later reads.
	 */
	public JPanel createPanel(){
		
		BorderLayout myBorderLayout = new BorderLayout();//layout panel principale
		myBorderLayout.setHgap(VUtil.resize(0));
		myBorderLayout.setVgap(VUtil.resize(20));
		
		JPanel panelDialog = new JPanel(myBorderLayout);// panel principale
		panelDialog.setOpaque(false);
		panelDialog.setLayout(myBorderLayout);

		/*******************LABEL TITOLO***********************/
		JLabel lblTitolo = VUtil.uLabel("<html>"+"Seleziona il subalterno a cui associare più di una zona termica:"+"</html>", 
				VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
		panelDialog.add("North", lblTitolo);
		
		/*******************BUTTON***********************/		
		JPanel p=new JPanel(new FlowLayout(FlowLayout.CENTER));//layoutb dei button
		p.setOpaque(false);
		
		/*******************BUTTON SUBALTERNI***********************/
		numSubalterni = XmlDom.getSubalterni(); // ottengo la lista dei subalterni
		// Each entry starts with an empty description list; the zone dialog or the page button
		// fills it later.
		for(int i=0; i<numSubalterni.size(); i++) {
				List<String> descrZonaTermica=new ArrayList<String>();
				UIBuilder.getSubalterniToZoneTermiche().add(new UIBuilder().new SubalterniToZoneTermiche(descrZonaTermica, numSubalterni.get(i)));
		}
		// Page "1" is shown first; cards are named by page number as a string, the same form the
		// navigation buttons pass to showCard.
		listSub = new CardSubalterni(numSubalterni,ROWS,COLUMNS);
		listSub.showCard(String.valueOf(this.pageCurrent));
		
		// Tolgo sfondo al panel dei Button
		listSub.setOpaque(false);
		// The total is read from the card panel's component count, and pageCurrent is set back to
		// 1 to match the card just shown.
		numPageTotal = listSub.getComponentCount(); // numero di pag. totali
		pageCurrent = 1;
		p.add(listSub);
		
		panelDialog.add("Center", p);
		/*******************PANEL DI PAGINAZIONE***************************************************/
		
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.CENTER);
		myFlowLayout.setHgap(VUtil.resize(5));
		myFlowLayout.setVgap(0);
		
		JPanel panelSelectPage = new JPanel(myFlowLayout);
		panelSelectPage.setOpaque(false);
		
		
		/*******************BUTTON PRECEDENTE***********************/
		final JButton bPrevious = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_FRECCE_LIST ,"freccia_sinistra.gif")
		    ;
		bPrevious.setContentAreaFilled(false);
		
		/**********************LABEL 1 DI*************************/
		JLabel lblUnoDi = VUtil.uLabel("<html>"+" di "+"</html>", 
		VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		/*******************BUTTON PAGINE***********************/		
		lblNumPageCurrent = VUtil.uLabel(String.valueOf(this.pageCurrent), 
				VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
		lblNumPage = VUtil.uLabel(Integer.toString(this.numPageTotal), 
						     VUtil.COLOR_LABEL,"Calibri (Corpo)",Font.BOLD, VUtil.SIZE_FONT_LABEL);
		
		/*******************BUTTON NEXT***********************/	
		final JButton bNext = VUtil.uButtonImage(VUtil.DIM_BUTTON_IMAGE_ICON_FRECCE_LIST ,"freccia_destra.gif");
		bNext.setContentAreaFilled(false);
		
		
		panelSelectPage.add(bPrevious);
		panelSelectPage.add(lblNumPageCurrent);
		panelSelectPage.add(lblUnoDi);
		panelSelectPage.add(lblNumPage);
		panelSelectPage.add(bNext);

		panelDialog.add("South", panelSelectPage);
		
		/********************LISTNER BUTTON NEXT****************************************************************/
		
		bNext.addActionListener(new ActionListener() {
			@Override
		    public void actionPerformed(ActionEvent e) {
				// Next moves one page forward up to numPageTotal; on the last page it shows that
				// page again, so the label never goes past the total.
				if(pageCurrent < numPageTotal) {
						pageCurrent++;
						lblNumPageCurrent.setText(String.valueOf(pageCurrent));
						listSub.showCard(String.valueOf(pageCurrent));						
				}
				else {
					lblNumPageCurrent.setText(String.valueOf(numPageTotal));
					listSub.showCard(String.valueOf(numPageTotal));	
				}
		    }
			});
		
		/********************LISTNER BUTTON Precedente****************************************************************/
		
		bPrevious.addActionListener(new ActionListener() {
			@Override
		    public void actionPerformed(ActionEvent e) {
				// Previous works like Next in the other direction and stops at page 1.
				if(pageCurrent > 1) {
					pageCurrent--;
					lblNumPageCurrent.setText(String.valueOf(pageCurrent));
					listSub.showCard(String.valueOf(pageCurrent));						
				}
				else {
					lblNumPageCurrent.setText("1");
					listSub.showCard("1");
				}
		    }
			});
		
		return panelDialog;
			
	}
	
	/**
	 * Card panel that splits the subalterni into pages of row*columns buttons, one card per page,
	 * named "1", "2" and so on.
	 */
	private class CardSubalterni extends AbstractCard {

		private static final long serialVersionUID = 8589833480411178995L;
		private List<String> subalterni = new ArrayList<String>();
		/**
		 * Page counter used while building: it names the next card and lets createListSubalterni
		 * compute each button's global index. Once the constructor ends it holds the last page
		 * number, provided there is at least one subalterno.
		 */
		private int pageCurrent;
		
		public CardSubalterni( List<String> subalterni, int row, int columns ) {
			
			this.subalterni = subalterni;
			int numSubalterniForPage = row * columns; // 12 subalterni per pagina
			Iterator<String> it = this.subalterni.iterator();
			
			int numCurrentSubAlterni = 0;
			pageCurrent = 1;
			JPanel p;
			List<String> listSubalterniForPage = new ArrayList<String>();
			// With 14 subalterni and 12 per page, the first 12 fill the list. On the next pass the
			// count equals 12, so page "1" is built and the count is reset without consuming an
			// element. The last two are then added and become page "2" after the loop.
			while(it.hasNext()) {
				if( numCurrentSubAlterni < numSubalterniForPage ) {
					listSubalterniForPage.add(it.next());
					numCurrentSubAlterni++;
				}
				else {
					numCurrentSubAlterni = 0;
					p = createListSubalterni(listSubalterniForPage,row,columns) ;
					p.setOpaque(false);
					addCard(p, String.valueOf(this.pageCurrent));
					this.pageCurrent++;
					listSubalterniForPage = new ArrayList<String>();
				} 
			}
			// A final partial page, or an exactly full one, is still pending here; with an empty
			// list the count is 0 and no card is added.
			if(numCurrentSubAlterni>0){
				p =  createListSubalterni(listSubalterniForPage,row,columns) ;
				p.setOpaque(false);
				addCard(p, String.valueOf(this.pageCurrent));
			}
		}

		/**
		 * Builds one page: a row by columns grid of buttons labelled with the subalterni, padded
		 * with hidden buttons.
		 */
		private JPanel createListSubalterni(List<String> listSubalterni, int row, int columns ) {
			
			GridLayout myGridLayout = new GridLayout(row, columns);//layout dei button
			myGridLayout.setHgap(VUtil.resize(8));
			myGridLayout.setVgap(VUtil.resize(8));
			
			JPanel singlePage = new JPanel(myGridLayout);
			singlePage.setOpaque(false);
			singlePage.setPreferredSize(new Dimension(VUtil.resize(270),VUtil.resize(85)));
			
			JButton b;
			
			Iterator<String> it = listSubalterni.iterator();
			// The position continues from the previous pages, so a button name is its index in
			// the whole list of subalterni.
			int position = (this.pageCurrent - 1) * row * columns - 1;
			while(it.hasNext()) {
				b = VUtil.uButton(it.next(), null, VUtil.SIZE_FONT_LABEL);
				// Buttons start disabled and become clickable below only when not in selection
				// mode.
				b.setEnabled(false);
				b.setBackground(Color.WHITE);
				position++;
				// Il pannello è attivabile solo se non si è in selezione del subalterno
				if(!selectionSubalterno) {
					b.setEnabled(true);
					b.setBackground(Color.WHITE);
					// The name is the global index: on page 2 with 12 per page, position starts at
					// (2-1)*12-1 = 11, so the first button is named 12.
					b.setName(String.valueOf(position));
					b.addActionListener(new ActionListener() {
						 @Override
						 public void actionPerformed(ActionEvent e) {
						     // The current subalterno is set from the button name, which is the
						     // index in the whole list, before the zone dialog is opened.
						     UIBuilder.setCurrentSubalternoZonaTermica(String.valueOf(((JButton)e.getSource()).getName()));
						     // The dialog is added to UIBuilder's dialog list before it is shown;
						     // that list is the one closeLastJDialogList works on.
						     MyJDialog myJDialogZoneTermiche = new MyJDialog("Zone termiche"+((JButton)e.getSource()).getText(), new VPageDialogZoneTermiche(),true,true);
						     UIBuilder.addJDialogToList(myJDialogZoneTermiche);
						     myJDialogZoneTermiche.setVisible(true);
						 }
						});
				}
				singlePage.add(b);
			}
			int i;
			// Hidden buttons fill the empty cells so GridLayout keeps the cell size; a last page
			// with 2 subalterni gets 10 hidden buttons.
			if(listSubalterni.size()<row * columns ) {
					for(i=listSubalterni.size(); i<row * columns; i++){
							JButton bInvisible=new JButton();
							bInvisible.setVisible(false);
							singlePage.add(bInvisible);
					}
			} else {
				return singlePage;
			}
			
			return singlePage;
		}

		/**
		 * Returns the build counter, that is the last page number, not the page on screen, which
		 * the outer class tracks in its own field.
		 */
		public int getPageCurrent() {
			return pageCurrent;
		}
		
		
	}
	
}
