/*
 * Builds and shows modal message dialogs owned by the main frame. Each dialog has an icon chosen
 * by type, HTML-wrapped text, and either an OK button or a si/no pair. The dialog is modal, so
 * setVisible blocks until a button disposes it. The answer returns through the static risposta
 * field, which is reset to OK on each call and set by the button listeners. With blocksClose,
 * closing with the X reopens the same dialog in place of returning. setCenterJFrame places a
 * packed dialog relative to the main frame.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.UIBuilder;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Mostro dialog modale collegato al frame mainframe con pulsanti di ok,si,no
 * 
 */
public class MyMessage {
	/**
	 * The types are compared with ==, so callers must pass these constants. An equal String built
	 * at run time gets no icon and is treated as a non-choice message.
	 */
	public static final String MESSAGE_ERROR = "MESSAGE_ERROR";
	public static final String MESSAGE_INFO = "MESSAGE_INFO";
	public static final String MESSAGE_SCELTA = "MESSAGE_SCELTA";

	public static final String TITLE_ATTENZIONE = "Attenzione";
	public static final String TITLE_INFO = "Info";
	
	public static final int OK = 0;
	public static final int SI = 1;
	public static final int NO = 2;
	
	/**
	 * A shared static field that holds the answer of the most recent dialog.
	 */
	private static int risposta;

