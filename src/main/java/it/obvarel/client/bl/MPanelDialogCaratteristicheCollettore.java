/*
 * Holds the collector data of a solar thermal system. This covers the IAM coefficient, the first
 * and second order coefficients, the zero-loss efficiency, the aperture area, and descriptive
 * choices such as exposure, tilt and collector type. Numeric setters share one validation sequence
 * and return ERR_DATO, ERR_TIPO or OK; text setters write without checks and always return OK. The
 * zero-loss efficiency is handled as a percentage on input and output but held as a fraction in
 * the document.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogCaratteristicheCollettore extends AbstractManager
{
	public MPanelDialogCaratteristicheCollettore()
	{
		
	}
	
	public String getCoeffIAM()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.coefficiente_iam");
	}
	
	public int setCoeffIAM(final String coeff)
	{
		// All three coefficient setters in this class require a value: null-like input is an error
		// here, whereas the storage and circuit loss coefficients may be left empty.
		if (Utils.isNull(coeff))
			return ERR_DATO;
		
		if (!(Utils.isDouble(coeff)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(coeff)) < 0.0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.coefficiente_iam", Utils.formatDouble(coeff));
		
		return OK;
	}
	
	public String getCoeffPrimoOrdine()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.coeff_del_primo_ordine");
	}
	
	public int setCoeffPrimoOrdine(final String coeff)
	{
		if (Utils.isNull(coeff))
			return ERR_DATO;
		
		if (!(Utils.isDouble(coeff)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(coeff)) < 0.0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_del_primo_ordine", Utils.formatDouble(coeff));
		
		return OK;
	}
	
	public String getCoeffSecondoOrdine()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.coeff_del_secondo_ordine");
	}
	
	public int setCoeffSecondoOrdine(final String coeff)
	{
		if (Utils.isNull(coeff))
			return ERR_DATO;
		
		if (!(Utils.isDouble(coeff)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(coeff)) < 0.0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_del_secondo_ordine", Utils.formatDouble(coeff));
		
		return OK;
	}

	// The efficiency is stored as a fraction and shown as a percentage
	public String getEfficienzaPerditeNulle()
	{
		// An empty stored value is passed back as empty rather than replaced by a default, so an
		// unset efficiency shows as a blank field.
		if (this.readValue("ace.collettori_solari.dati_collettore_solare.efficenza_perdite_nulle").equals(""))
			return "";
			
		// Example: a stored 0.855 is multiplied by 100 and formatted by Utils.formatDecimals to
		// two decimals, giving 85.5 at that precision.
		return Utils.formatDecimals((Double.parseDouble(this.readValue("ace.collettori_solari.dati_collettore_solare.efficenza_perdite_nulle")) * 100), 2);
	}
	
	public int setEfficienzaPerditeNulle(String eff)
	{
		if (Utils.isNull(eff))
			return ERR_DATO;

		if (!(Utils.isDouble(eff)))
			return ERR_TIPO;
		
		if ((Double.parseDouble(Utils.formatDouble(eff)) < 0.0) || (Double.parseDouble(Utils.formatDouble(eff)) > 100.0))
			return ERR_DATO;

		// Dividing by 100 reverses the getter's scaling, and the range check above keeps the
		// stored fraction between 0 and 1.
		eff = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(eff)) / 100, 4);

		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.efficenza_perdite_nulle", eff);
		
		return OK;
	}
	
	public String getSuperficieAperturaCampoSolare()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.superficie_apertura");
	}
	
	/**
	 * Although it shares the getter's name, this overload takes a string and writes the aperture
	 * area, applying the same null, numeric and non-negative checks.
	 */
	public int getSuperficieAperturaCampoSolare(final String sup)
	{
		if (Utils.isNull(sup))
			return ERR_DATO;
		
		if (!(Utils.isDouble(sup)))
			return ERR_TIPO;
		
		if (Double.parseDouble(Utils.formatDouble(sup)) < 0.0)
			return ERR_DATO;
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.superficie_apertura", sup);
		
		return OK;
	}
	
	public String getEsposizione()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.esposizione");
	}
	
	public int setEsposizione(final String esp)
	{
		// Exposure, tilt, collector type and system type are written without checks and always
		// return OK.
		this.writeValue("ace.collettori_solari.dati_collettore_solare.esposizione", esp);
		
		return OK;
	}
	
	public String getInclinazione()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.inclinazione");
	}
	
	public int setInclinazione(final String inc)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.inclinazione", inc);
		
		return OK;
	}
	
	public String getTipologiaCollettore()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_collettore");
	}
	
	public int setTipologiaCollettore(final String tipologia)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.tipologia_collettore", tipologia);
		return OK;
	}
	
	public String getTipologiaImpianto()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto");
	}
	
	public int setTipologiaImpianto(final String tipologia)
	{
		this.writeValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto", tipologia);
		return OK;
	}
}
