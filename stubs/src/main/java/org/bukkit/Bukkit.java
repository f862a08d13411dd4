// Stand-in for the Bukkit server: online players, and a main that starts the plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Collection<Player> players = new ArrayList<>();

	public static Collection<? extends Player> getOnlinePlayers() {
		// Returns the list tests or main filled, and the caller can change it; Bukkit returns a
		// read-only view of the server's players.
		return players;
	}

	// Args: the online players, each name or name:permission,permission
	public static void main(String[] args) throws Exception {
		for (String arg: args) {
			players.add(new Player(arg.split(":")[0], arg.replaceFirst("[^:]*:?", "").split(",")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description.replaceAll("(?s)(.*\n)?main: *([\\w.]+).*", "$2")).newInstance();
		plugin.onEnable();
		Player console = new Player("CONSOLE", "*");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			Command cmd = plugin.getCommand(words[0]);
			if (cmd == null) System.out.println("Unknown command: " + words[0]);
			else cmd.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
