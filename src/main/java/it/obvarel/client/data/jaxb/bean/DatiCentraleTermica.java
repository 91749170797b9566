/*
 * Represents one dati_centrale_termica XML element: descriptive text values for the plant and its
 * services, plus the nested Accumulo and Generatori beans. JAXB reads and writes the fields
 * directly and emits them in propOrder sequence. The getters and setters just expose the same
 * fields to application code. No value is parsed, so volume_totale and fabbisogno_totale stay as
 * the XML text.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This list places accumulo between acqua_calda_sanitaria and tipo_funzionamento_generatori in the
 * output. Moving an entry changes the written XML, and each entry must match a field name or
 * JAXBContext creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "centraleTermica", "descrizione", "riscaldamento", "climatizzazioneInvernale",
		"climatizzazioneEstiva", "ventilazionePreRiscaldamento", "raffrescamento", "ventilazionePreRaffrescamento",
		"acquaCaldaSanitaria", "accumulo", "tipoFunzionamentoGeneratori", "funzionamentoParallelo", "volumeTotale",
		"fabbisognoTotale", "generatori" })
@XmlRootElement(name = "dati_centrale_termica")
public class DatiCentraleTermica
{
	@XmlElement(name = "centrale_termica", required = true)
	protected String centraleTermica;
	@XmlElement(required = true)
	protected String descrizione;
	// The service fields from riscaldamento to acqua_calda_sanitaria are stored as raw strings, so
	// whatever marker the XML uses for on or off passes through unchanged.
	@XmlElement(required = true)
	protected String riscaldamento;
	@XmlElement(name = "climatizzazione_invernale", required = true)
	protected String climatizzazioneInvernale;
	@XmlElement(name = "climatizzazione_estiva", required = true)
	protected String climatizzazioneEstiva;
	@XmlElement(name = "ventilazione_pre_riscaldamento", required = true)
	protected String ventilazionePreRiscaldamento;
	@XmlElement(required = true)
	protected String raffrescamento;
	@XmlElement(name = "ventilazione_pre_raffrescamento", required = true)
	protected String ventilazionePreRaffrescamento;
	@XmlElement(name = "acqua_calda_sanitaria", required = true)
	protected String acquaCaldaSanitaria;
	// The accumulo value is a nested bean whose own children are defined by the Accumulo class. A
	// null here means the element is left out when marshalling.
	@XmlElement(required = true)
	protected Accumulo accumulo;
	@XmlElement(name = "tipo_funzionamento_generatori", required = true)
	protected String tipoFunzionamentoGeneratori;
	@XmlElement(name = "funzionamento_parallelo", required = true)
	protected String funzionamentoParallelo;
	// The total values are text, so a value like 1,5 with a comma is kept as is. Converting it to
	// a number, and handling null or malformed text, is left to the caller.
	@XmlElement(name = "volume_totale", required = true)
	protected String volumeTotale;
	@XmlElement(name = "fabbisogno_totale", required = true)
	protected String fabbisognoTotale;
	// The generatori value is a nested bean held by reference. The setter replaces it outright,
	// and changes made through the getter's result appear in later marshalling.
	@XmlElement(required = true)
	protected Generatori generatori;

	// Each getter returns the field unchanged, possibly null. Each setter stores its argument
	// without validation or copying.
	public String getCentraleTermica()
	{
		return centraleTermica;
	}

	public void setCentraleTermica(String value)
	{
		centraleTermica = value;
	}

	public String getDescrizione()
	{
		return descrizione;
	}

	public void setDescrizione(String value)
	{
		descrizione = value;
	}

	public String getRiscaldamento()
	{
		return riscaldamento;
	}

	public void setRiscaldamento(String value)
	{
		riscaldamento = value;
	}

	public String getClimatizzazioneInvernale()
	{
		return climatizzazioneInvernale;
	}

	public void setClimatizzazioneInvernale(String value)
	{
		climatizzazioneInvernale = value;
	}

	public String getClimatizzazioneEstiva()
	{
		return climatizzazioneEstiva;
	}

	public void setClimatizzazioneEstiva(String value)
	{
		climatizzazioneEstiva = value;
	}

	public String getVentilazionePreRiscaldamento()
	{
		return ventilazionePreRiscaldamento;
	}

	public void setVentilazionePreRiscaldamento(String value)
	{
		ventilazionePreRiscaldamento = value;
	}

	public String getRaffrescamento()
	{
		return raffrescamento;
	}

	public void setRaffrescamento(String value)
	{
		raffrescamento = value;
	}

	public String getVentilazionePreRaffrescamento()
	{
		return ventilazionePreRaffrescamento;
	}

	public void setVentilazionePreRaffrescamento(String value)
	{
		ventilazionePreRaffrescamento = value;
	}

	public String getAcquaCaldaSanitaria()
	{
		return acquaCaldaSanitaria;
	}

	public void setAcquaCaldaSanitaria(String value)
	{
		acquaCaldaSanitaria = value;
	}

	public Accumulo getAccumulo()
	{
		return accumulo;
	}

	public void setAccumulo(Accumulo value)
	{
		accumulo = value;
	}

	public String getTipoFunzionamentoGeneratori()
	{
		return tipoFunzionamentoGeneratori;
	}

	public void setTipoFunzionamentoGeneratori(String value)
	{
		tipoFunzionamentoGeneratori = value;
	}

	public String getFunzionamentoParallelo()
	{
		return funzionamentoParallelo;
	}

	public void setFunzionamentoParallelo(String value)
	{
		funzionamentoParallelo = value;
	}

	public String getVolumeTotale()
	{
		return volumeTotale;
	}

	public void setVolumeTotale(String value)
	{
		volumeTotale = value;
	}

	public String getFabbisognoTotale()
	{
		return fabbisognoTotale;
	}

	public void setFabbisognoTotale(String value)
	{
		fabbisognoTotale = value;
	}

	public Generatori getGeneratori()
	{
		return generatori;
	}

	public void setGeneratori(Generatori value)
	{
		generatori = value;
	}
}
