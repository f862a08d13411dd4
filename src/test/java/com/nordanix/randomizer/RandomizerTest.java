/*
 * JUnit tests that fill the stub's online players, enable the plugin and run the randomizer
 * command from several senders. They check the notice for a second run while one is going, the
 * delayed reveal of the winner, and which players get the title and sounds.
 */
package com.nordanix.randomizer;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class RandomizerTest {
	Player admin = new Player("Admin", "randomizer.admin");
	String[] none = {};

	/**
	 * Players are set before onEnable so the plugin sees them; the command returned is the one
	 * named in plugin.yml.
	 */
	Command enable(Player... online) {
		Bukkit.players = Arrays.asList(online);
		Randomizer plugin = new Randomizer();
		plugin.onEnable();
		return plugin.getCommand("randomizer");
	}

	@Test(timeout = 20000)
	public void picksAWinner() throws Exception {
		Player al = new Player("Al", "randomizer.see"), bo = new Player("Bo");
		Command cmd = enable(al, bo);
		String before = Randomizer.lastwinner;
		cmd.execute(admin, "randomizer", none);
		// Bo has no permissions; the final check on bo.got shows he is sent nothing for this call
		// or the draw.
		cmd.execute(bo, "randomizer", none);
		cmd.execute(admin, "randomizer", none);
		assertEquals("[\u00a77There is still a randomizer process running..]", admin.got.toString());
		// Five seconds in, lastwinner is still unchanged, so it is set only at the reveal.
		Thread.sleep(5000); // mid-reveal
		assertEquals(before, Randomizer.lastwinner);
		while (admin.got.size() < 2) Thread.sleep(50);
		String name = Randomizer.lastwinner;
		assertTrue(name.matches("Al|Bo"));
		assertEquals("\u00a77Hey Admin, the winner is: \u00a7a\u00a7l" + name, admin.got.get(1));
		assertTrue(al.got.toString().endsWith("title |\u00a7a\u00a7l" + name + ", sound ENTITY_FIREWORK_ROCKET_LAUNCH, sound ENTITY_FIREWORK_ROCKET_BLAST, sound ENTITY_FIREWORK_ROCKET_LARGE_BLAST_FAR]"));
		assertTrue(bo.got.isEmpty());
	}

	@Test(timeout = 10000)
	public void nobodyOnlineReleasesTheLock() throws Exception {
		Command cmd = enable();
		cmd.execute(admin, "randomizer", none);
		// With nobody online the lock is free within 3.5 seconds, so this second run draws no
		// running notice.
		Thread.sleep(3500);
		cmd.execute(admin, "randomizer", none);
		assertTrue(admin.got.isEmpty());
	}
}
