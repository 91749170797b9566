/*
 * Declares an empty class in this package with no members.
 */
package it.obvarel.client.data.xml;

public class XMLReader {
}
