package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportInvolucro;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteDoppio;
import it.obvarel.client.data.jaxb.bean.ElementoTrasparenteSingolo;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calculate extends XmlDom {
    private static final Log LOG = LogFactory.getLog(Calculate.class);
    /**
     * Two copies of the same twelve labels starting from "Ott", so valid month indices run 0 to 23
     * and indices 0 and 12 both map to "Ott"; the label, not the index, is what the lookups
     * receive.
     */
    private static String[] months = { "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett",
            "Ott", "Nov", "Dic", "Gen", "Feb", "Mar", "Apr", "Mag", "Giu", "Lug", "Ago", "Sett" };

    /**
     * Per-element caches keyed by month, current element and serra flag; on a hit the value is
     * returned without calling setNavigationTree or reading the XML again.
     */
    private static Hashtable<KeyHash, Double> fsHash;
    private static Hashtable<KeyHash, Double> foHash;
    /**
     * The two Gsh caches are keyed with a null month, so one computed Gsh per element is reused
     * for every month.
     */
    private static Hashtable<KeyHash, Double> gshHashDiretto;
    private static Hashtable<KeyHash, Double> gshHashDiffuso;
    public static Hashtable<String, DataReportInvolucro> dataReportHashInvolucro;
    private static int typeExecute;

    /**
     * Calcolo del fattore solare Fsh
     * 
     * @param month
     *            sequenza del mese
     */

    private static double calcFsh(int month, boolean serra) throws Exception {
	LOG.info("Start calcolo Fsh");
	// Selects the "ns" tree for greenhouse elements and "ne" otherwise before any read; calcGsh
	// also reselects the tree itself.
	if (serra) {
	    setNavigationTree("ns");
	}
	else {
	    setNavigationTree("ne");
	}
	double value = 0.0;
	double gshDiretto = 0.0;
	double gshDiffuso = 0.0;

	if (readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto")
		.equals("")) {
	    // Gsh is computed from the screen type only when no explicit solar factor is given, and
	    // only that computed value is cached; an explicit value is read on every call.
	    if (!gshHashDiretto.containsKey(new KeyHash(null, getCurrentElemento(), serra))) {
		gshDiretto = calcGsh(
			readValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.tipo_schermo"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.tipo_schermo"),
			true, serra);
		gshHashDiretto.put(new KeyHash(null, getCurrentElemento(), serra), gshDiretto);
	    }
	    else {
		gshDiretto = gshHashDiretto.get(new KeyHash(null, getCurrentElemento(), serra)).doubleValue();
	    }
	}
	else {
	    // Assigning the result to a primitive double unboxes it, so a null from readDoubleValue
	    // here would throw NullPointerException.
	    gshDiretto = readDoubleValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diretto");
	}
	if (readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso")
		.equals("")) {
	    if (!gshHashDiffuso.containsKey(new KeyHash(null, getCurrentElemento(), serra))) {
		gshDiffuso = calcGsh(
			readValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.tipo_schermo"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.tipo_schermo"),
			false, serra);
		gshHashDiffuso.put(new KeyHash(null, getCurrentElemento(), serra), gshDiffuso);
	    }
	    else {
		gshDiffuso = gshHashDiffuso.get(new KeyHash(null, getCurrentElemento(), serra)).doubleValue();
	    }
	}
	else {
	    gshDiffuso = readDoubleValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.fattore_solare_scherm_diffuso");
	}

	if (readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione")
		.equals("")) {
	    // This only logs the empty exposure with its position; getFb is still called with the
	    // empty string.
	    LOG.info("ugo s" + getCurrentSubalterno() + ",zt" + getCurrentZonaTermica() + ",e"
		    + getCurrentElemento());
	}
	double fb = getFb(readValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"),
		months[month]);
	double g = 0.0;
	// The glass factor g comes from fattore_solare first and falls back to
	// fattore_solare_struttura; if both are null, g stays 0.
	if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
	    if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
		g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
	    }
	}
	else {
	    g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
	}
	// With g equal to 0 the division is skipped and Fsh is 0. Example: fb=0.6, gshDiretto=0.3,
	// gshDiffuso=0.5, g=0.6 gives (0.18+0.2)/0.6 ≈ 0.633.
	if (g != 0.0) {
	    value = ((fb * gshDiretto + (1 - fb) * gshDiffuso) / g);
	}
	LOG.info("Fsh= " + Double.toString(value));
	return value;
    }

    /**
     * Calcolo del fattore riduzione ombreggiamento/vetro
     * 
     * @param ug
     * @param g
     */

    private static double calcFgl(double ug, double g) throws Exception {
	LOG.info("Start calcolo Fgl");
	double value = 0.0;
	// Lookup on ug bands (>=2.5, 1.0 to 2.5, below 1.0) and g bands (<0.5, 0.5-0.7, 0.7-0.9,
	// >=0.9). Example: ug=1.8, g=0.75 gives 0.9. A NaN ug falls into the last band, and a NaN g
	// leaves the result 0.
	if (ug >= 2.5) {
	    if (g < 0.5) {
		value = 0.85;
	    }
	    else if ((g >= 0.5) && (g < 0.7)) {
		value = 0.85;
	    }
	    else if ((g >= 0.7) && (g < 0.9)) {
		value = 0.9;
	    }
	    else if (g >= 0.9) {
		value = 0.95;
	    }
	}
	else if ((ug >= 1.0) && (ug < 2.5)) {
	    if (g < 0.5) {
		value = 0.8;
	    }
	    else if ((g >= 0.5) && (g < 0.7)) {
		value = 0.85;
	    }
	    else if ((g >= 0.7) && (g < 0.9)) {
		value = 0.9;
	    }
	    else if (g >= 0.9) {
		value = 0.9;
	    }
	}
	else { // ug <1.0
	    if (g < 0.5) {
		value = 0.8;
	    }
	    else if ((g >= 0.5) && (g < 0.7)) {
		value = 0.85;
	    }
	    else if ((g >= 0.7) && (g < 0.9)) {
		value = 0.85;
	    }
	    else if (g >= 0.9) {
		value = 0.9;
	    }
	}
	LOG.info("Fgl= " + Double.toString(value));
	return value;
    }

    /**
     * Fattore solare del vetro con schermo mobile, per radiazione diretta o diffusa, calcolato dalla trasmissione (ts) e
     * dalla riflessione solare (rs) dello schermo secondo il tipo di schermo.
     */
    public static double calcGsh(String tipo_schermo, boolean diretta, boolean serra) throws Exception {
	if (serra) {
	    setNavigationTree("ns");
	}
	else {
	    setNavigationTree("ne");
	}
	LOG.info("Start calcolo Gsh");
	double gsh = 0.0;
	// Type 0 returns 0 before ts and rs are read, so those fields may be absent for it.
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[0])) {
	    LOG.info("gsh= " + Double.toString(0D));
	    return 0;
	}
	double ts = readDoubleValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.trasm_solare"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.trasm_solare");
	double rs = readDoubleValue(serra
		? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.schermi_solari.rifl_solare"
		: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_trasparente_singolo#elemento_trasparente_doppio.schermi_solari.rifl_solare");
	// Worked example with ts=0.2, rs=0.5: tauEB45=0.205, roEB45=0.445, tauED45≈0.444,
	// roED45≈0.312, alfaDiretta=0.35.
	double tauEB45 = 0.65 * ts + 0.15 * rs;
	double roEB45 = rs * (0.75 + 0.7 * ts);
	double tauED45 = 0.3 + 0.7 * tauEB45;
	double roED45 = 0.7 * roEB45;
	double g = 0.0;
	if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
	    if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
		g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
	    }
	}
	else {
	    g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
	}
	double alfaDiretta = 1.0 - tauEB45 - roEB45;
	double alfaDiffusa = 1.0 - tauED45 - roED45;
	double ug = 0.0;
	// calcUG returns 0 for any type not in 1 to 5, and here types outside 1 to 5 also leave gsh at
	// 0.
	ug = calcUG(tipo_schermo, serra);
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[1]) || tipo_schermo.equals(Utils.TIPO_SCHERMO[4])) {
	    if (diretta) {
		gsh = tauEB45 * g + alfaDiretta * ug / 10 + tauEB45 * (1 - g) * ug / 5;
	    }
	    else {
		gsh = tauED45 * g + alfaDiffusa * ug / 10 + tauED45 * (1 - g) * ug / 5;
	    }
	}
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[2]) || tipo_schermo.equals(Utils.TIPO_SCHERMO[5])) {
	    if (diretta) {
		gsh = g * (1 - g * roEB45 - alfaDiretta * ug / 30);
	    }
	    else {
		gsh = g * (1 - g * roED45 - alfaDiffusa * ug / 30);
	    }
	}
	if (tipo_schermo.equals(Utils.TIPO_SCHERMO[3])) {
	    if (diretta) {
		gsh = g * tauEB45 + g * (alfaDiretta + (1 - g) * roEB45) * ug / 3;
	    }
	    else {
		gsh = g * tauED45 + g * (alfaDiffusa + (1 - g) * roED45) * ug / 3;
	    }
	}
	LOG.info("gsh= " + Double.toString(gsh));
	return gsh;
    }

    /**
     * Ug Trasmittanza termica complessiva del vetro e degli eventuali schermi
     * 
     * @param tipoSchermo
     */
    private static double calcUG(String tipoSchermo, boolean serra) throws Exception {
	if (serra) {
	    setNavigationTree("ns");
	}
	else {
	    setNavigationTree("ne");
	}
	LOG.info("Start calcolo UG");
	double ug = 0.0;
	// Ug adds the screen's extra resistance in series: 1/(1/U + R). Example: U=2.0 with type 1
	// gives 1/(0.5+0.3)=1.25. A U of 0 yields 0, since 1/0 is Infinity in double arithmetic.
	ug += calcUElementoTrasparente(serra, false);
	if (tipoSchermo.equals(Utils.TIPO_SCHERMO[1]) || tipoSchermo.equals(Utils.TIPO_SCHERMO[4])) {
	    ug = 1 / ((1 / ug) + 0.2 + 0.1);
	}
	else if (tipoSchermo.equals(Utils.TIPO_SCHERMO[2]) || tipoSchermo.equals(Utils.TIPO_SCHERMO[5])) {
	    ug = 1 / ((1 / ug) + 1.0 / 30);
	}
	else if (tipoSchermo.equals(Utils.TIPO_SCHERMO[3])) {
	    ug = 1 / ((1 / ug) + 1.0 / 3);
	}
	else {
	    ug = 0.0;
	}
	LOG.info("UG= " + Double.toString(ug));
	return ug;
    }

    private static double calcQS(int month, boolean invernale) throws Exception {
	setNavigationTree("ne");
	LOG.info("Start calcolo QS");
	double qs = 0.0;
	// qs already starts at 0, so invernale affects the result only through calcFshgl.
	if (!invernale) {
	    qs = 0.0;
	}
	ArrayList<String> elementi = getElementi();
	for (int i = 0; i < elementi.size(); i++) {
	    // Selecting the element moves every later read and every cache key to element i.
	    setCurrentElemento(i, false);
	    double qsElemento = 0;
	    double g = 0.0;
	    // Only transparent elements contribute; opaque elements are skipped.
	    if (ElementoTrasparenteSingolo.class.getName().equals(getTipoXmlElemento())
		    || ElementoTrasparenteDoppio.class.getName().equals(getTipoXmlElemento())) {
		if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare") == null) {
		    if (readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura") != null) {
			g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_opaca#parete_trasparente.strutture.struttura_da_scheda_tecnica.fattore_solare_struttura");
		    }
		}
		else {
		    g = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.pareti.parete_trasparente.fattore_solare");
		}
		// Irradiation times area times Fshgl times g times FS times 0.8, for a single unit of this
		// element.
		qsElemento = qsElemento
			+ getIrradiazione(readValue("provincia"), months[month],
				readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"))
			* calcSuperficieElementoTrasparente(false)
			* calcFshgl(month, invernale, false) * g * calcFS(month, false) * 0.8;
		// Adding qsElemento quantita times equals multiplying by quantita. Example: 12.5 with
		// quantita 3 adds 37.5. A quantita of 0 or less adds nothing, and an empty or non-numeric
		// value throws NumberFormatException.
		for (int j = 0; j < Integer.parseInt(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.quantita")); j++) {
		    qs = qs + qsElemento;
		}
	    }
	}
	// The summed gains of all elements are scaled once by calcN for the month.
	qs = qs * calcN(month);
	LOG.info("QS= " + Double.toString(qs));
	// The report is written only when typeExecute is 0 and the map is not empty.
	if (typeExecute == 0) {
	    if (!dataReportHashInvolucro.isEmpty()) {
		// The key concatenates subalterno and zona termica, for example subalterno 1 and zona 2
		// give "12". A missing key throws NullPointerException, and the Qs list needs an entry at
		// index month.
		dataReportHashInvolucro.get(String.valueOf(getCurrentSubalterno()) + getCurrentZonaTermica()).getQs().set(month, qs);
	    }
	}

	return qs;
    }

    /**
     * fattore di riduzione per ombreggiamento
     * 
     * @param month
     */
    private static double calcFS(int month, boolean serra) throws Exception {
	if (!fsHash.containsKey(new KeyHash(month, getCurrentElemento(), serra))) {
	    if (serra) {
		setNavigationTree("ns");
	    }
	    else {
		setNavigationTree("ne");
	    }
	    LOG.info("Start calcolo FS");
	    double fs = 0.0;
	    fs = calcFo(month, serra);
	    // FS is Fo times the smaller of Fh and Fv. Example: Fo=0.9, Fh=0.8, Fv=0.95 gives 0.72.
	    fs = fs * Math.min(calcFh(month, serra), calcFv(month, serra));
	    fsHash.put(new KeyHash(month, getCurrentElemento(), serra), fs);
	    LOG.info("FS= " + Double.toString(fs));
	    return fs;
	}
	else {
	    return fsHash.get(new KeyHash(month, getCurrentElemento(), serra)).doubleValue();
	}
    }

    private static double calcFo(int month, boolean serra) throws Exception {
	if (!foHash.containsKey(new KeyHash(month, getCurrentElemento(), serra))) {
	    LOG.info("Start calcolo Fo");
	    double val = 0.0;
	    double angoloOmbreggiatura = 0.0;
	    if (serra) {
		setNavigationTree("ns");
	    }
	    else {
		setNavigationTree("ne");
	    }
	    // An explicit obstruction angle x takes precedence; the angle is derived from h and d only
	    // when x is null or empty.
	    if (readValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x") != null
		    && !readValue(serra
			    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x"
			    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x")
			    .equals("")) {
		angoloOmbreggiatura = readDoubleValue(serra
			? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.x"
			: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.x");
	    }
	    else {
		// Angolo dall'altezza (h) e dalla distanza (d) dell'ostruzione
		double hyp = Math.sqrt(Math.pow(
			readDoubleValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.h"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h"),
			2.0) + Math.pow(
				readDoubleValue(serra
					? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.d"
					: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.d"),
				2.0));
		// Elevation angle in degrees from height over hypotenuse. Example: h=3, d=4 gives hyp=5
		// and asin(0.6) ≈ 36.87°. With h and d both 0 the ratio is NaN.
		angoloOmbreggiatura = Math
			.toDegrees(Math.asin(readDoubleValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.ostruzioni.h"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.ostruzioni.h")
				/ hyp));
	    }
	    // An element without an exposure gets Fo=0, and that 0 is cached like any other value.
	    if (readValue(serra
		    ? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
		    : "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione")
		    .equals("")) {
		val = 0.0;
	    }
	    else {
		val = getOmbreggiaturaAllAngles(angoloOmbreggiatura,
			readValue(serra
				? "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio.esposizione"
				: "ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio.esposizione"),
			months[month]);
	    }
	    foHash.put(new KeyHash(month, getCurrentElemento(), serra), val);
	    LOG.info("Fo= " + Double.toString(val));
	    return val;
	}
	else {
	    return foHash.get(new KeyHash(month, getCurrentElemento(), serra)).doubleValue();
	}
    }

}
