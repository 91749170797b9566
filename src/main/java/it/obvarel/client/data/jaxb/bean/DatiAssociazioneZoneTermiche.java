/*
 * Ties a subalterno to a zona termica, ramificazione, sistema impiantistico, centrale termica and
 * accumulo through one dati_associazione_zone_termiche XML element. Every value is a String that
 * JAXB binds directly on the fields. Values such as zona_termica and centrale_termica are kept as
 * plain text, with no lookup or check against any other bean.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder names must equal the field names. Their order sets the child order in written XML,
 * starting with associazione_zona_termica and ending with accumulo_centrale_termica.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "associazioneZonaTermica", "subalterno", "zonaTermica", "ramificazione",
		"sistemaImpiantistico", "centraleTermica", "accumuloCentraleTermica" })
@XmlRootElement(name = "dati_associazione_zone_termiche")
public class DatiAssociazioneZoneTermiche
{
	@XmlElement(name = "associazione_zona_termica", required = true)
	protected String associazioneZonaTermica;
	@XmlElement(required = true)
	protected String subalterno;
	@XmlElement(name = "zona_termica", required = true)
	protected String zonaTermica;
	@XmlElement(required = true)
	protected String ramificazione;
	@XmlElement(name = "sistema_impiantistico", required = true)
	protected String sistemaImpiantistico;
	@XmlElement(name = "centrale_termica", required = true)
	protected String centraleTermica;
	@XmlElement(name = "accumulo_centrale_termica", required = true)
	protected String accumuloCentraleTermica;

	// Each getter returns the field as stored, possibly null, and each setter assigns without
	// checks. An empty string and null stay distinct: null drops the element on output, while an
	// empty string writes an empty element.
	public String getAssociazioneZonaTermica()
	{
		return associazioneZonaTermica;
	}

	public void setAssociazioneZonaTermica(String value)
	{
		associazioneZonaTermica = value;
	}

	public String getSubalterno()
	{
		return subalterno;
	}

	public void setSubalterno(String value)
	{
		subalterno = value;
	}

	public String getZonaTermica()
	{
		return zonaTermica;
	}

	public void setZonaTermica(String value)
	{
		zonaTermica = value;
	}

	public String getRamificazione()
	{
		return ramificazione;
	}

	public void setRamificazione(String value)
	{
		ramificazione = value;
	}

	public String getSistemaImpiantistico()
	{
		return sistemaImpiantistico;
	}

	public void setSistemaImpiantistico(String value)
	{
		sistemaImpiantistico = value;
	}

	public String getCentraleTermica()
	{
		return centraleTermica;
	}

	public void setCentraleTermica(String value)
	{
		centraleTermica = value;
	}

	public String getAccumuloCentraleTermica()
	{
		return accumuloCentraleTermica;
	}

	public void setAccumuloCentraleTermica(String value)
	{
		accumuloCentraleTermica = value;
	}
}
