package com.nordanix.randomizer;

import org.bukkit.Sound;

public enum XSound {
	ANVIL_LAND("BLOCK_ANVIL_LAND"),
	HORSE_BREATHE("ENTITY_HORSE_BREATHE"),
	FIREWORK_LAUNCH("ENTITY_FIREWORK_LAUNCH ENTITY_FIREWORK_ROCKET_LAUNCH"),
	FIREWORK_BLAST("ENTITY_FIREWORK_BLAST ENTITY_FIREWORK_ROCKET_BLAST"),
	FIREWORK_LARGE_BLAST2("ENTITY_FIREWORK_LARGE_BLAST_FAR ENTITY_FIREWORK_ROCKET_LARGE_BLAST_FAR");

	// Its 1.9 to 1.12 name, then its 1.13 one
	private String names;

	XSound(String names) {
		this.names = names;
	}

	/**
	 * The first of its names that the server knows, else null
	 */
	public Sound bukkitSound() {
		for (String name: (name() + " " + names).split(" ")) {
			try {
				return Sound.valueOf(name);
			} catch (IllegalArgumentException e) {
			}
		}
		return null;
	}
}
