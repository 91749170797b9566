/*
 * Exposes the services a thermal plant provides as boolean flags. They cover heating, winter
 * climate control, mechanical ventilation before heating, cooling, summer climate control,
 * mechanical ventilation before cooling, and domestic hot water. Each getter and setter pair maps
 * one flag to its own path under the plant data through readBooleanValue and writeBooleanValue.
 * Unlike the numeric dialogs, none of these setters validates input or returns a status code.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;

public class MPanelDialogCentraleTermicaServizio extends AbstractManager
{
	public MPanelDialogCentraleTermicaServizio()
	{
		
	}
	
	public boolean getRiscaldamento()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento");
	}
	
	/**
	 * The setter returns nothing, so there is no error code to check; the flag is written exactly
	 * as given.
	 */
	public void setRiscaldamento(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.riscaldamento", b);
	}
	
	public boolean getClimatizzazioneInvernale()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale");
	}
	
	public void setClimatizzazioneInvernale(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_invernale", b);
	}
	
	/**
	 * Each ventilation flag is stored at its own path, apart from the heating and cooling flags,
	 * so setting one changes no other.
	 */
	public boolean getVentilazioneMeccPreRiscaldamento()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento");
	}
	
	public void setVentilazioneMeccPreRiscaldamento(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_riscaldamento", b);
	}
	
	public boolean getRaffrescamento()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.raffrescamento");
	}
	
	public void setRaffrescamento(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.raffrescamento", b);
	}
	
	public boolean getClimatizzazioneEstiva()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_estiva");
	}
	
	public void setClimatizzazioneEstiva(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.climatizzazione_estiva", b);
	}
	
	public boolean getVentilazioneMeccPreRaffrescamento()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_raffrescamento");
	}
	
	public void setVentilazioneMeccPreRaffrescamento(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.ventilazione_pre_raffrescamento", b);
	}
	
	public boolean getProduzioneAcquaCalda()
	{
		return this.readBooleanValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria");
	}
	
	public void setProduzioneAcquaCalda(final boolean b)
	{
		this.writeBooleanValue("ace.centrali_termiche.dati_centrale_termica.acqua_calda_sanitaria", b);
	}
}
