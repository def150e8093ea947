/*
 * Fills Main.ranks with a starting set of 25 numbered rank slots, each pairing a display name with
 * a permission node. These keys are the same "N.Displayname" and "N.Permission" pairs that Rank
 * reads, so the two files must agree on both slot numbers and key names.
 */
package vk.com.bestrax.ranks;

import vk.com.bestrax.Main;

public class dRanks {

	/**
	 * Overwrites any values already stored under these 50 keys, so calling it after the settings
	 * were edited replaces those edits. Every slot gets the same name and permission. With these
	 * values, Rank.Rank returns slot 1's name for any player holding that permission, and slots 2
	 * to 25 only matter once they are changed.
	 */
	public static void setDefaultRanks() {
		// Slot 1 is the highest-priority entry, because Rank checks it before every other slot.
		Main.ranks.set("1.Displayname", "§aVIP");
		Main.ranks.set("1.Permission", "ATitle.Vip");

		Main.ranks.set("2.Displayname", "§aVIP");
		Main.ranks.set("2.Permission", "ATitle.Vip");

		Main.ranks.set("3.Displayname", "§aVIP");
		Main.ranks.set("3.Permission", "ATitle.Vip");

		Main.ranks.set("4.Displayname", "§aVIP");
		Main.ranks.set("4.Permission", "ATitle.Vip");

		Main.ranks.set("5.Displayname", "§aVIP");
		Main.ranks.set("5.Permission", "ATitle.Vip");

		Main.ranks.set("6.Displayname", "§aVIP");
		Main.ranks.set("6.Permission", "ATitle.Vip");

		Main.ranks.set("7.Displayname", "§aVIP");
		Main.ranks.set("7.Permission", "ATitle.Vip");

		Main.ranks.set("8.Displayname", "§aVIP");
		Main.ranks.set("8.Permission", "ATitle.Vip");

		Main.ranks.set("9.Displayname", "§aVIP");
		Main.ranks.set("9.Permission", "ATitle.Vip");

		Main.ranks.set("10.Displayname", "§aVIP");
		Main.ranks.set("10.Permission", "ATitle.Vip");

		Main.ranks.set("11.Displayname", "§aVIP");
		Main.ranks.set("11.Permission", "ATitle.Vip");

		Main.ranks.set("12.Displayname", "§aVIP");
		Main.ranks.set("12.Permission", "ATitle.Vip");

		Main.ranks.set("13.Displayname", "§aVIP");
		Main.ranks.set("13.Permission", "ATitle.Vip");

		Main.ranks.set("14.Displayname", "§aVIP");
		Main.ranks.set("14.Permission", "ATitle.Vip");

		Main.ranks.set("15.Displayname", "§aVIP");
		Main.ranks.set("15.Permission", "ATitle.Vip");

		Main.ranks.set("16.Displayname", "§aVIP");
		Main.ranks.set("16.Permission", "ATitle.Vip");

		Main.ranks.set("17.Displayname", "§aVIP");
		Main.ranks.set("17.Permission", "ATitle.Vip");

		Main.ranks.set("18.Displayname", "§aVIP");
		Main.ranks.set("18.Permission", "ATitle.Vip");

		Main.ranks.set("19.Displayname", "§aVIP");
		Main.ranks.set("19.Permission", "ATitle.Vip");

		Main.ranks.set("20.Displayname", "§aVIP");
		Main.ranks.set("20.Permission", "ATitle.Vip");

		Main.ranks.set("21.Displayname", "§aVIP");
		Main.ranks.set("21.Permission", "ATitle.Vip");

		Main.ranks.set("22.Displayname", "§aVIP");
		Main.ranks.set("22.Permission", "ATitle.Vip");

		Main.ranks.set("23.Displayname", "§aVIP");
		Main.ranks.set("23.Permission", "ATitle.Vip");

		Main.ranks.set("24.Displayname", "§aVIP");
		Main.ranks.set("24.Permission", "ATitle.Vip");

		// Slot 25 is the last slot Rank reads. Keys numbered above 25 would be stored but never
		// looked up.
		Main.ranks.set("25.Displayname", "§aVIP");
		Main.ranks.set("25.Permission", "ATitle.Vip");

	}
}
