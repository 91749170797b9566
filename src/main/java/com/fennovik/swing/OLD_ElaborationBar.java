package com.fennovik.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Componente che rappresenta un'area di elaborazione generica. L'indeterminatezza della durata, impone di utilizzare
 * solo un loop che non tiene conto del numero di elementi da analizzare o comunque del grado di avanzamento
 * dell'elaborazione
 */
public class OLD_ElaborationBar extends JComponent {
    /**
     * Every led shows one of these three shared icons: off, dim or bright. They are loaded once
     * per class from resources that sit beside this class.
     */
    private static ImageIcon offIcon;
    private static ImageIcon dimIcon;
    private static ImageIcon brightIcon;
    private Animator anim = null;
    JLabel led1 = new Led();
    JLabel led2 = new Led();
    JLabel led3 = new Led();
    JLabel led4 = new Led();
    JLabel led5 = new Led();
    JLabel led6 = new Led();
    JLabel led7 = new Led();
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    static {
        offIcon = new ImageIcon(OLD_ElaborationBar.class.getResource("rb.gif"));
        dimIcon = new ImageIcon(OLD_ElaborationBar.class.getResource("rbr.gif"));
        brightIcon = new ImageIcon(OLD_ElaborationBar.class.getResource("rbrs.gif"));
    }

