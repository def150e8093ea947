// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

import standin.Server;

public abstract class JavaPlugin {

	public File getDataFolder() {
		// Unlike Bukkit, which keeps a folder for each plugin, this stub reads the folder from
		// Server.current.
		return Server.current.dataFolder;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
