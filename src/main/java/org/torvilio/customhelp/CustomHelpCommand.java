/*
 * Serves both commands from one executor, branching on the registered command name rather than the
 * typed label, so aliases reach the same branch. customhelp is admin-only and offers reload, which
 * rereads the plugin config. help prints colorized lines from the config under help.<topic>, with
 * permissions checked per topic.
 */
package org.torvilio.customhelp;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CustomHelpCommand implements CommandExecutor {
	
	private CustomHelp plugin;

	public CustomHelpCommand(CustomHelp plugin) {
		
		this.plugin = plugin;
		
	}

	// Handles the /customhelp and /help commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		
		if (cmd.getName().equalsIgnoreCase("customhelp")){
			
			if (!(sender.hasPermission("customhelp.admin"))) {
				
				sender.sendMessage(plugin.colorize("&7[&aCustomRecipe&7] &aYou do not have permission to do that"));
				
				return true;
			}	{
				
				if (args.length == 0){
					
					sender.sendMessage(plugin.colorize("&7[&aCustomHelp&7] &aCreated by Samplemaker"));
					sender.sendMessage(plugin.colorize("&7[&aCustomHelp&7] &a/customhelp reload: to reload"));
					
					
					return true;
				}
				
				
				if (args.length > 0){
					
					// Only the first argument is checked, so anything typed after reload is
					// ignored.
					if (args[0].equalsIgnoreCase("reload")){
						
						plugin.reloadConfig();
						
						sender.sendMessage(plugin.colorize("&7[&aCustomHelp&7] &aConfig reloaded successfully"));
						
						return true;
						
					} else { 
						
						sender.sendMessage(plugin.colorize("&7[&aCustomHelp&7] &cUnknown command"));
						
						return true;
						
					}
					
				}
				
				
				return true;
			}
		}
		
		
		if (cmd.getName().equalsIgnoreCase("help")){
			
			
			// A bare /help has its own permission and reads help.default, which /help default also
			// reaches through help.default or help.* permissions.
			if (args.length == 0){
				
				
				if (!(sender.hasPermission("customhelp.default"))) {
					
					sender.sendMessage(plugin.colorize("&7[&aCustomRecipe&7] &aYou do not have permission to do that"));
					
					return true;
				}	
				
					List<String> main = plugin.getConfig().getStringList("help.default");
				
					for (String def : main){
						sender.sendMessage(plugin.colorize(def));
					}
					
					return true;
					
			}
			
			if (args.length > 0){
				
				// Either the specific help permission or the wildcard grants access
				if (!(sender.hasPermission("help." + args[0])) && !(sender.hasPermission("help.*"))) {
					
					sender.sendMessage(plugin.colorize("&7[&aCustomRecipe&7] &aYou do not have permission to do that"));
					
					return true;
				}	
				
				// For example, /help rules prints each entry of the list help.rules; contains only
				// checks that the path exists, so a plain string stored there prints nothing.
				if (plugin.getConfig().contains("help." + args[0])){
					
					List<String> helps = plugin.getConfig().getStringList("help." + args[0]);
					
					for (String help : helps){
						
						sender.sendMessage(plugin.colorize(help));
						
					}
					
					return true;
					
				} else {
					
					sender.sendMessage(plugin.colorize("&7[&aCustomHelp&7] &cError: That help is not existed"));
					
					return true;
				}
				
				
			}
			
			
			return true;
			
		}
		
		
		
		
		// Returning false makes Bukkit send the command's usage text; it is reached only for a
		// command name other than these two.
		return false;
	}

}