    /**
     * Costruisce il componente
     */
    public OLD_ElaborationBar() {
        // The animator's constructor already starts its thread. That thread turns the leds off and
        // then waits until start() is called, so a bar that is never started never animates.
        anim = new Animator();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inizializza il componente grafico
     *
     * @throws Exception errore generico
     */
    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        led1.setIcon(offIcon);
        led2.setIcon(offIcon);
        led3.setIcon(offIcon);
        led4.setIcon(offIcon);
        led5.setIcon(offIcon);
        led6.setIcon(offIcon);
        led7.setIcon(offIcon);
        this.setBorder(BorderFactory.createLoweredBevelBorder());
        // Seven leds sit in one row, in columns 0 to 6, with no gap between them. Only the first
        // and last get a 2 pixel outer inset, so the row sits evenly inside the bevel border.
        this.add(led1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 0), 0, 0));
        this.add(led2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
        this.add(led3, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
        this.add(led4, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
        this.add(led5, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
        this.add(led6, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
        this.add(led7, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 2), 0, 0));
    }

    /**
     * Avvia il loop di elaborazione
     */
    public void start() {
        this.anim.start();
    }

    /**
     * Interrompe l'elaborazione
     */
    public void stop() {
        this.anim.stop();
    }

    /**
     * Verifica se l'elaborazione è stata avviata
     *
     * @return vero se avviato
     */
    public boolean isStarting() {
        return this.anim.isStarting();
    }

    /**
     * Led che cambia icona solo sull'event dispatch thread: da un altro thread il cambio è accodato con
     * invokeLater, e la coda degli eventi ne conserva l'ordine
     */
    private static class Led extends JLabel {
        public void setIcon(Icon icon) {
            if (SwingUtilities.isEventDispatchThread()) {
                super.setIcon(icon);
            } else {
                SwingUtilities.invokeLater(() -> super.setIcon(icon));
            }
        }
    }

    /**
     * Animator per il loop delle luci
     */
    private class Animator implements Runnable {
        /** Pausa tra ogni animazione in millesecondi */
        public static final int PAUSE = 250;
        /** Thread associato all'elaborazione */
        private Thread process = null;
        /** Indicatore di elaborazione in corso */
        private boolean running = false;

        /**
         * Costruisce l'animator e avvia il thread associato
         */
        private Animator() {
            running = false;
            // There is one thread per bar, and run() never returns, so the thread lives for the
            // rest of the program. Its priority is NORM_PRIORITY + 3, which is 5 + 3 = 8.
            process = new Thread(this, "ElaborationBar.Animator");
            process.setPriority(Thread.NORM_PRIORITY + 3);
            process.setDaemon(true);
            process.start();
        }

        /**
         * Attende l'avvio e poi esegue l'animazione, ripartendo dalle luci spente ad ogni ciclo
         */
        public void run() {
            // Each pass turns all leds off, parks until running is set, then plays the sweep. The
            // sweep runs while holding this monitor, so a startIn() issued during a sweep blocks
            // until loop() returns and wait() releases the monitor.
            while (true) {
                try {
                    synchronized (this) {
                        reset();
                        if (!running) {
                            wait();
                        }
                        loop();
                    }
                } catch (InterruptedException e) {
                    // An interrupt clears the flag. The outer loop then resets the leds and waits
                    // for the next start.
                    running = false;
                }
            }
        }

        /**
         * Avvia l'animazione se non è già in corso
         */
        private void start() {
            // This check is made without the lock. A repeated start while already running returns
            // at once instead of blocking on the monitor held by the sweep.
            if (running) {
                return;
            }
            startIn();
        }


        /**
         * Segnala l'avvio e risveglia il thread in attesa
         */
        private synchronized void startIn() {
            running = true;
            notify();
        }


        /**
         * Richiede l'interruzione dell'animazione
         */
        private void stop() {
            // This only clears the flag, and the sweep notices it at its next checkpoint. At worst
            // that is 7 pauses later, 7 x 250 = 1750 ms, before the leds are reset.
            running = false;
        }


        /**
         * Verifica se l'animazione è in corso
         *
         * @return vero se in corso
         */
        private boolean isStarting() {
            return running;
        }


        /**
         * Loop delle luci avanti e indietro, fino alla richiesta di interruzione.
         *
         * @throws InterruptedException
         */
        private void loop() throws InterruptedException {
            // Each frame has one bright led with a dim one behind it. The light runs from led1 to
            // led7 and then back.
            while (true) {
                led1.setIcon(brightIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);
                led1.setIcon(dimIcon);
                led2.setIcon(brightIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led1.setIcon(offIcon);
                led2.setIcon(dimIcon);
                led3.setIcon(brightIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led2.setIcon(offIcon);
                led3.setIcon(dimIcon);
                led4.setIcon(brightIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led3.setIcon(offIcon);
                led4.setIcon(dimIcon);
                led5.setIcon(brightIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led4.setIcon(offIcon);
                led5.setIcon(dimIcon);
                led6.setIcon(brightIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led5.setIcon(offIcon);
                led6.setIcon(dimIcon);
                led7.setIcon(brightIcon);
                // The flag is checked only at three points: the right end, the turn after the
                // blink, and the left end. Ending the sweep there keeps each stop at an edge of
                // the row.
                if (!running) {
                    return;
                }
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                // At the right end led7 goes dim, then bright, then dim again before the light
                // heads back left.
                led6.setIcon(offIcon);
                led7.setIcon(dimIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);
                led7.setIcon(brightIcon);
                led6.setIcon(offIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);
                led7.setIcon(dimIcon);
                led6.setIcon(brightIcon);
                if (!running) {
                    return;
                }
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led5.setIcon(brightIcon);
                led6.setIcon(dimIcon);
                led7.setIcon(offIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led4.setIcon(brightIcon);
                led5.setIcon(dimIcon);
                led6.setIcon(offIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led3.setIcon(brightIcon);
                led4.setIcon(dimIcon);
                led5.setIcon(offIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led2.setIcon(brightIcon);
                led3.setIcon(dimIcon);
                led4.setIcon(offIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led1.setIcon(brightIcon);
                led2.setIcon(dimIcon);
                led3.setIcon(offIcon);
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);

                led1.setIcon(dimIcon);
                led2.setIcon(offIcon);
                if (!running) {
                    return;
                }
                Thread.sleep(OLD_ElaborationBar.Animator.PAUSE);
            }

        }


        /**
         * Resetta le luci del pannello
         */
        private void reset() {
            // This is called at the start of every pass in run(), so a stopped bar always shows
            // all leds off.
            led1.setIcon(offIcon);
            led2.setIcon(offIcon);
            led3.setIcon(offIcon);
            led4.setIcon(offIcon);
            led5.setIcon(offIcon);
            led6.setIcon(offIcon);
            led7.setIcon(offIcon);
        }


    }
}
