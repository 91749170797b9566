package it.obvarel.client.data;

import it.obvarel.client.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Classe usata per la lettura dei file di descrizione delle tabelle
 * e di tutto l'aspetto 'XML' possibile.
 */
public class XMLReader {

	private InputSource is;
	/**
	 * doc can be set directly by the Document constructor. In that case no builder is created
	 * until a later parse.
	 */
	private Document doc;
	private DocumentBuilder builder;

	/**
	 * Costruttore vuoto
	 */
	public XMLReader () { }

	/**
	 * Costruttore con setXMLFile
	 * @param xmlFile
	 * @throws SAXException
	 * @throws IOException
	 */
	public XMLReader (File xmlFile) throws SAXException, IOException {
		setXMLFile(xmlFile);
	}

	/**
	 * Costruttore con setXMLInputStream
	 * @param xml
	 * @throws SAXException
	 * @throws IOException
	 */
	public XMLReader (InputStream xml) throws SAXException, IOException {
		setXMLInputStream(xml);
	}

	public XMLReader (Document doc) {
		this.doc = doc;
	}

	/**
	 * Inizializza il builder del xmlreader per fare parsing
	 */
	private void init () {
		DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
		// Nessuna risoluzione di entità esterne durante il parsing
		try {
			// With external general and parameter entities disabled, entity content is not read
			// from outside the document. If a feature is unsupported, the error is printed and the
			// builder is still created.
			domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		try {
			builder = domFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Carica il file XML per il parsing
	 * @param xmlFile
	 * @throws SAXException
	 * @throws IOException
	 */
	public void setXMLFile (File xmlFile) throws SAXException, IOException {
		// Parsing goes through a byte stream, so the parser takes the encoding from the XML
		// declaration.
		FileInputStream fis = new FileInputStream(xmlFile);
		try {
			is = new InputSource(fis);
			parseXML();
		} finally {
			fis.close();
		}
	}

	/**
	 * Carica InputStream per il parsing
	 * @param xml
	 * @throws SAXException
	 * @throws IOException
	 */
	public void setXMLInputStream (InputStream xml) throws SAXException, IOException {
		is = new InputSource(xml);
		parseXML();
	}

	/**
	 * Esegue il parsing dell' input stream con i vari tipi di input (File, InputStream)
	 * con il metodo che ritorna un documento XML.
	 * @throws SAXException
	 * @throws IOException
	 */
	private void parseXML () throws SAXException, IOException {
		// The builder is created on the first parse and reused for later parses on this reader.
		if (builder == null) {
			init();
		}
		doc = builder.parse(is);
	}

	/**
	 * Ritorna il documento XML su cui lavorare
	 * @return Document
	 */
	public Document getXMLDocument () {
		return doc;
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un nodo
	 * @param expression
	 * @return Node
	 * @throws XPathExpressionException
	 */
	public Node getXPathNode (String expression) throws XPathExpressionException {
		// The single-argument overloads evaluate against the whole loaded document.
		return getXPathNode(doc, expression);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere una stringa
	 * @param expression
	 * @return String
	 * @throws XPathExpressionException
	 */
	public String getXPathString(String expression) throws XPathExpressionException { 
		return getXPathString(doc, expression);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un boolean
	 * @param expression
	 * @return Boolean
	 * @throws XPathExpressionException
	 */
	public Boolean getXPathBoolean (String expression) throws XPathExpressionException {
		return getXPathBoolean(doc, expression);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un double
	 * @param expression
	 * @return Double
	 * @throws XPathExpressionException
	 */
	public Double getXPathDouble (String expression) throws XPathExpressionException {
		return getXPathDouble(doc,expression);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere una nodeList
	 * @param expression
	 * @return NodeList
	 * @throws XPathExpressionException
	 */
	public NodeList getXPathNodeList (String expression) throws XPathExpressionException {
		return getXPathNodeList(doc, expression);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un boolean
	 * @param expression
	 * @return Boolean
	 * @throws XPathExpressionException
	 */
	public Boolean getXPathBoolean (Object nodo, String expression) throws XPathExpressionException {
		// nodo may be the document or any node returned earlier, so relative expressions can start
		// from that node.
		return (Boolean) getXPath(nodo, expression, XPathConstants.BOOLEAN);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere una stringa
	 * @param expression
	 * @return String
	 * @throws XPathExpressionException
	 */
	public String getXPathString (Object nodo, String expression) throws XPathExpressionException {
		// An expression with no match gives an empty string.
		return (String) getXPath(nodo, expression, XPathConstants.STRING);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un double
	 * @param expression
	 * @return Double
	 * @throws XPathExpressionException
	 */
	public Double getXPathDouble (Object nodo, String expression) throws XPathExpressionException {
		// A value that is not numeric gives NaN rather than an exception.
		return (Double) getXPath(nodo, expression, XPathConstants.NUMBER);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un nodo
	 * @param expression
	 * @return Node
	 * @throws XPathExpressionException
	 */
	public Node getXPathNode (Object nodo, String expression) throws XPathExpressionException {
		// An expression with no match gives null.
		return (Node) getXPath(nodo, expression, XPathConstants.NODE);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere una nodeList
	 * @param expression
	 * @return NodeList
	 * @throws XPathExpressionException
	 */
	public NodeList getXPathNodeList (Object nodo, String expression) throws XPathExpressionException {
		return (NodeList) getXPath(nodo, expression, XPathConstants.NODESET);
	}

	/**
	 * Costruisce e ricerca una espressione XPath per ricevere un qualsiasi tipo di Constant costante.
	 * @param expression
	 * @param xPathConstant
	 * @return Object
	 * @throws XPathExpressionException
	 */
	private Object getXPath (Object item, String expression, QName xPathConstant) throws XPathExpressionException {
		// A new XPath object is built on every call, so no XPath state carries over between
		// queries.
		XPath xpath = XPathFactory.newInstance().newXPath();
		XPathExpression expr = xpath.compile(expression);
		// The result type follows the constant: BOOLEAN gives Boolean, NUMBER gives Double, STRING
		// gives String, NODE gives Node and NODESET gives NodeList. The casts in the callers rely
		// on this pairing.
		return expr.evaluate(item, xPathConstant);
	}
	
	/**
	 * Pubblica il sorgente XML su un file.
	 * @param file
	 * @throws FileNotFoundException
	 * @throws TransformerException
	 */
	public void publishToFile (File file) throws FileNotFoundException, TransformerException {
		Transformer tr = TransformerFactory.newInstance().newTransformer();
		tr.setOutputProperty(OutputKeys.INDENT, "yes");
		tr.setOutputProperty(OutputKeys.METHOD, "xml");

		// The whole document is written, indented, to a stream opened on the given file.
		FileOutputStream fos = new FileOutputStream(file);
		try {
			tr.transform (new DOMSource(doc), new StreamResult (fos));
		} finally {
			Utils.closeStream(fos);
		}
	}

}
