/*
 * Contract through which startup code posts status messages and exposes a root Frame.
 */
package it.obvarel.client.system;

import java.awt.Frame;

public interface MessageLauncher {

    void showMessage(String message);

    Frame getRootParent();
}
