/*
 * Loads config.yml and ranks.yml into the static config and ranks fields. For a file that is
 * absent, it calls dConfig.setDefaultCfg or dRanks.setDefaultRanks and then saves the loaded
 * object to that file. onEnable then stores the registered Economy provider in econ and registers
 * three listeners, each given this plug-in. Any player command opens the main menu.
 */
package vk.com.bestrax;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import net.milkbowl.vault.economy.Economy;
import vk.com.bestrax.chat.Chat;
import vk.com.bestrax.defaultcfg.dConfig;
import vk.com.bestrax.menus.MainMenu;
import vk.com.bestrax.menus.TitulMenu;
import vk.com.bestrax.ranks.dRanks;

public class Main extends JavaPlugin {

	public static FileConfiguration config;
	public static FileConfiguration ranks;
	public static Economy econ;
	public Map<String, String> Titul = new HashMap<String, String>();

	public void onEnable() {
		File configFile = new File(getDataFolder(), "config.yml");
		File ranksFile = new File(getDataFolder(), "ranks.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		ranks = YamlConfiguration.loadConfiguration(ranksFile);
		// Both saves share one try, so an IOException on config.yml also skips writing ranks.yml.
		try {
			if(!configFile.exists()) {
				dConfig.setDefaultCfg();
				config.save(configFile);
			}
			if(!ranksFile.exists()) {
				dRanks.setDefaultRanks();
				ranks.save(ranksFile);
			}
		}catch(IOException e) {
			e.printStackTrace();
		}
		econ = Bukkit.getServicesManager().getRegistration(Economy.class).getProvider();
		Bukkit.getPluginManager().registerEvents(new MainMenu(this), this);
		Bukkit.getPluginManager().registerEvents(new TitulMenu(this), this);
		Bukkit.getPluginManager().registerEvents(new Chat(this), this);
	}

	/**
	 * The command name and arguments are ignored, and true is returned even for console senders,
	 * who get nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			MainMenu.openMAINMENU((Player) sender);
		}
		return true;
	}
}
