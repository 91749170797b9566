/*
 * Declares an empty public class with no fields or methods.
 */
package it.obvarel.client.data;

public class PropertiesDOM {
 
}
