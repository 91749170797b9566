/*
 * Builds and shows the application's main window. The window is a separate JFrame f held in a
 * field; the VFrame instance itself only receives a title here. The constructor registers a new
 * menu with UIBuilder, creates f with a version-bearing title, an icon and a BorderLayout, and
 * hands f to UIBuilder before building the body. It then adds the footer, closes the launcher
 * window, centres and shows f, and wires close and open handling through a window listener.
 */
package it.obvarel.client.ui;

import it.obvarel.client.Launcher;
import it.obvarel.client.WindowLauncher;
import it.obvarel.client.data.VersionManager;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.VUtil;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.JFrame;

public class VFrame extends JFrame {

    private static final long serialVersionUID = 7375262156282505578L;
    private JFrame f;

    public VFrame(WindowLauncher windowLauncher) {

        super("VMain");

        final VMenu myMenu = new VMenu();
        UIBuilder.setMenu(myMenu);

        VersionManager versionManager = new VersionManager();
        f = new JFrame("Obvarel+ " + versionManager.getApplicationCurrent());
        f.setJMenuBar(null);

        final URL url = Launcher.class.getResource("resources/iconaObvarel.jpg");
        final Image im = Toolkit.getDefaultToolkit().getImage(url);
        f.setIconImage(im);
        f.getContentPane().setLayout(new BorderLayout());
        // These bounds are overwritten by setCenterScreen further down, which sizes the frame from
        // the screen.
        f.setBounds(VUtil.resize(10), VUtil.resize(10), VUtil.resize(1200), VUtil.resize(850));
        f.setResizable(true);

        // The string constraints "North", "Center" and "South" are the BorderLayout region names.
        f.getContentPane().add("North", myMenu);

        // The frame is registered statically before the UIBuilder is created and its body built.
        UIBuilder.setMainFrame(f);
        final UIBuilder uiBuilder = new UIBuilder();
        f.getContentPane().add("Center", uiBuilder.buildBody());

        final VFooter myVFoot = new VFooter();
        f.getContentPane().add("South", myVFoot.getPanelBottom());

        // The launcher window closes only after the whole UI has been built, just before the main
        // frame is shown.
        windowLauncher.close();

        setCenterScreen(f);
        f.setVisible(true);

        // Closing the frame with the title-bar button does not dispose it. Instead windowClosing
        // hands the decision to VUtil.confermaUscita.
        f.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        f.addWindowListener(new WindowListener() {

            public void windowClosing(WindowEvent e) {
                VUtil.confermaUscita();
            }

            public void windowActivated(WindowEvent e) {
            }

            public void windowClosed(WindowEvent e) {
            }

            public void windowDeactivated(WindowEvent e) {
            }

            public void windowDeiconified(WindowEvent e) {
            }

            public void windowIconified(WindowEvent e) {
            }

            // Runs when the window is first opened. If VersionManager reports the application as
            // outdated, an info dialog shows the current version.
            public void windowOpened(final WindowEvent e) {
                VersionManager versionManager = new VersionManager();
                if (versionManager.isApplicationOutdated()) {
                    MyMessage.showMessageDialog("MESSAGE_INFO",
                            "Versione",
                            "Il software \u00e8 stato aggiornato alla versione " + versionManager.getApplicationCurrent());
                }

            }
        });
    }

    /**
     * Sizes the frame to 75% of the usable screen area and centres it on the environment's centre
     * point.
     */
    public static void setCenterScreen(JFrame frame) {

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point center = ge.getCenterPoint();
        Rectangle bounds = ge.getMaximumWindowBounds();
        // Multiplying before dividing keeps integer precision. For example, 1366 * 75 / 100 gives
        // 102450 / 100 = 1024. With bounds of 1920x1040 and centre (960,520), w=1440 and h=780, so
        // x=960-720=240 and y=520-390=130.
        int w = bounds.width * 75 / 100;
        int h = bounds.height * 75 / 100;
        int x = center.x - w / 2;
        int y = center.y - h / 2;
        frame.setBounds(x, y, w, h);

        if (w == bounds.width && h == bounds.height) {
            frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
        }
        frame.validate();
    }
}
