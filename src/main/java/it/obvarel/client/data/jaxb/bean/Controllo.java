/*
 * Maps the controllo XML element to three text children that JAXB reads and writes straight
 * through the fields. The children follow the order tipo_regolazione, caratteristiche, rendimento
 * given by propOrder.
 */
package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tipoRegolazione", "caratteristiche", "rendimento" })
@XmlRootElement(name = "controllo")
public class Controllo
{
	// The required flag only marks the element as mandatory in a generated schema. Unmarshalling
	// without a schema leaves a missing element as null, and the setters accept null too.
	@XmlElement(name = "tipo_regolazione", required = true)
	protected String tipoRegolazione;
	@XmlElement(required = true)
	protected String caratteristiche;
	@XmlElement(required = true)
	protected String rendimento;

	public String getTipoRegolazione()
	{
		return tipoRegolazione;
	}

	public void setTipoRegolazione(String value)
	{
		tipoRegolazione = value;
	}

	public String getCaratteristiche()
	{
		return caratteristiche;
	}

	public void setCaratteristiche(String value)
	{
		caratteristiche = value;
	}

	public String getRendimento()
	{
		return rendimento;
	}

	public void setRendimento(String value)
	{
		rendimento = value;
	}
}
