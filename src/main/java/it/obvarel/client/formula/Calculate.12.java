package it.obvarel.client.formula;

import it.obvarel.client.data.DataLegge10Elemento;
import it.obvarel.client.data.xml.XmlDom;
import java.util.Hashtable;

/**
 * Formulas computed from the XML document handled by XmlDom. The methods are static and read
 * through the current subalterno, zone, wall and element, so each result depends on what was
 * selected before the call, and each call may change that selection.
 */
public class Calculate extends XmlDom {

	/**
	 * Per-wall results keyed by the subalterno, zone and wall indices concatenated as a string.
	 * When the table is empty, calcUElementoTrasparenteGen records nothing. It is static, so one
	 * table is shared by every caller.
	 */
	public static Hashtable<String, DataLegge10Elemento> dataLegge10Elemento;

	// -------------------------------------------- FORMULE
	// -------------------------- ELEMENTI TRASPARENTI
	//
	// Trasmittanza dell'elemento trasparente corrente; con xSuperficie il
	// valore e' moltiplicato per la superficie del serramento
	private static double calcUElementoTrasparenteGen(boolean serra,
			boolean xSuperficie, boolean pareteSetted) throws Exception {
		// Every branch below assigns val, so the initial 0 is never returned as it stands.
		double val = 0;
		getCurrentElemento();

		// Chosen before any read. With serra the "ns" tree and the serra_solare paths are used;
		// otherwise the "ne" tree and the elementi paths.
		if (serra)
			setNavigationTree("ns");
		else
			setNavigationTree("ne");
		// Without xSuperficie the result is a transmittance. With it, each branch also multiplies
		// by the window area.
		if (!xSuperficie) {
			// A double element is made of two walls, internal and external, read one after the
			// other with the same paths.
			if (isElementoTrasparenteDoppio(serra)) {
				double trasm1 = 0;
				double trasm2 = 0;
				// The wall name stored on the element is turned into its index in getPareti().
				Integer interoPareteInt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));
				// The pareti.* paths below carry no wall index, so the wall made current here
				// decides which wall they read. The external wall is read the same way further
				// down.
				setCurrentParete(interoPareteInt);
				// The else-if tests isPareteDaSchedaTecnica() again. The final else is therefore
				// reached only for a scheda tecnica wall whose direct trasmittanza is missing, and
				// there U is built from the glass and frame data instead.
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm1 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					// Without perimetro_vetro_struttura, zero is passed for both the perimeter and
					// the spacer's linear transmittance in place of the missing values.
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}

