package it.obvarel.client.data.xml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import it.obvarel.client.GeneraKey;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.VersionManager;
import it.obvarel.client.data.XmlLegge10;
import it.obvarel.client.data.jaxb.bean.*;
import it.obvarel.client.formula.Ramificazione;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.Items;
import it.obvarel.client.ui.common.MyJFileChooser;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.util.Utils;

/**
 * The certification document, held as the tree of JAXB beans under Dati, with one global cursor: the
 * navigation tree plus the current index of every repeating element. Values are read and written on
 * dotted paths of element names; a step "a#b" stands for the current item of a choice list, whichever of
 * those kinds it is.
 */
public class XmlDom extends DBManager {

	// The core helpers (getDati, resolve, resolveList, newItem, elementName, setChanged, setCursor/getCursor):
	// - resolve(path): a list step selects the item of its cursor, so a path whose last step is a
	//   repeating element gives the current item (a bean), never the List; use resolveList for the List.
	//   (readValue differs in one case: a list level with no current item reads "", not null.)
	// - resolveList(path): the last step may name any kind of a choice list ("pareti.parete_opaca" or
	//   "pareti.parete_opaca#parete_trasparente"): the whole live mixed list is returned.
	// - cursor keys: the item element name for plain lists, the container name for the choice lists
	//   (pareti, elementi, serra_elementi, strutture, materiali, generatori). setCurrentElemento(i, serra)
	//   sets "elementi" or "serra_elementi"; the family set last is "the current element".

	private static Dati dati;

	private static String navigationTree = "ne";

	// repeating element name -> current index
	private static HashMap<String, Integer> cursori = new HashMap<String, Integer>();

	// true when the current element is a serra element
	private static boolean elementoSerra;

	// true when a wall was chosen after the current element: the wall cursor then wins over the element's wall
	private static boolean pareteScelta;

	private static boolean xmlHasBeenWritten;

	private static boolean calculationNotValid;

	private static boolean writeResultIndicatori;

	private static long tempoTotale;

	private static long tempoTotaleEnergiaNetta;

	private static long tempoTotaleEnergiaPrimaria;

	private static long tempoTotaleIlluminazione;

	private static final String UTF8 = "UTF-8";

	private static final String NOME_SOFTWARE = "Obvarel+";

	// the ace.risultati elements in the order of writeResults' parameters
	private static final String[] RISULTATI = {"eph", "epw", "epl", "co2", "egh", "egw", "egl", "eghw", "eth", "etc", "etw",
			"solare_riscaldamento", "solare_acs", "solare_fotovoltaico", "classe", "superficieutile", "superficieinvolucro",
			"volumelordo", "rapportosv"};

	private static JAXBContext jaxbContext;

	// what the path engine gives when a list level has no current item
	private static final Object NESSUN_ITEM = new Object();

	private static HashMap<Class<?>, LinkedHashMap<String, CampoXml>> campiPerClasse = new HashMap<Class<?>, LinkedHashMap<String, CampoXml>>();

	private static Map<String, String[][]> passiPerPath = new ConcurrentHashMap<String, String[][]>();

	// bean type -> element name it stands under
	private static HashMap<Class<?>, String> nomiElementi = new HashMap<Class<?>, String>();

	public XmlDom() {
	}

	public static boolean checkRisultatiIsNotNull() {

		// Complete when every result that writeResults stores is there (classe may be empty when the
		// indicators don't apply, the key is written only for Legge 10).
		for(String risultato : RISULTATI) {

			if(risultato.equals("classe"))
				continue;

			String valore = readValue("ace.risultati." + risultato);

			if(valore == null || valore.equals(""))
				return false;
		}

		return true;
	}

	public static void checkRisultatiIsNotNull(double eph, double epw, double epl, double co2, double egh, double egw, double egl, double eghw, double eth, double etc, double etw, double solareRiscaldamento, double solareAcs, double solareFotovoltaico, String classe, double superficieUtile, double superficieInvolucro, double volumeLordo, double rapportoSV, boolean noIndicatori) {

		// The indicators can be shown from these results when every value is a number and the class
		// is there (when the indicators apply).
		boolean completi = classe != null || noIndicatori;

		for(double valore : new double[] {eph, epw, epl, co2, egh, egw, egl, eghw, eth, etc, etw, solareRiscaldamento,
				solareAcs, solareFotovoltaico, superficieUtile, superficieInvolucro, volumeLordo, rapportoSV})
			completi &= !Double.isNaN(valore) && !Double.isInfinite(valore);

		writeResultIndicatori = completi;
	}

	public static void domBuilder() {

		// A new empty document: every container present, every text element "", no list items.
		dati = newItem(Dati.class);
		cursori.clear();
		elementoSerra = false;
		xmlHasBeenWritten = false;
	}

	public static boolean domWriter(File file, boolean isLegge10) {

		if(dati == null || file == null)
			return false;

		if(isLegge10) {

			// The Legge 10 file is the document with the legge10 results (XmlLegge10 shows its own
			// message when the data can't give them).
			Legge10 legge10 = new XmlLegge10().getXmlLegge10();

			if(legge10 == null)
				return false;

			dati.setLegge10(legge10);
		}

		try {

			// software: the position to restore on loading, the version and the name
			String codPosizione = UIBuilder.getPositionCode();
			completaDocumento(dati);
			dati.getSoftware().setCodPosizione(codPosizione);
			dati.getSoftware().setNome(NOME_SOFTWARE);
			dati.getSoftware().setVersione(versioneApplicazione());

			// Marshalled in memory first, so that a failure leaves the file as it was.
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			OutputFormat of = new OutputFormat("xml", UTF8, true);
			of.setDoctype(null, isLegge10 ? "legge10.dtd" : "obvarel.dtd");
			// no line wrapping: it would change long texts
			of.setLineWidth(0);
			// provvedo ad adornare con CDATA i seguenti tag.
			of.setCDataElements(new String[] {"^note_involucro", "^note_impianti", "^note_fonti_rinnovabili", "^note_specifiche", "^key"});

			XMLSerializer serializer = new XMLSerializer(of);
			serializer.setOutputByteStream(out);
			getJaxbContext().createMarshaller().marshal(dati, serializer.asContentHandler());

			FileOutputStream fos = new FileOutputStream(file);

			try {

				fos.write(out.toByteArray());
			}
			finally {

				fos.close();
			}

			xmlHasBeenWritten = false;

			return true;
		}
		catch(Exception e) {

			log.error("XmlDom: errore nella scrittura di " + file, e);
			messaggioErrore("Errore nella scrittura del file " + file.getName() + ".");

			return false;
		}
	}

	public static boolean domWriter(boolean isLegge10) {

		if(dati == null)
			return false;

		// MyJFileChooser checks the extension and records the file among the recent ones.
		File file = new MyJFileChooser(isLegge10 ? "l10" : "xml", true).getFile();

		if(file == null)
			return false;

		return domWriter(file, isLegge10);
	}

	public static void initStringInObject(Object bean) {

		// Sbianco i campi: every null text element of the bean becomes "", so that it is written.
		if(bean == null)
			return;

		for(CampoXml campo : campiXml(bean.getClass()).values())
			if(campo.tipo == String.class && !campo.lista && leggiCampo(campo, bean) == null)
				scriviCampo(campo, bean, "");
	}

	public static boolean isCalculationNotValid() {
		return calculationNotValid;
	}

	public static boolean isWriteResultIndicatori() {
		return writeResultIndicatori && !calculationNotValid;
	}

	public static boolean isXmlHasBeenWritten() {
		return xmlHasBeenWritten;
	}

	public static void preDomReader(File file) {

		preDomReader(file, false);
	}

	public static void preDomReader(File file, boolean isLegge10) {

		if(file == null) {

			// MyJFileChooser checks the extension and records the file among the recent ones.
			file = new MyJFileChooser(isLegge10 ? "l10" : "xml", false).getFile();

			if(file == null)
				return;
		}

		Dati letto = leggiDocumento(file, isLegge10);

		if(letto == null) {

			messaggioErrore("Il file " + file.getName() + " non e' un file valido.");
			return;
		}

		completaDocumento(letto);
		dati = letto;
		cursori.clear();
		elementoSerra = false;
		navigationTree = "ne";
		xmlHasBeenWritten = false;

		// The screens are refreshed only once they exist; setPosition reloads the tables and the
		// calculation state.
		if(UIBuilder.getNavigator() != null) {

			String codPosizione = readValue("software.cod_posizione");

			if(codPosizione == null || codPosizione.split("_").length < 5)
				codPosizione = "1_1_1_null_null";

			try {

				UIBuilder.setPosition(codPosizione);
			}
			catch(RuntimeException e) {

				log.error("XmlDom: errore nel ripristino della posizione " + codPosizione, e);
			}
		}
	}

	public static void setCalculationNotValid(boolean notValid) {
		calculationNotValid = notValid;
	}

	public static void setTempoTotale(long tempo) {
		tempoTotale = tempo;
	}

	public static void setTempoTotaleEnergiaNetta(long tempo) {
		tempoTotaleEnergiaNetta = tempo;
	}

	public static void setTempoTotaleEnergiaPrimaria(long tempo) {
		tempoTotaleEnergiaPrimaria = tempo;
	}

	public static void setTempoTotaleIlluminazione(long tempo) {
		tempoTotaleIlluminazione = tempo;
	}

	public static void writeKey() {

		String key = GeneraKey.writeKey(versioneApplicazione(), readValue("ace.risultati.classe"), readValue("ace.risultati.eth"),
				readValue("ace.risultati.etc"), readValue("ace.risultati.eph"), readValue("ace.risultati.epw"), readValue("numero_piani"));

		if(scriviValore("ace.risultati.key", key))
			xmlHasBeenWritten = true;
	}

	public static void writeResults(double eph, double epw, double epl, double co2, double egh, double egw, double egl, double eghw, double eth, double etc, double etw, double solareRiscaldamento, double solareAcs, double solareFotovoltaico, String classe, double superficieUtile, double superficieInvolucro, double volumeLordo, double rapportoSV) {

		String[] valori = {Double.toString(eph), Double.toString(epw), Double.toString(epl), Double.toString(co2),
				Double.toString(egh), Double.toString(egw), Double.toString(egl), Double.toString(eghw), Double.toString(eth),
				Double.toString(etc), Double.toString(etw), Double.toString(solareRiscaldamento), Double.toString(solareAcs),
				Double.toString(solareFotovoltaico), classe == null ? "" : classe, Double.toString(superficieUtile),
				Double.toString(superficieInvolucro), Double.toString(volumeLordo), Double.toString(rapportoSV)};

		// The results don't invalidate the calculation that produced them.
		for(int i = 0; i < RISULTATI.length; i++)
			if(scriviValore("ace.risultati." + RISULTATI[i], valori[i]))
				xmlHasBeenWritten = true;
	}

	public static String getValoreUnicoXTeleriscaldamento(String path) {

		// The value at path when every teleriscaldamento generator of the document holds the same
		// one, otherwise "".
		Integer currentCentrale = getCurrentCentrale();
		Integer currentGeneratore = getCurrentGeneratore();
		String valore = null;
		List<Object> centrali = resolveList("ace.centrali_termiche.dati_centrale_termica");

		for(int c = 0; centrali != null && c < centrali.size() && !"".equals(valore); c++) {

			setCursor("dati_centrale_termica", c);
			List<Object> generatori = resolveList("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento");

			for(int g = 0; generatori != null && g < generatori.size(); g++) {

				if(!(generatori.get(g) instanceof Teleriscaldamento))
					continue;

				setCursor("generatori", g);
				String v = readValue(path);

				if(v == null || (valore != null && !valore.equals(v))) {

					valore = "";
					break;
				}

				valore = v;
			}
		}

		setCursor("dati_centrale_termica", currentCentrale);
		setCursor("generatori", currentGeneratore);

		return valore == null ? "" : valore;
	}

	public static boolean readBooleanValue(String path) {

		return regoleFlag(readValue(path));
	}

	public static Double readDoubleValue(String path) {

		return regoleNumero(readValue(path));
	}

	public static String readValue(String path) {

		Object nodo = resolveOrNessunItem(path, false);

		// No current item at a list level (nothing selected yet, as when the screens are built on a
		// new document) reads as empty; a leaf the current item lacks reads as null.
		if(nodo == NESSUN_ITEM)
			return "";

		if(nodo instanceof String)
			return (String) nodo;

		// A list item read as a whole gives its key (the wall an element belongs to, Calculate).
		if(nodo != null && !(nodo instanceof List)) {

			CampoXml numero = campiXml(nodo.getClass()).get("numero");

			if(numero != null && numero.tipo == String.class)
				return (String) leggiCampo(numero, nodo);
		}

		return null;
	}

	public static void writeBooleanValue(String path, Boolean valore) {

		writeValue(path, valore == null ? "" : valore ? "1" : "0");
	}

	public static void writeDoubleValue(String path, String valore) {

		writeValue(path, valore == null ? "" : valore.replace(',', '.'));
	}

	public static void writeValue(String path, String valore) {

		if(scriviValore(path, valore))
			setChanged();
	}

	public static void writeValue(String path, String valore, boolean noInvalidaCalcolo) {

		// Notes and the interventi migliorativi don't feed the calculation: they leave it valid.
		if(scriviValore(path, valore)) {

			if(noInvalidaCalcolo)
				xmlHasBeenWritten = true;
			else
				setChanged();
		}
	}

	public static Integer getCurrentAmbienteIlluminazione() {
		return getCursor("dati_ambiente_illuminazione");
	}

	public static Integer getCurrentAssociazione() {
		return getCursor("dati_associazione_zone_termiche");
	}

	public static Integer getCurrentCentrale() {
		return getCursor("dati_centrale_termica");
	}

	public static Integer getCurrentCollettore() {
		return getCursor("dati_collettore_solare");
	}

	public static Integer getCurrentElemento() {
		return getCursor(elementoSerra ? "serra_elementi" : "elementi");
	}

	public static Integer getCurrentGeneratore() {
		return getCursor("generatori");
	}

	public static Integer getCurrentImpianto() {
		return getCursor("dati_sistema_impiantistico");
	}

	public static Integer getCurrentInterventoMigliorativo() {
		return getCursor("dati_intervento_migliorativo");
	}

	public static Integer getCurrentMateriale() {
		return getCursor("materiali");
	}

	public static Integer getCurrentPannello() {
		return getCursor("dati_pannello_solare");
	}

	public static Integer getCurrentParete() {
		return getCursor("pareti");
	}

	public static Integer getCurrentProprietaLuminosa() {
		return getCursor("proprieta_luminosa");
	}

