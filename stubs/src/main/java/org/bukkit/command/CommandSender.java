// Stand-in for Bukkit's CommandSender, with the permission check of its Permissible.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
