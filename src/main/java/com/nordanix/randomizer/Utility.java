/*
 * Static helpers that translate '&' color codes before sending chat text or titles, and play a
 * sound at the player's own location.
 */
package com.nordanix.randomizer;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Utility {

	public static void sendMsg(CommandSender snd, String msg) {
		snd.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}

	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		// Player.sendTitle takes the timings after both texts, so the arguments are reordered
		// here.
		p.sendTitle(ChatColor.translateAlternateColorCodes('&', title), ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
	}

	public static void PlaySound(Player p, Sound sound, float volume, float pitch) {
		p.playSound(p.getLocation(), sound, volume, pitch);
	}
}
