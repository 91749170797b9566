/*
 * Starts the program in a separate JVM on an empty temporary folder and checks that it reaches a
 * usable main window. The test half launches a child JVM whose entry point is this class's main,
 * which runs Launcher.main and then prints, from the event thread, one key=value line per fact
 * about the window. The test then matches those printed lines and checks the files the start left
 * under home/.ta/obvarel inside the temporary folder.
 */
package it.obvarel.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.panels.VPanelNavigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The start (Launcher.main) on a fresh user folder, in its own JVM, up to the main window. Needs a
 * display (Xvfb).
 */
public class LauncherTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void startShowsMainWindow() throws Exception {
		String out = JavaProcess.start(tmp, LauncherTest.class);

		// (?s) lets .* cross newlines, so the title line may sit anywhere in the output but must
		// end with a newline; for example "title=Obvarel+ 1.2 showing=true" matches.
		assertTrue(out, out.matches("(?s).*title=Obvarel\\+ [0-9.]+ showing=true\n.*"));
		assertTrue(out, out.contains("menu=File|Visualizza|?\n"));
		// Tab titles are joined with "|", and the spaces they carry are part of the expected text.
		assertTrue(out, out.contains("navigator=Dati generali e climatici |Energia Netta |Energia Primaria |Indicatori  selected=0 showing=true\n"));
		assertTrue(out, out.contains("page=VTabViewDGC1\n"));
		// main prints 0 for a hidden footer, so 3 means it is showing and holds three components.
		assertTrue(out, out.contains("footer=3\n"));

		File dir = new File(tmp.getRoot(), "home/.ta/obvarel");
		assertTrue(new File(dir, "obvarel.log").exists());
		assertTrue(new File(dir, "data/obvarel.script").exists());
		String err = new String(Files.readAllBytes(new File(dir, "err.log").toPath()), StandardCharsets.UTF_8);
		assertFalse(err, err.contains("Exception"));
	}

	/**
	 * Runs in the new JVM: the start as the program runs it, then prints what the main window
	 * shows.
	 */
	public static void main(String[] args) throws Exception {
		try {
			Launcher.main(args);
		} catch (Throwable t) {
			// the splash would keep this JVM alive
			t.printStackTrace(System.out);
			System.exit(1);
		}
		// invokeAndWait runs after the events Launcher.main already queued on the event thread, so
		// the window is read as built.
		SwingUtilities.invokeAndWait(() -> {
			JFrame f = UIBuilder.getMainFrame();
			System.out.println("title=" + f.getTitle() + " showing=" + f.isShowing());
			Container content = f.getContentPane();
			// The cast assumes a BorderLayout content pane; any other layout throws
			// ClassCastException and fails the child JVM.
			BorderLayout layout = (BorderLayout) content.getLayout();

			JMenuBar menu = (JMenuBar) layout.getLayoutComponent(BorderLayout.NORTH);
			StringBuilder menus = new StringBuilder();
			for (int i = 0; i < menu.getMenuCount(); i++) {
				menus.append(i > 0 ? "|" : "").append(menu.getMenu(i).getText());
			}
			System.out.println("menu=" + menus);

			VPanelNavigator nav = UIBuilder.getNavigator();
			StringBuilder tabs = new StringBuilder();
			for (int i = 0; i < nav.getTabCount(); i++) {
				tabs.append(i > 0 ? "|" : "").append(nav.getTitleAt(i));
			}
			System.out.println("navigator=" + tabs + " selected=" + nav.getSelectedIndex() + " showing=" + nav.isShowing());

			for (Component c : UIBuilder.getInputBodyCard().getComponents()) {
				if (c.isShowing()) {
					System.out.println("page=" + c.getClass().getSimpleName());
				}
			}

			Container footer = (Container) layout.getLayoutComponent(BorderLayout.SOUTH);
			System.out.println("footer=" + (footer.isShowing() ? footer.getComponentCount() : 0));
		});
		// Without exit the open Swing windows would keep the child JVM alive and the parent would
		// not get its output.
		System.exit(0);
	}
}
