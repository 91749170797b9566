/*
 * Declares an empty public class with no fields or methods.
 */
package it.obvarel.client.bl;

public class MMain {
}
