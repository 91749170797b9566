/*
 * Tabbed pane that treats tabs as steps unlocked in order: it enables the leading tabs and reports
 * how far the run of enabled tabs reaches.
 */
package it.obvarel.client.ui.common;

import java.awt.Color;
import java.awt.ComponentOrientation;

import javax.swing.JTabbedPane;

public class MYJTabbedPane extends JTabbedPane{

	private static final long serialVersionUID = -3979534673441306236L;

	public MYJTabbedPane(){
		super();
		setOpaque(false);
		setBackground(Color.WHITE);
		setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
	}
	
	/**
	 * tindex counts from 1: tindex 3 enables tabs 0 to 2 and selects index 2. tindex 0 clears the
	 * selection, and a value above the tab count does nothing.
	 */
	public void goToTab(int tindex){
		if (tindex <= this.getTabCount()) {
			for(int i=0;i<tindex && i<this.getTabCount();i++){
				this.setEnabledAt(i, true);
				
			}
			this.setSelectedIndex(tindex - 1);
	}
	}
	
	/**
	 * Returns the length of the leading run of enabled tabs: enabled, enabled, disabled gives 2.
	 */
	public int getLastActiveTab()
	{
		int count = 0;
		while (count < this.getTabCount()  && this.isEnabledAt(count) )
		{
			count++;
		}
		
		return count;			
	}
	
	public void enableAllTabUntilIndex(int idTab)
	{
		if(idTab == -1){
			idTab = this.getTabCount();
		}
		
		for (int i = 0; i < idTab; i++)
		{
			
			this.setEnabledAt(i, true);
		}
	}
	
	public boolean getActiveTab(){
		for(int i = 0 ; i < this.getTabCount() ; i++){
			if(this.isEnabledAt(i) == true){
				return true;
			}
		}
		return false;
	}
	
	
}
