// Stand-in for the Bukkit API and a server, with its console.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private ConfigurationSection config;

	public abstract void onEnable();

	public Command getCommand(String name) {
		return commands.computeIfAbsent(name, Command::new);
	}

	public void saveDefaultConfig() {
		try {
			configFile.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException fileExists) {
		}
	}

	/**
	 * A missing or unreadable file throws here, whereas Bukkit logs it and keeps an empty config.
	 */
	public void reloadConfig() {
		try (InputStream in = new FileInputStream(configFile)) {
			config = new ConfigurationSection(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Returns null until reloadConfig runs, whereas Bukkit loads the file on the first call.
	 */
	public ConfigurationSection getConfig() {
		return config;
	}

	public void run(CommandSender sender, String line) {
		String[] words = line.replace("\t", "").split(" ", -1);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		Command cmd = commands.get(words[0]);
		if (line.endsWith("\t")) {
			sender.sendMessage(String.valueOf(cmd.completer.onTabComplete(sender, cmd, words[0], args)));
		} else {
			cmd.executor.onCommand(sender, cmd, words[0], args);
		}
	}

	public static void main(String[] permissions) throws Exception {
		Map<String, String> plugin = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin main = (JavaPlugin) Class.forName(plugin.get("main")).newInstance();
		main.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			main.run(Arrays.asList(permissions)::contains, in.nextLine());
		}
	}
}
