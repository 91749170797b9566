/*
 * Runs application startup in a fixed order through the given launcher: it posts a status message,
 * runs the log setup and then the look-and-feel setup, and finally posts a completion message.
 */
package it.obvarel.client.system;

public class SystemManager {

    public void startUp(MessageLauncher msgLauncher) {
        msgLauncher.showMessage("Logging settings...");
        setupSystemLog();
        setupLookAndFeel();
        msgLauncher.showMessage("Application up and running...");
    }

    public void setupLookAndFeel() {
    }

    private void setupSystemLog() {
        try {
            Thread.sleep(0);
        } catch (InterruptedException ex) {
        }
    }
}
