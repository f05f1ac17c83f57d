/*
 * Bukkit plugin entry point: onEnable keeps this instance in a static field, routes both commands
 * to one executor and tab completer, then loads the config; colorize turns '&' codes into chat
 * colors.
 */
package org.torvilio.customhelp;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomHelp extends JavaPlugin {
	
	
	private static CustomHelp instance;
	

	public void onEnable(){
		
		instance = this;
		
		getCommand("customhelp").setExecutor(new CustomHelpCommand(this));
		
		getCommand("help").setExecutor(new CustomHelpCommand(this));
		
		getCommand("help").setTabCompleter(new CustomHelpTabCompleter());
		
		getCommand("customhelp").setTabCompleter(new CustomHelpTabCompleter());
		
		// Writes the bundled config.yml only when none exists yet, so reloads read the server's
		// edited copy.
		saveDefaultConfig();
		
		reloadConfig();
		
	}
	
	
	
	public String colorize(String toColor){
		
		return ChatColor.translateAlternateColorCodes('&', toColor);
		
	}
	
	
	
	
	// Get instance of the plugin
	public static CustomHelp getInstance(){
		
		return instance;
		
	}

}
