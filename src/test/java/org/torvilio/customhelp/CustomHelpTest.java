/*
 * Drives the plugin through the stub server's run method, which prints replies to standard output,
 * and compares the captured text. Each test gets a new instance whose constructor deletes the
 * saved config, so onEnable copies the bundled default again.
 */
package org.torvilio.customhelp;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class CustomHelpTest {

	private final File config = new File("plugins/CustomHelp/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final CustomHelp plugin = new CustomHelp();

	public CustomHelpTest() {
		config.delete();
		System.setOut(new PrintStream(out));
		plugin.onEnable();
	}

	private String run(String line, String... permissions) {
		out.reset();
		// The permission list acts as the sender: hasPermission is true only for the names passed.
		plugin.run(Arrays.asList(permissions)::contains, line);
		return out.toString().trim();
	}

	@Test
	public void help() {
		assertEquals("\u00a76/help rules", run("help", "customhelp.default"));
		assertEquals("\u00a7cNo griefing", run("help rules", "help.*"));
		assertTrue(run("help no", "help.*").endsWith("not existed"));
		assertTrue(run("help").endsWith("do that"));
	}

	@Test
	public void customhelpReload() throws Exception {
		assertTrue(run("customhelp", "customhelp.admin").endsWith("to reload"));
		Files.write(config.toPath(), "help: {default: [edited]}".getBytes());
		run("customhelp reload", "customhelp.admin");
		assertEquals("edited", run("help", "customhelp.default"));
	}

	@Test
	public void tabComplete() {
		// A trailing tab asks for completions instead of running the command, and the printed list
		// looks like [rules].
		assertEquals("[rules]", run("help r\t"));
		assertEquals("[reload]", run("customhelp \t"));
	}
}
