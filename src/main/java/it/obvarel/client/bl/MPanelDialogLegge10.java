/*
 * Builds a fillable PDF of the Legge 10 technical report with iText. Values found in the loaded
 * XML are printed as text, and every item the user must complete becomes a form text field or
 * check box. main runs domBuilder, the constructor loads the XML into the xml field, and pdfWriter
 * asks for a target file and then calls the section writers in page order. Each section fills a
 * two-column PdfPTable through the write helpers, and the real form fields are only created when
 * iText lays out each cell, by the inner event classes. document.open must come before any content
 * or annotation, and close in the finally block produces the file.
 */
package it.obvarel.client.bl;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfAction;
import com.lowagie.text.pdf.PdfAnnotation;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPTableEvent;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import com.lowagie.text.pdf.events.FieldPositioningEvents;

import it.obvarel.client.data.xml.ExtFileFilter;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * Crea un pdf che emula un legge10 in formato xml.
 */
public class MPanelDialogLegge10 extends XmlDom {
	
	// costanti per paragrafo 1
	public static final String P1_COMUNE = "P1_COMUNE";
	public static final String P1_PROVINCIA = "P1_PROVINCIA";
	/**
	 * Each of these strings is passed as the field name of a form field in the PDF. It is
	 * therefore the key under which a filled value travels when the form is submitted, and
	 * renaming one changes what the receiving side sees.
	 */
	public static final String P1_PROGETTO = "P1_PROGETTO";
	public static final String P1_SITO = "P1_SITO";
	public static final String P1_CONCESSIONE = "P1_CONCESSIONE";
	public static final String P1_DATA_CONCESSIONE = "P1_DATA_CONCESSIONE";
	public static final String P1_DESTINAZIONE_USO = "P1_DESTINAZIONE_USO";
	public static final String P1_NUMERO_UNITA = "P1_NUMERO_UNITA";
	public static final String P1_COMMITTENTE = "P1_COMMITTENTE";
	public static final String P1_PROGETTISTA = "P1_PROGETTISTA";
	public static final String P1_DIRETTORE = "P1_DIRETTORE";
	
	// costanti per paragrafo 2
	private static final String P2_PIANTE = "P2_PIANTE";
	private static final String P2_PROSPETTI = "P2_PROSPETTI";
	private static final String P2_ELABORATI = "P2_ELABORATI";
	
	// costanti per paragrafo 3
	public static final String P3_GRADI_GIORNO = "P2_GRADI_GIORNO";
	/**
	 * P3_GRADI_GIORNO is passed to readValue and printed as read-only text. The remaining climate
	 * constants here are only used as names of input fields.
	 */
	public static final String P3_TEMPERATURA_MINIMA = "P2_TEMPERATURA_MINIMA";
	public static final String P3_TEMPERATURA_MASSIMA = "P2_TEMPERATURA_MASSIMA";
	public static final String P3_AMPIEZZA_MASSIMA = "P2_AMPIEZZA_MASSIMA";
	public static final String P3_UMIDITA_RELATIVA = "P2_UMIDITA_RELATIVA";
	public static final String P3_IRRADIANZA_SOLARE = "P2_IRRADIANZA_SOLARE";
	
	// costanti per paragrafo 4
	public static final String P4_UMIDITA_RELATIVA_INTERNA = "P4_UMIDITA_RELATIVA_INTERNA";
	
	// costanti per paragrafi 5x
	public static final String P5A_TIPOLOGIA = "P5A_TIPOLOGIA";
	public static final String P5A_GENERAZIONE = "P5A_GENERAZIONE";
	public static final String P5A_TERMOREGOLAZIONE = "P5A_TERMOREGOLAZIONE";
	public static final String P5A_CONTABILIZZAZIONE_ET = "P5A_CONTABILIZZAZIONE_ET";
	public static final String P5A_DISTRIBUZIONE_VT= "P5A_DISTRIBUZIONE_VT";
	public static final String P5A_VENTILAZIONE= "P5A_VENTILAZIONE";
	public static final String P5A_ACCUMULO_T= "P5A_ACCUMULO_T";
	public static final String P5A_ACQUA_CALDA= "P5A_ACQUA_CALDA";
	public static final String P5_DUREZZA_ACQUA= "P5_DUREZZA_ACQUA";
	/**
	 * Private, and used only by addDatiImpianti. The digit after P5B groups the temperature fields
	 * by the case printed above them: 1 is the generator, 2 to 7 are the heat pump variants in the
	 * order they are written, and 8 is the condensing generator.
	 */
	private static final String P5B_TERMOVETTORE = "P5B_TERMOVETTORE";
	private static final String P5B_POTENZA_TERMICA = "P5B_POTENZA_TERMICA";
	private static final String P5B1_TEMPERATURA_ACQUA_MANDATA_UTENZA = "P5B1_TEMPERATURA_ACQUA_MANDATA_UTENZA";
	private static final String P5B1_TEMPERATURA_ACQUA_RITORNO_UTENZA = "P5B1_TEMPERATURA_ACQUA_RITORNO_UTENZA";
	private static final String P5B2_TEMPERATURA_ACQUA_MANDATA_UTENZA = "P5B2_TEMPERATURA_ACQUA_MANDATA_UTENZA";
	private static final String P5B2_TEMPERATURA_ACQUA_RITORNO_UTENZA = "P5B2_TEMPERATURA_ACQUA_RITORNO_UTENZA";
	private static final String P5B2_TEMPERATURA_ACQUA_MANDATA_SORGENTE = "P5B2_TEMPERATURA_ACQUA_MANDATA_SORGENTE";
	private static final String P5B2_TEMPERATURA_ACQUA_RITORNO_SORGENTE = "P5B2_TEMPERATURA_ACQUA_RITORNO_SORGENTE";
	private static final String P5B3_TEMPERATURA_ACQUA_MANDATA_UTENZA = "P5B3_TEMPERATURA_ACQUA_MANDATA_UTENZA";
	private static final String P5B3_TEMPERATURA_ACQUA_RITORNO_UTENZA = "P5B3_TEMPERATURA_ACQUA_RITORNO_UTENZA";
	private static final String P5B3_TEMPERATURA_ARIA_ESTERNA = "P5B3_TEMPERATURA_ARIA_ESTERNA";
	private static final String P5B4_TEMPERATURA_ARIA_INTERNA = "P5B4_TEMPERATURA_ARIA_INTERNA";
	private static final String P5B4_TEMPERATURA_ACQUA_MANDATA_SORGENTE = "P5B4_TEMPERATURA_ACQUA_MANDATA_SORGENTE";
	private static final String P5B4_TEMPERATURA_ACQUA_RITORNO_SORGENTE = "P5B4_TEMPERATURA_ACQUA_RITORNO_SORGENTE";
	private static final String P5B5_TEMPERATURA_ARIA_INTERNA = "P5B5_TEMPERATURA_ARIA_INTERNA";
	private static final String P5B5_TEMPERATURA_ARIA_ESTERNA = "P5B5_TEMPERATURA_ARIA_ESTERNA";
	private static final String P5B6_TEMPERATURA_ACQUA_MANDATA_UTENZA = "P5B6_TEMPERATURA_ACQUA_MANDATA_UTENZA";
	private static final String P5B6_TEMPERATURA_ACQUA_RITORNO_UTENZA = "P5B6_TEMPERATURA_ACQUA_RITORNO_UTENZA";
	private static final String P5B6_TEMPERATURA_FLUIDO_MANDATA = "P5B6_TEMPERATURA_FLUIDO_MANDATA";
	private static final String P5B6_TEMPERATURA_FLUIDO_RITORNO = "P5B6_TEMPERATURA_FLUIDO_RITORNO";
	private static final String P5B7_TEMPERATURA_ARIA_INTERNA = "P5B7_TEMPERATURA_ARIA_INTERNA";
	private static final String P5B7_TEMPERATURA_FLUIDO_MANDATA = "P5B7_TEMPERATURA_FLUIDO_MANDATA";
	private static final String P5B7_TEMPERATURA_FLUIDO_RITORNO = "P5B7_TEMPERATURA_FLUIDO_RITORNO";
	private static final String P5B_VALORE_PROGETTO_COP_GUE_COPT = "P5B_VALORE_PROGETTO_COP_GUE_COPT";
	private static final String P5B_VALORE_MINIMO_COP_GUE_COPT = "P5B_VALORE_MINIMO_COP_GUE_COPT";
	private static final String P5B_RENDIMENTO_TERMICO_UTILE_30 = "P5B_RENDIMENTO_TERMICO_UTILE_30";
	private static final String P5B8_TEMPERATURA_ACQUA_MANDATA_UTENZA = "P5B8_TEMPERATURA_ACQUA_MANDATA_UTENZA";
	private static final String P5B8_TEMPERATURA_ACQUA_RITORNO_UTENZA = "P5B8_TEMPERATURA_ACQUA_RITORNO_UTENZA";
	private static final String P5B_VALORE_PROGETTO = "P5B_VALORE_PROGETTO";
	private static final String P5B_VALORE_MINIMO = "P5B_VALORE_MINIMO";
	private static final String P5B_COMBUSTIBILE_UTILIZZATO = "P5B_COMBUSTIBILE_UTILIZZATO";
	private static final String P5C_NOTTURNA = "P5C_NOTTURNA";
	private static final String P5C_INTERMITTENTE = "P5C_INTERMITTENTE";
	private static final String P5C_TELEGESTIONE = "P5C_TELEGESTIONE";
	private static final String P5C1_TERMOREGOLAZIONE = "P5C1_TERMOREGOLAZIONE";
	private static final String P5C1_PROGRAMMAZIONE = "P5C1_PROGRAMMAZIONE";
	private static final String P5C1_ATTUAZIONE = "P5C1_ATTUAZIONE";
	private static final String P5C1_POTENZA = "P5C1_POTENZA";
	private static final String P5C2_APPARECCHI = "P5C2_APPARECCHI";
	private static final String P5C2_LIVELLI = "P5C2_LIVELLI";
	private static final String P5C2_POTENZA = "P5C2_POTENZA";
	private static final String P5C3_APPARECCHI = "P5C3_APPARECCHI";
	private static final String P5C3_POTENZA = "P5C3_POTENZA";
	private static final String P5D_APPARECCHI = "P5D_APPARECCHI";
	private static final String P5D_POTENZA = "P5D_POTENZA";
	private static final String P5E_APPARECCHI = "P5E_APPARECCHI";
	private static final String P5E_TIPO = "P5E_TIPO";
	private static final String P5E_POTENZA_TERMICA = "P5E_POTENZA_TERMICA";
	private static final String P5E_POTENZA_ELETTRICA = "P5E_POTENZA_ELETTRICA";
	private static final String P5J_DESCRIZIONE = "P5J_DESCRIZIONE";
	private static final String P52_DESCRIZIONE = "P52_DESCRIZIONE";
	private static final String P53_DESCRIZIONE = "P53_DESCRIZIONE";
	