	public static Integer getCurrentRamificazione() {
		return getCursor("dati_ramificazione");
	}

	public static Integer getCurrentSubalterno() {
		return getCursor("dati_subalterno");
	}

	public static Integer getCurrentTratto() {
		return getCursor("tratto_rete");
	}

	public static Integer getCurrentZona() {
		return getCursor("zona");
	}

	public static Integer getCurrentZonaTermica() {
		return getCursor("dati_zona_termica");
	}

	public static String getNavigationTree() {
		return navigationTree;
	}

	public static void setCurrentAmbienteIlluminazione(Integer indice) {
		setCursor("dati_ambiente_illuminazione", indice);
	}

	public static void setCurrentApparecchiatura(Integer indice) {
		setCursor("apparecchiatura", indice);
	}

	public static void setCurrentAssociazione(Integer indice) {
		setCursor("dati_associazione_zone_termiche", indice);
	}

	public static void setCurrentCentrale(Integer indice) {
		setCursor("dati_centrale_termica", indice);
	}

	public static void setCurrentCollettore(Integer indice) {
		setCursor("dati_collettore_solare", indice);
	}

	public static void setCurrentElemento(Integer indice, boolean serra) {

		// The family set last (normal or serra) is the current element: getCurrentElemento and the
		// element-to-wall indirection follow it.
		elementoSerra = serra;
		pareteScelta = false;
		setCursor(serra ? "serra_elementi" : "elementi", indice);
		setCursor("strutture", null);
		setCursor("materiali", null);
	}

	public static void setCurrentGeneratore(Integer indice) {
		setCursor("generatori", indice);
	}

	public static void setCurrentImpianto(Integer indice) {
		setCursor("dati_sistema_impiantistico", indice);
	}

	public static void setCurrentIntervento(Integer indice) {
		setCursor("intervento", indice);
	}

	public static void setCurrentInterventoMigliorativo(Integer indice) {
		setCursor("dati_intervento_migliorativo", indice);
	}

	public static void setCurrentMateriale(Integer indice) {
		setCursor("materiali", indice);
	}

	public static void setCurrentPannello(Integer indice) {
		setCursor("dati_pannello_solare", indice);
	}

	public static void setCurrentParete(Integer indice) {

		pareteScelta = indice != null;
		setCursor("pareti", indice);
		setCursor("strutture", null);
		setCursor("materiali", null);
	}

	public static void setCurrentPonteTermico(Integer indice) {
		setCursor("ponte_termico", indice);
	}

	public static void setCurrentProprietaLuminosa(Integer indice) {
		setCursor("proprieta_luminosa", indice);
	}

	public static void setCurrentRamificazione(Integer indice) {
		setCursor("dati_ramificazione", indice);
	}

	public static void setCurrentStruttura(Integer indice) {

		setCursor("strutture", indice);
		setCursor("materiali", null);
	}

	public static void setCurrentSubalterno(Integer indice) {
		setCursor("dati_subalterno", indice);
	}

	public static void setCurrentTratto(Integer indice) {
		setCursor("tratto_rete", indice);
	}

	public static void setCurrentZona(Integer indice) {
		setCursor("zona", indice);
	}

	public static void setCurrentZonaTermica(Integer indice) {
		setCursor("dati_zona_termica", indice);
	}

	public static void setNavigationTree(String tree) {
		navigationTree = tree;
	}

	// ---------------------------------------------------------------------------------------------
	// Core helpers of the path engine, used by the list helpers and the rules below (see the note at the top).
	// ---------------------------------------------------------------------------------------------

	static Dati getDati() {
		return dati;
	}

	static void setCursor(String listElementName, Integer index) {

		if(index == null)
			cursori.remove(listElementName);
		else
			cursori.put(listElementName, index);
	}

	static Integer getCursor(String listElementName) {
		return cursori.get(listElementName);
	}

	static void setChanged() {

		xmlHasBeenWritten = true;
		calculationNotValid = true;
	}

	static Object resolve(String path) {

		Object nodo = resolveOrNessunItem(path, false);

		return nodo == NESSUN_ITEM ? null : nodo;
	}

