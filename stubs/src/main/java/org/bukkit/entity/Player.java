// Stand-in for a Bukkit player: prints what it is sent and keeps it in got.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public List<String> got = new Vector<String>();
	private String name;
	private List<String> perms;

	public Player(String name, String... perms) {
		this.name = name;
		this.perms = Arrays.asList(perms);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String perm) {
		// Here "*" grants every permission; Bukkit itself gives "*" no such meaning.
		return perms.contains(perm) || perms.contains("*");
	}

	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String msg) {
		System.out.println(name + ": " + msg);
		got.add(msg);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title " + title + "|" + subtitle);
	}

	/**
	 * Location, volume and pitch are ignored; the sound is only recorded.
	 */
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}
}
