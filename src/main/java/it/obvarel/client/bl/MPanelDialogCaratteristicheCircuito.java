/*
 * Handles the pipe circuit of a solar thermal collector: an optional global pipe loss coefficient
 * and the circuit efficiency. The user enters the efficiency as a percentage, but the document
 * holds it as a fraction. The same combined-use check used for the storage data is repeated here.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

public class MPanelDialogCaratteristicheCircuito  extends AbstractManager
{
	public MPanelDialogCaratteristicheCircuito()
	{
	
	}
	
	public boolean checkUtilizzoSolareTermicoACSeRISC()
	{
		if (this.readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").equals("Produzione di acqua calda sanitaria e integrazione al riscaldamento"))
			return true;
		else
			return false;
	}
	
	public String getCoeffGlobale()
	{
		return this.readValue("ace.collettori_solari.dati_collettore_solare.coeff_globale_perdita_tubazioni");
	}
	
	public int setCoeffGlobale(final String coeff)
	{
		if (!(Utils.isNull(coeff)))
		{
			if (!(Utils.isDouble(coeff)))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(coeff)) < 0.0)
				return ERR_DATO;
		}
		
		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.coeff_globale_perdita_tubazioni", Utils.formatDouble(coeff));
		
		return OK;
	}

	// The efficiency is stored as a fraction and shown as a percentage
	public String getEfficienzaCircuito()
	{
		// When nothing is stored yet, the default Utils.EFFICIENZA_DEL_CIRCUITO is shown instead,
		// scaled by 100 but not rounded to two decimals.
		if (this.readValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito").equals(""))
			return String.valueOf(Double.parseDouble(Utils.EFFICIENZA_DEL_CIRCUITO) * 100);
			
		return Utils.formatDecimals((this.readDoubleValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito") * 100), 2);
	}
	
	public int setEfficienzaCircuito(String eff)
	{
		if (Utils.isNull(eff))
			return ERR_DATO;

		if (!(Utils.isDouble(eff)))
			return ERR_TIPO;
		
		if ((Double.parseDouble(Utils.formatDouble(eff)) < 0.0) || (Double.parseDouble(Utils.formatDouble(eff)) > 100.0))
			return ERR_DATO;

		// Example: an entry of 85.5 passes the 0 to 100 range check and is stored as 0.855,
		// formatted to four decimals, so a percentage keeps two decimals of precision.
		eff = Utils.formatDecimals(Double.parseDouble(Utils.formatDouble(eff)) / 100, 4);

		this.writeDoubleValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito", eff);
		
		return OK;
	}
}
