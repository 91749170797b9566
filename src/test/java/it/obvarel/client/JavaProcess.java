package it.obvarel.client;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.rules.TemporaryFolder;

/**
 * Runs a main class in a new JVM with the test classpath and the given working folder, since the
 * mains open fixed relative names and a JVM cannot change its own working folder.
 */
public class JavaProcess {

	/**
	 * Returns what the JVM printed (stdout and stderr); fails if it does not end within two
	 * minutes.
	 */
	public static String run(File workDir, String mainClass, String... jvmArgs) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		cmd.add("--add-exports");
		cmd.add("java.desktop/sun.awt.geom=ALL-UNNAMED");
		cmd.addAll(Arrays.asList(jvmArgs));
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(mainClass);
		Process p = new ProcessBuilder(cmd).directory(workDir).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Thread reader = new Thread(() -> {
			try (InputStream in = p.getInputStream()) {
				in.transferTo(out);
			} catch (Exception e) {
			}
		});
		reader.start();
		boolean ended = p.waitFor(120, TimeUnit.SECONDS);
		if (!ended) {
			p.destroyForcibly();
		}
		reader.join(5000);
		String text = out.toString("UTF-8");
		assertTrue(mainClass + " did not end:\n" + text, ended);
		return text;
	}

	/**
	 * Runs a main that starts the program in tmp's folder, with a new user.home under it (a first
	 * start).
	 */
	public static String start(TemporaryFolder tmp, Class<?> mainClass, String... jvmArgs) throws Exception {
		List<String> args = new ArrayList<String>(Arrays.asList(jvmArgs));
		args.add(0, "-Duser.home=" + tmp.newFolder("home").getAbsolutePath());
		return run(tmp.getRoot(), mainClass.getName(), args.toArray(new String[0]));
	}
}
