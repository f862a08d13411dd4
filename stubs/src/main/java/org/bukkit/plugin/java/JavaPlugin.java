// Stand-in for Bukkit's JavaPlugin: its commands are those in plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public static String description = new Scanner(JavaPlugin.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
	private Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public Command getCommand(String name) {
		// Finds a command only under two-space indents after "commands:", not by YAML parsing as
		// Bukkit does.
		if (!Pattern.compile("(?m)^commands:\n(  .*\n)*  " + Pattern.quote(name) + ":").matcher(description).find()) return null;
		return commands.computeIfAbsent(name, n -> new Command());
	}
}
