/*
 * Builds a dialog owned by the main frame. Its body shows an input page on a background image,
 * with an optional scrolling HTML help panel underneath. After packing, the dialog is centred on
 * the main frame with its size capped. Whenever it is resized, the page's preferred size is
 * recomputed from the dialog size. Closing goes through window listeners that close the last
 * dialog in UIBuilder's list, and one of them first resets UIBuilder's change state.
 */
package it.obvarel.client.ui.common;

import it.obvarel.client.Launcher;
import it.obvarel.client.ui.UIBuilder;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class MyJDialog extends JDialog {

	private static final long serialVersionUID = 6299118359319229777L;
	private SimplePageInput page;
	private boolean defaultClose;
	private JEditorPane editorPane;
	/**
	 * Points at this dialog so the anonymous resize listener can read its size.
	 */
	private MyJDialog dialog;
	private SimplePageInput pageDialog;
	private JPanel panelBody;

	public MyJDialog(String title, SimplePageInput page, boolean modal, boolean defaultClose, String help) {
		super(UIBuilder.getMainFrame(), title, modal);
		setLocation(VUtil.resize(50), VUtil.resize(130));
		FlowLayout myFlowLayout = new FlowLayout(FlowLayout.LEFT);
		myFlowLayout.setHgap(0);
		myFlowLayout.setVgap(0);
		setLayout(myFlowLayout);		
		setAlwaysOnTop(false);		
		// The body must exist before pack, so that the packed size reflects the page and the help
		// panel.
		panelBody = this.createPanelBody(page, help);
		add(panelBody);
		this.pack();
		this.setResizable(true);
		// The built-in close is turned off, so only the window listener decides what happens. With
		// defaultClose false, the close button has no effect.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.addWindowListener(closeMyDialog());
		// Reads dialog and panelBody when the event fires, so both must already be set by then.
		this.addComponentListener(new ComponentAdapter() {
			
			// For a 600x400 dialog without help, the page is asked for 592x361. With an
			// 80-pixel-high help panel, the height drops to 281.
			@Override
			public void componentResized(ComponentEvent e) {
				// the page fills the dialog, minus the help panel when present
				panelBody.getComponent(0).setPreferredSize(new Dimension(dialog.getWidth()-8, dialog.getHeight()-39-(panelBody.getComponentCount()==1? 0 : panelBody.getComponent(1).getHeight())));
				panelBody.revalidate();
				panelBody.repaint();
			}
		});
		this.defaultClose = defaultClose;
		// Runs after pack, because centring reads the current width and height.
		setCenterJFrame(this);
		this.dialog = this;
		this.pageDialog = page;
		MouseAdapter ml = new MouseAdapter() {

			@Override
			public void mouseEntered(MouseEvent e) {
				

			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

		};
		this.addMouseListener(ml);
	}

	public MyJDialog(String title, SimplePageInput page, boolean modal, boolean defaultClose) {
		this(title, page, modal, defaultClose, null);
	}

	/**
	 * Also stores page as this.page. The page sits at index 0 and the help panel at index 1, which
	 * is the order the resize listener reads. The page is made non-opaque so the background image
	 * shows through.
	 */
	public JPanel createPanelBody(SimplePageInput page, String help) {

		BackgroundPanel panelGeneral = new BackgroundPanel(new ImageIcon(Launcher.class.getResource("resources/sfondoDialog.png")).getImage());
		panelGeneral.setName("DIALOG");
		panelGeneral.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0, 0, VUtil.resize(5), 0);
		c.anchor = GridBagConstraints.NORTHWEST;
		page.setOpaque(false);
		JPanel panelInput = page;
		this.page = page;
		panelGeneral.add(panelInput, c);
		if (help != null) {
			c.gridx = 0;
			c.gridy = 1;
			c.insets = new Insets(0, 0, 0, 0);
			c.fill = GridBagConstraints.BOTH;
		            
			panelGeneral.add(createPanelHelp(help), c);
		}

		return panelGeneral;
	}

	/**
	 * The scroll pane asks for zero width and a fixed scaled height, and the fill on both axes
	 * lets the grid stretch it across the panel.
	 */
	private JPanel createPanelHelp(String help) {
		JPanel panelHelp = new JPanel(new GridBagLayout());
		panelHelp.setOpaque(false);
		panelHelp.setBorder(BorderFactory.createTitledBorder(null, "Suggerimenti", TitledBorder.LEFT, TitledBorder.TOP, new java.awt.Font("Calibri (Corpo)", java.awt.Font.BOLD, VUtil.SIZE_FONT_LABEL), VUtil.COLOR_LABEL));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		editorPane = new JEditorPane();
		editorPane.setEditable(false);
		editorPane.setFont(new java.awt.Font("Calibri (Corpo)", java.awt.Font.BOLD, VUtil.SIZE_FONT_TEXTAREA));
		editorPane.setBorder(BorderFactory.createEmptyBorder(VUtil.resize(3), VUtil.resize(3), VUtil.resize(3), VUtil.resize(3)));
		editorPane.setContentType("text/html");
		editorPane.setText(help);
		// Moving the caret to the start makes the help open scrolled to the top.
		editorPane.setCaretPosition(0);
		JScrollPane scroll = new JScrollPane(editorPane, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setPreferredSize(new Dimension(0, VUtil.resize(70)));
		panelHelp.add(scroll, c);
		return panelHelp;
	}

	/**
	 * editorPane exists only when the dialog was built with non-null help text.
	 */
	public void setHelpText(String text) {
		editorPane.setText(text);
	}

	public SimplePageInput getPage() {
		return page;
	}

	/**
	 * On closing, and only when defaultClose is set, this closes the last dialog in UIBuilder's
	 * list if that list is not empty.
	 */
	public WindowListener closeMyDialog() {
		return new WindowListener() {

			@Override
			public void windowOpened(WindowEvent e) {

			}

			@Override
			public void windowIconified(WindowEvent e) {

			}

			@Override
			public void windowDeiconified(WindowEvent e) {

			}

			@Override
			public void windowDeactivated(WindowEvent e) {

			}

			@Override
			public void windowClosing(WindowEvent e) {
				if (defaultClose) {
					if (UIBuilder.sizeJDialogList() > 0) {
						UIBuilder.closeLastJDialogList();
					}
				}
			}

			@Override
			public void windowClosed(WindowEvent e) {

			}

			@Override
			public void windowActivated(WindowEvent e) {

			}
		};
	}

	/**
	 * Every handler is empty, so attaching this listener adds no behaviour.
	 */
	public static WindowListener notCloseMyDialog() {
		return new WindowListener() {

			@Override
			public void windowOpened(WindowEvent e) {

			}

			@Override
			public void windowIconified(WindowEvent e) {

			}

			@Override
			public void windowDeiconified(WindowEvent e) {

			}

			@Override
			public void windowDeactivated(WindowEvent e) {

			}

			@Override
			public void windowClosing(WindowEvent e) {

			}

			@Override
			public void windowClosed(WindowEvent e) {

			}

			@Override
			public void windowActivated(WindowEvent e) {

			}
		};
	}

	/**
	 * Unlike closeMyDialog, this ignores defaultClose: it always resets UIBuilder's change state,
	 * then closes the last listed dialog if there is one.
	 */
	public static WindowListener closeAndResetStateMyDialog() {
		return new WindowListener() {

			@Override
			public void windowOpened(WindowEvent e) {

			}

			@Override
			public void windowIconified(WindowEvent e) {

			}

			@Override
			public void windowDeiconified(WindowEvent e) {

			}

			@Override
			public void windowDeactivated(WindowEvent e) {

			}

			@Override
			public void windowClosing(WindowEvent e) {
				UIBuilder.resetStateChange();
				if (UIBuilder.sizeJDialogList() > 0) {
					UIBuilder.closeLastJDialogList();
				}
			}

			@Override
			public void windowClosed(WindowEvent e) {

			}

			@Override
			public void windowActivated(WindowEvent e) {

			}
		};
	}

	/**
	 * Caps the height at 95% of the main frame and the width at the frame width minus 33% of it,
	 * using integer maths, then centres the dialog. For a 1200x800 frame at 0,0 and a 1000x900
	 * dialog: h = 760, max width = 1200 - 396 = 804, w = 804, x = 600 - 402 = 198, y = 400 - 380 =
	 * 20.
	 */
	public static void setCenterJFrame(MyJDialog dialog) {
		Rectangle boundJFrame = UIBuilder.getMainFrame().getBounds();
		// intValue truncates a fractional centre, so 600.5 becomes 600.
		Point center = new Point(new Double(boundJFrame.getCenterX()).intValue(), new Double(boundJFrame.getCenterY()).intValue());
		int h = dialog.getHeight() > ((boundJFrame.height) * 95) / 100 ? ((boundJFrame.height * 95) / 100) : dialog.getHeight();
		int dimMaxWidth = boundJFrame.width - ((boundJFrame.width * 33 )/100);
		int w = dialog.getWidth() >dimMaxWidth? dimMaxWidth : dialog.getWidth();
		int x = center.x - (w / 2);
		int y = center.y - (h / 2);
		dialog.setBounds(x, y, w, h);
		dialog.validate();
	}

}
