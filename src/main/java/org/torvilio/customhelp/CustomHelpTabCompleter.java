/*
 * Lists tab completions for the first argument: the top-level keys of the config's help section
 * for the help command, or reload for customhelp, filtered to those starting with what was typed.
 */
package org.torvilio.customhelp;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class CustomHelpTabCompleter implements TabCompleter {

	// Completes the /help topics and /customhelp reload
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {

		List<String> completions = new ArrayList<>();

		if (args.length == 1 && cmd.getName().equalsIgnoreCase("help")){
			completions.addAll(CustomHelp.getInstance().getConfig().getConfigurationSection("help").getKeys(false));
		}

		if (args.length == 1 && cmd.getName().equalsIgnoreCase("customhelp")){
			completions.add("reload");
		}

		// Only what starts as typed
		completions.removeIf(completion -> !completion.startsWith(args[0]));

		return completions;
	}

}
