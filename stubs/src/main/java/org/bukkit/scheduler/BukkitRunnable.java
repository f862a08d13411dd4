// Stand-in for Bukkit's scheduler: one timer thread as the server thread, 50 ms a tick.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {
	private static Timer timer = new Timer(true);

	public void runTaskLater(JavaPlugin plugin, long delay) {
		timer.schedule(this, delay * 50);
	}

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		timer.schedule(this, delay * 50, period * 50);
	}
}
