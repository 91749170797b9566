/*
 * Empty class body that declares no fields, constructors or methods.
 */
package it.obvarel.client.ui;

public class VMain {
}