	// costanti per paragrafi 6x
	private static final String P6A_IDENTIFICAZIONE = "P6A_IDENTIFICAZIONE";
	/**
	 * The P6 names are the input fields of section 6, all written by addRisultati; none of them is
	 * read from the XML.
	 */
	private static final String P6A_IGROMETRICHE = "P6A_IGROMETRICHE";
	private static final String P6A_TRASMITTANZA_OPACO = "P6A_TRASMITTANZA_OPACO";
	private static final String P6A_FINESTRATI = "P6A_FINESTRATI";
	private static final String P6A_VALORI_LIMITE_A = "P6A_VALORI_LIMITE_A";
	private static final String P6A_PERMEABILITA = "P6A_PERMEABILITA";
	private static final String P6A_EFFICACIA = "P6A_EFFICACIA";
	private static final String P6A_LIMITI = "P6A_LIMITI";
	private static final String P6A_ATTENUAZIONE = "P6A_ATTENUAZIONE";
	private static final String P6A_TRASMITTANZA_MEDIA = "P6A_TRASMITTANZA_MEDIA";
	private static final String P6A_VALORI_LIMITE_53 = "P6A_VALORI_LIMITE_53";
	private static final String P6A_TERMOIGROMETRICA = "P6A_TERMOIGROMETRICA";
	private static final String P6A_RICAMBI = "P6A_RICAMBI";
	private static final String P6A_PORTATA_RICAMBIO = "P6A_PORTATA_RICAMBIO";
	private static final String P6A_PORTATA_CIRCOLANTE = "P6A_PORTATA_CIRCOLANTE";
	private static final String P6A_RENDIMENTO = "P6A_RENDIMENTO";
	private static final String P6B_REGOLAZIONE = "P6B_REGOLAZIONE";
	private static final String P6B_DISTRIBUZIONE = "P6B_DISTRIBUZIONE";
	private static final String P6B_EMISSIONE = "P6B_EMISSIONE";
	private static final String P6B_EFFICIENZA = "P6B_EFFICIENZA";
	private static final String P6B_VALORE = "P6B_VALORE";
	private static final String P6C_VALORE = "P6C_VALORE";
	private static final String P6C_CONFRONTO = "P6C_CONFRONTO";
	private static final String P6C_COMBUSTIBILE = "P6C_COMBUSTIBILE";
	private static final String P6C_ENERGIA_ELETTRICA = "P6C_ENERGIA_ELETTRICA";
	private static final String P6D_VALORE = "P6D_VALORE";
	private static final String P6E_COMBUSTIBILE = "P6E_COMBUSTIBILE";
	private static final String P6E_ENERGIA_ELETTRICA = "P6E_ENERGIA_ELETTRICA";
	private static final String P6F_COPERTURA = "P6F_COPERTURA";
	private static final String P6G_COPERTURA = "P6G_COPERTURA";
	private static final String P6H_VALORE = "P6H_VALORE";
	/**
	 * The reader for the XML loaded by the constructor. It is assigned only there, and
	 * getXPathString is the only method here that uses it.
	 */
	private XMLReader xml;
	
