/*
 * Resolves every external entity to one DTD bundled beside this class, whatever public or system
 * id the parsed document names.
 */
package it.obvarel.client.data.xml;

import java.net.MalformedURLException;
import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class LocalDTDResolver implements EntityResolver {

    URL localDtdFileAsUrl;

    /**
     * The flag picks legge10.dtd when true, otherwise obvarel.dtd.
     */
    public LocalDTDResolver(boolean isLegge10) throws MalformedURLException {
        localDtdFileAsUrl = getClass().getResource(isLegge10 ? "legge10.dtd" : "obvarel.dtd");
    }

    /**
     * Both ids are ignored.
     */
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(localDtdFileAsUrl.toString());
    }
}
