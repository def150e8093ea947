// Stand-in for Bukkit's Material: a few item names only.
package org.bukkit;

public enum Material {
	APPLE, BREAD, COOKIE, DIAMOND, DIAMOND_SWORD, EMERALD, GOLD_INGOT, IRON_INGOT, PAPER, STONE
}
