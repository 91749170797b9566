/*
 * Keeps the characteristics of a photovoltaic panel, each at its own path under the panel node of
 * the shared document. These are the exposure, tilt, module type, ventilation, peak power and
 * collecting surface. The four text fields are stored as received. The two numeric fields are
 * validated and stored in Utils.formatDouble form.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogCaratteristicheSolareFotovoltaico extends AbstractManager
{
	public MPanelDialogCaratteristicheSolareFotovoltaico()
	{
		
	}
	
	public String getEsposizione()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.esposizione");
	}
	
	public int setEsposizione(final String esp)
	{
		// No check is made; the string the caller passes goes straight to writeValue and OK is
		// returned.
		this.writeValue("ace.pannelli_solari.dati_pannello_solare.esposizione", esp);
		
		return OK;
	}
	
	public String getInclinazione()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.inclinazione");
	}
	
	public int setInclinazione(final String incl)
	{
		this.writeValue("ace.pannelli_solari.dati_pannello_solare.inclinazione", incl);
		
		return OK;
	}
	
	public String getTipoModulo()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.tipo_modulo");
	}
	
	public int setTipoModulo(final String tipo)
	{
		this.writeValue("ace.pannelli_solari.dati_pannello_solare.tipo_modulo", tipo);
		
		return OK;
	}
	
	public String getVentilazione()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.ventilazione_p");
	}
	
	public int setVentilazione(final String ventilazione)
	{
		this.writeValue("ace.pannelli_solari.dati_pannello_solare.ventilazione_p", ventilazione);
		
		return OK;
	}
	
	public String getPotenzaPicco()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco");
	}
	
	public int setPotenzaPicco(final String potenza)
	{
		// Peak power may be left empty: a null-like entry skips validation, while a present entry
		// must be numeric and not negative.
		if (!(Utils.isNull(potenza)))
		{
			if (!(Utils.isDouble(potenza)))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(potenza)) < 0.0)
				return ERR_DATO;
		}
		
		this.writeDoubleValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco", Utils.formatDouble(potenza));
		
		return OK;
	}
	
	public String getSuperficieCaptante()
	{
		return this.readValue("ace.pannelli_solari.dati_pannello_solare.superficie_captante");
	}
	
	public int setSuperficieCaptante(final String sup)
	{
		// The collecting surface, by contrast, is mandatory, so a null-like entry returns ERR_DATO
		// before the type check runs.
		if (Utils.isNull(sup))
			return ERR_DATO;
		
		if (!(Utils.isDouble(sup)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(sup)) < 0.0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.pannelli_solari.dati_pannello_solare.superficie_captante", Utils.formatDouble(sup));
		
		return OK;
	}
}
