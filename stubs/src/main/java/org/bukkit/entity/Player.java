// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Adds only sendTitle of Bukkit Player's many own methods.
 */
public interface Player extends HumanEntity, OfflinePlayer, CommandSender {

	void sendTitle(String title, String subtitle);
}
