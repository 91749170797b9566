/*
 * Loads an XML file into a DOM Document using a parser set not to resolve external entities or
 * DTDs, answers XPath queries against that document, and writes it back to a file with
 * indentation. The DocumentBuilder is built once in init and reused for every parse. Each
 * setXMLFile call stores a new InputSource and replaces doc. doc stays null until setXMLFile or
 * the File constructor has run, so XPath queries and publishToFile need one of them first.
 */
package it.obvarel.client.bl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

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
 * XML Helper
 *
 */
public class XMLReader {
    private InputSource is;
    /**
     * The last parsed document; every XPath query and publishToFile work on it.
     */
    private Document doc;
    private DocumentBuilder builder;

    public XMLReader() {
        init();
    }

    public XMLReader(File xmlFile) throws SAXException, IOException {
        init();
        setXMLFile(xmlFile);
    }

    private void init() {
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        // do not resolve external entities or DTDs
        try {
            // Turning off external general and parameter entities and external DTD loading keeps
            // the parser from opening files or URLs that the XML refers to.
            domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            domFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        // XInclude processing is off, and entity references stay as reference nodes instead of
        // being replaced by their content.
        domFactory.setXIncludeAware(false);
        domFactory.setExpandEntityReferences(false);
        try {
            builder = domFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    public void setXMLFile(File xmlFile) throws SAXException, IOException {
        FileReader fr = new FileReader(xmlFile);
        // parseXML reads the field is, so it must be set first. The reader is closed in finally
        // whether parsing succeeds or throws.
        try {
            is = new InputSource(fr); 
            parseXML();
        } finally {
            fr.close();
        }
    }

    private void parseXML() throws SAXException, IOException {
        doc = builder.parse(is);
    }

    public Document getXMLDocument() {
        return doc;
    }

    public Node getXPathNode(String expression) throws XPathExpressionException {
        return (Node) getXPath(expression, XPathConstants.NODE);
    }

    public String getXPathString(String expression) throws XPathExpressionException {
        return (String) getXPath(expression, XPathConstants.STRING);
    }
    
    public Boolean getXPathBoolean(String expression) throws XPathExpressionException {
        return (Boolean) getXPath(expression, XPathConstants.BOOLEAN);
    }

    public Double getXPathDouble(String expression) throws XPathExpressionException {
        return (Double) getXPath(expression, XPathConstants.NUMBER);
    }
    
    public NodeList getXPathNodeList(String expression) throws XPathExpressionException {
        return (NodeList) getXPath(expression, XPathConstants.NODESET);
    }

    /**
     * A new XPath is created and the expression compiled on every call. The QName chooses the
     * result type, which each public wrapper casts: e.g. NODE gives the first match or null, and
     * NUMBER gives NaN for non-numeric text.
     */
    private Object getXPath(String expression, QName xPathConstant) throws XPathExpressionException {
        // create an XPath object
        XPath xpath = XPathFactory.newInstance().newXPath();

        // compile the XPath expression
        XPathExpression expr = xpath.compile(expression);

        // run the query and get a result of the requested type
        return expr.evaluate(doc, xPathConstant);
    }

    public void publishToFile(File file) throws FileNotFoundException, TransformerException {
        // write to xml file
        Transformer tr = TransformerFactory.newInstance().newTransformer();
        tr.setOutputProperty(OutputKeys.INDENT, "yes");
        tr.setOutputProperty(OutputKeys.METHOD, "xml");
        // FileOutputStream replaces the content of an existing file. The stream is closed in
        // finally, and a failing close is rethrown as a TransformerException to fit the declared
        // exceptions.
        FileOutputStream out = new FileOutputStream(file);
        try {
            tr.transform(new DOMSource(doc), new StreamResult(out));
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                throw new TransformerException(e);
            }
        }
    }
}
