/*
 * Reads and writes the storage data of a solar thermal collector, all under one collector path of
 * the shared document. These are the nominal capacity, the overall loss coefficient and several
 * descriptive choices. Numeric setters validate their input and store its Utils.formatDouble form,
 * while the text setters store whatever they receive and always return OK.
 * checkUtilizzoSolareTermicoACSeRISC lets callers test whether the stored use is the combined
 * hot-water and heating option.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogCaratteristicheAccumulo extends AbstractManager
{
	public MPanelDialogCaratteristicheAccumulo()
	{
		
	}
	
	public String getCapacitaNominale()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale");
	}
	
	public int setCapacitaNominale(final String capacita)
	{
		if (Utils.isNull(capacita))
			return ERR_DATO;
		
		if (!(Utils.isDouble(capacita)))
			return ERR_TIPO;
		
		// Zero capacity is allowed; only negative values are refused.
		if (Double.parseDouble(Utils.formatDouble(capacita)) < 0.0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.capacita_nominale", Utils.formatDouble(capacita));
		
		return OK;
	}
	
	public String getCoeffPerditaGlobale()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.coeff_perdita_globale");
	}
	
	public int setCoeffPerditaGlobale(final String coeff)
	{
		// Unlike the capacity, this coefficient is optional: a value Utils.isNull accepts skips
		// both checks and goes straight to the write, while any other value must be numeric and
		// not negative.
		if (!(Utils.isNull(coeff)))
		{
			if (!(Utils.isDouble(coeff)))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(coeff)) < 0.0)
				return ERR_DATO;
		}
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_perdita_globale", Utils.formatDouble(coeff));
		
		return OK;
	}
	
	public String getTipologiaImpianto()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto_accumulo");
	}
	
	public int setTipologiaImpianto(final String tipologia)
	{
		// No check is made here; the string is written as given and OK is always returned.
		this.writeValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto_accumulo", tipologia);
		
		return OK;
	}
	
	public String getSistemaDistribuzione()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.sistema_distribuzione");
	}
	
	public int setSistemaDistribuzione(final String sistema)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.sistema_distribuzione", sistema);
		
		return OK;
	}
	
	public String getTipoAccumulo()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.tipo_accumulo");
	}
	
	public int setTipoAccumulo(final String tipo)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.tipo_accumulo", tipo);
		
		return OK;
	}
	
	public String getUbicazioneAccumulo()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.ubicazione_accumulo");
	}
	
	public int setUbicazioneAccumulo(final String ubicazione)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.ubicazione_accumulo", ubicazione);
		
		return OK;
	}
	
	public String getUbicazioneSistemaDistr()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.ubicazione_sistema_distribuzione");
	}
	
	public int setUbicazioneSistemaDistr(final String ubicazione)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.ubicazione_sistema_distribuzione", ubicazione);
		
		return OK;
	}
	
	public boolean checkUtilizzoSolareTermicoACSeRISC()
	{
		// Compares the stored use against one exact label; any other text, including an empty
		// value, gives false.
		if (this.readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").equals("Produzione di acqua calda sanitaria e integrazione al riscaldamento"))
			return true;
		else
			return false;
	}
}
