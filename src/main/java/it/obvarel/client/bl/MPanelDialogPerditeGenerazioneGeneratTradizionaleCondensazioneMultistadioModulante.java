package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

/**
 * Classe che gestisce il dialog di inserimento dei valori sulle perdite di generazione per i generatori di tipo tradizionale 
 * , condensazione,  multistadio o modulante
 *
 */
public class MPanelDialogPerditeGenerazioneGeneratTradizionaleCondensazioneMultistadioModulante extends AbstractManager
{

	/**
	 * Metodo che ritorna l'ubicazione del generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getUbicazioneGeneratore()
	{
		// The path lists several generator kinds joined by '#'. Getter and setter of a field must
		// use the identical string so they address the same stored value.
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore");
	}

	/**
	 * Metodo che setta l'ubicazione generatore
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setUbicazioneGeneratore(String ubicazione)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore", ubicazione);

		// Stored without any check, so this always returns 0.
		return OK;
	}

	/**
	 * Metodo che ritorna il tipo per peso del generatore
	 * 
	 * @return <code>String</code> 
	 */
	
	public String getTipoGeneratorePeso()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso");
	}
	
	/**
	 * Like the other plain setters, this stores the value unchecked and always returns 0.
	 */
	public int setTipoGeneratorePeso(String tipo)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_per_peso", tipo);

		return OK;
	}
	
	/**
	 * Metodo che ritorna l'eta generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getEtaGeneratore()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.eta");
	}

	/**
	 * Metodo che setta l'eta generatore
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setEtaGeneratore(String eta)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.eta", eta);

		return OK;
	}

	/**
	 * Metodo che ritorna il tipo di perdite al camino con bruciatore acceso
	 * 
	 * @return <code>String</code> 
	 */
	public String getTipoGeneratPerditeCaminoBruciatoreAcceso()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_perdite_camino_bruciatore_acceso");
	}

	/**
	 * Metodo che setta tipo di perdite camino con bruciatore acceso
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setTipoGeneratPerditeCaminoBruciatoreAcceso(String tipo)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_perdite_camino_bruciatore_acceso", tipo);

		return OK;
	}

	/**
	 * Metodo che ritorna il tipo perdite al camino con bruciatore spento
	 * 
	 * @return <code>String</code> 
	 */
	public String getTipoGeneratPerditeCaminoBruciatoreSpento()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_perdite_camino_bruciatore_spento");
	}

	/**
	 * Metodo che setta il tipo di perdite camino con bruciatore spento
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setTipoGeneratPerditeCaminoBruciatoreSpento(String tipo)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.tipo_perdite_camino_bruciatore_spento", tipo);

		return OK;
	}
	
	/**
	 * This path lists the kinds in a different order from the other fields. Getter and setter use
	 * the same ordering, so they stay in step.
	 */
	public String getInstallazioneGeneratore()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione_multistadio#generatore_condensazione.installazione_generatore");
	}

	public int setInstallazioneGeneratore(String installazione)
	{
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione_multistadio#generatore_condensazione.installazione_generatore", installazione);

		return OK;
	}

	/**
	 * Metodo che ritorna la temperatura media acqua per il generatore
	 * 
	 * @return <code>String</code> 
	 */
	public String getTempMediaAcquaGeneratore()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua");
	}

	/**
	 * Metodo che setta la temperatura media acqua per il generatore
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setTempMediaAcquaGeneratore(String temp)
	{
		// Checks run in this order: missing input gives 2, non-numeric gives 1, a value of zero or
		// below gives 2. For example "0" gives 2, "abc" gives 1, and "45.5" is stored and gives 0.
		if (Utils.isNull(temp))
			return ERR_DATO;

		if (!Utils.isDouble(temp))
			return ERR_TIPO;

		// Controllo che il valore sia maggiore di 0
		if (Double.parseDouble(Utils.formatDouble(temp)) <= 0)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua", temp);

		return OK;
	}

	/**
	 * Metodo che torna le perdite imputabili al mantello
	 * 
	 * @return <code>String</code> 
	 */
	public String getPerditeNominaliMantello(String potenza_nominale, boolean daXml)
	{
		// potenza_nominale must not be null, because equals is called on it. With daXml false, the
		// value is always recalculated from the nominal power and the stored value is ignored.
		String pnm = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello");

		// The stored value is returned only when daXml is true and the stored value is non-empty.
		if (pnm.equals("") || !daXml)
		{
			if (!potenza_nominale.equals(""))

				try
				{
					// Double.parseDouble accepts only a dot as the decimal separator. "12,5"
					// throws, and the method falls through to return "".
					return Double.toString(Calculate.calcPprimoGnEnv(Double.parseDouble(potenza_nominale)));
				} catch (NumberFormatException e)
				{
					e.printStackTrace();
				} catch (Exception e)
				{
					e.printStackTrace();
				}

			else
				return "";
		}

		else
			return pnm;

		// This is reached only when parsing or the calculation throws.
		return "";
	}

	/**
	 * Metodo che setta le perdite imputabili al mantello
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPerditeNominaliMantello(String perdite)
	{
		// The accepted range is (0, 100]: "0" gives 2, "100" is stored, and "100.1" gives 2.
		if (Utils.isNull(perdite))
			return ERR_DATO;

		if (!Utils.isDouble(perdite))
			return ERR_TIPO;

		// Controlo che la perdita sia minore di 0 o maggiore di 100
		if (Double.parseDouble(Utils.formatDouble(perdite)) <= 0 || Double.parseDouble(Utils.formatDouble(perdite)) > 100)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_attraverso_mantello", perdite);

		return OK;
	}

	/**
	 * Metodo che torna le perdite al camino con bruciatore acceso
	 * 
	 * @return <code>String</code> 
	 */
	public String getPerditeNominaliBruciatoreAcceso()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso");
	}

	/**
	 * Metodo che setta le perdite al camino imputabili al bruciatore con fiamma accesa
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPerditeNominaliBruciatoreAcceso(String perdite)
	{
		// The same (0, 100] range as the shell losses: a value of zero is rejected, and 100 is
		// accepted.
		if (Utils.isNull(perdite))
			return ERR_DATO;

		if (!Utils.isDouble(perdite))
			return ERR_TIPO;

		// Controllo che la perdita sia minore di 0 o maggiory di 100
		if (Double.parseDouble(Utils.formatDouble(perdite)) <= 0 || Double.parseDouble(Utils.formatDouble(perdite)) > 100)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso", perdite);

		return OK;
	}

	/**
	 * Metodo che ritorna le perdite al camino imputabili al bruciatore con fiamma spenta
	 * 
	 * @return <code>String</code> 
	 */
	public String getPerditeNominaliBruciatoreSpento()
	{
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento");
	}

	/**
	 * Metodo che setta le perdite al camino imputabili al bruciatore con fiamma spenta
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPerditeNominaliBruciatoreSpento(String perdite)
	{
		// The same (0, 100] range as the other loss setters.
		if (Utils.isNull(perdite))
			return ERR_DATO;

		if (!Utils.isDouble(perdite))
			return ERR_TIPO;

		// Controllo che la perdita sia minore di 0 o maggiory di 100

		if (Double.parseDouble(Utils.formatDouble(perdite)) <= 0 || Double.parseDouble(Utils.formatDouble(perdite)) > 100)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_spento", perdite);

		return OK;
	}

	/**
	 * Metodo che torna le perdite al camino con bruciatore acceso al minimo
	 * 
	 * @return <code>String</code> 
	 */
	public String getPerditeCaminoBruciatoreAccesoMin()
	{
		// Only the multistadio kinds have this field, unlike the losses above, which are shared
		// with tradizionale and condensazione.
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso_min");
	}

	/**
	 * Metodo che setta le perdite al camino con bruciatore acceso al minimo
	 * 
	 * @param <code>String</code>
	 * @return <code>int</code>
	 * 				0 in caso di successo altrimenti in caso si verifica un errore si ritorna il valore associato 
	 * 				ad SystemErrorCodes 
	 */
	public int setPerditeCaminoBruciatoreAccesoMin(String perdite)
	{
		// The same (0, 100] range: "0" gives 2, and "100" is stored.
		if (Utils.isNull(perdite))
			return ERR_DATO;

		if (!Utils.isDouble(perdite))
			return ERR_TIPO;

		// Controllo che la perdita sia min di 0 o max di 100
		if (Double.parseDouble(Utils.formatDouble(perdite)) <= 0 || Double.parseDouble(Utils.formatDouble(perdite)) > 100)
			return ERR_DATO;

		writeDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.perdite_nominali_camino_bruciatore_acceso_min", perdite);

		return OK;
	}
	
	/**
	 * This shares its path with getTempMediaAcquaCondTest in the thermal power dialog.
	 */
	public String getTempMediaAcquaGeneratoreCondTest() {
		return readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua_condizioni_test");
	}

	/**
	 * Stored without any check, so this always returns 0.
	 */
	public int setTempMediaAcquaGeneratoreCondTest(String temp) {
		writeValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione#generatore_condensazione_multistadio.temperatura_media_acqua_condizioni_test", temp);

		return OK;
	}
}