	private static Object resolveOrNessunItem(String path, boolean write) {

		try {

			return percorri(path, write, false);
		}
		catch(RuntimeException e) {

			log.debug("XmlDom: path non risolvibile " + path, e);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	static List<Object> resolveList(String path) {

		try {

			Object nodo = percorri(path, true, true);

			return nodo == NESSUN_ITEM ? null : (List<Object>) nodo;
		}
		catch(RuntimeException e) {

			log.debug("XmlDom: lista non risolvibile " + path, e);
			return null;
		}
	}

	static <T> T newItem(Class<T> beanClass) {

		try {

			T item = beanClass.getDeclaredConstructor().newInstance();

			for(CampoXml campo : campiXml(beanClass).values()) {

				if(campo.lista)
					campo.campo.set(item, new ArrayList<Object>());
				else if(campo.tipo == String.class)
					campo.campo.set(item, "");
				else if(campo.campo.get(item) == null)
					campo.campo.set(item, newItem(campo.tipo));
			}

			return item;
		}
		catch(ReflectiveOperationException e) {

			throw new IllegalStateException("XmlDom: impossibile creare " + beanClass.getName(), e);
		}
	}

	static String elementName(Object bean) {

		if(bean == null)
			return null;

		campiXml(Dati.class);

		String nome = nomiElementi.get(bean.getClass());

		if(nome == null) {

			XmlRootElement root = bean.getClass().getAnnotation(XmlRootElement.class);
			nome = root != null ? root.name() : null;
		}

		return nome;
	}

	// ---------------------------------------------------------------------------------------------
	// Lifecycle helpers
	// ---------------------------------------------------------------------------------------------

	private static synchronized JAXBContext getJaxbContext() throws JAXBException {

		if(jaxbContext == null)
			jaxbContext = JAXBContext.newInstance(Dati.class.getPackage().getName());

		return jaxbContext;
	}

	/** Parses a file against its DTD (files of the old format against the old one) and unmarshals
	 * it; null when it is not a valid document. */
	private static Dati leggiDocumento(File file, boolean isLegge10) {

		Document documento = null;

		try {

			documento = parseValidato(file, new LocalDTDResolver(isLegge10));
		}
		catch(Exception e) {

			log.warn("XmlDom: " + file + " non valido per il DTD corrente, provo il formato precedente: " + e.getMessage());

			try {

				documento = parseValidato(file, new LocalDTDResolver_old_version());
			}
			catch(Exception e1) {

				log.error("XmlDom: " + file + " non valido", e1);
				return null;
			}
		}

		try {

			Object letto = JAXBIntrospector.getValue(getJaxbContext().createUnmarshaller().unmarshal(documento));

			return letto instanceof Dati ? (Dati) letto : null;
		}
		catch(JAXBException e) {

			log.error("XmlDom: errore nella lettura di " + file, e);
			return null;
		}
	}

	private static Document parseValidato(File file, EntityResolver resolver) throws Exception {

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(true);

		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setEntityResolver(resolver);
		builder.setErrorHandler(new DefaultHandler() {

			@Override
			public void error(SAXParseException e) throws SAXException {
				throw e;
			}
		});

		return builder.parse(file);
	}

	/** Fills what a document lacks: null text elements become "", missing containers are created. */
	private static void completaDocumento(Object bean) {

		for(CampoXml campo : campiXml(bean.getClass()).values()) {

			Object valore = leggiCampo(campo, bean);

			if(campo.lista) {

				if(valore == null)
					scriviCampo(campo, bean, new ArrayList<Object>());
				else
					for(Object item : (List<?>) valore)
						if(item != null && !(item instanceof String))
							completaDocumento(item);
			}
			else if(campo.tipo == String.class) {

				if(valore == null)
					scriviCampo(campo, bean, "");
			}
			else if(valore == null)
				scriviCampo(campo, bean, newItem(campo.tipo));
			else
				completaDocumento(valore);
		}
	}

	private static String versioneApplicazione() {

		try {

			String versione = new VersionManager().getApplicationCurrent();

			return versione == null ? "" : versione;
		}
		catch(RuntimeException e) {

			log.warn("XmlDom: versione dell'applicazione non disponibile", e);
			return "";
		}
	}

	private static void messaggioErrore(String messaggio) {

		// before the screens exist (model only) the message goes to the log
		if(UIBuilder.getMainFrame() == null)
			log.error(messaggio);
		else
			MyMessage.showMessageDialog("MESSAGE_ERROR", "Attenzione", messaggio);
	}

	// ---------------------------------------------------------------------------------------------
	// Path engine
	// ---------------------------------------------------------------------------------------------

	/** A field bound to an XML element: a text leaf, a nested bean, a list or a choice list. */
	private static final class CampoXml {

		Field campo;
		Class<?> tipo;
		boolean lista;
		// element name -> bean type, only for @XmlElements (choice) lists
		LinkedHashMap<String, Class<?>> scelte;
	}

	/** Walks a path; with write true creates the missing containers, with lista true returns the
	 * live list that the last step names. NESSUN_ITEM when a list level has no current item, null
	 * when the path doesn't match the current items. */
	private static Object percorri(String path, boolean write, boolean lista) {

		if(dati == null || path == null)
			return null;

		String[][] passi = passiDi(path);
		Object nodo = dati;
		Object padre = null;
		String nomeContenitore = "dati";

		for(int p = 0; p < passi.length; p++) {

			if(nodo == null || nodo instanceof String)
				return null;

			String[] nomi = passi[p];
			CampoXml campo = trovaCampo(nodo.getClass(), nomi);

			if(campo == null)
				return null;

			boolean ultimo = p == passi.length - 1;

			if(campo.lista) {

				List<Object> items = listaDi(campo, nodo);

				if(ultimo && lista)
					return items;

				String chiave = campo.scelte != null ? nomeContenitore : nomi[0];
				Object item = itemCorrente(chiave, items, padre);

				if(item == null)
					return NESSUN_ITEM;

				// The item must be of one of the kinds the step names; the calculation reads the
				// quantita of every sunspace element through serra_elemento_trasparente_singolo.
				if(campo.scelte != null && !Arrays.asList(nomi).contains(elementName(item))
						&& (write || !Arrays.asList(nomi).contains("serra_elemento_trasparente_singolo")))
					return null;

				padre = nodo;
				nodo = item;
				nomeContenitore = elementName(item);
			}
			else {

				if(ultimo && lista)
					return null;

				Object valore = leggiCampo(campo, nodo);

				if(valore == null && write && campo.tipo != String.class) {

					valore = newItem(campo.tipo);
					scriviCampo(campo, nodo, valore);
				}

				padre = nodo;
				nodo = valore;
				nomeContenitore = nomeDi(campo, nomi);
			}
		}

		return nodo;
	}

	/** The steps of a path, each with its '#' alternatives (cached: the same paths are read again
	 * and again). */
	private static String[][] passiDi(String path) {

		String[][] passi = passiPerPath.get(path);

		if(passi == null) {

			String[] segmenti = path.split("\\.");
			passi = new String[segmenti.length][];

			for(int i = 0; i < segmenti.length; i++)
				passi[i] = segmenti[i].split("#");

			passiPerPath.put(path, passi);
		}

		return passi;
	}

	private static String nomeDi(CampoXml campo, String[] nomi) {

		for(String nome : nomi)
			if(campiXml(campo.campo.getDeclaringClass()).get(nome) == campo)
				return nome;

		return nomi[0];
	}

	/** The item of a repeating element that the cursors select. */
	private static Object itemCorrente(String chiave, List<Object> items, Object padre) {

		Integer indice = getCursor(chiave);

		if(chiave.equals("pareti")) {

			// While an element is current (and no wall was chosen after it), the wall level is the wall that element belongs to.
			String parete = pareteElementoCorrente(padre);

			if(parete != null && !parete.equals("")) {

				for(Object item : items) {

					CampoXml numero = campiXml(item.getClass()).get("numero");

					if(numero != null && parete.equals(leggiCampo(numero, item)))
						return item;
				}

				return null;
			}
		}
		else if(chiave.equals("strutture") && indice == null)
			indice = 0;

		if(indice == null || indice < 0 || indice >= items.size())
			return null;

		return items.get(indice);
	}

	/** The parete of the current element (normal or serra) of the given energia_netta, or null. */
	private static String pareteElementoCorrente(Object energiaNetta) {

		if(!(energiaNetta instanceof EnergiaNetta))
			return null;

		EnergiaNetta en = (EnergiaNetta) energiaNetta;
		Integer indice = getCurrentElemento();

		if(indice == null || pareteScelta)
			return null;

		List<Object> elementi = null;

		if(elementoSerra) {

			if(en.getSerraSolare() != null && en.getSerraSolare().getSerraElementi() != null)
				elementi = en.getSerraSolare().getSerraElementi().getSerraElementoOpacoOrSerraElementoTrasparenteSingoloOrSerraElementoTrasparenteDoppio();
		}
		else if(en.getElementi() != null)
			elementi = en.getElementi().getElementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio();

		if(elementi == null || indice < 0 || indice >= elementi.size())
			return null;

		CampoXml parete = campiXml(elementi.get(indice).getClass()).get("parete");

		return parete == null ? null : (String) leggiCampo(parete, elementi.get(indice));
	}

	private static CampoXml trovaCampo(Class<?> classe, String[] nomi) {

		Map<String, CampoXml> campi = campiXml(classe);

		for(String nome : nomi) {

			CampoXml campo = campi.get(nome);

			if(campo != null)
				return campo;
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> listaDi(CampoXml campo, Object bean) {

		List<Object> items = (List<Object>) leggiCampo(campo, bean);

		if(items == null) {

			items = new ArrayList<Object>();
			scriviCampo(campo, bean, items);
		}

		return items;
	}

	private static boolean scriviValore(String path, String valore) {

		if(path == null)
			return false;

		int punto = path.lastIndexOf('.');
		Object nodo = punto < 0 ? dati : resolveOrNessunItem(path.substring(0, punto), true);
		String foglia = path.substring(punto + 1);

		CampoXml campo = nodo == null || nodo == NESSUN_ITEM || nodo instanceof String || nodo instanceof List ? null
				: trovaCampo(nodo.getClass(), foglia.split("#"));

		if(campo == null || campo.tipo != String.class) {

			log.warn("XmlDom: scrittura ignorata, path non risolvibile " + path);
			return false;
		}

		if(valore == null)
			valore = "";

		if(valore.equals(leggiCampo(campo, nodo)))
			return false;

		scriviCampo(campo, nodo, valore);

		return true;
	}

	private static Object leggiCampo(CampoXml campo, Object bean) {

		try {

			return campo.campo.get(bean);
		}
		catch(IllegalAccessException e) {

			throw new IllegalStateException(e);
		}
	}

	private static void scriviCampo(CampoXml campo, Object bean, Object valore) {

		try {

			campo.campo.set(bean, valore);
		}
		catch(IllegalAccessException e) {

			throw new IllegalStateException(e);
		}
	}

	/** The element name -> field map of a bean class (choice lists under each kind's name). */
	private static synchronized Map<String, CampoXml> campiXml(Class<?> classe) {

		LinkedHashMap<String, CampoXml> campi = campiPerClasse.get(classe);

		if(campi != null)
			return campi;

		campi = new LinkedHashMap<String, CampoXml>();
		campiPerClasse.put(classe, campi);

		for(Field f : classe.getDeclaredFields()) {

			if(Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())
					|| f.isAnnotationPresent(XmlTransient.class))
				continue;

			f.setAccessible(true);

			CampoXml campo = new CampoXml();
			campo.campo = f;
			campo.lista = List.class.isAssignableFrom(f.getType());
			campo.tipo = f.getType();

			if(campo.lista && f.getGenericType() instanceof ParameterizedType)
				campo.tipo = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];

			XmlElements scelte = f.getAnnotation(XmlElements.class);

			if(scelte != null) {

				campo.scelte = new LinkedHashMap<String, Class<?>>();

				for(XmlElement e : scelte.value()) {

					campo.scelte.put(e.name(), e.type());
					campi.put(e.name(), campo);
					nomiElementi.put(e.type(), e.name());
				}
			}
			else {

				XmlElement e = f.getAnnotation(XmlElement.class);
				String nome = e == null || e.name().equals("##default") ? f.getName() : e.name();
				campi.put(nome, campo);

				if(campo.tipo != String.class)
					nomiElementi.put(campo.tipo, nome);
			}
		}

		// Visit the nested beans so that every element name is known.
		for(CampoXml campo : new ArrayList<CampoXml>(campi.values())) {

			if(campo.scelte != null)
				for(Class<?> tipo : campo.scelte.values())
					campiXml(tipo);
			else if(campo.tipo != String.class)
				campiXml(campo.tipo);
		}

		return campi;
	}

	// ---- Lists of codes, add*, del*, copy* and the other list helpers. Every list getter gives the key of
	// each item in document order, which is the index space of the matching setCurrentX. Lists under the
	// current parent go through the cursors (resolveList); lists whose parent the caller gives by index are
	// reached from the document root. ----


	private static final String LST_SUB = "ace.subalterni.dati_subalterno";
	private static final String LST_ZT = LST_SUB + ".zone_termiche.dati_zona_termica";
	private static final String LST_EN = LST_ZT + ".energia_netta";
	private static final String LST_PARETI = LST_EN + ".pareti.parete_opaca#parete_trasparente";
	private static final String LST_STRUTTURE = LST_PARETI + ".strutture.struttura_obvarel#struttura_utente#struttura_da_scheda_tecnica";
	private static final String LST_MATERIALI = LST_PARETI + ".strutture.struttura_utente.materiali.materiale_obvarel#materiale_st";
	private static final String LST_ELEMENTI = LST_EN + ".elementi.elemento_opaco#elemento_trasparente_singolo#elemento_trasparente_doppio";
	private static final String LST_ELEMENTI_SERRA = LST_EN
			+ ".serra_solare.serra_elementi.serra_elemento_opaco#serra_elemento_trasparente_singolo#serra_elemento_trasparente_doppio";
	private static final String LST_PONTI = LST_EN + ".elementi.elemento_opaco.ponti_termici.ponte_termico";
	private static final String LST_AMBIENTI = LST_EN + ".ambienti_illuminazione.dati_ambiente_illuminazione";
	private static final String LST_PROPRIETA = LST_AMBIENTI + ".proprieta_luminose.proprieta_luminosa";
	private static final String LST_APPARECCHIATURE = LST_EN + ".vapore_acqua.apparecchiature.apparecchiatura";
	private static final String LST_CENTRALI = "ace.centrali_termiche.dati_centrale_termica";
	private static final String LST_GENERATORI = LST_CENTRALI + ".generatori.generatore_tradizionale";
	private static final String LST_IMPIANTI = "ace.sistemi_impiantistici.dati_sistema_impiantistico";
	private static final String LST_TRATTI = LST_IMPIANTI + ".tratti_rete.tratto_rete";
	private static final String LST_RAMIFICAZIONI = "ace.ramificazioni.dati_ramificazione";
	private static final String LST_ASSOCIAZIONI = "ace.associazioni_zone_termiche.dati_associazione_zone_termiche";
	private static final String LST_COLLETTORI = "ace.collettori_solari.dati_collettore_solare";
	private static final String LST_PANNELLI = "ace.pannelli_solari.dati_pannello_solare";
	private static final String LST_INTERVENTI_MIGLIORATIVI = "ace.interventi_migliorativi.dati_intervento_migliorativo";
	private static final String LST_INTERVENTI = "interventi_dopo_1976.intervento";
	private static final String LST_ZONE_AMBIENTE = "zone_ambiente_circostante.zona";

	// cursors that select items inside a zona termica (reset when the zone itself goes away)
	private static final String[] LST_CURSORI_ZONA = { "pareti", "strutture", "materiali", "elementi", "serra_elementi",
			"ponte_termico", "dati_ambiente_illuminazione", "proprieta_luminosa", "apparecchiatura" };

	// ============================================================================================
	// Lists of codes and list helpers
	// ============================================================================================

	/**
	 * [subalterno, zona] of the first zone (document order) whose codice_posizione is not
	 * "9_9_9"; an empty list when every zone is complete.
	 */
	public static ArrayList<String> firstSubalternoZonaTermicaToComplete() {
		ArrayList<String> result = new ArrayList<String>();
		for (DatiSubalterno sub : lstSubalterni()) {
			for (DatiZonaTermica zt : lstZoneDi(sub)) {
				if (!REGOLE_ZONA_COMPLETA.equals(zt.getCodicePosizione())) {
					result.add(sub.getSubalterno());
					result.add(zt.getCodZonaTermica());
					return result;
				}
			}
		}
		return result;
	}

	public static ArrayList<String> getAmbientiIlluminazione() {
		return lstChiavi(XmlDom.resolveList(LST_AMBIENTI), "ambiente_illuminazione");
	}

	public static ArrayList<String> getApparecchiature() {
		return lstChiavi(XmlDom.resolveList(LST_APPARECCHIATURE), "tipo");
	}

	public static ArrayList<String> getAssociazioni() {
		return lstChiavi(XmlDom.resolveList(LST_ASSOCIAZIONI), "associazione_zona_termica");
	}

	public static ArrayList<String> getAssociazioniByCentrale(String centrale) {
		return lstAssociazioniDove("centrale_termica", centrale, null, null, "associazione_zona_termica", false);
	}

	public static ArrayList<String> getAssociazioniByRamificazione(String ramificazione) {
		return lstAssociazioniDove("ramificazione", ramificazione, null, null, "associazione_zona_termica", false);
	}

	public static ArrayList<String> getAssociazioniBySistemaImpiantistico(String sistema) {
		return lstAssociazioniDove("sistema_impiantistico", sistema, null, null, "associazione_zona_termica", false);
	}

	public static ArrayList<String> getAssociazioniToSubalterno(String subalterno) {
		return lstAssociazioniDove("subalterno", subalterno, null, null, "associazione_zona_termica", false);
	}

	/**
	 * Associations of the zone with that code in the current subalterno.
	 */
	public static ArrayList<String> getAssociazioniToZonaTermica(String zonaTermica) {
		String subalterno = findValueInArrayFromIndice(getSubalterni(), XmlDom.getCurrentSubalterno());
		return lstAssociazioniDove("zona_termica", zonaTermica, "subalterno", subalterno, "associazione_zona_termica", false);
	}

	public static ArrayList<String> getCentrali() {
		return lstChiavi(XmlDom.resolveList(LST_CENTRALI), "centrale_termica");
	}

	/**
	 * Centrali associated (through the zone associations) to the ramificazione, each once.
	 */
	public static ArrayList<String> getCentraliPerRamificazione(String ramificazione) {
		return lstAssociazioniDove("ramificazione", ramificazione, null, null, "centrale_termica", true);
	}

	/**
	 * Technical-sheet structure codes used by opaque walls. When creating, the first entry is
	 * "Nuovo ..." with a fresh code as its id (the caller stores the id as the new code).
	 */
	public static Items getCodiciStrutturaTecnicaParetiOpache(boolean nuovo) {
		return lstItemsCodiciSchedaTecnica(PareteOpaca.class, nuovo);
	}

	public static Items getCodiciStrutturaTecnicaParetiTrasparenti(boolean nuovo) {
		return lstItemsCodiciSchedaTecnica(PareteTrasparente.class, nuovo);
	}

	public static ArrayList<String> getCollettori() {
		return lstChiavi(XmlDom.resolveList(LST_COLLETTORI), "collettore_solare");
	}

	public static ArrayList<String> getElementi() {
		return lstChiavi(XmlDom.resolveList(LST_ELEMENTI), "numero");
	}

	/**
	 * Elements (serra false) or serra elements (serra true) of the current zone that stand on the
	 * wall (parete, or parete_int / parete_ext of the double ones).
	 */
	public static ArrayList<String> getElementiOElementiSerraByParete(String parete, boolean serra) {
		ArrayList<String> result = new ArrayList<String>();
		List<Object> elementi = XmlDom.resolveList(serra ? LST_ELEMENTI_SERRA : LST_ELEMENTI);
		if (elementi == null || parete == null)
			return result;
		for (Object elemento : elementi) {
			if (lstSuParete(elemento, parete))
				result.add(lstFoglia(elemento, "numero"));
		}
		return result;
	}

	public static ArrayList<String> getElementiSerra() {
		return lstChiavi(XmlDom.resolveList(LST_ELEMENTI_SERRA), "numero");
	}

	public static ArrayList<String> getElementiTrasparenti() {
		ArrayList<String> result = new ArrayList<String>();
		List<Object> elementi = XmlDom.resolveList(LST_ELEMENTI);
		if (elementi == null)
			return result;
		for (Object elemento : elementi) {
			if (elemento instanceof ElementoTrasparenteSingolo || elemento instanceof ElementoTrasparenteDoppio)
				result.add(lstFoglia(elemento, "numero"));
		}
		return result;
	}

	/**
	 * Transparent elements of the current zone not yet in the current ambiente's table of
	 * proprieta luminose.
	 */
	public static Items getElementiTrasparentiDisponibiliIntoTableProprietaLuminose() {
		Items items = new Items();
		ArrayList<String> usati = getProprietaLuminose();
		for (String elemento : getElementiTrasparenti()) {
			if (!usati.contains(elemento))
				items.addItem(elemento);
		}
		return items;
	}

	/**
	 * [0] = the energy indicators apply (every zone residential, or every zone not), [1] = the
	 * residential basis (all zones residential, E.1(1c) excluded as in the class panel).
	 */
	public static ArrayList<Object> getEnableIndicatoriAndIsResidenziali() {
		int residenziali = 0;
		int altre = 0;
		for (DatiSubalterno sub : lstSubalterni()) {
			for (DatiZonaTermica zt : lstZoneDi(sub)) {
				String destUso = zt.getEnergiaNetta() == null ? null : zt.getEnergiaNetta().getDestinazioneUso();
				if (Utils.isResidenziale(destUso == null ? "" : destUso, true))
					residenziali++;
				else
					altre++;
			}
		}
		ArrayList<Object> result = new ArrayList<Object>();
		result.add(Boolean.valueOf((residenziali > 0) != (altre > 0)));
		result.add(Boolean.valueOf(residenziali > 0 && altre == 0));
		return result;
	}

	public static ArrayList<String> getGeneratori() {
		return lstChiavi(XmlDom.resolveList(LST_GENERATORI), "codice_generatore");
	}

	/**
	 * The generators of the current centrale sorted by their numeric indice (those without one
	 * last, document order among equals).
	 */
	public static ArrayList<String> getGeneratoriOrderedById() {
		List<Object> generatori = XmlDom.resolveList(LST_GENERATORI);
		ArrayList<Object> ordinati = generatori == null ? new ArrayList<Object>() : new ArrayList<Object>(generatori);
		Collections.sort(ordinati, new Comparator<Object>() {
			@Override
			public int compare(Object a, Object b) {
				return Double.compare(lstNumero(lstFoglia(a, "indice")), lstNumero(lstFoglia(b, "indice")));
			}
		});
		return lstChiavi(ordinati, "codice_generatore");
	}

	public static ArrayList<String> getImpianti() {
		return lstChiavi(XmlDom.resolveList(LST_IMPIANTI), "sistema_impiantistico");
	}

	public static ArrayList<String> getInterventiDopo1976() {
		return lstChiavi(XmlDom.resolveList(LST_INTERVENTI), "tipo");
	}

	public static ArrayList<String> getInterventiMigliorativi() {
		return lstChiavi(XmlDom.resolveList(LST_INTERVENTI_MIGLIORATIVI), "cod_intervento_migliorativo");
	}

	/**
	 * Layers of the current wall's struttura_utente, keyed by posizione (a code can repeat
	 * across layers, the position cannot).
	 */
	public static ArrayList<String> getMateriali() {
		return lstChiavi(XmlDom.resolveList(LST_MATERIALI), "posizione");
	}

	/**
	 * One more than the largest numeric technical-sheet structure code in the document.
	 */
	public static String getNewCodiceStrutturaTecnica() {
		int max = 0;
		for (Object parete : lstParetiDocumento()) {
			StrutturaDaSchedaTecnica sst = lstSchedaTecnicaDi(parete);
			if (sst != null && sst.getCodice() != null && sst.getCodice().matches("\\d+"))
				max = Math.max(max, Integer.parseInt(sst.getCodice()));
		}
		return Integer.toString(max + 1);
	}

	public static ArrayList<String> getPannelli() {
		return lstChiavi(XmlDom.resolveList(LST_PANNELLI), "pannello_solare");
	}

	public static ArrayList<String> getPareti() {
		return lstChiavi(XmlDom.resolveList(LST_PARETI), "numero");
	}

	public static ArrayList<String> getParetiOpache() {
		return lstChiaviDi(XmlDom.resolveList(LST_PARETI), PareteOpaca.class);
	}

	public static ArrayList<String> getParetiTrasparenti() {
		return lstChiaviDi(XmlDom.resolveList(LST_PARETI), PareteTrasparente.class);
	}

	/**
	 * Transparent walls (whole document) whose technical-sheet structure has that code.
	 */
	public static ArrayList<String> getParetiTrasparentiByCodStrutturaSchedaTecnica(String codice) {
		ArrayList<String> result = new ArrayList<String>();
		for (Object parete : lstParetiDocumento()) {
			StrutturaDaSchedaTecnica sst = lstSchedaTecnicaDi(parete);
			if (parete instanceof PareteTrasparente && sst != null && codice != null && codice.equals(sst.getCodice()))
				result.add(lstFoglia(parete, "numero"));
		}
		return result;
	}

	public static ArrayList<String> getPontiTermici() {
		return lstChiavi(XmlDom.resolveList(LST_PONTI), "numero_pt");
	}

	public static ArrayList<String> getProprietaLuminose() {
		return lstChiavi(XmlDom.resolveList(LST_PROPRIETA), "codice_superficie");
	}

	public static ArrayList<String> getRamificazioni() {
		return lstChiavi(XmlDom.resolveList(LST_RAMIFICAZIONI), "ramificazione");
	}

	/**
	 * A new Ramificazione (its code and, from the association, whether it uses the centrale's
	 * accumulo) for each ramificazione associated to the centrale.
	 */
	public static ArrayList<Ramificazione> getRamificazioniPerCentrale(String centrale) {
		ArrayList<Ramificazione> result = new ArrayList<Ramificazione>();
		for (String codice : lstAssociazioniDove("centrale_termica", centrale, null, null, "ramificazione", true)) {
			Ramificazione ramificazione = new Ramificazione();
			ramificazione.setRamificazione(codice);
			ramificazione.setAccumuloInCentrale("1".equals(lstAssociazioniDove("centrale_termica", centrale, "ramificazione", codice, "accumulo_centrale_termica", false).get(0)));
			result.add(ramificazione);
		}
		return result;
	}

	/**
	 * Ramificazioni associated to the zone at (subalterno index, zona index).
	 */
	public static ArrayList<String> getRamificazioniPerZonaTermica(Integer sub, Integer zt) {
		String subalterno = findValueInArrayFromIndice(getSubalterni(), sub);
		String zona = findValueInArrayFromIndice(getZoneTermicheToSubalterno(sub), zt);
		if (subalterno == null || zona == null)
			return new ArrayList<String>();
		return lstAssociazioniDove("subalterno", subalterno, "zona_termica", zona, "ramificazione", true);
	}

	public static ArrayList<String> getStrutture() {
		return lstChiavi(XmlDom.resolveList(LST_STRUTTURE), "codice");
	}

	/**
	 * Codes (codice followed by numero) of the structures of the user archive that have the
	 * technical-sheet material with that code among their layers; each once.
	 */
	public static ArrayList<String> getStruttureUtenteByCodMaterialeST(String codiceMateriale) {
		ArrayList<String> result = new ArrayList<String>();
		for (String tipologia : getTipologiaStruttureUtente()) {
			for (String voce : getStruttureUtente(tipologia)) {
				String struttura = voce.substring(0, voce.indexOf(": "));
				for (Utils.Materiale strato : getMaterialiStrutturaUtente(struttura)) {
					if (strato.getCodice().equals(codiceMateriale) && !result.contains(struttura))
						result.add(struttura);
				}
			}
		}
		return result;
	}

	public static ArrayList<String> getSubalterni() {
		return lstChiavi(XmlDom.resolveList(LST_SUB), "subalterno");
	}

	public static ArrayList<String> getTratti() {
		return lstChiavi(XmlDom.resolveList(LST_TRATTI), "codice_tratto");
	}

	/**
	 * Tratti of the current sistema whose losses are recovered: those in a room at controlled
	 * temperature.
	 */
	public static ArrayList<String> getTrattiRecuperi() {
		ArrayList<String> result = new ArrayList<String>();
		List<Object> tratti = XmlDom.resolveList(LST_TRATTI);
		if (tratti == null)
			return result;
		for (Object tratto : tratti) {
			if (Utils.AMBIENTE_T_CONTR.equals(lstFoglia(tratto, "ubicazione")))
				result.add(lstFoglia(tratto, "codice_tratto"));
		}
		return result;
	}

	public static ArrayList<String> getZoneAmbienteCircostante() {
		return lstChiavi(XmlDom.resolveList(LST_ZONE_AMBIENTE), "numero");
	}

	public static ArrayList<String> getZoneTermicheCurrentSubalterno() {
		return lstChiavi(XmlDom.resolveList(LST_ZT), "cod_zona_termica");
	}

	/**
	 * "subalterno:zona" of each zone associated to the ramificazione, each once.
	 */
	public static ArrayList<String> getZoneTermichePerRamificazione(String ramificazione) {
		ArrayList<String> result = new ArrayList<String>();
		List<Object> associazioni = XmlDom.resolveList(LST_ASSOCIAZIONI);
		if (associazioni == null || ramificazione == null)
			return result;
		for (Object associazione : associazioni) {
			if (ramificazione.equals(lstFoglia(associazione, "ramificazione"))) {
				String zona = lstFoglia(associazione, "subalterno") + ":" + lstFoglia(associazione, "zona_termica");
				if (!result.contains(zona))
					result.add(zona);
			}
		}
		return result;
	}

	/**
	 * Zones of the subalterno at that index (empty for a null or unknown index).
	 */
	public static ArrayList<String> getZoneTermicheToSubalterno(Integer sub) {
		ArrayList<String> result = new ArrayList<String>();
		for (DatiZonaTermica zt : lstZoneDi(lstSubalterno(sub)))
			result.add(zt.getCodZonaTermica());
		return result;
	}

	// ============================================================================================
	// add*: append a fully initialised item with its key; the caller selects it afterwards
	// ============================================================================================

	public static void addAmbienteIlluminazione(Integer sub, Integer zt, String codice) {
		lstAggiungi(lstListaSotto(lstZona(sub, zt), "energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione"),
				DatiAmbienteIlluminazione.class, "ambiente_illuminazione", codice);
	}

	public static void addApparecchiatura(Integer sub, Integer zt, String tipo, String quantita) {
		Object item = lstAggiungi(lstListaSotto(lstZona(sub, zt), "energia_netta.vapore_acqua.apparecchiature.apparecchiatura"),
				Apparecchiatura.class, "tipo", tipo);
		lstSetFoglia(item, "quantita", quantita);
	}

	public static void addAssociazioneZone(String codice, String subalterno, String zonaTermica, String centrale,
			String sistema, String ramificazione) {
		Object item = lstAggiungi(XmlDom.resolveList(LST_ASSOCIAZIONI), DatiAssociazioneZoneTermiche.class,
				"associazione_zona_termica", codice);
		lstSetFoglia(item, "subalterno", subalterno);
		lstSetFoglia(item, "zona_termica", zonaTermica);
		lstSetFoglia(item, "centrale_termica", centrale);
		lstSetFoglia(item, "sistema_impiantistico", sistema);
		lstSetFoglia(item, "ramificazione", ramificazione);
	}

	public static void addCentrale(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_CENTRALI), DatiCentraleTermica.class, "centrale_termica", codice);
	}

