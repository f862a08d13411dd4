/*
 * Picks a random online player through a staged animation of titles and sounds, shown only to
 * players with randomizer.see. onCommand requires randomizer.admin and takes a lock through
 * picking. It then runs a 3-tick timer that flashes each online player's name. When that list runs
 * out, it shows a pause title and schedules startRandomizer 60 ticks later. startRandomizer
 * chooses the winner and reveals the name one character per second from the right. After 20 more
 * ticks it stores the name in lastwinner, messages the picker and releases the lock.
 */
package com.nordanix.randomizer;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Randomizer extends JavaPlugin implements CommandExecutor  {
	
	/**
	 * Keeps runs from overlapping; set in onCommand and cleared only when startRandomizer finishes
	 * or finds nobody online.
	 */
	private boolean picking = false;
	private CommandSender picker = null;
	
	private static Randomizer instance;
	
	public static String lastwinner = "None";

	@Override
	public void onEnable() {
		instance = this;
		this.getCommand("randomizer").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String lbl, String[] args) {
		if (!snd.hasPermission("randomizer.admin")) return true;
		if (picking) {
			Utility.sendMsg(snd, "&7There is still a randomizer process running..");
			return true;
		}
		
		picker = snd;
		picking = true;
		
		new BukkitRunnable() {
			// Snapshot of the players taken once when the task is created; each 3-tick run removes
			// one, so with 5 players the flashing lasts about 15 ticks before the pause.
			ArrayList<Player> pl = new ArrayList<Player>(Bukkit.getOnlinePlayers());
			@Override
			public void run() {
				if (pl.isEmpty()) {
					for (Player pe: Bukkit.getOnlinePlayers()) {
						if(!pe.hasPermission("randomizer.see")) continue;
						Utility.sendTitle(pe, 10, 60, 30, "", "&7......");
						Utility.PlaySound(pe, XSound.ANVIL_LAND.bukkitSound(), 0.5f, 2);
					}
					new BukkitRunnable() {

						@Override
						public void run() {
							startRandomizer(); // Start the actual randomizer
						}
					}.runTaskLater(instance, 60);
					cancel();
					return;
				}
				Player p = pl.get(0);
				if (p == null) return;
				pl.remove(0);
				for (Player pe: Bukkit.getOnlinePlayers()) {
					if(!pe.hasPermission("randomizer.see")) continue;
					Utility.sendTitle(pe, 1, 5, 3, "", "&8" + p.getName());
					Utility.PlaySound(pe, XSound.HORSE_BREATHE.bukkitSound(), 0.5f, 2);
				}
			}
		}.runTaskTimer(this, 3, 3);
		
		return true;
	}
	
	/**
	 * Do the actual picking
	 */
	private void startRandomizer() {
		ArrayList<Player> pl = new ArrayList<Player>(Bukkit.getOnlinePlayers());
		// Nobody to pick from, release the lock
		if (pl.isEmpty()) {
			picking = false;
			return;
		}
		// Pick a random index
		Random rand = new Random();
		// nextInt returns a value from 0 to size-1 and needs a positive bound, which the empty
		// check above guarantees.
		int indx = rand.nextInt(pl.size());
		// Get random player
		Player p = pl.get(indx);
		String name = p.getName();

		//Broadcast to everyone allowed to see it
		for (Player pe: Bukkit.getOnlinePlayers()) {
			if(!pe.hasPermission("randomizer.see")) continue;
			Utility.sendTitle(pe, 10, 20, 30, "", "&7&k" + name);
			Utility.PlaySound(pe, XSound.ANVIL_LAND.bukkitSound(), 0.5f, 2);
		}
			
		new BukkitRunnable() {
			int index = 1;
			
			@Override
			public void run() {
				int splitAt = (name.length()-index);
				String scrambled = name.substring(0, splitAt);
				String plain = name.substring(splitAt, name.length());
				for (Player pe: Bukkit.getOnlinePlayers()) {
					if(!pe.hasPermission("randomizer.see")) continue;
					Utility.sendTitle(pe, 0, 30, 30, "", "&7&k" + scrambled + "&f" + plain);
					Utility.PlaySound(pe, XSound.ANVIL_LAND.bukkitSound(), 0.5f, 2);
				}
				// For a five-letter name, index reaches 5 on the fifth run, when every character
				// is plain; the final white and green reveals follow.
				if (index >= name.length()) {
					for(Player pe: Bukkit.getOnlinePlayers()) {
						if (!pe.hasPermission("randomizer.see")) continue;
						Utility.sendTitle(pe, 0, 30, 30, "", "&f" + name);
						Utility.PlaySound(pe, XSound.ANVIL_LAND.bukkitSound(), 0.5f, 2);
					}
					new BukkitRunnable() {
						@Override
						public void run() {
							lastwinner = name;
							for(Player pe: Bukkit.getOnlinePlayers()) {
								if (!pe.hasPermission("randomizer.see")) continue;
								Utility.sendTitle(pe, 10, 100, 30, "", "&a&l" + name);
								Utility.PlaySound(pe, XSound.FIREWORK_LAUNCH.bukkitSound(), 1, 2);
								Utility.PlaySound(pe, XSound.FIREWORK_BLAST.bukkitSound(), 1, 1);
								Utility.PlaySound(pe, XSound.FIREWORK_LARGE_BLAST2.bukkitSound(), 1, 1);
							}
							if (picker != null) Utility.sendMsg(picker, "&7Hey Admin, the winner is: &a&l" + name);
							picking = false;
						}
					}.runTaskLater(instance, 20);
					cancel();
					return;
				}
				index++;
			}
		}.runTaskTimer(this, 20, 20);
	}
}
