/*
 * Holds one dati XML record as a JAXB-bound bean that mixes plain text elements with nested beans
 * such as Software, Proprietario, Responsabile, InterventiDopo1976, ZoneAmbienteCircostante, Ace
 * and Legge10. Field access means JAXB fills and reads the fields directly, so the getters and
 * setters serve only application code and do no conversion or checking. On marshalling, children
 * are written in the sequence fixed by propOrder, and any field left null is left out of the
 * output. Values arrive and leave as the exact strings found in the XML.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must equal a field name. Renaming a field without updating this list makes
 * JAXBContext creation fail, and reordering the list changes the element order of the XML
 * produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "software", "codCertificatore", "rifProcedura", "protocollo", "provincia", "comune",
		"codiceIstat", "indirizzo", "ncivico", "sezioneAmministrativa", "sezioneUrbana", "foglio", "particella",
		"proprietario", "responsabile", "tipoAce", "progettistaArchitettonico",
		"progettistaImpiantoClimatizzazione", "direttoreLavori", "costruttore", "annoDiCostruzione", "numeroPiani",
		"interventiDopo1976", "calcoloPonteTermico", "calcoloFt", "calcoloCapacita", "noteInvolucro", "noteImpianti",
		"noteFontiRinnovabili", "noteSpecifiche", "zoneAmbienteCircostante", "ace", "legge10" })
@XmlRootElement(name = "dati")
public class Dati
{
	// The software value is a nested bean rather than a string, so its own element layout comes
	// from the Software class.
	@XmlElement(required = true)
	protected Software software;
	// The XML names use underscores while the Java fields use camel case. The name attribute
	// bridges the two and must match the exchanged XML exactly, including case.
	@XmlElement(name = "cod_certificatore", required = true)
	protected String codCertificatore;
	@XmlElement(name = "rif_procedura", required = true)
	protected String rifProcedura;
	@XmlElement(required = true)
	protected String protocollo;
	// The location fields from provincia to particella are kept as raw text with no format checks.
	// For example, a foglio of 012 keeps its leading zero because it is never parsed as a number.
	@XmlElement(required = true)
	protected String provincia;
	@XmlElement(required = true)
	protected String comune;
	@XmlElement(name = "codice_istat", required = true)
	protected String codiceIstat;
	@XmlElement(required = true)
	protected String indirizzo;
	@XmlElement(required = true)
	protected String ncivico;
	@XmlElement(name = "sezione_amministrativa", required = true)
	protected String sezioneAmministrativa;
	@XmlElement(name = "sezione_urbana", required = true)
	protected String sezioneUrbana;
	@XmlElement(required = true)
	protected String foglio;
	@XmlElement(required = true)
	protected String particella;
	// The proprietario and responsabile values are separate nested beans. A getter returns the
	// same instance held here, so changes made through it show up in later marshalling.
	@XmlElement(required = true)
	protected Proprietario proprietario;
	@XmlElement(required = true)
	protected Responsabile responsabile;
	@XmlElement(name = "tipo_ace", required = true)
	protected String tipoAce;
	@XmlElement(name = "progettista_architettonico", required = true)
	protected String progettistaArchitettonico;
	@XmlElement(name = "progettista_impianto_climatizzazione", required = true)
	protected String progettistaImpiantoClimatizzazione;
	@XmlElement(name = "direttore_lavori", required = true)
	protected String direttoreLavori;
	@XmlElement(required = true)
	protected String costruttore;
	// The annoDiCostruzione and numeroPiani values look numeric but are stored as String. A value
	// like 1975 is not range-checked, and callers must parse it themselves and handle null or
	// non-numeric text.
	@XmlElement(name = "anno_di_costruzione", required = true)
	protected String annoDiCostruzione;
	@XmlElement(name = "numero_piani", required = true)
	protected String numeroPiani;
	// The Java name ends in 1976 and the XML name is interventi_dopo_1976. The field name, the XML
	// name and the propOrder entry must stay in step.
	@XmlElement(name = "interventi_dopo_1976", required = true)
	protected InterventiDopo1976 interventiDopo1976;
	// The three calcolo fields are kept as text exactly as received, with no parsing or validation
	// here.
	@XmlElement(name = "calcolo_ponte_termico", required = true)
	protected String calcoloPonteTermico;
	@XmlElement(name = "calcolo_ft", required = true)
	protected String calcoloFt;
	@XmlElement(name = "calcolo_capacita", required = true)
	protected String calcoloCapacita;
	// The four note fields can carry free text. JAXB escapes characters such as < and & when
	// writing them and restores them when reading.
	@XmlElement(name = "note_involucro", required = true)
	protected String noteInvolucro;
	@XmlElement(name = "note_impianti", required = true)
	protected String noteImpianti;
	@XmlElement(name = "note_fonti_rinnovabili", required = true)
	protected String noteFontiRinnovabili;
	@XmlElement(name = "note_specifiche", required = true)
	protected String noteSpecifiche;
	// The zoneAmbienteCircostante, ace and legge10 values are nested beans. A null value omits the
	// element on output, since nothing here enforces the required flag.
	@XmlElement(name = "zone_ambiente_circostante", required = true)
	protected ZoneAmbienteCircostante zoneAmbienteCircostante;
	@XmlElement(required = true)
	protected Ace ace;
	@XmlElement(required = true)
	protected Legge10 legge10;

	// Each getter returns the field as it is, possibly null. Each setter stores its argument
	// without copying or checking it.
	public Software getSoftware()
	{
		return software;
	}

	public void setSoftware(Software value)
	{
		software = value;
	}

	public String getCodCertificatore()
	{
		return codCertificatore;
	}

	public void setCodCertificatore(String value)
	{
		codCertificatore = value;
	}

	public String getRifProcedura()
	{
		return rifProcedura;
	}

	public void setRifProcedura(String value)
	{
		rifProcedura = value;
	}

	public String getProtocollo()
	{
		return protocollo;
	}

	public void setProtocollo(String value)
	{
		protocollo = value;
	}

	public String getProvincia()
	{
		return provincia;
	}

	public void setProvincia(String value)
	{
		provincia = value;
	}

	public String getComune()
	{
		return comune;
	}

	public void setComune(String value)
	{
		comune = value;
	}

	public String getCodiceIstat()
	{
		return codiceIstat;
	}

	public void setCodiceIstat(String value)
	{
		codiceIstat = value;
	}

	public String getIndirizzo()
	{
		return indirizzo;
	}

	public void setIndirizzo(String value)
	{
		indirizzo = value;
	}

	public String getNcivico()
	{
		return ncivico;
	}

	public void setNcivico(String value)
	{
		ncivico = value;
	}

	public String getSezioneAmministrativa()
	{
		return sezioneAmministrativa;
	}

	public void setSezioneAmministrativa(String value)
	{
		sezioneAmministrativa = value;
	}

	public String getSezioneUrbana()
	{
		return sezioneUrbana;
	}

	public void setSezioneUrbana(String value)
	{
		sezioneUrbana = value;
	}

	public String getFoglio()
	{
		return foglio;
	}

	public void setFoglio(String value)
	{
		foglio = value;
	}

	public String getParticella()
	{
		return particella;
	}

	public void setParticella(String value)
	{
		particella = value;
	}

	public Proprietario getProprietario()
	{
		return proprietario;
	}

	public void setProprietario(Proprietario value)
	{
		proprietario = value;
	}

	public Responsabile getResponsabile()
	{
		return responsabile;
	}

	public void setResponsabile(Responsabile value)
	{
		responsabile = value;
	}

	public String getTipoAce()
	{
		return tipoAce;
	}

	public void setTipoAce(String value)
	{
		tipoAce = value;
	}

	public String getProgettistaArchitettonico()
	{
		return progettistaArchitettonico;
	}

	public void setProgettistaArchitettonico(String value)
	{
		progettistaArchitettonico = value;
	}

	public String getProgettistaImpiantoClimatizzazione()
	{
		return progettistaImpiantoClimatizzazione;
	}

	public void setProgettistaImpiantoClimatizzazione(String value)
	{
		progettistaImpiantoClimatizzazione = value;
	}

	public String getDirettoreLavori()
	{
		return direttoreLavori;
	}

	public void setDirettoreLavori(String value)
	{
		direttoreLavori = value;
	}

	public String getCostruttore()
	{
		return costruttore;
	}

	public void setCostruttore(String value)
	{
		costruttore = value;
	}

	public String getAnnoDiCostruzione()
	{
		return annoDiCostruzione;
	}

	public void setAnnoDiCostruzione(String value)
	{
		annoDiCostruzione = value;
	}

	public String getNumeroPiani()
	{
		return numeroPiani;
	}

	public void setNumeroPiani(String value)
	{
		numeroPiani = value;
	}

	public InterventiDopo1976 getInterventiDopo1976()
	{
		return interventiDopo1976;
	}

	public void setInterventiDopo1976(InterventiDopo1976 value)
	{
		interventiDopo1976 = value;
	}

	public String getCalcoloPonteTermico()
	{
		return calcoloPonteTermico;
	}

	public void setCalcoloPonteTermico(String value)
	{
		calcoloPonteTermico = value;
	}

	public String getCalcoloFt()
	{
		return calcoloFt;
	}

	public void setCalcoloFt(String value)
	{
		calcoloFt = value;
	}

	public String getCalcoloCapacita()
	{
		return calcoloCapacita;
	}

	public void setCalcoloCapacita(String value)
	{
		calcoloCapacita = value;
	}

	public String getNoteInvolucro()
	{
		return noteInvolucro;
	}

	public void setNoteInvolucro(String value)
	{
		noteInvolucro = value;
	}

	public String getNoteImpianti()
	{
		return noteImpianti;
	}

	public void setNoteImpianti(String value)
	{
		noteImpianti = value;
	}

	public String getNoteFontiRinnovabili()
	{
		return noteFontiRinnovabili;
	}

	public void setNoteFontiRinnovabili(String value)
	{
		noteFontiRinnovabili = value;
	}

	public String getNoteSpecifiche()
	{
		return noteSpecifiche;
	}

	public void setNoteSpecifiche(String value)
	{
		noteSpecifiche = value;
	}

	public ZoneAmbienteCircostante getZoneAmbienteCircostante()
	{
		return zoneAmbienteCircostante;
	}

	public void setZoneAmbienteCircostante(ZoneAmbienteCircostante value)
	{
		zoneAmbienteCircostante = value;
	}

	public Ace getAce()
	{
		return ace;
	}

	public void setAce(Ace value)
	{
		ace = value;
	}

	public Legge10 getLegge10()
	{
		return legge10;
	}

	public void setLegge10(Legge10 value)
	{
		legge10 = value;
	}
}
