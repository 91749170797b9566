/*
 * Declares Box1, an empty public class with no fields or methods.
 */
package it.obvarel.client.bl.common;

public class Box1 {
}
