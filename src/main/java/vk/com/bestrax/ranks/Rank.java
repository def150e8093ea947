/*
 * Picks a display name for a player by walking numbered rank slots 1 to 25 in the shared
 * Main.ranks settings and returning the name of the first slot whose permission the player holds.
 * Slot order is priority: a lower number wins whenever a player qualifies for several slots, so
 * slot numbering is what ranks one title above another.
 */
package vk.com.bestrax.ranks;

import org.bukkit.entity.Player;

import vk.com.bestrax.Main;

public class Rank {
	
	/**
	 * Each step reads "N.Permission" and, on a match, "N.Displayname" from Main.ranks, so both
	 * keys must be filled for a slot to behave. Nothing is cached: the settings are read again on
	 * every call, and any change to Main.ranks shows up on the next lookup.
	 */
	public static String Rank(Player p) {
		// Slot 1 is tested first, so it must hold the rank that should win over all others. For
		// example, with the values dRanks writes, a player holding that permission stops here and
		// gets slot 1's name.
		if (p.hasPermission(Main.ranks.getString("1.Permission"))) {
			return Main.ranks.getString("1.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("2.Permission"))) {
			return Main.ranks.getString("2.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("3.Permission"))) {
			return Main.ranks.getString("3.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("4.Permission"))) {
			return Main.ranks.getString("4.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("5.Permission"))) {
			return Main.ranks.getString("5.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("6.Permission"))) {
			return Main.ranks.getString("6.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("7.Permission"))) {
			return Main.ranks.getString("7.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("8.Permission"))) {
			return Main.ranks.getString("8.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("9.Permission"))) {
			return Main.ranks.getString("9.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("10.Permission"))) {
			return Main.ranks.getString("10.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("11.Permission"))) {
			return Main.ranks.getString("11.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("12.Permission"))) {
			return Main.ranks.getString("12.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("13.Permission"))) {
			return Main.ranks.getString("13.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("14.Permission"))) {
			return Main.ranks.getString("14.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("15.Permission"))) {
			return Main.ranks.getString("15.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("16.Permission"))) {
			return Main.ranks.getString("16.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("17.Permission"))) {
			return Main.ranks.getString("17.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("18.Permission"))) {
			return Main.ranks.getString("18.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("19.Permission"))) {
			return Main.ranks.getString("19.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("20.Permission"))) {
			return Main.ranks.getString("20.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("21.Permission"))) {
			return Main.ranks.getString("21.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("22.Permission"))) {
			return Main.ranks.getString("22.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("23.Permission"))) {
			return Main.ranks.getString("23.Displayname");

		}
		if (p.hasPermission(Main.ranks.getString("24.Permission"))) {
			return Main.ranks.getString("24.Displayname");

		}
		// Slot 25 is the last one checked. A slot 26 written into the settings is never read
		// unless another block is added here.
		if (p.hasPermission(Main.ranks.getString("25.Permission"))) {
			return Main.ranks.getString("25.Displayname");

		}

		// Reached when the player holds none of the 25 permissions. Callers get null, not an empty
		// string, and must handle that case.
		return null;
	}

}