				// Same lookup for the external wall. That wall stays current until the internal
				// one is restored below.
				Integer interoPareteExt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));
				setCurrentParete(interoPareteExt);
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm2 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}

				// The resistances 1/trasm1 and 1/trasm2 are added in series with the value from
				// calcRS(serra), and the constants 0.13 and 0.04 are each taken off once. With
				// trasm1 = trasm2 = 2.0 and calcRS giving 0.17: 0.5 - 0.13 + 0.17 - 0.04 + 0.5 =
				// 1.0, so val = 1.0. This is double arithmetic, so a zero transmittance gives an
				// infinite term and val = 0 instead of an exception.
				val = 1 / ((1 / trasm1) - 0.13 + calcRS(serra) - 0.04
						+ (1 / trasm2));

				// Makes the internal wall current again after the external one was read. The key
				// built at the end of the method uses getCurrentParete(), so the result is
				// recorded against the internal wall. If this call moved below that block, the
				// result would be recorded against the external wall instead.
				setCurrentParete(interoPareteInt);

			} else {
				Integer interoPareteEle = null;
				// When pareteSetted is true, the caller has already made the wall current and the
				// element's parete field is not read.
				if (!pareteSetted) {
					interoPareteEle = findIndiceInArrayFromValue(
							getPareti(),
							readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
									: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete"));

					setCurrentParete(interoPareteEle);
				}
				// Same three-way choice as for the walls of a double element. The else branch
				// again means a scheda tecnica wall with no direct trasmittanza.
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
				} else if (isPareteDaSchedaTecnica() == false) {
					val = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						val = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						val = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}
			}

		} else {
			// Same choice of source per wall as above, but each wall also yields its window area.
			// The result is the smaller area times the combined U: areas 1.5 and 1.8 with a
			// combined U of 1.0 give 1.5.
			if (isElementoTrasparenteDoppio(serra)) {
				double trasm1 = 0;
				double trasm2 = 0;
				double sup1 = 0;
				double sup2 = 0;
				Integer interoPareteInt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_int"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_int"));
				setCurrentParete(interoPareteInt);

				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
					// superficie_serramento_struttura is unboxed without a null check, so it must
					// be present whenever the direct trasmittanza is.
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm1 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
					// The area passed to calcUWSingolo is also kept as this wall's area.
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm1 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
					// For a component-based scheda tecnica the area is glass plus frame, e.g. 1.2
					// + 0.3 = 1.5.
					sup1 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");
				}

				Integer interoPareteExt = findIndiceInArrayFromValue(
						getPareti(),
						readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_doppio.parete_ext"
								: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_doppio.parete_ext"));
				setCurrentParete(interoPareteExt);
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					trasm2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza");
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (isPareteDaSchedaTecnica() == false) {
					trasm2 = calcUWSingolo(
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
							readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
							readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento");
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								0.0, 0.0);
					} else {
						trasm2 = calcUWSingoloST(
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
								readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
					sup2 = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
							+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio");

				}

				// Aelemento= MIN[As1 , As2]
				val = Math.min(sup1, sup2) * 1 / ((1 / trasm1) - 0.13
						+ calcRS(serra) - 0.04 + (1 / trasm2));

				// The internal wall is made current again before the result is recorded, as in the
				// branch without area.
				setCurrentParete(interoPareteInt);

			} else {
				Integer interoPareteEle = null;
				if (!pareteSetted) {
					interoPareteEle = findIndiceInArrayFromValue(
							getPareti(),
							readValue(serra ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.parete"
									: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo.parete"));
					setCurrentParete(interoPareteEle);
				}
				if (isPareteDaSchedaTecnica() == true
						&& readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza") != null) {
					// Direct trasmittanza times superficie_serramento_struttura. The area is
					// unboxed without a check, so it must be set.
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica.trasmittanza")
							* readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_serramento_struttura");
				} else if (isPareteDaSchedaTecnica() == false) {
					// superficie_serramento is both the multiplier and the first argument of
					// calcUWSingolo.
					val = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento")
							* calcUWSingolo(
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.superficie_serramento"),
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.ug"),
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.ut"),
									readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.perimetro_vetro"),
									readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.telaio.tipo"),
									readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.vetro.tipo"),
									readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.distanziatore"));
				} else {
					if ((readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura")) == null) {
						// The area is glass plus frame, the same sum used for sup1 and sup2.
						val = (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
								+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"))
								* calcUWSingoloST(
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
										0.0, 0.0);
					} else {
						val = (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro")
								+ readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"))
								* calcUWSingoloST(
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.superficie_telaio"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_vetro"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_telaio"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.perimetro_vetro_struttura"),
										readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.trasmittanza_lineica_distanziatore"));
					}
				}
			}
		}
		// Nothing is recorded when the map is empty; dataLegge10Elemento itself must not be null.
		// Otherwise an entry must exist under the current key, because the result of get is used
		// without a check. The stored value is whatever this call returns: a transmittance, or a
		// transmittance times area when xSuperficie is true. Starting with a string literal makes
		// every + a concatenation, so subalterno 1, zone 2 and wall 3 give the key "123" rather
		// than a sum.
		if (!dataLegge10Elemento.isEmpty())
			dataLegge10Elemento.get("" + getCurrentSubalterno()
					+ getCurrentZonaTermica() + getCurrentParete())
					.setUwSingoloST(val);
		return val;
	}

}
