/*
 * Holds a white, black-bordered bar split into two equal columns, with components flowing from the
 * left edge in one and from the right edge in the other. Buttons added to either side are also
 * kept in one list in the order they were added, so they can later be enabled or disabled by
 * position.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * @className SimplePanelButton.java
 * 
 * <p>
 * Pannello utilizzato per contenere i bottoni della interfaccia, suddiviso in
 * una parte sinistra e una destra.
 * 
 */
public class SimplePanelButton extends JPanel {
	private static final long serialVersionUID = -8082680691919742497L;
	private JPanel panelLeft, panelRight;
	/**
	 * Buttons from both sides in insertion order; for example, after two left buttons and then one
	 * right button, the right button is index 2.
	 */
	private ArrayList<JButton> jButtonList = new ArrayList<JButton>();

	public SimplePanelButton() {
		// LAYOUT SUDDIVISO IN LEFT E RIGHT
		GridLayout myGridLayout = new GridLayout(0, 2);
		myGridLayout.setHgap(0);
		myGridLayout.setVgap(0);
		this.setLayout(myGridLayout);
		this.setBackground(Color.WHITE);
		this.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		// PANNELLO DI SINISTRA
		FlowLayout myFlowLayoutLeft = new FlowLayout(FlowLayout.LEFT);
		myFlowLayoutLeft.setHgap(VUtil.resize(10));
		myFlowLayoutLeft.setVgap(VUtil.resize(5));
		panelLeft = new JPanel(myFlowLayoutLeft);
		panelLeft.setBackground(Color.WHITE);
		this.add(panelLeft);
		// PANNELLO DI DESTRA
		FlowLayout myFlowLayoutRight = new FlowLayout(FlowLayout.RIGHT);
		myFlowLayoutRight.setHgap(VUtil.resize(10));
		myFlowLayoutRight.setVgap(VUtil.resize(5));
		panelRight = new JPanel(myFlowLayoutRight);
		panelRight.setBackground(Color.WHITE);
		this.add(panelRight);
	}

	public void addComponentLeft(Component comp) {
		if (comp instanceof JButton) {
			((JButton) comp).setOpaque(false);
			this.jButtonList.add((JButton) comp);
		}
		this.panelLeft.add(comp);
	}

	public void addComponentRight(Component comp) {
		if (comp instanceof JButton) {
			((JButton) comp).setOpaque(false);
			this.jButtonList.add((JButton) comp);
		}
		this.panelRight.add(comp);
	}

	/**
	 * The position refers to the combined insertion order; an index outside that range throws
	 * IndexOutOfBoundsException.
	 */
	public void setEnableJButton(int pos, boolean enable) {
		this.jButtonList.get(pos).setEnabled(enable);
	}
}
