/*
 * An undecorated splash frame that shows a preloaded image centred on screen, with the current
 * application version painted over it. buildWindow waits on a shared MediaTracker until the image
 * has loaded, so the image's width and height can size the frame. A static blank component serves
 * as image observer and tracker owner. Closing the window ends the whole program.
 */
package it.obvarel.client;

import com.fennovik.swing.BaseFrame;

import it.obvarel.client.data.VersionManager;
import it.obvarel.client.system.MessageLauncher;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

/**
 * Window d'apertura
 */
public final class WindowLauncher extends BaseFrame implements MessageLauncher {

    private static final long serialVersionUID = 1L;
    private static final Component COMPONENT = new Component() {};
    private static final MediaTracker TRAKER = new MediaTracker(COMPONENT);
    private Image img = null;

    private WindowLauncher(Image img) {
        super();

        setUndecorated(true);
        this.img = img;

        setTitle("title.ApplicationName");

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

    }

    static WindowLauncher buildWindow(Image img) {

        // The tracker is shared by every call and always uses ID 0, so loading is serialised on
        // it.
        synchronized (TRAKER) {
            TRAKER.addImage(img, 0);
            try {
                TRAKER.waitForID(0, 0);
            } catch (InterruptedException ex) {
            }
        }

        WindowLauncher w = new WindowLauncher(img);
        Dimension wdim = new Dimension(img.getWidth(COMPONENT), img.getHeight(COMPONENT));
        w.setSize(wdim);

        Dimension sdim = Toolkit.getDefaultToolkit().getScreenSize();
        // The frame is centred on screen. A 1920x1080 screen and a 600x450 image give x = 660 and
        // y = 315.
        int x = (sdim.width - wdim.width) / 2;
        int y = (sdim.height - wdim.height) / 2;
        w.setLocation(x, y);

        return w;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);

        if (img == null) {
            return;
        }

        g.drawImage(img, 0, 0, COMPONENT);
        g.setColor(new Color(201, 201, 201));
        g.setFont(g.getFont().deriveFont(Font.BOLD, 16f));
        // The version text is fetched again on each paint. It is drawn in bold 16-point light grey
        // at a fixed pixel spot, so it depends on the image's layout.
        VersionManager versionManager = new VersionManager();
        g.drawString(versionManager.getApplicationCurrent(), 241, 411);
    }

    @Override
    public void showMessage(String message) {
        // Repaints only a 16-pixel-high strip that starts 20 pixels above the bottom and 5 pixels
        // in from each side. For 600x450 this is (5, 430, 590, 16).
        repaint(5, getSize().height - 20, (getSize().width - 10), 16);
    }

    public void show(String message) {
        show();
        // The wait cursor is set after the frame becomes visible and stays until the frame is
        // closed or the cursor is changed.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void close() {
        dispose();
    }

    @Override
    public ResourceBundle getResourceBundleImpl() {
        return ResourceBundle.getBundle("it.obvarel.client.resources.obvarel");
    }

    @Override
    public Frame getRootParent() {
        return this;
    }
}
