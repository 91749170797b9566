/*
 * Shows a single image inside a scroll pane, on a page whose button and message bar are hidden, so
 * the page is for viewing only.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class VPageVisualCategorieEdificio extends SimplePageInput {
	
	private static final long serialVersionUID = 4868404084678440971L;
	
	public VPageVisualCategorieEdificio() {
		
		super(false);
		
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		getPanelButtonMessage().setVisible(false);
		setName("DIALOG");
		
		JPanel panelContainerPage = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelContainerPage.setOpaque(false);
		
		JLabel imgCategorieEdificio = VUtil.uLabelImageResize(600, 1200, "categoria_edificio.jpg");
		// The label is added to the panel here and then becomes the scroll pane's view. A Swing
		// component has only one parent, so it ends up only inside the scroll pane, which is added
		// to the panel below.
		panelContainerPage.add(BorderLayout.NORTH, imgCategorieEdificio);
		
		JScrollPane scroll = new JScrollPane();
		scroll.setViewportView(imgCategorieEdificio);
		scroll.setOpaque(false);
		scroll.getViewport().setOpaque(false);
		scroll.setBorder(null);
		// Fixed preferred size; with the as-needed policies below, a scroll bar appears only on an
		// axis where the image is larger than this area.
		scroll.setPreferredSize(new Dimension(620, 600));
		scroll.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		panelContainerPage.add(scroll);
		
		addPanelInput(panelContainerPage, 0, false);
	}

}