	/**
	 * Mostro un messaggio informativo
	 * 
	 * @param type
	 *            - tipo di messaggio
	 * @param title
	 *            - titolo del dialog
	 * @param msg
	 *            - msg messaggio visualizzato
	 * @param blocksClose
	 *            - blocca la chiusura del dialog se aperto con la X
	 * @param setDialogCenter
	 *            - se aperto imposta il dialog centrato rispetto al frame
	 * @return risposta - valore di uscita scelte dal messaggio
	 */
	public static int showMessageDialog(final String type, String title,
			String msg, boolean blocksClose, boolean setDialogCenter) {
		// The reset makes closing with the X (without blocksClose) return OK. This holds even for
		// a choice dialog, which then returns 0 and not SI or NO.
		risposta = OK;

		// The true flag makes the dialog modal, which is what makes setVisible block later.
		final JDialog dialogMessage = new JDialog(UIBuilder.getMainFrame(),
				title, true);

		// This fixed location is used only when setDialogCenter is false.
		dialogMessage.setLocation(VUtil.resize(50), VUtil.resize(130));
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
		dialogMessage.setLayout(myFlowLayout);
		dialogMessage.setAlwaysOnTop(false);
		dialogMessage.setResizable(false);

		if (blocksClose) {
			dialogMessage.addWindowListener(closeDialog(dialogMessage, type,
					title, msg));
		}

		BackgroundPanel panelGeneral = new BackgroundPanel(new ImageIcon(
				Launcher.class.getResource("resources/sfondoPanel.png"))
				.getImage());
		panelGeneral.setName("DIALOG");
		panelGeneral.setLayout(new BorderLayout(VUtil.resize(10), VUtil
				.resize(10)));
		panelGeneral.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil
						.resize(5)));
		panelGeneral.setOpaque(false);

		JPanel panelImgMsg = new JPanel(new GridBagLayout());
		panelImgMsg.setOpaque(false);
		panelImgMsg.setBorder(BorderFactory.createEmptyBorder(
				VUtil.resize(10), 0, VUtil.resize(10), 0));

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));

		String nameFileImage = "";

		// An unknown type matches none of the branches, so it gets none of the three image names.
		if (type == MESSAGE_ERROR) {
			nameFileImage = "attenzione_42px.gif";
		} else if (type == MESSAGE_INFO) {
			nameFileImage = "i_42px.gif";
		} else if (type == MESSAGE_SCELTA) {
			nameFileImage = "punto_domanda_42px.gif";
		}

		JLabel img = VUtil.uLabelImageResize(VUtil.resize(42), VUtil
				.resize(42), nameFileImage);
		img.setBorder(BorderFactory.createEmptyBorder(0, VUtil.resize(10), 0,
				0));
		c.gridx = 0;
		c.gridy = 0;
		panelImgMsg.add(img, c);

		// The <html> wrapper makes the JLabel render the message as HTML, so tags such as <br> in
		// msg take effect.
		JLabel lblTesto = VUtil.uLabel("<html>" + formatMsg(msg) + "</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", 1,
				VUtil.SIZE_FONT_LABEL);
		c.gridx = 1;
		c.gridy = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.VERTICAL;
		c.insets = new Insets(0, 0, 0, VUtil.resize(20));
		panelImgMsg.add(lblTesto, c);

		panelGeneral.add(panelImgMsg, BorderLayout.CENTER);

		JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0,
				0));
		panelButton.setOpaque(false);
		// Any type other than MESSAGE_SCELTA gets a single "OK" button.
		final JButton bOkSi = VUtil.uButton(type != MESSAGE_SCELTA ? "OK"
				: "si", VUtil.DIM_BUTTON, VUtil.SIZE_FONT_BUTTON);
		panelButton.add(bOkSi);

		// The no button is always created, but it is added to the dialog only for the choice type.
		JButton bNo = VUtil.uButton("no", VUtil.DIM_BUTTON,
				VUtil.SIZE_FONT_BUTTON);
		if (type == MESSAGE_SCELTA) {
			JPanel panelAnnulla = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 0, 0));
			panelAnnulla.setOpaque(false);
			panelAnnulla.add(Box.createRigidArea(VUtil.DIM_SPAZIO));
			panelAnnulla.add(bNo);
			panelButton.add(panelAnnulla);
		}

		panelGeneral.add(panelButton, BorderLayout.SOUTH);
		dialogMessage.add(panelGeneral);
		// Packing first gives the dialog its real size, which setCenterJFrame needs.
		dialogMessage.pack();

		if (setDialogCenter) {
			MyMessage.setCenterJFrame(dialogMessage);
		}

		// The listeners must be added before setVisible, because on a modal dialog that call does
		// not return until the dialog is closed.
		bOkSi.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				if (type != MESSAGE_SCELTA) {
					risposta = OK;
				} else {
					risposta = SI;
				}
				dialogMessage.dispose();
			}
		});
		bNo.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				risposta = NO;
				dialogMessage.dispose();
			}
		});
		// Returns once a button disposes the dialog or the window is closed.
		dialogMessage.setVisible(true);
		return risposta;
	}

	/**
	 * Mostro un messaggio informativo
	 * 
	 * @param type
	 *            - tipo di messaggio
	 * @param title
	 *            - titolo del dialog
	 * @param msg
	 *            - msg messaggio visualizzato
	 * @return risposta - valore di uscita scelte dal messaggio
	 */
	public static int showMessageDialog(String type, String title, String msg) {
		// The dialog is centred on the main frame and can be closed with the X.
		return MyMessage.showMessageDialog(type, title, msg, false,true);
	}
	
	public static int showMessageDialogWithoutPosition(String type, String title, String msg) {
		return MyMessage.showMessageDialog(type, title, msg, false,false);
	}

	/**
	 * Gestione della chiusura del dialog con la x.
	 * 
	 * @param dialogMessage
	 *            - dialog con X
	 * @param type
	 *            - type messaggio
	 * @param title
	 *            - titolo dialog
	 * @param msg
	 *            - messaggio
	 * @return WindowListener - listener per blocco chiusura dialog con X
	 */
	private static WindowListener closeDialog(final JDialog dialogMessage,
			final String type, final String title, final String msg) {
		// Only windowClosing acts: it disposes the dialog and reopens it with blocksClose set and
		// centred. The nested call's button then sets risposta, and the outer call returns that
		// value.
		return new WindowListener() {
			public void windowActivated(WindowEvent e) {
			}

			public void windowClosed(WindowEvent e) {
			}

			public void windowClosing(WindowEvent e) {
				dialogMessage.dispose();
				MyMessage.showMessageDialog(type, title, msg, true, true);
			}

			public void windowDeactivated(WindowEvent e) {
			}

			public void windowDeiconified(WindowEvent e) {
			}

			public void windowIconified(WindowEvent e) {
			}

			public void windowOpened(WindowEvent e) {
			}
		};
	}

	private static String formatMsg(String msg) {
		// Returns msg unchanged.
		return msg;
	}

	/**
	 * Must be called after pack. For example, a frame at 0,0 sized 1000x800 and a 300x200 dialog
	 * give x = 500 - 150 = 350 and y = 300. The extra -150 then moves the dialog to x 200.
	 */
	public static void setCenterJFrame(JDialog dialog) {
		Rectangle boundJFrame = UIBuilder.getMainFrame().getBounds();
		Point center = new Point(new Double(boundJFrame.getCenterX())
				.intValue(), new Double(boundJFrame.getCenterY()).intValue());

		int x = center.x - dialog.getWidth() / 2;
		int y = center.y - dialog.getHeight() / 2;

		dialog.setBounds(x-150, y, dialog.getWidth(), dialog.getHeight());
		dialog.validate();
	}
}
