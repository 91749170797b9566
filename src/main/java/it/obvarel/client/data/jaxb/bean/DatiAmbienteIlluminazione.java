/*
 * Describes one dati_ambiente_illuminazione XML element: a set of text values plus a nested
 * ProprietaLuminose bean, all bound by JAXB through the fields. Marshalling writes the children in
 * propOrder sequence. Unmarshalling stores each child's text unchanged, so values such as
 * superficie or potenza_installata are never turned into numbers here, and a decimal like 12,5
 * stays exactly as written.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list holds ten names that must match the field names below. The element order in
 * written XML follows this list, and a misspelt entry makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ambienteIlluminazione", "descrizione", "superficie", "fattoreTrasmissioneLuminosa",
		"potenzaInstallata", "superficieVetrataDoppiaPelle", "destUsoIlluminazione", "sistemaAccensioneCentralizzato",
		"supUtileMaggiore30", "proprietaLuminose" })
@XmlRootElement(name = "dati_ambiente_illuminazione")
public class DatiAmbienteIlluminazione
{
	@XmlElement(name = "ambiente_illuminazione", required = true)
	protected String ambienteIlluminazione;
	@XmlElement(required = true)
	protected String descrizione;
	@XmlElement(required = true)
	protected String superficie;
	@XmlElement(name = "fattore_trasmissione_luminosa", required = true)
	protected String fattoreTrasmissioneLuminosa;
	@XmlElement(name = "potenza_installata", required = true)
	protected String potenzaInstallata;
	@XmlElement(name = "superficie_vetrata_doppia_pelle", required = true)
	protected String superficieVetrataDoppiaPelle;
	@XmlElement(name = "dest_uso_illuminazione", required = true)
	protected String destUsoIlluminazione;
	@XmlElement(name = "sistema_accensione_centralizzato", required = true)
	protected String sistemaAccensioneCentralizzato;
	// The supUtileMaggiore30 field maps to sup_utile_maggiore_30 and holds whatever text the XML
	// carries, with no boolean conversion.
	@XmlElement(name = "sup_utile_maggiore_30", required = true)
	protected String supUtileMaggiore30;
	// If this nested bean is left null, the proprieta_luminose element is omitted on marshalling
	// even though it is marked required. JAXB does not enforce required without schema validation.
	@XmlElement(name = "proprieta_luminose", required = true)
	protected ProprietaLuminose proprietaLuminose;

	// Each getter returns the stored field, possibly null. Each setter assigns its argument with
	// no checks, so these methods add no rules beyond what the field holds.
	public String getAmbienteIlluminazione()
	{
		return ambienteIlluminazione;
	}

	public void setAmbienteIlluminazione(String value)
	{
		ambienteIlluminazione = value;
	}

	public String getDescrizione()
	{
		return descrizione;
	}

	public void setDescrizione(String value)
	{
		descrizione = value;
	}

	public String getSuperficie()
	{
		return superficie;
	}

	public void setSuperficie(String value)
	{
		superficie = value;
	}

	public String getFattoreTrasmissioneLuminosa()
	{
		return fattoreTrasmissioneLuminosa;
	}

	public void setFattoreTrasmissioneLuminosa(String value)
	{
		fattoreTrasmissioneLuminosa = value;
	}

	public String getPotenzaInstallata()
	{
		return potenzaInstallata;
	}

	public void setPotenzaInstallata(String value)
	{
		potenzaInstallata = value;
	}

	public String getSuperficieVetrataDoppiaPelle()
	{
		return superficieVetrataDoppiaPelle;
	}

	public void setSuperficieVetrataDoppiaPelle(String value)
	{
		superficieVetrataDoppiaPelle = value;
	}

	public String getDestUsoIlluminazione()
	{
		return destUsoIlluminazione;
	}

	public void setDestUsoIlluminazione(String value)
	{
		destUsoIlluminazione = value;
	}

	public String getSistemaAccensioneCentralizzato()
	{
		return sistemaAccensioneCentralizzato;
	}

	public void setSistemaAccensioneCentralizzato(String value)
	{
		sistemaAccensioneCentralizzato = value;
	}

	public String getSupUtileMaggiore30()
	{
		return supUtileMaggiore30;
	}

	public void setSupUtileMaggiore30(String value)
	{
		supUtileMaggiore30 = value;
	}

	public ProprietaLuminose getProprietaLuminose()
	{
		return proprietaLuminose;
	}

	public void setProprietaLuminose(ProprietaLuminose value)
	{
		proprietaLuminose = value;
	}
}
