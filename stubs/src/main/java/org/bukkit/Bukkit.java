// Stand-in for Bukkit's static entry point: each call goes to the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

import standin.Server;

public final class Bukkit {

	/**
	 * Drops owner and skips the multiple-of-9 size check that Bukkit makes.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Server.current.online.values();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Server.current.dispatch(sender, commandLine);
	}

	public static CommandSender getConsoleSender() {
		return Server.current.console;
	}

	public static PluginManager getPluginManager() {
		return Server.current.pluginManager;
	}

	public static ServicesManager getServicesManager() {
		return Server.current.servicesManager;
	}
}