	public static void addCollettoreSolare(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_COLLETTORI), DatiCollettoreSolare.class, "collettore_solare", codice);
	}

	/**
	 * The JAXB class name picks the kind; Serra* kinds go under serra_solare.serra_elementi.
	 */
	public static void addElemento(Integer sub, Integer zt, String codice, String className) {
		Class<?> tipo = lstClasse(className);
		if (tipo == null)
			return;
		String lista = tipo.getSimpleName().startsWith("Serra")
				? "energia_netta.serra_solare.serra_elementi.serra_elemento_opaco"
				: "energia_netta.elementi.elemento_opaco";
		Object item = lstAggiungi(lstListaSotto(lstZona(sub, zt), lista), tipo, "numero", codice);
		// an opaque element has no quantity field in its dialog: it counts once
		if (tipo == ElementoOpaco.class || tipo == SerraElementoOpaco.class)
			lstSetFoglia(item, "quantita", "1");
	}

	/**
	 * The kind is given by its XML element name ("generatore_tradizionale", "generatore_acs", ...).
	 */
	public static void addGeneratoreToCaldaia(Integer centrale, String codice, String elemento) {
		Class<?> tipo = lstTipoScelta(Generatori.class, elemento);
		if (tipo == null) {
			log.warn("XmlDom: tipo di generatore sconosciuto " + elemento);
			return;
		}
		lstAggiungi(lstListaSotto(lstItem(XmlDom.resolveList(LST_CENTRALI), centrale), "generatori.generatore_tradizionale"), tipo,
				"codice_generatore", codice);
	}

	public static void addIntervento(String tipo, String anno) {
		Object item = lstAggiungi(XmlDom.resolveList(LST_INTERVENTI), Intervento.class, "tipo", tipo);
		lstSetFoglia(item, "anno", anno);
	}

	public static void addInterventoMigliorativo(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_INTERVENTI_MIGLIORATIVI), DatiInterventoMigliorativo.class,
				"cod_intervento_migliorativo", codice);
	}

	public static void addMaterialeStToStrutturaUtente(Integer sub, Integer zt, Integer parete, String posizione, String codice,
			String nomeProdotto, String produttore, String spessore, String lambda, String resistenza, String cp, String densita,
			String permeabilita) {
		Object item = lstAggiungi(lstMaterialiStrutturaUtente(sub, zt, parete), MaterialeSt.class, "posizione", posizione);
		lstSetFoglia(item, "codice", codice);
		lstSetFoglia(item, "nome_prodotto", nomeProdotto);
		lstSetFoglia(item, "produttore", produttore);
		lstSetFoglia(item, "spessore_materiale", spessore);
		lstSetFoglia(item, "lambda", lambda);
		lstSetFoglia(item, "resistenza", resistenza);
		lstSetFoglia(item, "cp", cp);
		lstSetFoglia(item, "densita", densita);
		lstSetFoglia(item, "permeabilita", permeabilita);
	}

	public static void addMaterialeToStrutturaUtente(Integer sub, Integer zt, Integer parete, String posizione, String codice,
			String spessore, String lambda) {
		Object item = lstAggiungi(lstMaterialiStrutturaUtente(sub, zt, parete), MaterialeObvarel.class, "posizione", posizione);
		lstSetFoglia(item, "codice", codice);
		lstSetFoglia(item, "spessore_materiale", spessore);
		lstSetFoglia(item, "lambda", lambda);
	}

	public static void addPannelloSolare(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_PANNELLI), DatiPannelloSolare.class, "pannello_solare", codice);
	}

	public static void addParete(Integer sub, Integer zt, String codice, String className) {
		Class<?> tipo = lstClasse(className);
		if (tipo == null)
			return;
		lstAggiungi(lstListaSotto(lstZona(sub, zt), "energia_netta.pareti.parete_opaca"), tipo, "numero", codice);
	}

	public static void addPonteTermico(Integer sub, Integer zt, Integer elemento, String codice) {
		Object item = lstItem(lstListaSotto(lstZona(sub, zt), "energia_netta.elementi.elemento_opaco"), elemento);
		if (!(item instanceof ElementoOpaco))
			return;
		lstAggiungi(lstListaSotto(item, "ponti_termici.ponte_termico"), PonteTermico.class, "numero_pt", codice);
	}

	public static void addProprietaLuminosa(Integer sub, Integer zt, Integer ambiente, String codiceSuperficie) {
		Object item = lstItem(lstListaSotto(lstZona(sub, zt), "energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione"),
				ambiente);
		lstAggiungi(lstListaSotto(item, "proprieta_luminose.proprieta_luminosa"), ProprietaLuminosa.class, "codice_superficie",
				codiceSuperficie);
	}

	public static void addRamificazione(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_RAMIFICAZIONI), DatiRamificazione.class, "ramificazione", codice);
	}

	public static void addSistemaImpianto(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_IMPIANTI), DatiSistemaImpiantistico.class, "sistema_impiantistico", codice);
	}

	public static void addStrutturaObvarelToParete(Integer sub, Integer zt, Integer parete) {
		lstAggiungi(lstStruttureParete(sub, zt, parete), StrutturaObvarel.class, null, null);
	}

	/**
	 * The same empty struttura_da_scheda_tecnica serves opaque and transparent walls, so the flag
	 * (opaque wall) selects nothing here.
	 */
	public static void addStrutturaSchedaTecnicaToParete(Integer sub, Integer zt, Integer parete, boolean opaca) {
		lstAggiungi(lstStruttureParete(sub, zt, parete), StrutturaDaSchedaTecnica.class, null, null);
	}

	public static void addStrutturaUtenteToParete(Integer sub, Integer zt, Integer parete) {
		lstAggiungi(lstStruttureParete(sub, zt, parete), StrutturaUtente.class, null, null);
	}

	public static void addSubalterno(String codice) {
		lstAggiungi(XmlDom.resolveList(LST_SUB), DatiSubalterno.class, "subalterno", codice);
	}

	public static void addTrattoToImpianto(Integer impianto, String codice) {
		lstAggiungi(lstListaSotto(lstItem(XmlDom.resolveList(LST_IMPIANTI), impianto), "tratti_rete.tratto_rete"), TrattoRete.class,
				"codice_tratto", codice);
	}

	/**
	 * A zona ambiente circostante with its 12 monthly temperatures (January to December) and its
	 * description.
	 */
	public static void addZona(String numero, String gen, String feb, String mar, String apr, String mag, String giu, String lug,
			String ago, String set, String ott, String nov, String dic, String descrizione) {
		Object item = lstAggiungi(XmlDom.resolveList(LST_ZONE_AMBIENTE), Zona.class, "numero", numero);
		String[] mesi = { "gen", "feb", "mar", "apr", "mag", "giu", "lug", "ago", "set", "ott", "nov", "dic" };
		String[] temperature = { gen, feb, mar, apr, mag, giu, lug, ago, set, ott, nov, dic };
		for (int i = 0; i < mesi.length; i++)
			lstSetFoglia(item, "t_ambiente_circostante_" + mesi[i], temperature[i]);
		lstSetFoglia(item, "descrizione_zona", descrizione);
	}

	public static void addZonaTermica(Integer sub, String codice, String descrizione) {
		Object item = lstAggiungi(lstListaSotto(lstSubalterno(sub), "zone_termiche.dati_zona_termica"), DatiZonaTermica.class,
				"cod_zona_termica", codice);
		lstSetFoglia(item, "zona_termica", descrizione);
	}

	// ============================================================================================
	// del* / copy* / update* / change* / refresh / position helpers
	// ============================================================================================

	/**
	 * After a structure (codice, numero) of the user archive or one of its materials changed, its
	 * U and thickness are computed again from its layers and stored (a layer takes its material's
	 * own thickness when it has one, as in the structure dialog); every wall of the document built
	 * on it gets the structure's new transmittance and thickness.
	 */
	public static void changeAllTrasmToElementi(String codice, String numero) {
		if (codice == null || numero == null)
			return;
		ArrayList<Utils.Materiale> strati = new ArrayList<Utils.Materiale>();
		for (Utils.Materiale strato : getMaterialiStrutturaUtente(codice + numero)) {
			double spessoreMateriale = getSMateriale(strato.getCodice());
			strati.add(new Utils().new Materiale(strato.getCodice(),
					spessoreMateriale == 0 ? strato.getSpessore() : spessoreMateriale));
		}
		setStrutturaUtente(codice, numero, getDescrizioneStrutturaUtente(codice + numero), strati);
		boolean cambiato = false;
		for (Object parete : lstParetiDocumento()) {
			for (Object struttura : lstStruttureDi(parete)) {
				if ((struttura instanceof StrutturaUtente || struttura instanceof StrutturaObvarel)
						&& (codice + numero).equals(lstFoglia(struttura, "codice"))) {
					String tipologia = Objects.toString(lstFoglia(struttura, "tipologia"), "");
					lstSetFoglia(struttura, "trasmittanza",
							Double.toString(getTrasmittanzaStruttura(tipologia, codice, numero)));
					lstSetFoglia(struttura, "spessore",
							Double.toString(getSpessoreStruttura(tipologia, codice, numero)));
					cambiato = true;
				}
			}
		}
		if (cambiato)
			XmlDom.setChanged();
	}

	/**
	 * After the current zone's destinazione_uso changed: each lighting room keeps its
	 * dest_uso_illuminazione when the new use still offers it, otherwise it gets the first choice
	 * of the new use ("" for uses without a choice).
	 */
	public static void changeDestUsoDatiIlluminazione() {
		String destUso = getCurrentDestUso();
		String[] scelte;
		if (destUso != null && (destUso.startsWith("E.5") || destUso.startsWith("E.8")))
			scelte = new String[] { "Esclusi lavori di precisione", "Con lavori di precisione" };
		else if (destUso != null && destUso.startsWith("E.3"))
			scelte = new String[] { "Corsie, sale d'attesa, corridoi", "Locali per visite, sale operatorie" };
		else
			scelte = new String[] { "" };
		List<Object> ambienti = XmlDom.resolveList(LST_AMBIENTI);
		if (ambienti == null)
			return;
		boolean cambiato = false;
		for (Object ambiente : ambienti) {
			String attuale = lstFoglia(ambiente, "dest_uso_illuminazione");
			boolean valido = false;
			for (String scelta : scelte)
				valido |= scelta.equals(attuale);
			if (!valido) {
				lstSetFoglia(ambiente, "dest_uso_illuminazione", scelte[0]);
				cambiato = true;
			}
		}
		if (cambiato)
			XmlDom.setChanged();
	}

	/**
	 * Overwrites the subalterno at index "to" with a deep copy of the one at "from"; the target
	 * keeps its own code.
	 */
	public static void copySubalterno(Integer from, Integer to) {
		List<Object> subalterni = XmlDom.resolveList(LST_SUB);
		Object sorgente = lstItem(subalterni, from);
		Object destinazione = lstItem(subalterni, to);
		if (sorgente == null || destinazione == null || sorgente == destinazione)
			return;
		Object copia = lstCopia(sorgente);
		lstSetFoglia(copia, "subalterno", lstFoglia(destinazione, "subalterno"));
		subalterni.set(to, copia);
		if (to.equals(XmlDom.getCurrentSubalterno())) {
			Integer zona = XmlDom.getCursor("dati_zona_termica");
			if (zona != null && zona >= lstZoneDi((DatiSubalterno) copia).size())
				XmlDom.setCursor("dati_zona_termica", null);
			lstAzzeraCursori(LST_CURSORI_ZONA);
		}
		XmlDom.setChanged();
	}

	/**
	 * Overwrites the zone (subTo, ztTo) with a deep copy of the zone (subFrom, ztFrom); the target
	 * keeps its own cod_zona_termica.
	 */
	public static void copyZonaTermica(Integer subFrom, Integer ztFrom, Integer subTo, Integer ztTo) {
		Object sorgente = lstZona(subFrom, ztFrom);
		Object destinazione = lstZona(subTo, ztTo);
		if (sorgente == null || destinazione == null || sorgente == destinazione)
			return;
		Object copia = lstCopia(sorgente);
		lstSetFoglia(copia, "cod_zona_termica", lstFoglia(destinazione, "cod_zona_termica"));
		lstListaSotto(lstSubalterno(subTo), "zone_termiche.dati_zona_termica").set(ztTo, copia);
		if (subTo.equals(XmlDom.getCurrentSubalterno()) && ztTo.equals(XmlDom.getCurrentZonaTermica()))
			lstAzzeraCursori(LST_CURSORI_ZONA);
		XmlDom.setChanged();
	}

	public static void delAllApparecchiature() {
		lstSvuota(XmlDom.resolveList(LST_APPARECCHIATURE), "apparecchiatura");
	}

	public static void delAllGeneratori() {
		lstSvuota(XmlDom.resolveList(LST_GENERATORI), "generatori");
	}

	public static void delAllInterventiDopo1976() {
		lstSvuota(XmlDom.resolveList(LST_INTERVENTI), "intervento");
	}

	public static void delAmbienteIlluminazione(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_AMBIENTI), indice, "dati_ambiente_illuminazione", "proprieta_luminosa");
	}

	public static void delAssociazione(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_ASSOCIAZIONI), indice, "dati_associazione_zone_termiche");
	}

	public static void delCentraleTermica(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_CENTRALI), indice, "dati_centrale_termica", "generatori");
	}

	public static void delCollettore(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_COLLETTORI), indice, "dati_collettore_solare");
	}

	/**
	 * Drops the lighting rooms of the current zone (its use became residential).
	 */
	public static void delDatiIlluminazione() {
		lstSvuota(XmlDom.resolveList(LST_AMBIENTI), "dati_ambiente_illuminazione", "proprieta_luminosa");
	}

	public static void delElemento(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_ELEMENTI), indice, "elementi", "ponte_termico", "strutture", "materiali");
	}

	public static void delElementoSerra(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_ELEMENTI_SERRA), indice, "serra_elementi", "strutture", "materiali");
	}

	/**
	 * Removes from the current zone's lighting rooms the proprieta luminose of the element
	 * (elemento given) or of every element standing on the wall (parete given); a room left
	 * without any of them by this goes as well.
	 */
	public static void delEventualiAmbienteIlluminazione(String parete, String elemento) {
		ArrayList<String> superfici = new ArrayList<String>();
		if (elemento != null)
			superfici.add(elemento);
		if (parete != null)
			superfici.addAll(getElementiOElementiSerraByParete(parete, false));
		List<Object> ambienti = XmlDom.resolveList(LST_AMBIENTI);
		if (ambienti == null || superfici.isEmpty())
			return;
		for (int a = ambienti.size() - 1; a >= 0; a--) {
			List<Object> proprieta = lstListaSotto(ambienti.get(a), "proprieta_luminose.proprieta_luminosa");
			boolean tolta = false;
			for (int p = proprieta.size() - 1; p >= 0; p--) {
				if (superfici.contains(lstFoglia(proprieta.get(p), "codice_superficie"))) {
					if (a == lstCursore("dati_ambiente_illuminazione"))
						lstRimuovi(proprieta, p, "proprieta_luminosa");
					else
						proprieta.remove(p);
					tolta = true;
				}
			}
			if (tolta)
				XmlDom.setChanged();
			// the room table (when shown) removes the room from the XML and its row together
			if (tolta && proprieta.isEmpty() && UIBuilder.getTableAmbientiIlluminazione() != null)
				UIBuilder.getTableAmbientiIlluminazione().removeRow(lstFoglia(ambienti.get(a), "ambiente_illuminazione"));
			else if (tolta && proprieta.isEmpty())
				lstRimuovi(ambienti, a, "dati_ambiente_illuminazione", "proprieta_luminosa");
		}
	}

	public static void delGeneratore(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_GENERATORI), indice, "generatori");
	}

	public static void delImpianto(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_IMPIANTI), indice, "dati_sistema_impiantistico", "tratto_rete");
	}

	public static void delInterventoDopo1976(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_INTERVENTI), indice, "intervento");
	}

	public static void delInterventoMigliorativo(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_INTERVENTI_MIGLIORATIVI), indice, "dati_intervento_migliorativo");
	}

	public static void delPannello(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_PANNELLI), indice, "dati_pannello_solare");
	}

	public static void delParete(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_PARETI), indice, "pareti", "strutture", "materiali");
	}

	public static void delPonteTermico(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_PONTI), indice, "ponte_termico");
	}

	public static void delProprietaLuminosa(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_PROPRIETA), indice, "proprieta_luminosa");
	}

	public static void delRamificazione(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_RAMIFICAZIONI), indice, "dati_ramificazione");
	}

	/**
	 * A user structure deleted from the archive: every wall of the document built on it goes,
	 * with the elements and serra elements standing on it ("Eliminando la struttura selezionata
	 * verranno, di conseguenza, eliminate le superfici d'involucro e le superfici serra ad essa
	 * collegate"). The tables of the current zone are reloaded.
	 */
	public static void delStrutturaXml(String codice) {
		if (codice == null)
			return;
		boolean cambiato = false;
		Integer subCorrente = XmlDom.getCurrentSubalterno();
		Integer ztCorrente = XmlDom.getCurrentZonaTermica();
		List<DatiSubalterno> subalterni = lstSubalterni();
		for (int s = 0; s < subalterni.size(); s++) {
			List<DatiZonaTermica> zone = lstZoneDi(subalterni.get(s));
			for (int z = 0; z < zone.size(); z++) {
				boolean corrente = Integer.valueOf(s).equals(subCorrente) && Integer.valueOf(z).equals(ztCorrente);
				List<Object> pareti = lstListaSotto(zone.get(z), "energia_netta.pareti.parete_opaca");
				List<Object> elementi = lstListaSotto(zone.get(z), "energia_netta.elementi.elemento_opaco");
				List<Object> elementiSerra = lstListaSotto(zone.get(z), "energia_netta.serra_solare.serra_elementi.serra_elemento_opaco");
				for (int p = pareti.size() - 1; p >= 0; p--) {
					boolean usata = false;
					for (Object struttura : lstStruttureDi(pareti.get(p)))
						usata |= struttura instanceof StrutturaUtente && codice.equals(((StrutturaUtente) struttura).getCodice());
					if (!usata)
						continue;
					String numero = lstFoglia(pareti.get(p), "numero");
					lstRimuoviSuParete(elementi, numero, corrente ? "elementi" : null, "ponte_termico");
					lstRimuoviSuParete(elementiSerra, numero, corrente ? "serra_elementi" : null);
					if (corrente)
						lstRimuovi(pareti, p, "pareti", "strutture", "materiali");
					else
						pareti.remove(p);
					cambiato = true;
				}
			}
		}
		if (!cambiato)
			return;
		XmlDom.setChanged();
		if (UIBuilder.getTablePareti() != null)
			UIBuilder.getTablePareti().load();
		if (UIBuilder.getTableElementi() != null)
			UIBuilder.getTableElementi().load();
		if (UIBuilder.getTableElementiSerra() != null)
			UIBuilder.getTableElementiSerra().load();
	}

	/**
	 * Removes every structure of the wall at (sub, zt, parete index); the flag (opaque wall)
	 * changes nothing, both kinds hold their structures in the same list.
	 */
	public static void delStruttureToParete(Integer sub, Integer zt, Integer parete, boolean opaca) {
		lstSvuota(lstStruttureParete(sub, zt, parete), "strutture", "materiali");
	}

	public static void delSubalterno(Integer indice) {
		String[] figli = new String[LST_CURSORI_ZONA.length + 1];
		figli[0] = "dati_zona_termica";
		System.arraycopy(LST_CURSORI_ZONA, 0, figli, 1, LST_CURSORI_ZONA.length);
		lstRimuovi(XmlDom.resolveList(LST_SUB), indice, "dati_subalterno", figli);
	}

	/**
	 * Clears the transmittance of every tratto of the current sistema.
	 */
	public static void delTrasmittanzeTratti() {
		List<Object> tratti = XmlDom.resolveList(LST_TRATTI);
		if (tratti == null || tratti.isEmpty())
			return;
		for (Object tratto : tratti)
			lstSetFoglia(tratto, "trasmittanza", "");
		XmlDom.setChanged();
	}

	public static void delTratto(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_TRATTI), indice, "tratto_rete");
	}

	public static void delZonaAmbienteCircostante(Integer indice) {
		lstRimuovi(XmlDom.resolveList(LST_ZONE_AMBIENTE), indice, "zona");
	}

	/**
	 * Removes the zone at (sub, zt); the zone cursors move only when the subalterno is the
	 * current one.
	 */
	public static void delZonaTermica(Integer sub, Integer zt) {
		List<Object> zone = lstListaSotto(lstSubalterno(sub), "zone_termiche.dati_zona_termica");
		if (sub != null && sub.equals(XmlDom.getCurrentSubalterno()))
			lstRimuovi(zone, zt, "dati_zona_termica", LST_CURSORI_ZONA);
		else if (zone != null && zt != null && zt >= 0 && zt < zone.size()) {
			zone.remove(zt.intValue());
			XmlDom.setChanged();
		}
	}

	/**
	 * Refreshes the rows of the wall table (current zone) whose structure has that code: codice
	 * followed by numero, or the technical-sheet code alone when schedaTecnica is true.
	 */
	public static void refreshTPareti(String codice, String numero, boolean schedaTecnica) {
		if (UIBuilder.getTablePareti() == null || codice == null)
			return;
		String cercato = schedaTecnica || numero == null ? codice : codice + numero;
		List<Object> pareti = XmlDom.resolveList(LST_PARETI);
		if (pareti == null)
			return;
		ArrayList<String> daAggiornare = new ArrayList<String>();
		for (Object parete : pareti) {
			for (Object struttura : lstStruttureDi(parete)) {
				if ((struttura instanceof StrutturaDaSchedaTecnica) == schedaTecnica && cercato.equals(lstFoglia(struttura, "codice"))
						&& !daAggiornare.contains(lstFoglia(parete, "numero")))
					daAggiornare.add(lstFoglia(parete, "numero"));
			}
		}
		for (String parete : daAggiornare)
			UIBuilder.getTablePareti().upDateRow(parete);
	}

	/**
	 * Writes "2_1_1" (first page of the zone data) into every zone without a codice_posizione.
	 */
	public static void setCodPositionDefaultAllSubalterniZoneTermiche() {
		boolean cambiato = false;
		for (DatiSubalterno sub : lstSubalterni()) {
			for (DatiZonaTermica zt : lstZoneDi(sub)) {
				if (zt.getCodicePosizione() == null || zt.getCodicePosizione().equals("")) {
					zt.setCodicePosizione("2_1_1");
					cambiato = true;
				}
			}
		}
		if (cambiato)
			XmlDom.setChanged();
	}

	/**
	 * Records the navigator position (page, button, tab) reached in the current zone into its
	 * codice_posizione before the user leaves it; UIBuilder.getPositionCode does the writing
	 * (only on the zone page, and never over "9_9_9").
	 */
	public static void setPositionCurrentSubalternoToTabAndButton() {
		if (UIBuilder.getNavigator() == null || lstZona(XmlDom.getCurrentSubalterno(), XmlDom.getCurrentZonaTermica()) == null)
			return;
		String navigation = XmlDom.getNavigationTree();
		UIBuilder.getPositionCode();
		XmlDom.setNavigationTree(navigation);
	}

	/**
	 * New values of a technical-sheet material (the DB has them already) copied into every
	 * materiale_st with that code in the document's user structures. MaterialeSt holds no
	 * tipologia, so that value has no place here.
	 */
	public static void updateAllStruttureUtenteWithMaterialiST(String codice, String tipologia, String nomeProdotto,
			String produttore, String lambda, String resistenza, String spessore, String densita, String cp, String permeabilita) {
		if (codice == null)
			return;
		boolean cambiato = false;
		for (Object parete : lstParetiDocumento()) {
			for (Object struttura : lstStruttureDi(parete)) {
				if (!(struttura instanceof StrutturaUtente))
					continue;
				for (Object materiale : lstMaterialiDi((StrutturaUtente) struttura)) {
					if (materiale instanceof MaterialeSt && codice.equals(((MaterialeSt) materiale).getCodice())) {
						lstSetFoglia(materiale, "nome_prodotto", nomeProdotto);
						lstSetFoglia(materiale, "produttore", produttore);
						lstSetFoglia(materiale, "lambda", lambda);
						lstSetFoglia(materiale, "resistenza", resistenza);
						lstSetFoglia(materiale, "spessore_materiale", spessore);
						lstSetFoglia(materiale, "densita", densita);
						lstSetFoglia(materiale, "cp", cp);
						lstSetFoglia(materiale, "permeabilita", permeabilita);
						cambiato = true;
					}
				}
			}
		}
		if (cambiato)
			XmlDom.setChanged();
	}

	/**
	 * Copies the fields of the given structure into the current wall's struttura_da_scheda_tecnica
	 * (null fields become "").
	 */
	public static void updateStrutturaTecnicaPareteOpaca(StrutturaDaSchedaTecnica sst) {
		if (sst == null)
			return;
		StrutturaDaSchedaTecnica destinazione = lstSchedaTecnicaDi(XmlDom.resolve(LST_PARETI));
		if (destinazione == null)
			return;
		for (CampoXml campo : campiXml(StrutturaDaSchedaTecnica.class).values()) {
			if (campo.lista || campo.tipo != String.class)
				continue;
			Object valore = leggiCampo(campo, sst);
			scriviCampo(campo, destinazione, valore == null ? "" : valore);
		}
		XmlDom.setChanged();
	}

	/**
	 * Writes the new subalterno code into the listed associations (a renamed subalterno).
	 */
	public static void updateSubalternoIntoAssociazioni(ArrayList<String> associazioni, String subalterno) {
		List<Object> tutte = XmlDom.resolveList(LST_ASSOCIAZIONI);
		if (tutte == null || associazioni == null || associazioni.isEmpty())
			return;
		for (Object associazione : tutte) {
			if (associazioni.contains(lstFoglia(associazione, "associazione_zona_termica")))
				lstSetFoglia(associazione, "subalterno", subalterno);
		}
		XmlDom.setChanged();
	}

	// ============================================================================================
	// private helpers of the list members
	// ============================================================================================

	/** The key of each item, in list order; empty for a missing list. */
	private static ArrayList<String> lstChiavi(List<Object> items, String chiave) {
		ArrayList<String> result = new ArrayList<String>();
		if (items != null) {
			for (Object item : items)
				result.add(lstFoglia(item, chiave));
		}
		return result;
	}

	private static ArrayList<String> lstChiaviDi(List<Object> items, Class<?> tipo) {
		ArrayList<String> result = new ArrayList<String>();
		if (items != null) {
			for (Object item : items) {
				if (tipo.isInstance(item))
					result.add(lstFoglia(item, "numero"));
			}
		}
		return result;
	}

	/** A text leaf of a bean; null when the bean or the leaf is missing. */
	private static String lstFoglia(Object bean, String nome) {
		if (bean == null)
			return null;
		CampoXml campo = campiXml(bean.getClass()).get(nome);
		if (campo == null || campo.lista || campo.tipo != String.class)
			return null;
		return (String) leggiCampo(campo, bean);
	}

	/** Sets a text leaf (null stored as ""); ignored when the bean or the leaf is missing. */
	private static void lstSetFoglia(Object bean, String nome, String valore) {
		if (bean == null || nome == null)
			return;
		CampoXml campo = campiXml(bean.getClass()).get(nome);
		if (campo != null && !campo.lista && campo.tipo == String.class)
			scriviCampo(campo, bean, valore == null ? "" : valore);
	}

	/**
	 * Follows a dotted path of element names below a bean, creating the missing containers, and
	 * gives the live list that the last step names; null when the bean is null or a name is
	 * unknown.
	 */
	private static List<Object> lstListaSotto(Object bean, String path) {
		String[] passi = path.split("\\.");
		Object nodo = bean;
		for (int i = 0; i < passi.length && nodo != null; i++) {
			CampoXml campo = campiXml(nodo.getClass()).get(passi[i]);
			boolean ultimo = i == passi.length - 1;
			if (campo == null || campo.lista != ultimo)
				return null;
			if (ultimo)
				return listaDi(campo, nodo);
			Object valore = leggiCampo(campo, nodo);
			if (valore == null) {
				valore = XmlDom.newItem(campo.tipo);
				scriviCampo(campo, nodo, valore);
			}
			nodo = valore;
		}
		return null;
	}

	private static Object lstItem(List<?> items, Integer indice) {
		if (items == null || indice == null || indice < 0 || indice >= items.size())
			return null;
		return items.get(indice);
	}

	/** Appends a fully initialised item of that class with its key; gives the item (or null). */
	private static Object lstAggiungi(List<Object> lista, Class<?> tipo, String chiave, String codice) {
		if (lista == null) {
			log.warn("XmlDom: elemento " + tipo.getSimpleName() + " non aggiunto, contenitore non risolvibile");
			return null;
		}
		Object item = XmlDom.newItem(tipo);
		lstSetFoglia(item, chiave, codice);
		lista.add(item);
		XmlDom.setChanged();
		return item;
	}

	private static Integer lstCursore(String nome) {
		Integer cursore = XmlDom.getCursor(nome);
		return cursore == null ? Integer.valueOf(-1) : cursore;
	}

	/**
	 * Removes the item at that index (null or out of range: nothing) and keeps the cursor on the
	 * same item: cleared, with the cursors below it, when that item is the removed one, moved
	 * back by one when it stood after it.
	 */
	private static void lstRimuovi(List<Object> lista, Integer indice, String cursore, String... figli) {
		if (lista == null || indice == null || indice < 0 || indice >= lista.size())
			return;
		lista.remove(indice.intValue());
		if (cursore != null) {
			Integer corrente = XmlDom.getCursor(cursore);
			if (corrente != null && corrente.equals(indice)) {
				XmlDom.setCursor(cursore, null);
				lstAzzeraCursori(figli);
			} else if (corrente != null && corrente > indice)
				XmlDom.setCursor(cursore, corrente - 1);
		}
		XmlDom.setChanged();
	}

	private static void lstSvuota(List<Object> lista, String... cursori) {
		if (lista == null)
			return;
		boolean cambiato = !lista.isEmpty();
		lista.clear();
		lstAzzeraCursori(cursori);
		if (cambiato)
			XmlDom.setChanged();
	}

	private static void lstAzzeraCursori(String... cursori) {
		for (String cursore : cursori)
			XmlDom.setCursor(cursore, null);
	}

	/** Removes the elements standing on the wall, moving the cursor only if one is given. */
	private static void lstRimuoviSuParete(List<Object> elementi, String parete, String cursore, String... figli) {
		for (int e = elementi.size() - 1; e >= 0; e--) {
			if (lstSuParete(elementi.get(e), parete)) {
				if (cursore != null)
					lstRimuovi(elementi, e, cursore, figli);
				else
					elementi.remove(e);
			}
		}
	}

	private static boolean lstSuParete(Object elemento, String parete) {
		return parete != null && (parete.equals(lstFoglia(elemento, "parete")) || parete.equals(lstFoglia(elemento, "parete_int"))
				|| parete.equals(lstFoglia(elemento, "parete_ext")));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static List<DatiSubalterno> lstSubalterni() {
		List lista = XmlDom.resolveList(LST_SUB);
		return lista == null ? new ArrayList<DatiSubalterno>() : (List<DatiSubalterno>) lista;
	}

	private static DatiSubalterno lstSubalterno(Integer sub) {
		return (DatiSubalterno) lstItem(lstSubalterni(), sub);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static List<DatiZonaTermica> lstZoneDi(DatiSubalterno sub) {
		List lista = lstListaSotto(sub, "zone_termiche.dati_zona_termica");
		return lista == null ? new ArrayList<DatiZonaTermica>() : (List<DatiZonaTermica>) lista;
	}

	private static DatiZonaTermica lstZona(Integer sub, Integer zt) {
		return (DatiZonaTermica) lstItem(lstZoneDi(lstSubalterno(sub)), zt);
	}

	/** Every wall of the document, in document order. */
	private static ArrayList<Object> lstParetiDocumento() {
		ArrayList<Object> result = new ArrayList<Object>();
		for (DatiSubalterno sub : lstSubalterni()) {
			for (DatiZonaTermica zt : lstZoneDi(sub))
				result.addAll(lstListaSotto(zt, "energia_netta.pareti.parete_opaca"));
		}
		return result;
	}

	private static List<Object> lstStruttureDi(Object parete) {
		List<Object> strutture = parete == null ? null : lstListaSotto(parete, "strutture.struttura_obvarel");
		return strutture == null ? new ArrayList<Object>() : strutture;
	}

	private static List<Object> lstMaterialiDi(StrutturaUtente struttura) {
		List<Object> materiali = lstListaSotto(struttura, "materiali.materiale_obvarel");
		return materiali == null ? new ArrayList<Object>() : materiali;
	}

	private static StrutturaDaSchedaTecnica lstSchedaTecnicaDi(Object parete) {
		for (Object struttura : lstStruttureDi(parete)) {
			if (struttura instanceof StrutturaDaSchedaTecnica)
				return (StrutturaDaSchedaTecnica) struttura;
		}
		return null;
	}

	private static List<Object> lstStruttureParete(Integer sub, Integer zt, Integer parete) {
		Object item = lstItem(lstListaSotto(lstZona(sub, zt), "energia_netta.pareti.parete_opaca"), parete);
		return item == null ? null : lstListaSotto(item, "strutture.struttura_obvarel");
	}

	/** The materials of the wall's (last) struttura_utente. */
	private static List<Object> lstMaterialiStrutturaUtente(Integer sub, Integer zt, Integer parete) {
		List<Object> strutture = lstStruttureParete(sub, zt, parete);
		if (strutture == null)
			return null;
		for (int i = strutture.size() - 1; i >= 0; i--) {
			if (strutture.get(i) instanceof StrutturaUtente)
				return lstMaterialiDi((StrutturaUtente) strutture.get(i));
		}
		return null;
	}

	private static Items lstItemsCodiciSchedaTecnica(Class<?> tipoParete, boolean nuovo) {
		Items items = new Items();
		if (nuovo) {
			String codice = getNewCodiceStrutturaTecnica();
			items.addItem(codice, "Nuovo codice " + codice);
		}
		ArrayList<String> codici = new ArrayList<String>();
		for (Object parete : lstParetiDocumento()) {
			StrutturaDaSchedaTecnica sst = lstSchedaTecnicaDi(parete);
			if (tipoParete.isInstance(parete) && sst != null && sst.getCodice() != null && !sst.getCodice().equals("")
					&& !codici.contains(sst.getCodice()))
				codici.add(sst.getCodice());
		}
		for (String codice : codici)
			items.addItem(codice, codice);
		return items;
	}

	/**
	 * The value of the "risultato" leaf of each association whose "campo" equals "valore" (and
	 * "campo2" equals "valore2" when given); with distinti each value once.
	 */
	private static ArrayList<String> lstAssociazioniDove(String campo, String valore, String campo2, String valore2,
			String risultato, boolean distinti) {
		ArrayList<String> result = new ArrayList<String>();
		List<Object> associazioni = XmlDom.resolveList(LST_ASSOCIAZIONI);
		if (associazioni == null || valore == null)
			return result;
		for (Object associazione : associazioni) {
			if (valore.equals(lstFoglia(associazione, campo)) && (campo2 == null || String.valueOf(valore2).equals(lstFoglia(associazione, campo2)))) {
				String codice = lstFoglia(associazione, risultato);
				if (!distinti || !result.contains(codice))
					result.add(codice);
			}
		}
		return result;
	}

	private static Class<?> lstClasse(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException | NullPointerException e) {
			log.warn("XmlDom: classe sconosciuta " + className);
			return null;
		}
	}

	/** The bean class that an element name stands for in a choice list of that container. */
	private static Class<?> lstTipoScelta(Class<?> contenitore, String elemento) {
		CampoXml campo = campiXml(contenitore).get(elemento);
		return campo == null || campo.scelte == null ? null : campo.scelte.get(elemento);
	}

	private static double lstNumero(String testo) {
		Double numero = regoleNumero(testo);
		return numero == null ? Double.MAX_VALUE : numero;
	}

	/** A deep copy of a bean tree (texts are shared, being immutable). */
	@SuppressWarnings("unchecked")
	private static Object lstCopia(Object sorgente) {
		if (sorgente == null || sorgente instanceof String)
			return sorgente;
		if (sorgente instanceof List) {
			ArrayList<Object> copia = new ArrayList<Object>();
			for (Object item : (List<Object>) sorgente)
				copia.add(lstCopia(item));
			return copia;
		}
		try {
			Object copia = sorgente.getClass().getDeclaredConstructor().newInstance();
			for (Field campo : sorgente.getClass().getDeclaredFields()) {
				if (Modifier.isStatic(campo.getModifiers()))
					continue;
				campo.setAccessible(true);
				campo.set(copia, lstCopia(campo.get(sorgente)));
			}
			return copia;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("XmlDom: impossibile copiare " + sorgente.getClass().getName(), e);
		}
	}

	// ---- Type probes of the current items and the find / check / is rules. The rules read the beans of the
	// document directly, so they move neither the navigation tree nor any cursor. ----


	private static final String REGOLE_GENERATORE = LST_GENERATORI
			+ "#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda"
			+ "#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi";

	// codice_posizione of a zone whose data entry is finished (written by VPageEN5SistemiControllo)
	private static final String REGOLE_ZONA_COMPLETA = "9_9_9";

	// tipo_intervento_migliorativo of the "Sommatoria di tutti gli interventi ipotizzati"
	private static final String TIPO_INTERVENTO_SOMMATORIA = "4";

	// ---------------------------------------------------------------------------------------------
	// Type probes and derived current values
	// ---------------------------------------------------------------------------------------------

	/**
	 * destinazione_uso of the current zona termica, null without a current zone.
	 */
	public static String getCurrentDestUso() {
		return XmlDom.readValue(LST_EN + ".destinazione_uso");
	}

	/**
	 * destinazione_uso of the zona termica at (subalterno index, zona index), null when either
	 * index does not select a zone.
	 */
	public static String getCurrentDestUsoBySubalternoAndZonaTermica(Integer subalterno, Integer zonaTermica) {
		DatiZonaTermica zona = lstZona(subalterno, zonaTermica);
		if (zona == null || zona.getEnergiaNetta() == null)
			return null;
		return zona.getEnergiaNetta().getDestinazioneUso();
	}

	/**
	 * Code of the current subalterno, null without one.
	 */
	public static String getCurrentSubalternoValue() {
		return XmlDom.readValue("ace.subalterni.dati_subalterno.subalterno");
	}

	/**
	 * XML element name under which a generator of the given JAXB class stands in generatori (e.g.
	 * GeneratoreTradizionale -> "generatore_tradizionale"); null for any other class name.
	 */
	public static String getTipoGeneratoreByNameJaxb(String classeJaxb) {
		for (Map.Entry<String, Class<?>> tipo : campiXml(Generatori.class).get("generatore_tradizionale").scelte.entrySet()) {
			if (tipo.getValue().getName().equals(classeJaxb))
				return tipo.getKey();
		}
		return null;
	}

	/**
	 * JAXB class name of the current element, null when no (normal) element is current.
	 */
	public static String getTipoXmlElemento() {
		return regoleClasse(XmlDom.resolve(LST_ELEMENTI));
	}

	/**
	 * JAXB class name of the current serra element, null when no serra element is current.
	 */
	public static String getTipoXmlElementoSerra() {
		return regoleClasse(XmlDom.resolve(LST_ELEMENTI_SERRA));
	}

	/**
	 * JAXB class name of the current generator of the current centrale.
	 */
	public static String getTipoXmlGeneratore() {
		return regoleClasse(XmlDom.resolve(REGOLE_GENERATORE));
	}

	/**
	 * Type key of the current generatore_acs: its tipo_apparecchio (the key the calculation uses for
	 * ACS-only generators instead of the class name).
	 */
	public static String getTipoXmlGeneratoreACS() {
		return XmlDom.readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio");
	}

	/**
	 * JAXB class name of the current parete (through the current element when one is set).
	 */
	public static String getTipoXmlParete() {
		return regoleClasse(XmlDom.resolve(LST_PARETI));
	}

	/**
	 * JAXB class name of the current struttura of the current parete (the first one by default).
	 */
	public static String getTipoXmlStruttura() {
		return regoleClasse(XmlDom.resolve(LST_STRUTTURE));
	}

	// ---------------------------------------------------------------------------------------------
	// find / check / is
	// ---------------------------------------------------------------------------------------------

	/**
	 * Validates all the associations before the primary energy pages go on: every association must
	 * point at existing items and pass the three congruence checks of the association dialog, every
	 * zona termica needs a heating ramificazione and, unless it has no ACS production, an ACS one.
	 * Returns "" when everything is consistent, otherwise the first error to show.
	 */
	public static String checkAssociazioni() {
		ArrayList<String[]> serviti = new ArrayList<String[]>();

		for (DatiAssociazioneZoneTermiche a : regoleAssociazioni()) {
			String codice = a.getAssociazioneZonaTermica();
			String subalterno = a.getSubalterno();
			String zonaTermica = a.getZonaTermica();
			if (regoleZona(subalterno, zonaTermica) == null)
				return "Associazione " + codice + ": zona termica " + zonaTermica + " del subalterno " + subalterno
						+ " inesistente";
			DatiRamificazione ramificazione = findRamificazioneByCodice(a.getRamificazione());
			if (ramificazione == null)
				return "Associazione " + codice + ": ramificazione " + a.getRamificazione() + " inesistente";
			DatiSistemaImpiantistico sistema = findSistemaByCodice(a.getSistemaImpiantistico());
			if (sistema == null || !Objects.equals(a.getSistemaImpiantistico(), ramificazione.getCodiceSistema()))
				return "Associazione " + codice + ": il sistema impiantistico " + a.getSistemaImpiantistico()
						+ " non corrisponde alla ramificazione " + a.getRamificazione();
			if (findCentraleByCodice(a.getCentraleTermica()) == null)
				return "Associazione " + codice + ": centrale termica " + a.getCentraleTermica() + " inesistente";
			if (!checkCongruenzaCentraleSIAssociazione(a.getCentraleTermica(), a.getSistemaImpiantistico()))
				return "Associazione " + codice + ": nessuna congruenza tra SI e Centrale";
			if (!checkCongruenzaTipologiaTerminaleAssociazione(subalterno, zonaTermica, a.getSistemaImpiantistico()))
				return "Associazione " + codice + ": tipologia terminale non compatibile con altezza zona termica";
			if (!checkCongruenzaACSAssociazione(subalterno, zonaTermica, a.getRamificazione()))
				return "Associazione " + codice + ": nessuna congruenza ACS tra Subalterno, Zona termica e Ramificazione";
			serviti.add(new String[] { subalterno, zonaTermica, sistema.getServizio() });
		}

		for (DatiSubalterno s : lstSubalterni()) {
			for (DatiZonaTermica z : lstZoneDi(s)) {
				boolean associata = false;
				boolean riscaldata = false;
				boolean acs = false;
				for (String[] servito : serviti) {
					if (Objects.equals(servito[0], s.getSubalterno()) && Objects.equals(servito[1], z.getCodZonaTermica())) {
						associata = true;
						riscaldata |= Utils.RISCALDAMENTO.equals(servito[2])
								|| Utils.CLIMATIZZAZIONE_INVERNALE.equals(servito[2]);
						acs |= Utils.PROD_ACQUA_CALDA_SANITARIA.equals(servito[2]);
					}
				}
				String zona = "zona termica " + z.getCodZonaTermica() + " del subalterno " + s.getSubalterno();
				if (!associata)
					return "Nessuna associazione per la " + zona;
				if (!riscaldata)
					return "Nessuna ramificazione di riscaldamento associata alla " + zona;
				if (!acs && !regoleSenzaAcs(z))
					return "Nessuna ramificazione di produzione ACS associata alla " + zona;
			}
		}
		return "";
	}

	/**
	 * An ACS ramificazione may serve only a zone that produces ACS: false when the ramificazione's
	 * system serves ACS and the zone is flagged "Non c'è produzione di acqua calda sanitaria"
	 * (acs.produzione "1").
	 */
	public static boolean checkCongruenzaACSAssociazione(String subalterno, String zonaTermica, String ramificazione) {
		DatiRamificazione r = findRamificazioneByCodice(ramificazione);
		DatiSistemaImpiantistico sistema = r == null ? null : findSistemaByCodice(r.getCodiceSistema());
		if (sistema == null || !Utils.PROD_ACQUA_CALDA_SANITARIA.equals(sistema.getServizio()))
			return true;
		DatiZonaTermica zona = regoleZona(subalterno, zonaTermica);
		return zona == null || !regoleSenzaAcs(zona);
	}

	/**
	 * The centrale must provide the service of the sistema impiantistico: servizio 1 riscaldamento,
	 * 2 climatizzazione invernale, 3 ventilazione (pre-riscaldamento), 4 acqua calda sanitaria.
	 */
	public static boolean checkCongruenzaCentraleSIAssociazione(String centrale, String sistema) {
		DatiCentraleTermica c = findCentraleByCodice(centrale);
		DatiSistemaImpiantistico s = findSistemaByCodice(sistema);
		if (c == null || s == null)
			return false;
		String servizio = s.getServizio();
		if (Utils.RISCALDAMENTO.equals(servizio))
			return regoleFlag(c.getRiscaldamento());
		if (Utils.CLIMATIZZAZIONE_INVERNALE.equals(servizio))
			return regoleFlag(c.getClimatizzazioneInvernale());
		if (Utils.VENTILAZIONE_MECCANICA.equals(servizio))
			return regoleFlag(c.getVentilazionePreRiscaldamento());
		if (Utils.PROD_ACQUA_CALDA_SANITARIA.equals(servizio))
			return regoleFlag(c.getAcquaCaldaSanitaria());
		return false;
	}

	/**
	 * The emission terminal of a heating sistema must be one the emission efficiency tables hold for
	 * the zone's altezza_media_netta (DBManager.isTipologiaCompatibile). Systems without a heating
	 * terminal (ventilation, ACS) and a terminal or height not entered yet pass.
	 */
	public static boolean checkCongruenzaTipologiaTerminaleAssociazione(String subalterno, String zonaTermica, String sistema) {
		DatiSistemaImpiantistico s = findSistemaByCodice(sistema);
		if (s == null || !(Utils.RISCALDAMENTO.equals(s.getServizio())
				|| Utils.CLIMATIZZAZIONE_INVERNALE.equals(s.getServizio())))
			return true;
		String tipologia = s.getEmissione() == null ? null : s.getEmissione().getTipologia();
		DatiZonaTermica zona = regoleZona(subalterno, zonaTermica);
		Double altezza = zona == null || zona.getEnergiaNetta() == null ? null
				: regoleNumero(zona.getEnergiaNetta().getAltezzaMediaNetta());
		if (tipologia == null || tipologia.equals("") || altezza == null)
			return true;
		return DBManager.isTipologiaCompatibile(tipologia, altezza);
	}

	/**
	 * true when no elemento_opaco of any zone borders the zona ambiente circostante with that
	 * numero, so that it may be deleted.
	 */
	public static boolean checkDelZona(String zona) {
		for (DatiSubalterno s : lstSubalterni()) {
			for (DatiZonaTermica z : lstZoneDi(s)) {
				for (Object elemento : regoleElementi(z)) {
					if (elemento instanceof ElementoOpaco
							&& Objects.equals(((ElementoOpaco) elemento).getZonaAmbienteCircostante(), zona))
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * The transparent surfaces of one lighting room share a single daylight factor, computed from
	 * one of them: true when the two elements (positions in getElementi() of the current zone) are
	 * transparent and have the same exposure, obstructions and overhangs.
	 */
	public static boolean checkEqualityElementiTrasparenti(Integer elemento1, Integer elemento2) {
		List<Object> elementi = XmlDom.resolveList(LST_EN + ".elementi.elemento_opaco");
		String[] dati1 = regoleOmbreggiamento(lstItem(elementi, elemento1));
		String[] dati2 = regoleOmbreggiamento(lstItem(elementi, elemento2));
		if (dati1 == null || dati2 == null)
			return false;
		for (int i = 0; i < dati1.length; i++) {
			if (!regoleUgualiValori(dati1[i], dati2[i]))
				return false;
		}
		return true;
	}

	/**
	 * true when an intervento migliorativo of the "Sommatoria di tutti gli interventi ipotizzati"
	 * type already exists (only one is allowed).
	 */
	public static boolean checkSommatoriaInterventi() {
		List<Object> interventi = XmlDom.resolveList(LST_INTERVENTI_MIGLIORATIVI);
		if (interventi != null) {
			for (Object i : interventi) {
				if (TIPO_INTERVENTO_SOMMATORIA.equals(((DatiInterventoMigliorativo) i).getTipoInterventoMigliorativo()))
					return true;
			}
		}
		return false;
	}

	/**
	 * Transmittances of the tratti of the current sistema: they are entered for new construction or
	 * demolition, or when the linear transmittances are known (trasmLineiche), and then every tratto
	 * needs one; otherwise none may hold one. The calculation uses either all of them or none.
	 */
	public static boolean checkTrattiPerTrasmittanzaSI(boolean trasmLineiche) {
		boolean richieste = trasmLineiche || isTipoAceNuovaCostrODemolizione();
		List<Object> tratti = XmlDom
				.resolveList(LST_TRATTI);
		if (tratti != null) {
			for (Object t : tratti) {
				String trasmittanza = ((TrattoRete) t).getTrasmittanza();
				boolean presente = trasmittanza != null && !trasmittanza.trim().equals("");
				if (presente != richieste)
					return false;
			}
		}
		return true;
	}

	/**
	 * After a centrale, a sistema impiantistico or a ramificazione has been deleted (exactly one
	 * code given), deletes the associations that refer to it; a deleted sistema also takes its
	 * ramificazioni with it. The rows of the tables that show them are removed too.
	 */
	public static void checkValidityAssociazioni(String centrale, String sistema, String ramificazione) {
		if (sistema != null) {
			ArrayList<String> ramificazioniSistema = new ArrayList<String>();
			for (DatiRamificazione r : regoleRamificazioni()) {
				if (sistema.equals(r.getCodiceSistema()))
					ramificazioniSistema.add(r.getRamificazione());
			}
			for (String r : ramificazioniSistema) {
				if (UIBuilder.getTableRamificazioniSI() != null) {
					// deletes it from the XML, checks its associations and removes the row
					UIBuilder.getTableRamificazioniSI().removeRow(r);
				} else {
					XmlDom.delRamificazione(XmlDom.findIndiceInArrayFromValue(XmlDom.getRamificazioni(), r));
					checkValidityAssociazioni(null, null, r);
				}
			}
		}

		ArrayList<String> daEliminare = new ArrayList<String>();
		for (DatiAssociazioneZoneTermiche a : regoleAssociazioni()) {
			if ((centrale != null && centrale.equals(a.getCentraleTermica()))
					|| (sistema != null && sistema.equals(a.getSistemaImpiantistico()))
					|| (ramificazione != null && ramificazione.equals(a.getRamificazione())))
				daEliminare.add(a.getAssociazioneZonaTermica());
		}
		for (int i = daEliminare.size() - 1; i > -1; i--) {
			if (UIBuilder.getTableAssociazioniZoneTermiche() != null) {
				// deletes it from the XML and removes the row
				UIBuilder.getTableAssociazioniZoneTermiche().removeRow(daEliminare.get(i));
			} else {
				XmlDom.delAssociazione(XmlDom.findIndiceInArrayFromValue(XmlDom.getAssociazioni(), daEliminare.get(i)));
			}
		}
	}

	/**
	 * true when the current centrale has a generatore_infrarossi.
	 */
	public static boolean existGenInfrarossi() {
		return regoleContaGeneratori(GeneratoreInfrarossi.class) > 0;
	}

	/**
	 * The live centrale with that code, null when there is none.
	 */
	public static DatiCentraleTermica findCentraleByCodice(String codice) {
		List<Object> centrali = XmlDom.resolveList(LST_CENTRALI);
		if (centrali != null && codice != null) {
			for (Object c : centrali) {
				if (codice.equals(((DatiCentraleTermica) c).getCentraleTermica()))
					return (DatiCentraleTermica) c;
			}
		}
		return null;
	}

	/**
	 * descrizione_zona of the zona ambiente circostante with that numero, "" when there is none.
	 */
	public static String findDescrizioneAmbienteByCodice(String codice) {
		List<Object> zone = XmlDom.resolveList(LST_ZONE_AMBIENTE);
		if (zone != null && codice != null) {
			for (Object z : zone) {
				if (codice.equals(((Zona) z).getNumero()))
					return ((Zona) z).getDescrizioneZona() == null ? "" : ((Zona) z).getDescrizioneZona();
			}
		}
		return "";
	}

	/**
	 * Position of the value in the list (equals), null when the list or the value is null or the
	 * value is not in the list.
	 */
	public static Integer findIndiceInArrayFromValue(ArrayList<String> lista, Object valore) {
		if (lista == null || valore == null)
			return null;
		int indice = lista.indexOf(valore);
		return indice < 0 ? null : Integer.valueOf(indice);
	}

	/**
	 * The live ramificazione with that code, null when there is none.
	 */
	public static DatiRamificazione findRamificazioneByCodice(String codice) {
		if (codice != null) {
			for (DatiRamificazione r : regoleRamificazioni()) {
				if (codice.equals(r.getRamificazione()))
					return r;
			}
		}
		return null;
	}

	/**
	 * The live sistema impiantistico with that code, null when there is none.
	 */
	public static DatiSistemaImpiantistico findSistemaByCodice(String codice) {
		List<Object> sistemi = XmlDom.resolveList(LST_IMPIANTI);
		if (sistemi != null && codice != null) {
			for (Object s : sistemi) {
				if (codice.equals(((DatiSistemaImpiantistico) s).getSistemaImpiantistico()))
					return (DatiSistemaImpiantistico) s;
			}
		}
		return null;
	}

	/**
	 * The live struttura_da_scheda_tecnica with that code, searched over the walls of every zone
	 * (the technical-sheet structures are shared between walls); null when there is none.
	 */
	public static StrutturaDaSchedaTecnica findStrutturaSchedaTecnicaByCodice(String codice) {
		if (codice == null)
			return null;
		for (Object parete : lstParetiDocumento()) {
			for (Object struttura : lstStruttureDi(parete)) {
				if (struttura instanceof StrutturaDaSchedaTecnica
						&& codice.equals(((StrutturaDaSchedaTecnica) struttura).getCodice()))
					return (StrutturaDaSchedaTecnica) struttura;
			}
		}
		return null;
	}

	/**
	 * Sum of ambienti_riscaldati.superficie_utile over every zona termica of every subalterno.
	 */
	public static double findTotaleSuperficiUtileSubalterniZoneTermiche() {
		double totale = 0;
		for (DatiSubalterno s : lstSubalterni()) {
			for (DatiZonaTermica z : lstZoneDi(s)) {
				if (z.getEnergiaNetta() != null && z.getEnergiaNetta().getAmbientiRiscaldati() != null) {
					Double superficie = regoleNumero(z.getEnergiaNetta().getAmbientiRiscaldati().getSuperficieUtile());
					totale += superficie == null ? 0 : superficie;
				}
			}
		}
		return totale;
	}

	/**
	 * Sum of ambienti_riscaldati.volume_lordo over every zona termica of every subalterno.
	 */
	public static double findTotaleVolumiLordiTotaliSubalterniZoneTermiche() {
		double totale = 0;
		for (DatiSubalterno s : lstSubalterni()) {
			for (DatiZonaTermica z : lstZoneDi(s)) {
				if (z.getEnergiaNetta() != null && z.getEnergiaNetta().getAmbientiRiscaldati() != null) {
					Double volume = regoleNumero(z.getEnergiaNetta().getAmbientiRiscaldati().getVolumeLordo());
					totale += volume == null ? 0 : volume;
				}
			}
		}
		return totale;
	}

	/**
	 * list.get(index), null when the list or the index is null or the index is out of range.
	 */
	public static String findValueInArrayFromIndice(ArrayList<String> lista, Integer indice) {
		return (String) lstItem(lista, indice);
	}

	/**
	 * true when any zona termica holds a dati_ambiente_illuminazione.
	 */
	public static boolean isAmbientiIlluminazioneIntoXml() {
		for (DatiSubalterno s : lstSubalterni()) {
			for (DatiZonaTermica z : lstZoneDi(s)) {
				if (z.getEnergiaNetta() != null && z.getEnergiaNetta().getAmbientiIlluminazione() != null
						&& !z.getEnergiaNetta().getAmbientiIlluminazione().getDatiAmbienteIlluminazione().isEmpty())
					return true;
			}
		}
		return false;
	}

	/**
	 * Service of the centrale at that position: acqua calda sanitaria when acs, otherwise winter
	 * heating (riscaldamento, climatizzazione invernale or ventilazione con pre-riscaldamento).
	 */
	public static boolean isCentraleServizioRiscaldamentoOACS(Integer centrale, boolean acs) {
		Object c = lstItem(XmlDom.resolveList(LST_CENTRALI), centrale);
		if (c == null)
			return false;
		DatiCentraleTermica dati = (DatiCentraleTermica) c;
		if (acs)
			return regoleFlag(dati.getAcquaCaldaSanitaria());
		return regoleFlag(dati.getRiscaldamento()) || regoleFlag(dati.getClimatizzazioneInvernale())
				|| regoleFlag(dati.getVentilazionePreRiscaldamento());
	}

	/**
	 * true when every zona termica of every subalterno is complete.
	 */
	public static boolean isCompleteAllSubalterni() {
		return firstSubalternoZonaTermicaToComplete().isEmpty();
	}

	/**
	 * true when the subalterno with that code has zones and all of them are complete.
	 */
	public static boolean isCompleteSubalterno(String subalterno) {
		DatiSubalterno s = regoleSubalterno(subalterno);
		if (s == null || lstZoneDi(s).isEmpty())
			return false;
		for (DatiZonaTermica z : lstZoneDi(s)) {
			if (!REGOLE_ZONA_COMPLETA.equals(z.getCodicePosizione()))
				return false;
		}
		return true;
	}

	/**
	 * true when the zona termica (subalterno code, zona code) exists and is complete.
	 */
	public static boolean isCompleteZonaTermica(String subalterno, String zonaTermica) {
		DatiZonaTermica z = regoleZona(subalterno, zonaTermica);
		return z != null && REGOLE_ZONA_COMPLETA.equals(z.getCodicePosizione());
	}

	/**
	 * Residential use of the current zona termica (Utils.isResidenziale); false without one.
	 */
	public static boolean isDestUsoEdificiResidenziali(boolean escludiE11c) {
		String destUso = getCurrentDestUso();
		return destUso != null && Utils.isResidenziale(destUso, escludiE11c);
	}

	/**
	 * true when acqua calda sanitaria is the only service of the current centrale.
	 */
	public static boolean isOnlyProduzioneAcquaCalda() {
		DatiCentraleTermica c = regoleCentraleCorrente();
		return c != null && regoleFlag(c.getAcquaCaldaSanitaria()) && !regoleFlag(c.getRiscaldamento())
				&& !regoleFlag(c.getClimatizzazioneInvernale()) && !regoleFlag(c.getVentilazionePreRiscaldamento())
				&& !regoleFlag(c.getRaffrescamento()) && !regoleFlag(c.getClimatizzazioneEstiva())
				&& !regoleFlag(c.getVentilazionePreRaffrescamento());
	}

	/**
	 * true when the current struttura of the current parete is a struttura_da_scheda_tecnica.
	 */
	public static boolean isPareteDaSchedaTecnica() {
		return XmlDom.resolve(LST_STRUTTURE) instanceof StrutturaDaSchedaTecnica;
	}

	/**
	 * true when the current centrale produces acqua calda sanitaria.
	 */
	public static boolean isSelectedProduzioneAcquaCalda() {
		DatiCentraleTermica c = regoleCentraleCorrente();
		return c != null && regoleFlag(c.getAcquaCaldaSanitaria());
	}

	/**
	 * true when the current centrale has exactly one teleriscaldamento generator (its primary
	 * energy factor then stays editable).
	 */
	public static boolean isSingularGenTeleriscaldamento() {
		return regoleContaGeneratori(Teleriscaldamento.class) == 1;
	}

	/**
	 * true when tipo_ace is nuova costruzione or demolizione e ricostruzione.
	 */
	public static boolean isTipoAceNuovaCostrODemolizione() {
		String tipoAce = XmlDom.readValue("tipo_ace");
		return Utils.ID_NUOVA_COSTRUZIONE.equals(tipoAce) || Utils.ID_DEMOLIZIONE.equals(tipoAce);
	}

	// ---------------------------------------------------------------------------------------------
	// private helpers
	// ---------------------------------------------------------------------------------------------

	private static String regoleClasse(Object bean) {
		return bean == null || bean instanceof String || bean instanceof List ? null : bean.getClass().getName();
	}

	private static boolean regoleFlag(String valore) {
		return "1".equals(valore) || "true".equals(valore);
	}

	// text values compared as numbers when both are numbers ("1.0" = "1"), "" = null
	private static boolean regoleUgualiValori(String a, String b) {
		String x = a == null ? "" : a.trim();
		String y = b == null ? "" : b.trim();
		Double nx = regoleNumero(x);
		Double ny = regoleNumero(y);
		if (nx != null && ny != null)
			return nx.doubleValue() == ny.doubleValue();
		return x.equals(y);
	}

	private static Double regoleNumero(String valore) {
		if (valore == null || valore.trim().equals(""))
			return null;
		try {
			return Double.valueOf(valore.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static DatiSubalterno regoleSubalterno(String codice) {
		for (DatiSubalterno s : lstSubalterni()) {
			if (s.getSubalterno() != null && s.getSubalterno().equals(codice))
				return s;
		}
		return null;
	}

	private static DatiZonaTermica regoleZona(String subalterno, String zonaTermica) {
		for (DatiZonaTermica z : lstZoneDi(regoleSubalterno(subalterno))) {
			if (z.getCodZonaTermica() != null && z.getCodZonaTermica().equals(zonaTermica))
				return z;
		}
		return null;
	}

	private static List<Object> regoleElementi(DatiZonaTermica zona) {
		if (zona.getEnergiaNetta() == null || zona.getEnergiaNetta().getElementi() == null)
			return new ArrayList<Object>();
		return zona.getEnergiaNetta().getElementi().getElementoOpacoOrElementoTrasparenteSingoloOrElementoTrasparenteDoppio();
	}

	// zone flagged "Non c'è produzione di acqua calda sanitaria"
	private static boolean regoleSenzaAcs(DatiZonaTermica zona) {
		return zona.getEnergiaNetta() != null && zona.getEnergiaNetta().getAcs() != null
				&& regoleFlag(zona.getEnergiaNetta().getAcs().getProduzione());
	}

	@SuppressWarnings("unchecked")
	private static List<DatiRamificazione> regoleRamificazioni() {
		List<?> ramificazioni = XmlDom.resolveList(LST_RAMIFICAZIONI);
		return ramificazioni == null ? new ArrayList<DatiRamificazione>() : (List<DatiRamificazione>) ramificazioni;
	}

	@SuppressWarnings("unchecked")
	private static List<DatiAssociazioneZoneTermiche> regoleAssociazioni() {
		List<?> associazioni = XmlDom.resolveList(LST_ASSOCIAZIONI);
		return associazioni == null ? new ArrayList<DatiAssociazioneZoneTermiche>()
				: (List<DatiAssociazioneZoneTermiche>) associazioni;
	}

	private static DatiCentraleTermica regoleCentraleCorrente() {
		return (DatiCentraleTermica) lstItem(XmlDom.resolveList(LST_CENTRALI),
				XmlDom.getCurrentCentrale());
	}

	private static int regoleContaGeneratori(Class<?> tipo) {
		List<Object> generatori = XmlDom.resolveList("ace.centrali_termiche.dati_centrale_termica.generatori.teleriscaldamento");
		int n = 0;
		if (generatori != null) {
			for (Object g : generatori) {
				if (tipo.isInstance(g))
					n++;
			}
		}
		return n;
	}

	// exposure, obstructions and overhangs of a transparent element, null for any other item
	private static String[] regoleOmbreggiamento(Object elemento) {
		String esposizione;
		Ostruzioni o;
		AggettiOrizzontali ao;
		AggettiVerticali av;
		if (elemento instanceof ElementoTrasparenteSingolo) {
			ElementoTrasparenteSingolo e = (ElementoTrasparenteSingolo) elemento;
			esposizione = e.getEsposizione();
			o = e.getOstruzioni();
			ao = e.getAggettiOrizzontali();
			av = e.getAggettiVerticali();
		} else if (elemento instanceof ElementoTrasparenteDoppio) {
			ElementoTrasparenteDoppio e = (ElementoTrasparenteDoppio) elemento;
			esposizione = e.getEsposizione();
			o = e.getOstruzioni();
			ao = e.getAggettiOrizzontali();
			av = e.getAggettiVerticali();
		} else
			return null;
		return new String[] { esposizione, o == null ? null : o.getD(), o == null ? null : o.getH(),
				o == null ? null : o.getX(), ao == null ? null : ao.getD(), ao == null ? null : ao.getH(),
				ao == null ? null : ao.getA(), av == null ? null : av.getD(), av == null ? null : av.getH(),
				av == null ? null : av.getB() };
	}
}
