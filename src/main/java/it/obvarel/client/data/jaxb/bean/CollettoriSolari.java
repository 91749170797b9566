/*
 * Binds the collettori_solari XML element to a list of dati_collettore_solare children. JAXB fills
 * the list through the field, and callers read or extend it through the getter.
 */
package it.obvarel.client.data.jaxb.bean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "datiCollettoreSolare" })
@XmlRootElement(name = "collettori_solari")
public class CollettoriSolari
{
	@XmlElement(name = "dati_collettore_solare")
	protected List<DatiCollettoreSolare> datiCollettoreSolare;

	// Creates the list on first call, so the getter never returns null. There is no setter, so
	// callers add entries to this live list.
	public List<DatiCollettoreSolare> getDatiCollettoreSolare()
	{
		if (datiCollettoreSolare == null)
			datiCollettoreSolare = new ArrayList<DatiCollettoreSolare>();
		return datiCollettoreSolare;
	}
}
