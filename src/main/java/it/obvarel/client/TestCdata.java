/*
 * A standalone round trip for an exported file. It reads XML from a fixed path into a DOM whose
 * DTD comes from LocalDTDResolver, then unmarshals that DOM with JAXB. It then marshals the
 * objects into a Xerces XMLSerializer that wraps the listed note and key elements in CDATA, and
 * writes the result to a second fixed path. getXMLSerializer stores the output stream in a static
 * field so that main can close it.
 */
package it.obvarel.client;

import it.obvarel.client.data.jaxb.bean.Dati;
import it.obvarel.client.data.xml.LocalDTDResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

public class TestCdata {

    private static final String UTF8 = "UTF-8";

    private static FileOutputStream outputStream;

    public static void main(String[] args)
            throws Exception {

        // Built from the package name, so the context covers every JAXB class in the package of
        // Dati.
        JAXBContext jc = JAXBContext.newInstance(Dati.class.getPackage().getName());
        Unmarshaller u = jc.createUnmarshaller();
        // As the program's import does: the DOCTYPE of an exported file names obvarel.dtd, which
        // LocalDTDResolver gives from the classpath.
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        db.setEntityResolver(new LocalDTDResolver(false));
        Object o = u.unmarshal(db.parse(new File("e://prova_cdata.xml")));


        Marshaller m = jc.createMarshaller();


        XMLSerializer serializer = getXMLSerializer();
        try {
            // The marshaller sends SAX events to the serializer, so the serializer's OutputFormat,
            // not the marshaller, decides indentation, encoding and the CDATA sections.
            m.marshal(o, serializer.asContentHandler());
        } finally {
            // Closing in finally releases the output file even when marshalling throws.
            outputStream.close();
        }


        System.out.println("fine");

    }

    private static XMLSerializer getXMLSerializer()
            throws FileNotFoundException {

        // Writes XML in UTF-8 with indentation turned on.
        OutputFormat of = new OutputFormat("xml", UTF8, true);
        // provvedo ad adornare con CDATA i seguenti tag.
        of.setCDataElements(new String[]{"^note_involucro", "^note_impianti", "^note_fonti_rinnovabili", "^note_specifiche",
            "^key"});

        XMLSerializer serializer = new XMLSerializer(of);
        outputStream = new FileOutputStream(new File("e://res.xml"));
        serializer.setOutputByteStream(outputStream);

        return serializer;
    }
}
