// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

/**
 * Declares only two of Vault's many Economy methods.
 */
public interface Economy {

	double getBalance(OfflinePlayer player);

	EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);
}
