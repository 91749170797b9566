/*
 * Resolves every external entity to obvarel_old_version.dtd, bundled beside this class, instead of
 * whatever the parsed document names.
 */
package it.obvarel.client.data.xml;

import java.net.MalformedURLException;
import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class LocalDTDResolver_old_version implements EntityResolver {

    URL localDtdFileAsUrl;

    public LocalDTDResolver_old_version() throws MalformedURLException {
        localDtdFileAsUrl = getClass().getResource("obvarel_old_version.dtd");
    }

    /**
     * Both ids are ignored, so each reference gets the same file.
     */
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(localDtdFileAsUrl.toString());
    }
}
