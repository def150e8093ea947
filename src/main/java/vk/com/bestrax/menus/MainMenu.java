/*
 * Shows a small menu holding one diamond sword and, when that sword is clicked in it, opens the
 * title menu.
 */
package vk.com.bestrax.menus;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import vk.com.bestrax.Main;
import vk.com.bestrax.utils.Utils;

public class MainMenu implements Listener {

	Main main;
	
	public MainMenu(Main main) {
		this.main=main;
	}
	
	public static void openMAINMENU(Player p) {
		
		// Size, title and slot come from the config, with defaults of 9, §8Main Menu and 4.
		Inventory inv = Bukkit.createInventory(null, Main.config.getInt("MainMenu.Size"), Main.config.getString("MainMenu.Title"));
		
		inv.setItem(Main.config.getInt("MainMenu.Slot"), Utils.create(Material.DIAMOND_SWORD, 1, Main.config.getString("MainMenu.Displayname"), Main.config.getString("MainMenu.Lore"), null));
		
		p.openInventory(inv);
	}
	
	@EventHandler
	public void InventoryClick(InventoryClickEvent e) {
		try {
		Player p = (Player) e.getWhoClicked();
		// The menu is recognised only by its title matching the configured one; clicks in other
		// inventories are left untouched.
		if(!(e.getInventory().getName()==Main.config.getString("MainMenu.Title"))) {
			return;
		}
		// Cancelling stops the player from taking or moving the menu items.
		e.setCancelled(true);
		if(e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
			TitulMenu.openTITULMENU(p);
		}
	}catch(NullPointerException e1) {
		
	}
	}
}