	/**
	 * Reads the XML from a fixed file path when the object is built, so every later XPath lookup
	 * runs against that one document. If loading fails, no instance exists and pdfWriter can never
	 * run.
	 */
	public MPanelDialogLegge10() {
		File xmlFile = new File("d:/testceded.xml");
		try {
			// If reading fails, the exception is printed and rethrown unchecked.
			xml = new XMLReader(xmlFile);
		} catch (SAXException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}
	
	/*
	 *  Select file dialog
	 */
	public File getFile() {
		// @todo deve avere un file di default che viene aggiornato ogni
		// volta che vengono salvati (oppure no).
		JFileChooser fc = new JFileChooser();
		fc.setAcceptAllFileFilterUsed(false); // uso solo pdf
		// With the accept-all entry removed, this filter is the only choice the dialog offers.
		fc.setFileFilter(new ExtFileFilter("pdf"));
		// Cancel, closing the dialog and a dialog error all return something other than
		// APPROVE_OPTION and give null, which pdfWriter treats as nothing to write. The main frame
		// is only used as the parent of the modal dialog.
		if (fc.showSaveDialog(UIBuilder.getMainFrame()) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		// The chosen file is returned as typed. No extension is appended and an existing file is
		// not checked for, so the FileOutputStream in pdfWriter overwrites it.
		return fc.getSelectedFile();
	}
	
	/**
	 * Produces the whole PDF in one call, from the save dialog to closing the document.
	 */
	public void pdfWriter() {
		File file = getFile();
		// Nessun file selezionato: niente da scrivere.
		if (file == null) {
			return;
		}
		// new Document() uses iText's default page size, A4 with 36-point margins. The header and
		// footer positions in EndPage are computed from these values.
		Document document = new Document();
		// Fills the PDF information entries (title, author, subject, keywords, creator) with the
		// same fixed text.
		document.addTitle("Obvarel");
		document.addAuthor("Obvarel");
		document.addSubject("Obvarel");
		document.addKeywords("Obvarel");
		document.addCreator("Obvarel");
		
		try {
			// The stream is handed to the writer, which writes through it until document.close in
			// the finally block. If the path cannot be opened, the FileNotFoundException is an
			// IOException and is handled by the catch below, which only prints its message.
			PdfWriter writer = PdfWriter.getInstance(document,
				new FileOutputStream(file));
			// EndPage draws the header, footer and DRAFT mark each time a page ends.
			writer.setPageEvent(new EndPage());
			FieldPositioningEvents fpe = new FieldPositioningEvents();
			// The second setPageEvent does not replace EndPage. iText forwards page events to
			// every registered listener, so both keep receiving them.
			writer.setPageEvent(fpe);
			// Apre il documento.
			document.open();
			// Runs right after open, so the three hidden fields are attached to the first page
			// before any visible content.
			setHiddenValues(writer);
			addTitle(writer, document);
			addSubTitle(writer, document);
			// Starts section 1 on a new page, so the title and subtitle blocks stand alone on the
			// page before it.
			document.newPage();
			document.add(Chunk.NEWLINE);
			// The sections are added in reading order, and moving a call moves that block in the
			// PDF. addSubmit stays last so the button and its message come after all fields.
			addGeneralInfo(writer, document);
			addFattEdificio(writer, document);
			addParClimatici(writer, document);
			addDatiEdificio(writer, document);
			addDatiImpianti(writer, document);
			addRisultati(writer, document);
			addTail(writer, document);
			addSubmit(writer, document);
		} catch (DocumentException de) {
			System.err.println(de.getMessage());
		} catch (IOException ioe) {
			System.err.println(ioe.getMessage());
		} finally {
			// Closing also ends the last page, which fires EndPage.onEndPage a final time, and
			// then writes the file's trailer. It runs on success and after the handled errors
			// alike.
			document.close();
		}
	}
	
	/*
	 *  Inserisce un pulsante per il submit.
	 */
	private void addSubmit(PdfWriter writer, Document document) throws DocumentException, IOException {
		// A borderless one-column table holds the button, so the cell decides where the button
		// sits on the page and how big it is.
		PdfPTable table = new PdfPTable(1);
		PdfPCell cell = new PdfPCell(new Paragraph("SUBMIT"));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorder(0);
		PdfFormField pushbutton = PdfFormField.createPushButton(writer);
		// The widget rectangle starts at zero size because the FieldPositioningEvents set on the
		// cell below overwrites the field's rectangle with the cell's position at layout time.
		// That event also adds the annotation, so no addAnnotation call is made here.
		pushbutton.setWidget(new Rectangle(0, 0), PdfAnnotation.HIGHLIGHT_PUSH);
		pushbutton.setFieldName("submit");
		// Clicking posts the form's field values to the given address. The null names list selects
		// no subset of fields, and 32 is passed through as the submit flags.
		pushbutton.setAction(PdfAction.createSubmitForm("http://localhost:8080/obvarel/pdf/submit_data", null, 32));
		cell.setCellEvent(new FieldPositioningEvents(writer, pushbutton));
		table.addCell(cell);
		document.add(table);
		
		// A second one-row table carries a read-only text field named SUBMIT_RESULT, which starts
		// with a prompt to click SUBMIT. Its 18-point fixed cell height becomes the field's
		// height, because the field takes the cell rectangle.
		table = new PdfPTable(1);
		cell = new PdfPCell();
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setFixedHeight(18f);
		cell.setBorder(0);
		// TextField.READ_ONLY replaces the default option flags that the shorter TextFieldEvent
		// constructors would apply.
		cell.setCellEvent(new TextFieldEvent(writer, "SUBMIT_RESULT", "Cliccare SUBMIT per spedire i dati al server.", TextField.READ_ONLY));
		table.addCell(cell);
		document.add(table);
	}
	
	/**
	 * Legge il valore su un punto qualsiasi del nodo.
	 */
	private String getXPathString(String expression) {
		try {
			// Needs the XML loaded in the constructor. If loading failed there, no object was created.
			return xml.getXPathString(expression);
		} catch (XPathExpressionException e) {
			// a questo punto non posso fare nulla
			e.printStackTrace();
			// Returns a fixed error text instead of throwing. A bad expression therefore still
			// produces a PDF, with that text printed where the value would be.
			return "errore di parsign";
		}
	}
	
	/**
	 * Inserisce alcuni campi nascosti.
	 */
	private void setHiddenValues(PdfWriter writer) throws IOException, DocumentException {
		// Versione del legge10
		TextField tf = new TextField(writer, new Rectangle(64, 785, 340, 800), "VERSIONE");
		tf.setText("1.0");
		tf.setVisibility(TextField.HIDDEN);
		// getTextField builds the field dictionary, and addAnnotation attaches it to the current
		// page and to the document's form.
		writer.addAnnotation(tf.getTextField());
		
		// ID del certificatore.
		tf = new TextField(writer, new Rectangle(64, 785, 340, 800), "ID_CERTIFICATORE");
		// This value from readValue is used directly as the field text. The comune and provincia
		// lookups in addGeneralInfo instead pass it through a second XPath step.
		String id_cert = readValue("cod_certificatore");
		tf.setText(id_cert);
		tf.setVisibility(TextField.HIDDEN);
		writer.addAnnotation(tf.getTextField());
		
		// Codice legge10
		tf = new TextField(writer, new Rectangle(64, 785, 340, 800), "ID_LEGGE10");
		// The code here is a fixed literal, not read from the XML.
		tf.setText("6789");
		tf.setVisibility(TextField.HIDDEN);
		writer.addAnnotation(tf.getTextField());
	}
	
	/*
	 * 1. INFORMAZIONI GENERALI
	 * 
	 * Get: comune, provincia. 
	 */
	private void addGeneralInfo(PdfWriter writer, Document document) throws DocumentException, IOException {
		// A 14-point Helvetica with CP1252 encoding, not embedded, used only for the section
		// heading.
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("1.   INFORMAZIONI GENERALI", font);
		document.add(p);
		// getTable supplies the 90/10 two-column layout and the border event that every section
		// table shares.
		PdfPTable table = getTable();
		String label = "Comune di :";
		// Two-step lookup: readValue returns a string, getXPathString evaluates it as an XPath
		// expression, and the result is printed as read-only text.
		String comune = getXPathString(readValue("comune"));
		writeOutputField(writer, table, label, comune);
		
		label = "Provincia :";
		String provincia = getXPathString(readValue("provincia"));
		writeOutputField(writer, table, label, provincia);

		// P1_PROGETTO
		label = "Progetto per la realizzazione di :";
		// writeInputField puts the label on a full-width row and an empty text field named
		// P1_PROGETTO on the row below it.
		writeInputField(writer, table, label, P1_PROGETTO);
		
		// P1_SITO
		label = "Sito in :";
		writeInputField(writer, table, label, P1_SITO);
		
		// P1_CONCESSIONE
		label = "Concessione edilizia n. :";
		writeInputField(writer, table, label, P1_CONCESSIONE);
		
		// P1_DATA_CONCESSIONE
		label = "del :";
		writeInputField(writer, table, label, P1_DATA_CONCESSIONE);
		
		// varieDestUso runs first and restores the current subalterno and zone before it returns.
		// The direct readValue that follows when all uses match therefore reads at the same
		// position as before the check. For example, if every zone reads the same use, that use is
		// printed; if any zone differs, "Varie" is printed.
		label = "Classificazione dell'edificio (o del complesso di edifici) " +
				"in base alla categoria di cui all'articolo 3 del DPR 26 agosto 1993, n. 412 :";
		
		// Se le destinazioni d'uso sono tutte uguali viene stampata la stessa.
		writeOutputField(writer, table, label, varieDestUso()? "Varie" : 
			readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"));
		
		// P1_NUMERO_UNITA
		label = "Numero delle unità immobiliari :";
		writeInputField(writer, table, label, P1_NUMERO_UNITA);
		
		// P1_COMMITTENTE
		label = "Committente(i) :";
		writeInputField(writer, table, label, P1_COMMITTENTE);
		
		// P1_PROGETTISTA
		label = "Progettista(i) degli impianti termici e dell’isolamento" +
				" termico dell'edificio :";
		writeInputField(writer, table, label, P1_PROGETTISTA);
		
		// P1_DIRETTORE
		label = "Direttore(i) degli impianti termici e dell’isolamento" +
				" termico dell'edificio :";
		writeInputField(writer, table, label, P1_DIRETTORE);
		// Adding the table is what triggers layout. No cell event fires, and so no form field of
		// section 1 exists, before this call.
		document.add(table);
	}
	
	/*
	 * Fattori tipologici dell'edificio.
	 * 
	 */
	private void addFattEdificio(PdfWriter writer, Document document) throws DocumentException, IOException {
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("2.   FATTORI TIPOLOGICI DELL’EDIFICIO (O DEL COMPLESSO DI EDIFICI)", font);
		document.add(p);
		PdfPTable table = getTable();
		
		// Called with the same argument before most section tables and at the start of
		// varieDestUso. Here it runs before any readValue of this section.
		setNavigationTree("ne");
		
		String label = "Gli elementi tipologici forniti, al solo scopo di supportare" +
		" la presente relazione tecnica, sono i seguenti :";
		// writeRow adds a full-width text row with no field, used to introduce the check boxes
		// below.
		writeRow(writer, table, label);
		
		// P2_PIANTE
		label = "Piante di ciascun piano degli edifici con orientamento e indicazione d'uso prevalente dei singoli locali :";
		// writeInputCheckBox puts the label in the wide column and a check box in the narrow
		// column of the same row.
		writeInputCheckBox(writer, table, label, P2_PIANTE);
		
		// P2_PROSPETTI
		label = "Prospetti e sezioni degli edifici con evidenziazione dei sistemi di protezione solare :";
		writeInputCheckBox(writer, table, label, P2_PROSPETTI);
		
		// P2_ELABORATI
		label = "Elaborati grafici relativi ad eventuali sistemi solari passivi" +
				" specificatamente progettati per favorire lo sfruttamento degli apporti solari :";
		writeInputCheckBox(writer, table, label, P2_ELABORATI);
		document.add(table);
	}

	/*
	 * Parametri climatici.
	 * 
	 */
	private void addParClimatici(PdfWriter writer, Document document) throws DocumentException, IOException {
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("3.   PARAMETRI CLIMATICI DELLA LOCALITA'", font);
		document.add(p);
		PdfPTable table = getTable();
		
		setNavigationTree("ne");
		
		// P3_GRADI_GIORNO
		String label = "Gradi giorno (della zona d\'insediamento, determinati in base al DPR n. 412/93) :";
		// This single value is read from the XML, using the constant as the key, and shown as text
		// next to its unit. The rest of the climate rows are input fields.
		writeOutputFieldUm(writer, table, label, "GG", readValue(P3_GRADI_GIORNO));
		
		// P3_TEMPERATURA_MINIMA
		label = "Temperatura minima invernale di progetto (dell\'aria esterna" +
		" secondo norma UNI 5364 e successivi aggiornamenti) :";
		// writeInputFieldUm puts the label on one row, then the text field in the 90-part column
		// and the unit symbol in the 10-part column of the row below.
		writeInputFieldUm(writer, table, label, "°C", P3_TEMPERATURA_MINIMA);

		// P3_TEMPERATURA_MASSIMA
		label = "Temperatura massima estiva di progetto (dell\'aria esterna" +
		" secondo norma UNI 10349 e successivi aggiornamenti) :";
		writeInputFieldUm(writer, table, label, "°C", P3_TEMPERATURA_MASSIMA);
		
		// P3_AMPIEZZA_MASSIMA
		label = "Ampiezza massima estiva di progetto (dell'aria esterna" +
		" secondo norma UNI 10349 e successivi aggiornamenti) :";
		writeInputFieldUm(writer, table, label, "°C", P3_AMPIEZZA_MASSIMA);
		
		// P3_UMIDITA_RELATIVA
		label = "Umidità relativa dell’aria di progetto per la climatizzazione" +
		" estiva (secondo norma UNI 10339 e successivi aggiornamenti) :";
		writeInputFieldUm(writer, table, label, "%", P3_UMIDITA_RELATIVA);
		
		// P3_IRRADIANZA_SOLARE
		label = "Irradianza solare massima estiva su superficie orizzontale" +
				" (secondo norma UNI 10349 e successivi aggiornamenti): valore medio giornaliero :";
		writeInputFieldUm(writer, table, label, "W/m²", P3_IRRADIANZA_SOLARE);
		document.add(table);
	}
	
	/*
	 * Dati tecnici e costruttivi dell'edificio e delle relative strutture.
	 * 
	 */
	private void addDatiEdificio(PdfWriter writer, Document document) throws DocumentException, IOException {
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("4.   DATI TECNICI E COSTRUTTIVI DELL’EDIFICIO (O DEL COMPLESSO DI EDIFICI) E DELLE RELATIVE STRUTTURE", font);
		document.add(p);
		PdfPTable table = getTable();
		
		setNavigationTree("ne");
		
		String label = "Volume delle parti di edificio a temperatura controllata o climatizzate" +
				" al lordo delle strutture che li delimitano (V) :";
		writeOutputFieldUm(writer, table, label, "m³", readValue(""));
		
		label = "Superficie esterna che delimita il volume a temperatura controllata" +
				" o climatizzato verso l’esterno o verso ambienti a temperatura non controllata :";
		writeOutputFieldUm(writer, table, label, "m²", readValue(""));
		
		label = "Rapporto S/V :";
		writeOutputFieldUm(writer, table, label, "1/m", readValue(""));
		
		label = "Superficie utile dell’edificio :";
		writeOutputFieldUm(writer, table, label, "m²", readValue(""));
		
		label = "Valore di progetto della temperatura interna per la climatizzazione" +
				" invernale o il riscaldamento :";
		writeOutputFieldUm(writer, table, label, "°C", readValue(""));
		
		label = "Valore di progetto dell'umidità relativa interna per la climatizzazione invernale :";
		writeOutputFieldUm(writer, table, label, "%", readValue(""));
		
		label = "Valore di progetto della temperatura interna per la climatizzazione" +
				" estiva o il raffrescamento(*) :";
		writeOutputFieldUm(writer, table, label, "°C", readValue(""));
		
		// P4_UMIDITA_RELATIVA_INTERNA
		label = "Valore di progetto dell'umidità relativa interna per la climatizzazione estiva(*) :";
		// The summer indoor humidity is the only input field in this section. Every other row is
		// printed from readValue.
		writeInputFieldUm(writer, table, label, "%", P4_UMIDITA_RELATIVA_INTERNA);
		
		document.add(table);
		// Shrinks this Font instance to 5 points for the footnote that explains the starred
		// labels.
		font.setSize(5f);
		p = new Paragraph("(*)  Se applicabile", font);
		document.add(p);
	}

	/*
	 * 
	 * Dati relativi agli impianti.
	 * 
	 * Descrizione impianto
	 * Impianti termici
	 * 
	 */
	private void addDatiImpianti(PdfWriter writer, Document document) throws DocumentException, IOException {
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("5.   DATI RELATIVI AGLI IMPIANTI", font);
		document.add(p);
		// From here on, the same Font object at 10 points is reused for the subsection headings a)
		// to k), 5.2 and 5.3.
		font.setSize(10f);
		p = new Paragraph("5.1  Impianti termici", font);
		document.add(p);
		
		p = new Paragraph("a) Descrizione impianto", font);
		document.add(p);
		PdfPTable table = getTable();

		setNavigationTree("ne");
		
		// P5A_TIPOLOGIA
		String label = "Tipologia :";
		writeInputField(writer, table, label, P5A_TIPOLOGIA);
		
		// P5A_GENERAZIONE
		label = "Sistemi di generazione :";
		writeInputField(writer, table, label, P5A_GENERAZIONE);
		
		// P5A_TERMOREGOLAZIONE
		label = "Sistemi di termoregolazione :";
		writeInputField(writer, table, label, P5A_TERMOREGOLAZIONE);
		
		// P5A_CONTABILIZZAZIONE_ET
		label = "Sistemi di contabilizzazione dell'energia termica :";
		writeInputField(writer, table, label, P5A_CONTABILIZZAZIONE_ET);
		
		// P5A_DISTRIBUZIONE_VT
		label = "Sistemi di distribuzione del vettore termico :";
		writeInputField(writer, table, label, P5A_DISTRIBUZIONE_VT);
		
		// P5A_VENTILAZIONE
		label = "Sistemi di ventilazione forzata: tipologie :";
		writeInputField(writer, table, label, P5A_VENTILAZIONE);
		
		// P5A_ACCUMULO_T
		label = "Sistemi di accumulo termico: tipologie :";
		writeInputField(writer, table, label, P5A_ACCUMULO_T);
		
		// P5A_ACQUA_CALDA
		label = "Sistemi di produzione e di distribuzione dell'acqua calda sanitaria :";
		writeInputField(writer, table, label, P5A_ACQUA_CALDA);
		
		// P5_DUREZZA_ACQUA
		label = "Durezza dell\'acqua di alimentazione dei generatori di calore per" +
				" potenza installata maggiore o uguale a 350 kW :";
		// The unit is a phrase rather than a symbol, but it still goes into the narrow 10-part
		// column, as in every writeInputFieldUm row.
		writeInputFieldUm(writer, table, label, "gradi francesi", P5_DUREZZA_ACQUA);
		document.add(table);

		p = new Paragraph("b) Specifiche dei generatori di energia", font);
		document.add(p);
		// Reuses the variable for subsection b). The previous table has already been added to the
		// document and is not touched again.
		table = getTable();
		
		setNavigationTree("ne");
		
		// P5B_TERMOVETTORE
		label = "Fluido termovettore :";
		writeInputField(writer, table, label, P5B_TERMOVETTORE);
		
		// P5B_POTENZA_TERMICA
		label = "Valore nominale della potenza termica utile :";
		writeInputFieldUm(writer, table, label, "kW", P5B_POTENZA_TERMICA);
		
		label = "Rendimento termico utile (o di combustione per generatori" +
				" ad aria calda) nominale al 100% Pn del generatore di calore. :";
		// Heading rows like this one have no field. The dash-prefixed rows after it belong to the
		// case named here.
		writeRow(writer, table, label);
		
		// P5B1_TEMPERATURA_ACQUA_MANDATA_UTENZA
		label = "-  Temperatura acqua di mandata all’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B1_TEMPERATURA_ACQUA_MANDATA_UTENZA);
		
		// P5B1_TEMPERATURA_ACQUA_RITORNO_UTENZA
		label = "-  Temperatura acqua di ritorno dall’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B1_TEMPERATURA_ACQUA_RITORNO_UTENZA);
		
		label = "COP o GUE o COPt nel caso di pompe di calore acqua-acqua alle seguenti condizioni :";
		writeRow(writer, table, label);
		
		// P5B2_TEMPERATURA_ACQUA_MANDATA_UTENZA
		label = "-  Temperatura acqua di mandata all’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B2_TEMPERATURA_ACQUA_MANDATA_UTENZA);
		
		// P5B2_TEMPERATURA_ACQUA_RITORNO_UTENZA
		label = "-  Temperatura acqua di ritorno dall’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B2_TEMPERATURA_ACQUA_RITORNO_UTENZA);
		
		// P5B2_TEMPERATURA_ACQUA_MANDATA_SORGENTE
		label = "-  Temperatura acqua di mandata alla sorgente :";
		writeInputFieldUm(writer, table, label, "°C", P5B2_TEMPERATURA_ACQUA_MANDATA_SORGENTE);
		
		// P5B2_TEMPERATURA_ACQUA_RITORNO_SORGENTE
		label = "-  Temperatura acqua di ritorno dalla sorgente :";
		writeInputFieldUm(writer, table, label, "°C", P5B2_TEMPERATURA_ACQUA_RITORNO_SORGENTE);

		label = "COP o GUE o COPt nel caso di pompe di calore aria-acqua alle seguenti condizioni :";
		writeRow(writer, table, label);

		// P5B3_TEMPERATURA_ACQUA_MANDATA_UTENZA
		label = "-  Temperatura acqua di mandata all’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B3_TEMPERATURA_ACQUA_MANDATA_UTENZA);
		
		// P5B3_TEMPERATURA_ACQUA_RITORNO_UTENZA
		label = "-  Temperatura acqua di ritorno dall’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B3_TEMPERATURA_ACQUA_RITORNO_UTENZA);
		
		// P5B3_TEMPERATURA_ARIA_ESTERNA
		label = "-  Temperatura aria esterna :";
		writeInputFieldUm(writer, table, label, "°C", P5B3_TEMPERATURA_ARIA_ESTERNA);
		
		label = "COP o GUE o COPt nel caso di pompe di calore acqua-aria alle seguenti condizioni :";
		writeRow(writer, table, label);
		
		// P5B4_TEMPERATURA_ARIA_INTERNA
		label = "-  Temperatura aria interna :";
		writeInputFieldUm(writer, table, label, "°C", P5B4_TEMPERATURA_ARIA_INTERNA);
		
		// P5B4_TEMPERATURA_ACQUA_MANDATA_SORGENTE
		label = "-  Temperatura acqua di mandata alla sorgente :";
		writeInputFieldUm(writer, table, label, "°C", P5B4_TEMPERATURA_ACQUA_MANDATA_SORGENTE);
		
		// P5B4_TEMPERATURA_ACQUA_RITORNO_SORGENTE
		label = "-  Temperatura acqua di ritorno dalla sorgente :";
		writeInputFieldUm(writer, table, label, "°C", P5B4_TEMPERATURA_ACQUA_RITORNO_SORGENTE);
		
		label = "COP o GUE o COPt nel caso di pompe di calore aria-aria alle seguenti condizioni :";
		writeRow(writer, table, label);
		
		// P5B5_TEMPERATURA_ARIA_INTERNA
		label = "-  Temperatura aria interna :";
		writeInputFieldUm(writer, table, label, "°C", P5B5_TEMPERATURA_ARIA_INTERNA);
		
		// P5B5_TEMPERATURA_ARIA_ESTERNA
		label = "-  Temperatura aria esterna :";
		writeInputFieldUm(writer, table, label, "°C", P5B5_TEMPERATURA_ARIA_ESTERNA);
		
		label = "COP o GUE o COPt nel caso di pompe di calore terra-acqua alle seguenti condizioni :";
		writeRow(writer, table, label);
		
		// P5B6_TEMPERATURA_ACQUA_MANDATA_UTENZA
		label = "-  Temperatura acqua di mandata all’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B6_TEMPERATURA_ACQUA_MANDATA_UTENZA);
		
		// P5B6_TEMPERATURA_ACQUA_RITORNO_UTENZA
		label = "-  Temperatura acqua di ritorno dall’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B6_TEMPERATURA_ACQUA_RITORNO_UTENZA);
		
		// P5B6_TEMPERATURA_FLUIDO_MANDATA
		label = "-  Temperatura fluido di mandata agli scambiatori interrati :";
		writeInputFieldUm(writer, table, label, "°C", P5B6_TEMPERATURA_FLUIDO_MANDATA);
		
		// P5B6_TEMPERATURA_FLUIDO_RITORNO
		label = "-  Temperatura fluido di ritorno dagli scambiatori interrati :";
		writeInputFieldUm(writer, table, label, "°C", P5B6_TEMPERATURA_FLUIDO_RITORNO);
		
		label = "COP o GUE o COPt nel caso di pompe di calore salamoia-aria alle seguenti condizioni :";
		writeRow(writer, table, label);
		
		// P5B7_TEMPERATURA_ARIA_INTERNA
		label = "-  Temperatura aria interna :";
		writeInputFieldUm(writer, table, label, "°C", P5B7_TEMPERATURA_ARIA_INTERNA);
		
		// P5B7_TEMPERATURA_FLUIDO_MANDATA
		label = "-  Temperatura fluido di mandata agli scambiatori interrati :";
		writeInputFieldUm(writer, table, label, "°C", P5B7_TEMPERATURA_FLUIDO_MANDATA);
		
		// P5B7_TEMPERATURA_FLUIDO_RITORNO
		label = "-  Temperatura fluido di ritorno dagli scambiatori interrati :";
		writeInputFieldUm(writer, table, label, "°C", P5B7_TEMPERATURA_FLUIDO_RITORNO);
		
		// P5B_VALORE_PROGETTO_COP_GUE_COPT
		label = "Valore di progetto del rendimento termico utile" +
		", COP, GUE, COPt con le relative condizioni di cui ai punti precedenti :";
		writeInputField(writer, table, label, P5B_VALORE_PROGETTO_COP_GUE_COPT);
		
		// P5B_VALORE_MINIMO_COP_GUE_COPT
		label = "Valore minimo imposto dal presente provvedimento (se necessario) :";
		writeInputField(writer, table, label, P5B_VALORE_MINIMO_COP_GUE_COPT);
		
		// P5B_RENDIMENTO_TERMICO_UTILE_30
		label = "Rendimento termico utile al 30% Pn nel" +
				" caso di generatore di calore :";
		writeInputField(writer, table, label, P5B_RENDIMENTO_TERMICO_UTILE_30);
		
		label = "Rendimento termico utile al 30% Pn del generatore di calore" +
				" a condensazione alle seguenti condizioni :";
		writeRow(writer, table, label);

		// P5B8_TEMPERATURA_ACQUA_MANDATA_UTENZA
		label = "-  Temperatura acqua di mandata all’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B8_TEMPERATURA_ACQUA_MANDATA_UTENZA);
		
		// P5B8_TEMPERATURA_ACQUA_RITORNO_UTENZA
		label = "-  Temperatura acqua di ritorno dall’utenza :";
		writeInputFieldUm(writer, table, label, "°C", P5B8_TEMPERATURA_ACQUA_RITORNO_UTENZA);
		
		// P5B_VALORE_PROGETTO
		label = "Valore di progetto del rendimento termico utile " +
				" :";
		writeInputField(writer, table, label, P5B_VALORE_PROGETTO);
		
		// P5B_VALORE_MINIMO
		label = "Valore minimo imposto dal presente provvedimento (se necessario) :";
		writeInputField(writer, table, label, P5B_VALORE_MINIMO);
		
		label = "Combustibile utilizzato (Nel caso di generatori che utilizzino" +
		" più di un combustibile indicare il tipo e le percentuali di utilizzo dei" +
		" singoli combustibili) :";
		// P5B_COMBUSTIBILE_UTILIZZATO
		writeInputField(writer, table, label, P5B_COMBUSTIBILE_UTILIZZATO);
		
		label = "NOTA - Per gli impianti termici con o senza produzione di acqua calda sanitaria," +
		" che utilizzano, in tutto o in parte, macchine diverse dai generatori di calore convenzionali" +
		" (quali, ad esempio, macchine frigorifere, pompe di calore, gruppi di cogenerazione di energia" +
		" termica ed elettrica), le prestazioni delle macchine diverse dai generatori di calore sono fornite" +
		" indicando le caratteristiche normalmente utilizzate per le specifiche apparecchiature," +
		" applicando, ove esistenti, le vigenti norme tecniche.";
		// The note is a plain full-width row inside the table, so the table's frame encloses it
		// together with the fields above.
		writeRow(writer, table, label);
		
		document.add(table);
		
		// From subsection c) to the end of section 5 no XML value is read. Each table holds only
		// labels, check boxes and input fields.
		p = new Paragraph("c) Specifiche relative ai sistemi di regolazione dell'impianto termico", font);
		document.add(p);
		table = getTable();
		label = "Tipo di conduzione prevista";
		writeRow(writer, table, label);
		
		// P5C_NOTTURNA
		label = "continua con attenuazione notturna :";
		// Two independent check boxes with different names, not a radio group, so both can be
		// ticked at once.
		writeInputCheckBox(writer, table, label, P5C_NOTTURNA);
		
		// P5C_INTERMITTENTE
		label = "intermittente :";
		writeInputCheckBox(writer, table, label, P5C_INTERMITTENTE);
		
		// P5C_TELEGESTIONE
		label = "Sistema di telegestione dell\'impianto termico, se esistente. Descrizione sintetica delle" +
				" funzioni :";
		writeInputField(writer, table, label, P5C_TELEGESTIONE);
		
		// P5C1_TERMOREGOLAZIONE
		label = "Sistema di regolazione climatica per generatore di calore";
		writeRow(writer, table, label);
		
		label = "- Centralina di termoregolazione :";
		writeInputField(writer, table, label, P5C1_TERMOREGOLAZIONE);
		
		label = "Descrizione sintetica delle funzioni :";
		writeRow(writer, table, label);
		
		// P5C1_PROGRAMMAZIONE
		label = "- Numero dei livelli di programmazione della temperatura nelle" +
				" 24 ore :";
		writeInputField(writer, table, label, P5C1_PROGRAMMAZIONE);
		
		// P5C1_ATTUAZIONE
		label = "- Organi di attuazione :";
		writeInputField(writer, table, label, P5C1_ATTUAZIONE);
		
		label = "Descrizione sintetica delle funzioni :";
		writeRow(writer, table, label);
		
		// P5C1_POTENZA
		label = "Potenza elettrica complessivamente assorbita [kW] :";
		// Each Potenza row in subsection c) has its own constant, so the three entries stay
		// separate fields even though their labels are identical.
		writeInputField(writer, table, label, P5C1_POTENZA);
		
		// P5C2_APPARECCHI
		label = "Regolatori climatici delle singole zone o unità immobiliari :";
		writeRow(writer, table, label);
		
		label = "- Numero di apparecchi :";
		writeInputField(writer, table, label, P5C2_APPARECCHI);
		
		label = "Descrizione sintetica delle funzioni :";
		writeRow(writer, table, label);
		
		// P5C2_LIVELLI
		label = "- Numero dei livelli di programmazione della temperatura nelle" +
				" 24 ore :";
		writeInputField(writer, table, label, P5C2_LIVELLI);
		
		// P5C2_POTENZA
		label = "Potenza elettrica complessivamente assorbita [kW] :";
		writeInputField(writer, table, label, P5C2_POTENZA);
		
		// P5C3_APPARECCHI
		label = "Dispositivi per la regolazione automatica della temperatura" +
				" ambiente nei singoli locali o nelle singole zone, ciascuna avente" +
				" caratteristiche di uso ed esposizioni uniformi :";
		writeRow(writer, table, label);
		
		label = "- Numero di apparecchi :";
		writeInputField(writer, table, label, P5C3_APPARECCHI);
		
		label = "Descrizione sintetica delle dispositivi :";
		writeRow(writer, table, label);
		
		// P5C3_POTENZA
		label = "Potenza elettrica complessivamente assorbita [kW] :";
		writeInputField(writer, table, label, P5C3_POTENZA);
		document.add(table);
	
		p = new Paragraph("d) Dispositivi per la contabilizzazione del calore nelle singole unità immobiliari" +
				" (solo per impianti centralizzati)", font);
		document.add(p);
		table = getTable();
		
		// P5D_APPARECCHI
		label = "Numero di apparecchi :";
		writeInputField(writer, table, label, P5D_APPARECCHI);
		
		label = "Descrizione sintetica delle dispositivo :";
		writeRow(writer, table, label);
		
		// P5D_POTENZA
		label = "Potenza elettrica complessivamente assorbita [kW] :";
		writeInputField(writer, table, label, P5D_POTENZA);
		document.add(table);
	
		p = new Paragraph("e) Terminali di erogazione dell\'energia termica", font);
		document.add(p);
		table = getTable();

		// P5E_APPARECCHI
		label = "Numero di apparecchi (quando applicabile) :";
		writeInputField(writer, table, label, P5E_APPARECCHI);
		
		// P5E_TIPO
		label = "Tipo :";
		writeInputField(writer, table, label, P5E_TIPO);
		
		// P5E_POTENZA_TERMICA
		label = "Potenza termica nominale (quando applicabile) :";
		writeInputField(writer, table, label, P5E_POTENZA_TERMICA);
		
		// P5E_POTENZA_ELETTRICA
		label = "Potenza elettrica nominale (quando applicabile) :";
		writeInputField(writer, table, label, P5E_POTENZA_ELETTRICA);
		document.add(table);
	
		p = new Paragraph("f) Condotti di evacuazione dei prodotti della combustione", font);
		document.add(p);
		table = getTable();
		
		label = "Descrizione e caratteristiche principali (indicare con quale norma è" +
			" stato eseguito il dimensionamento) :";
		// Subsections f), g), h), i) and k) print only a label row. They create no form field, so
		// nothing from them is submitted.
		writeRow(writer, table, label);
		document.add(table);
		
		p = new Paragraph("g) Sistemi di trattamento dell\'acqua (tipo di trattamento)", font);
		document.add(p);
		table = getTable();
		// The label is just a colon, so the row shows as a bare marker inside its framed table.
		label = " :";
		writeRow(writer, table, label);
		document.add(table);
		
		p = new Paragraph("h) Specifiche dell’isolamento termico della rete di distribuzione" +
				" (tipologia, conduttività termica, spessore, equilibratura)", font);
		document.add(p);
		table = getTable();
		label = " :";
		writeRow(writer, table, label);
		document.add(table);
		
		p = new Paragraph("i) Specifiche della/e pompa/e di circolazione" +
				" (portata, prevalenza, velocità, pressione, assorbimenti elettrici)", font);
		document.add(p);
		table = getTable();
		label = " :";
		writeRow(writer, table, label);
		document.add(table);
		
		// P5J_DESCRIZIONE
		p = new Paragraph("j) Impianti solari termici", font);
		document.add(p);
		table = getTable();
		label = "Descrizione e caratteristiche tecniche compresa la potenza elettrica assorbita" +
				" dagli ausiliari :";
		writeInputField(writer, table, label, P5J_DESCRIZIONE);
		document.add(table);
		
		p = new Paragraph("k) Schemi funzionali degli impianti termici", font);
		document.add(p);
		table = getTable();
		label = " :";
		writeRow(writer, table, label);
		document.add(table);
		
		p = new Paragraph("5.2  Impianti fotovoltaici", font);
		document.add(p);
		table = getTable();
		
		// P52_DESCRIZIONE
		label = "Descrizione e caratteristiche tecniche e schemi funzionali :";
		writeInputField(writer, table, label, P52_DESCRIZIONE);
		document.add(table);
		
		p = new Paragraph("5.3  Altri impianti", font);
		document.add(p);
		table = getTable();
		
		// P53_DESCRIZIONE
		label = "Descrizione e caratteristiche tecniche di apparecchiature, sistemi" +
				" e impianti di rilevante importanza funzionali :";
		writeInputField(writer, table, label, P53_DESCRIZIONE);
		document.add(table);
		
	}	
	/*
	 * Principali risultati dei calcoli.
	 * 
	 */
	private void addRisultati(PdfWriter writer, Document document) throws DocumentException, IOException {
		// Same heading pattern as section 5: a 14-point heading, then the font drops to 10 points
		// for the lettered subsections.
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("6. PRINCIPALI RISULTATI DEI CALCOLI", font);
		document.add(p);
		font.setSize(10f);
		
		p = new Paragraph("a) Involucro edilizio e ricambi d’aria", font);
		document.add(p);
		PdfPTable table = getTable();
		
		setNavigationTree("ne");
		
		// P6A_IDENTIFICAZIONE
		String label = "Identificazione, calcolo e attribuzione dei ponti termici" +
		" ai componenti opachi dell’involucro edilizio :";
		writeInputField(writer, table, label, P6A_IDENTIFICAZIONE);
		
		// P6A_IGROMETRICHE
		label = "Caratteristiche termiche (trasmittanza termica e trasmittanza" +
		" termica periodica), igrometriche e di massa superficiale dei" +
		" componenti opachi dell'involucro edilizio :";
		writeInputField(writer, table, label, P6A_IGROMETRICHE);
		
		// P6A_TRASMITTANZA_OPACO
		label = "Confronto della trasmittanza del componente opaco con i ponti" +
				" termici ad esso attribuiti con i valori limite riportati al" +
				" punto 5.4 lettera b) e all’allegato A del presente provvedimento :";
		writeInputField(writer, table, label, P6A_TRASMITTANZA_OPACO);
		
		// P6A_FINESTRATI
		label = "Caratteristiche termiche dei componenti finestrati" +
		" dell'involucro edilizio :";
		writeInputField(writer, table, label, P6A_FINESTRATI);
		
		// P6A_VALORI_LIMITE_A
		label = "Confronto con i valori limite riportati all’allegato A del presente provvedimento :";
		writeInputField(writer, table, label, P6A_VALORI_LIMITE_A);
		
		// P6A_PERMEABILITA
		label = "Classe di permeabilità all’aria dei serramenti esterni :";
		writeInputField(writer, table, label, P6A_PERMEABILITA);
		
		// P6A_EFFICACIA
		label = "Valutazione dell’efficacia dei sistemi schermanti delle superfici vetrate" +
			"  :";
		writeInputField(writer, table, label, P6A_EFFICACIA);
		
		// P6A_LIMITI
		label = "Confronto con i limiti riportati al punto 5.4 lettera a)" +
				" del presente provvedimento :";
		writeInputField(writer, table, label, P6A_LIMITI);
		
		// P6A_ATTENUAZIONE
		label = "Attenuazione dei ponti termici (provvedimenti e calcoli) :";
		writeInputField(writer, table, label, P6A_ATTENUAZIONE);
		
		// P6A_TRASMITTANZA_MEDIA
		label = "Trasmittanza termica media, U, degli elementi divisori tra alloggi" +
		" o unità immobiliari confinanti (distinguendo strutture verticali e solai) :";
		writeInputField(writer, table, label, P6A_TRASMITTANZA_MEDIA);
		
		// P6A_VALORI_LIMITE_53
		label = "Confronto con il valore limite riportato al punto 5.3 del presente provvedimento :";
		writeInputField(writer, table, label, P6A_VALORI_LIMITE_53);
		
		// P6A_TERMOIGROMETRICA
		label = "Verifica termoigrometrica (Vedi allegati alla presente relazione) :";
		writeInputField(writer, table, label, P6A_TERMOIGROMETRICA);
		
		// P6A_RICAMBI
		label = "Numeri di ricambi d\'aria (media nelle 24 ore) (specificare per le" +
		" diverse zone) :";
		writeInputField(writer, table, label, P6A_RICAMBI);
		
		// P6A_PORTATA_RICAMBIO
		label = "Portata d\'aria di ricambio (G) solo nei casi di ventilazione meccanica controllata :";
		writeInputFieldUm(writer, table, label, "m³/h", P6A_PORTATA_RICAMBIO);
		
		// P6A_PORTATA_CIRCOLANTE
		label = "Portata dell\'aria circolante attraverso apparecchiature di" +
		" recupero termico o entalpico (solo se previste dal progetto) :";
		writeInputFieldUm(writer, table, label, "m³/h", P6A_PORTATA_CIRCOLANTE);
		
		// P6A_RENDIMENTO
		label = "Rendimento termico delle apparecchiature di recupero termico o" +
		" entalpico (solo se previste dal progetto) :";
		writeInputFieldUm(writer, table, label, "%", P6A_RENDIMENTO);
		document.add(table);
		
		p = new Paragraph("b) Valore dei rendimenti medi stagionali di progetto", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6B_VALORE is written first even though it is declared last among the P6B names. The
		// field order on the page follows these calls, not the declarations.
		label = "Valore di progetto :";
		writeInputFieldUm(writer, table, label, "kWh/m² anno", P6B_VALORE);
		
		// P6B_REGOLAZIONE
		label = "Rendimento del sottosistema di regolazione :";
		writeInputFieldUm(writer, table, label, "%", P6B_REGOLAZIONE);
		
		// P6B_DISTRIBUZIONE
		label = "Rendimento del sottosistema di distribuzione :";
		writeInputFieldUm(writer, table, label, "%", P6B_DISTRIBUZIONE);
		
		// P6B_EMISSIONE
		label = "Rendimento del sottosistema di emissione :";
		writeInputFieldUm(writer, table, label, "%", P6B_EMISSIONE);
		
		// P6B_EFFICIENZA
		label = "Efficienza globale media stagionale :";
		writeInputFieldUm(writer, table, label, "%", P6B_EFFICIENZA);
		document.add(table);
		
		p = new Paragraph("c) Indice di prestazione energetica per la climatizzazione" +
				" invernale o il riscaldamento (EPH)", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6C_VALORE
		label = "Valore di progetto :";
		writeInputFieldUm(writer, table, label, "kWh/m² anno", P6C_VALORE);
		
		// P6C_CONFRONTO
		label = "Confronto con il valore limite riportato all’allegato A del presente provvedimento :";
		writeInputFieldUm(writer, table, label, "kWh/m² anno", P6C_CONFRONTO);
		
		// P6C_COMBUSTIBILE
		label = "Fabbisogno di combustibile :";
		// The unit is printed text only. The field accepts any text, and nothing checks it against
		// the unit.
		writeInputFieldUm(writer, table, label, "l - kg", P6C_COMBUSTIBILE);
		
		// P6C_ENERGIA_ELETTRICA
		label = "Fabbisogno di energia elettrica da rete :";
		writeInputFieldUm(writer, table, label, "kWhe", P6C_ENERGIA_ELETTRICA);
		document.add(table);
		
		p = new Paragraph("d) Indice di prestazione energetica normalizzato per la climatizzazione" +
				" invernale o il riscaldamento", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6D_VALORE
		label = "Valore di progetto (trasformazione del corrispondente dato calcolato al punto c) :";
		// The normalized index reuses the same row layout; only the unit text and the field name
		// change.
		writeInputFieldUm(writer, table, label, "kWh/m²GG", P6D_VALORE);
		document.add(table);
		
		p = new Paragraph("e) Indice di prestazione energetica per la produzione di" +
				" acqua calda sanitaria", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6E_COMBUSTIBILE
		label = "Fabbisogno di combustibile (specificare il tipo di" +
				" combustibile e nel caso di generatori che utilizzino più di un" +
				" combustibile indicare anche le percentuali di utilizzo dei" +
				" singoli combustibili) :";
		writeInputFieldUm(writer, table, label, "l - kg", P6E_COMBUSTIBILE);
		
		// P6E_ENERGIA_ELETTRICA
		label = "Fabbisogno di energia elettrica da rete :";
		writeInputFieldUm(writer, table, label, "kWhe", P6E_ENERGIA_ELETTRICA);
		document.add(table);
		
		p = new Paragraph("f) Impianti solari termici per la produzione di acqua calda sanitaria", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6F_COPERTURA
		label = "Percentuale di copertura del fabbisogno annuo :";
		writeInputFieldUm(writer, table, label, "%", P6F_COPERTURA);
		document.add(table);
		
		p = new Paragraph("g) Impianti fotovoltaici", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6G_COPERTURA
		label = "Percentuale di copertura del fabbisogno annuo :";
		writeInputFieldUm(writer, table, label, "%", P6G_COPERTURA);
		document.add(table);
		
		p = new Paragraph("h) Indice di prestazione termica per la climatizzazione" +
				" estiva o il raffrescamento (ETc)", font);
		document.add(p);
		table = getTable();
		
		setNavigationTree("ne");
		
		// P6H_VALORE
		label = "Valore di progetto :";
		writeInputFieldUm(writer, table, label, "kWh/m² anno", P6H_VALORE);
		document.add(table);
	
	}
	
	/*
	 * Controlla se le destinazioni d'uso sono tutte uguali.
	 * 
	 * @return true se sono diverse, false se sono tutte uguali.
	 */
	// @todo questa si deriverà da altre classi.
	private boolean varieDestUso() {
		// Stays false unless two readings differ.
		boolean vari = false;
		// Holds the reference destination; null means no reading has been taken yet.
		String first = null;
		setNavigationTree("ne");
		// Save current setting.
		Integer currentSubalterno = getCurrentSubalterno();
		Integer currentZonatermica = getCurrentZonaTermica();
				
		// Get all subalterni.
		ArrayList<String> subalterni = getSubalterni();
		// Walks every zone of every subalterno. The path read is the same each time; only the
		// current indices set just before the read change.
		for (int s = 0; s < subalterni.size(); s++) {
			// imposta subalterno corrente a s
			setCurrentSubalterno(s);
			// Legge tutte le zonetermiche.
			ArrayList<String> zone = getZoneTermicheCurrentSubalterno();
			for (int z = 0; z < zone.size(); z++) {
				setCurrentZonaTermica(z);
				// If the first reading comes back null, first stays null and the next reading
				// becomes the reference instead.
				if (first == null) {
					first = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
				} else {
					// Later readings use the same full path as the reference above.
					if (!first.equals(readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso"))) {
						// Example: uses A, A, B over three zones set vari on the third reading. A
						// single zone, or no zones at all, leaves it false.
						vari = true;
						// break only leaves the zone loop; the vari check below then stops the
						// subalterno loop.
						break;
					}
				}
			}
			if (vari) {
				break;
			}
		}
		// Sets to old value.
		setCurrentSubalterno(currentSubalterno);
		setCurrentZonaTermica(currentZonatermica);
		// The indices were restored just above. addGeneralInfo relies on this, because it reads
		// the destination use again right after this returns.
		return vari;
	}
	
	/**
	 * Crea una nuova tabella, i parametri sono predefiniti.
	 * @return la tabella.
	 */
	private PdfPTable getTable() throws DocumentException {
		// Relative widths 90 and 10. The first column holds labels, values and fields, the second
		// holds units and check boxes, and rows that need the full width use colspan 2.
		int widths[] = {90, 10};
		PdfPTable table = new PdfPTable(2);
		// 90 percent of the space between the margins. On A4 with 36-point margins that is 0.9 ×
		// 523 ≈ 471 points, split into about 424 and 47.
		table.setWidthPercentage(90f);
		table.setSpacingBefore(10);
		table.setSpacingAfter(10);
		// FormSubmit draws the frame around each table, and every section table gets it through
		// here.
		table.setTableEvent(new FormSubmit());
		// setWidths must receive exactly as many entries as the table has columns, otherwise iText
		// throws DocumentException.
		table.setWidths(widths);
		return table;
	}
	
	/**
	 * Scrive il titolo.
	 */
	private void addTitle(PdfWriter writer, Document document) throws DocumentException, IOException {
		Font font = FontFactory.getFont(FontFactory.COURIER, 11, Font.BOLD);
		// A bare newline paragraph pushes the title box down one line from the top margin.
		Paragraph p = new Paragraph("\n", font);
		document.add(p);
		// A single column at 80 percent width. The one-entry widths array matches that one column.
		int widths[] = {100};
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(80);
		table.setSpacingBefore(10);
		table.setSpacingAfter(10);
		table.setWidths(widths);
		p = new Paragraph("RELAZIONE TECNICA\n " +
			"DI CUI ALL'ARTICOLO 28 DELLA LEGGE 9 GENNAIO 1991, N. 10,\n " +
			"ATTESTANTE LA RISPONDENZA ALLE PRESCRIZIONI IN MATERIA DI\n " +
			"CONTENIMENTO DEL CONSUMO ENERGETICO DEGLI EDIFICI.\n " +
			"DISPOSIZIONI INERENTI ALL’EFFICIENZA ENERGETICA IN EDILIZIA\n " +
			"REGIONE LOMBARDIA – D.G.R. N° VIII/8745 DEL 22/12/2008\n\n", font);
		PdfPCell cell = new PdfPCell(p);
		// The leading is 2 points fixed plus 1 times the font size. With this 11-point font that
		// gives 2 + 1 × 11 = 13 points per line.
		cell.setLeading(2f, 1f);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		// The cell keeps its default border, so the title sits inside a box.
		table.addCell(cell);
		document.add(table);
	}

	/**
	 * Scrive il subtitolo e la tabella con i dettagli relativi alle
	 * opere da costruire.
	 * @todo cambiare la scrittura aggiungendo i valori dal codice
	 */
	private void addSubTitle(PdfWriter writer, Document document) throws DocumentException, IOException {
		// BOLD|ITALIC combines the two style bits into a single bold italic font.
		Font font = FontFactory.getFont(FontFactory.COURIER, 9, Font.BOLD|Font.ITALIC);
		Paragraph p = new Paragraph("Opere relative ad edifici di nuova costruzione.\n" +
				"Verifiche del D.G.R. VIII/8745 del 22/12/08\n" +
				"Allegato A\n\n", font);
		p.setAlignment(Element.ALIGN_CENTER);
		document.add(p);
		font = FontFactory.getFont(FontFactory.COURIER, 9, Font.ITALIC);
		p = new Paragraph("Le procedure di calcolo adottate sono documentate dalla UNI EN 832\n" +
				"e relativi riferimenti normativi: UNI EN ISO 13786, UNI EN ISO 13789;\n" +
				"da UNI EN ISO 13788 per le verifche termoigrometriche;\n" +
				"da UNI 10379 e da tutte quelle ad essa collegate.\n" +
				"Si sono applicate infine, quando necessario le Raccomandazioni CTI Novembre 2003\n" +
				"\"Prestazioni energetiche degli edifici\".\n\n", font);
		p.setAlignment(Element.ALIGN_CENTER);
		document.add(p);
		// Inner two-column table with a 30/70 split for label and value pairs. write2ColsTable
		// makes its cells borderless.
		int widths[] = {30, 70};
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(80);
		table.setSpacingBefore(10);
		table.setSpacingAfter(10);
		table.setWidths(widths);
		write2ColsTable(table, "Opere relative a:", "");
		write2ColsTable(table, "Località :", "");
		write2ColsTable(table, "Tipo di edificio :", "");
		write2ColsTable(table, "Categoria :", "");
		write2ColsTable(table, "Committente :", "");
		write2ColsTable(table, "Progettisti :", "");
		// Wrapping the inner table in one bordered outer cell draws a single box around all six
		// rows, instead of a line around each cell.
		PdfPTable tableOut = new PdfPTable(1);
		PdfPCell cell = new PdfPCell(table);
		tableOut.addCell(cell);
		document.add(tableOut);
	}

	/*
	 * Finalizza il modulo, cambiare!
	 * 
	 */
	private void addTail(PdfWriter writer, Document document) throws DocumentException, IOException {
		Font font = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 14);
		Paragraph p = new Paragraph("7.   ELEMENTI SPECIFICI CHE MOTIVANO EVENTUALI DEROGHE A NORME FISSATE DALLA NORMATIVA VIGENTE", font);
		document.add(p);
		String label = "Nei casi in cui la normativa vigente consente di derogare ad obblighi generalmente validi" +
			" in questa sezione vanno adeguatamente illustrati i motivi che giustificano la deroga nel caso specifico.";
		// writeBody sets each text as an indented 10-point paragraph. Sections 7 to 10 contain no
		// form fields.
		writeBody(document, label);
		p = new Paragraph("8.   VALUTAZIONI SPECIFICHE PER L’UTILIZZO DELLE FONTI DI ENERGIA RINNOVABILE", font);
		document.add(p);
		label = "Indicare il rispetto delle disposizioni di cui al punto 6.5 del presente provvedimento," +
			" evidenziando le tecnologie che, in sede di progetto, sono state valutate ai fini del soddisfacimento del fabbisogno energetico" +
			" mediante ricorso a fonti rinnovabili di energia o assimilate.\n" +
			"In caso di mancato rispetto delle disposizioni di cui al punto 6.5 del presente provvedimento documentare dettagliatamente tale omissione.";
		writeBody(document, label);
		p = new Paragraph("9.   DOCUMENTAZIONE ALLEGATA (elenco indicativo)", font);
		document.add(p);
		label = "N. piante di ciascun piano degli edifici con orientamento e indicazione d'uso prevalente dei singoli locali.";
		writeBody(document, label);
		label = "N. prospetti e sezioni degli edifici con evidenziazione di eventuali sistemi di protezione solare (completi di documentazione relativa alla marcatura CE).";
		writeBody(document, label);
		label = "N. elaborati grafici relativi ad eventuali sistemi solari passivi specificatamente progettati per favorire lo sfruttamento degli apporti solari.";
		writeBody(document, label);
		label = "N. schemi funzionali degli impianti contenenti gli elementi di cui all'analoga voce del paragrafo 'Dati relativi agli impianti.";
		writeBody(document, label);
		label = "N. tabelle con indicazione delle caratteristiche termiche, termoigrometriche e massa superficiale dei componenti opachi dell'involucro edilizio.";
		writeBody(document, label);
		label = "N. tabelle con indicazione delle caratteristiche termiche dei componenti finestrati dell'involucro edilizio e loro permeabilità all’aria.";
		writeBody(document, label);
		label = "Altri eventuali allegati.";
		writeBody(document, label);
		p = new Paragraph("10.  DICHIARAZIONE DI RISPONDENZA", font);
		document.add(p);
		label = "Il sottoscritto, iscritto a (indicare Albo, Ordine o Collegio professionale di appartenenza, nonché provincia," +
			" numero dell'iscrizione) essendo a conoscenza delle sanzioni previste dalla normativa nazionale e regionale.";
		writeBody(document, label);
		label = "Dichiara sotto la propria personale responsabilità che :";
		writeBody(document, label);
		label = "a) il progetto relativo alle opere di cui sopra è rispondente alle prescrizioni contenute nel presente provvedimento;";
		writeBody(document, label);
		label = "b) i dati e le informazioni contenuti nella relazione tecnica sono conformi a quanto contenuto o desumibile dagli elaborati progettuali.";
		writeBody(document, label);
		// Data and Firma are printed as plain labels; no field is created for either of them.
		label = "Data";
		writeBody(document, label);
		label = "Firma";
		writeBody(document, label);
		
	}

	/*
	 * Scrive il corpo dei paragrafi dal punto 7 al 10.
	 * 
	 * @see addTail()
	 */
	private void writeBody(Document document, String label) throws DocumentException {
		// A new 10-point font on each call. The 20-point indents on both sides set the body text
		// in from the headings.
		Font fontCont = FontFactory.getFont(FontFactory.HELVETICA, BaseFont.CP1252, false, 10);
		Paragraph pc = new Paragraph(label, fontCont);
		pc.setIndentationLeft(20f);
		pc.setIndentationRight(20f);
		document.add(pc);
	}

	/**
	 * Scrive un due colonne in stile output
	 * 
	 * @param writer
	 * @param table
	 * @param label
	 * @param value
	 * @throws IOException
	 * @throws DocumentException
	 */
	private void writeOutputField(PdfWriter writer, PdfPTable table, String label, String value) throws IOException, DocumentException {
		// Two full-width rows: the label in the default font, then the value in 9-point bold. A
		// long value wraps across the width of both columns.
		PdfPCell cell = new PdfPCell(new Paragraph(label));
		cell.setBorder(0);
		cell.setColspan(2);
		table.addCell(cell);
		Font font = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.BOLD);
		cell = new PdfPCell(new Paragraph(value, font));
		cell.setBorder(0);
		cell.setColspan(2);
		table.addCell(cell);
	}

	/**
	 * Scrive una colonna con unità di misura in stile output
	 * 
	 * @param writer
	 * @param table
	 * @param label
	 * @param um
	 * @param value
	 * @throws IOException
	 * @throws DocumentException
	 */
	private void writeOutputFieldUm(PdfWriter writer, PdfPTable table, String label, String um, String value) throws IOException, DocumentException {
		// The label takes a whole row. The value and unit then fill the 90 and 10 columns of the
		// next row, so the table's rows stay complete.
		PdfPCell cell = new PdfPCell(new Paragraph(label));
		cell.setBorder(0);
		cell.setColspan(2);
		table.addCell(cell);
		Font font = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.BOLD);
		cell = new PdfPCell(new Paragraph(value, font));
		cell.setBorder(0);
		table.addCell(cell);
		cell = new PdfPCell(new Paragraph(um, font));
		cell.setBorder(0);
		table.addCell(cell);
	}
	
	/**
	 * Scrive una riga su due colonne.
	 * 
	 * @param writer
	 * @param table
	 * @param label
	 */
	private void writeRow(PdfWriter writer, PdfPTable table, String label) {
		// Spanning both columns makes the row complete by itself, so the next helper starts at the
		// first column.
		PdfPCell cell = new PdfPCell(new Paragraph(label));
		cell.setBorder(0);
		cell.setColspan(2);
		table.addCell(cell);
	}
	
	/**
	 * Scrive una colonna con campo di input sotto.
	 */
	private void writeInputField(PdfWriter writer, PdfPTable table, String label, String name) throws IOException, DocumentException {
		// Scrive la label.
		PdfPCell cell = new PdfPCell(new Paragraph(label));
		cell.setBorder(0);
		cell.setColspan(2);
		table.addCell(cell);
		// Crea e aggiunge il campo di input.
		cell = new PdfPCell();
		// The empty cell reserves 18 points of height. TextFieldEvent turns the cell's laid-out
		// rectangle into the text field, so this height is also the field's height.
		cell.setFixedHeight(18f);
		cell.setBorder(0);
		// Colspan 2 makes the field as wide as the whole table. writeInputFieldUm instead leaves
		// the narrow column for the unit.
		cell.setColspan(2);
		// The field is not created here. It is created when iText lays out the cell, during the
		// later document.add of the table.
		cell.setCellEvent(new TextFieldEvent(writer, name));
		table.addCell(cell);
	}

	/**
	 * Scrive una colonna con unità di misura con campo di input sotto.
	 */
	private void writeInputFieldUm(PdfWriter writer, PdfPTable table, String label, String um, String name) throws IOException, DocumentException {
		// Scrive la label.
		PdfPCell cell = new PdfPCell(new Paragraph(label));
		cell.setBorder(0);
		cell.setColspan(2);
		table.addCell(cell);
		// Crea e aggiunge il campo di input.
		cell = new PdfPCell();
		cell.setFixedHeight(18f);
		cell.setBorder(0);
		// Without a colspan, the field fills only the 90-part column, and the unit cell added next
		// completes the row.
		cell.setCellEvent(new TextFieldEvent(writer, name));
		table.addCell(cell);
		// Aggiunge unità di misura.
		Font font = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.BOLD);
		cell = new PdfPCell(new Paragraph(um, font));
		cell.setBorder(0);
		table.addCell(cell);
	}

	/**
	 * Scrive 2 colonne con dettaglio a sinistra.
	 */
	private void write2ColsTable(PdfPTable table, String col1, String col2) {
		// The left cell is 9-point normal text indented 20 points, and the right cell is 9-point
		// bold. Both use a leading of 2 + 1 × 9 = 11 points.
		Font font = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.NORMAL);
		Paragraph p = new Paragraph(col1, font);
		PdfPCell cell = new PdfPCell(p);
		cell.setIndent(20f);
		cell.setLeading(2f, 1f);
		cell.setBorder(0);
		table.addCell(cell);
		font = FontFactory.getFont(FontFactory.HELVETICA, 9, Font.BOLD);
		p = new Paragraph(col2, font);
		cell = new PdfPCell(p);
		cell.setLeading(2f, 1f);
		cell.setBorder(0);
		table.addCell(cell);
	}

	/**
	 * Scrive una label con checkbox a fianco.
	 */
	private void writeInputCheckBox(PdfWriter writer, PdfPTable table, String label, String name) throws IOException, DocumentException {
		// The label cell has no colspan, so it fills only the wide column, and the check box cell
		// completes the row.
		PdfPCell cell = new PdfPCell(new Paragraph(label));
		cell.setBorder(0);
		table.addCell(cell);
		cell = new PdfPCell();
		// This cell keeps its default border, which outlines the check box area. The check box
		// widget is placed on the cell's laid-out rectangle.
		cell.setFixedHeight(18f);
		cell.setCellEvent(new CheckBoxEvent(writer, name));
		table.addCell(cell);
	}


	/**
	 * inserisce una textbox nella cella.
	 */
	public class TextFieldEvent extends FieldPositioningEvents {
		/**
		 * The writer the field is added to. It is stored here because cellLayout receives no
		 * writer.
		 */
		private PdfWriter writer;
		private String fieldname;
		/**
		 * Initial text of the field, or null for an empty field.
		 */
		private String defaultText;
		// flag del campo di testo
		private int options;

		/**
		 * Crea un campo di testo
		 * 
		 * @param writer
		 * @param fieldname
		 */
		public TextFieldEvent(PdfWriter writer, String fieldname) {
			// Short form: no initial text and the default option flags.
			this(writer, fieldname, null);
		}

		/**
		 * Crea un campo di testo
		 * 
		 * @param writer
		 * @param fieldname
		 */
		public TextFieldEvent(PdfWriter writer, String fieldname, String defaultText) {
			// Delegates with 4098 as the option flags for every field created without explicit
			// options.
			this(writer, fieldname, defaultText, 4098);
		}

		/**
		 * Crea un campo di testo
		 * @param writer
		 * @param fieldname
		 */
		public TextFieldEvent(PdfWriter writer, String fieldname, String defaultText, int options) {
			this.writer = writer;
			this.fieldname = fieldname;
			this.defaultText = defaultText;
			this.options = options;
		}

		/**
		 * Converts a cell into a formfield.
		 * 
		 * @see com.lowagie.text.pdf.events.FieldPositioningEvents#cellLayout(com.lowagie.text.pdf.PdfPCell,
		 *      com.lowagie.text.Rectangle,
		 *      com.lowagie.text.pdf.PdfContentByte[])
		 */
		public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
			// iText calls this once the cell's position is known. The field takes that rectangle
			// exactly, so the field's size follows the cell.
			TextField tf = new TextField(writer, position, fieldname);
			// Field text is always 12 points, whatever fonts the table uses.
			tf.setFontSize(12f);
			// The stored flags replace TextField's option settings as a whole.
			tf.setOptions(options);
			
			// A null default leaves the field empty.
			if (defaultText != null) {
				tf.setText(defaultText);
			}
			// An error while building the field is printed, and that cell is left without a field;
			// the rest of the document carries on.
			try {
				PdfFormField field = tf.getTextField();
				writer.addAnnotation(field);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (DocumentException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Inserisce una checkbox nella cella.
	 */
	public class CheckBoxEvent extends FieldPositioningEvents {
		private PdfWriter writer;
		private String fieldname;

		public CheckBoxEvent(PdfWriter writer, String fieldname) {
			this.writer = writer;
			this.fieldname = fieldname;
		}

		/**
		 * Converts a cell into a formfield.
		 * 
		 * @see com.lowagie.text.pdf.events.FieldPositioningEvents#cellLayout(com.lowagie.text.pdf.PdfPCell,
		 *      com.lowagie.text.Rectangle,
		 *      com.lowagie.text.pdf.PdfContentByte[])
		 */
		public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
			// A check box field with only a name and a widget on the cell's rectangle; clicking it
			// inverts the highlight.
			PdfFormField field = PdfFormField.createCheckBox(writer);
			field.setFieldName(fieldname);
			field.setWidget(position, PdfAnnotation.HIGHLIGHT_INVERT);
			writer.addAnnotation(field);
		}

	}
	
	/**
	 * Draws a rectangle around the complete table.
	 */
	public class FormSubmit implements PdfPTableEvent {
		/**
		 * @see com.lowagie.text.pdf.PdfPTableEvent#tableLayout(com.lowagie.text.pdf.PdfPTable,
		 *      float[][], float[], int, int,
		 *      com.lowagie.text.pdf.PdfContentByte[])
		 */
		public void tableLayout(PdfPTable table, float[][] width, float[] heights, int headerRows, int rowStart, PdfContentByte[] canvases) {
			// width[0] holds the x positions of the column borders in the first row passed. Its
			// first and last entries are the table's left and right edges.
			float[] widths = width[0];
			// TEXTCANVAS is drawn above cell backgrounds and cell lines.
			PdfContentByte cb = canvases[PdfPTable.TEXTCANVAS];
			// heights holds the row-border y values from top (index 0) to bottom, so the rectangle
			// is the table's box grown by 5 points on every side. Example: left 62, right 533, top
			// 700 and bottom 600 give rectangle(57, 595, 481, 110).
			cb.rectangle(widths[0] - 5, heights[heights.length - 1] - 5, widths[widths.length - 1] - widths[0] + 10, heights[0] - heights[heights.length - 1] + 10);
			// If a table breaks across pages, iText calls this once for each part with that part's
			// rows, so every part is framed separately.
			cb.stroke();
		}

	}
	
	
	/**
	 * Aggiunge un header e un footer
	 */
	public class EndPage extends PdfPageEventHelper {

		/**
		 * Suppresses the deprecation warnings raised by the calls inside onEndPage.
		 */
		@SuppressWarnings("deprecation")
		public void onEndPage(PdfWriter writer, Document document) {
			// 6-point bold Times, shared by the header and the footer.
			Font font = new Font(Font.TIMES_ROMAN, 6, Font.BOLD);
			try {
				// Size of the current page; with the default A4 this is 595 × 842 points.
				Rectangle page = document.getPageSize();
				/* Header */
				PdfPTable head = new PdfPTable(1);
				// Turns the default cell border off, so the two text lines show without a frame.
				head.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				String head1 = "Rossi Ing. Mario – Studio di Progettazione Impianti Tecnologici" +
					" - Via Esempio, 1 – 00000 Esempiopoli – Xx";
				String head2 = "Tel. 000.00.00.00 – Fax 000.00.00.000" +
				" – mail: info@studio.example";
				Phrase ph1 = new Phrase(head1, font);
				Phrase ph2 = new Phrase(head2, font);
				head.addCell(ph1);
				head.addCell(ph2);
				// The header spans the area between the side margins: 595 − 36 − 36 = 523 points
				// on A4.
				head.setTotalWidth(page.getWidth() - document.leftMargin() - document.rightMargin());
				// writeSelectedRows draws downward from the given y. Putting the top at the
				// top-margin line plus the table height plus 6 leaves the header's bottom 6 points
				// above the margin, at 842 − 36 + 6 = 812 on A4. The end row −1 means all rows.
				head.writeSelectedRows(0, -1, document.leftMargin(), (page.getHeight() - document.topMargin()) + head.getTotalHeight() + 6, writer.getDirectContent());

				/* Footer */
				PdfPTable foot = new PdfPTable(1);
				foot.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				String foot1 = "La presente Relazione Tecnica ai sensi dell'Art. 28 Legge 10," +
						" 9-1-1991, viene consegnata in duplice copia prima o insieme, alla" +
						" denuncia dell'inizio lavori relativi alle opere in oggetto. La seconda copia viene" +
						" restituita con l'attestazione dell'avvenuto deposito.";
				String foot2 = "Bianchi Luca";
				ph1 = new Phrase(foot1, font);
				ph2 = new Phrase(foot2, font);
				foot.addCell(ph1);
				foot.addCell(ph2);
				// Same width as the header, so the two line up on the page.
				foot.setTotalWidth(page.getWidth() - document.leftMargin() - document.rightMargin());
				// The footer's top edge sits 5 points below the bottom margin, at 36 − 5 = 31 on
				// A4, and its rows extend downward from there.
				foot.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin() - 5f, writer.getDirectContent());
				/* DRAFT in sottofondo. */

				PdfContentByte cb = writer.getDirectContentUnder();
				BaseFont bf = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);
				// 200-point Helvetica for the watermark. The font is created again on every page
				// end.
				cb.setFontAndSize(bf, 200);
				cb.beginText();
				// colore di riempimento
				cb.setRGBColorFill(159,255,255);

				// Centred at the fixed point (350, 400) and rotated 60 degrees counter-clockwise;
				// the position is not derived from the page size.
				cb.showTextAligned(Element.ALIGN_CENTER, "DRAFT", 350, 400, 60);
				cb.endText();
				cb.stroke();

			} catch (Exception e) {
				// onEndPage cannot throw checked exceptions, so any failure is rethrown unchecked.
				// It then escapes pdfWriter's catch blocks, which handle only checked exceptions.
				throw new ExceptionConverter(e);
			}

		}

	}

	/**
	 * Writes the form from an empty document: the constructor reads the XML file, then the save
	 * dialog asks where the PDF goes and the PDF is written there.
	 */
	public static void main(String[] args) {
		// domBuilder runs first, before any instance exists.
		domBuilder();
		new MPanelDialogLegge10().pdfWriter();
	}
	
}
