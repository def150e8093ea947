/*
 * Builds a title shop menu from the numbered config entries and handles clicks in it. Entry 0
 * clears the player's title; entries 1 to 8 each select a title, charging its cost on the first
 * pick and granting the permission ATitul.N so later picks are free. The chosen title text is kept
 * in main.Titul under the player's name, and the chat listener reads it to print it after the
 * name. openTITULMENU must build the inventory with the configured title, because the click
 * handler recognises the menu only by that title.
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

public class TitulMenu implements Listener {

	/**
	 * Gives access to the Titul map that stores each player's selected title.
	 */
	Main main;

	public TitulMenu(Main main) {
		this.main = main;
	}
	
	
	/**
	 * Each entry's item goes to its configured slot; if two entries share a slot, the later
	 * setItem call replaces the earlier item.
	 */
	public static void openTITULMENU(Player p) {

		Inventory inv = Bukkit.createInventory(null, Main.config.getInt("TitulMenu.Size"), Main.config.getString("TitulMenu.Title"));

		// Material.valueOf throws IllegalArgumentException when the configured name is not an
		// exact Material constant, which aborts building the whole menu.
		inv.setItem(Main.config.getInt("0.Slot"), Utils.create(Material.valueOf(Main.config.getString("0.Material")), 1, Main.config.getString("0.Displayname"), Main.config.getString("0.Lore"), null));
		
		// Priced entries get two lore lines: first the cost line built by appending the number, so
		// §7Buy: §6 plus 10 gives §7Buy: §610, then the Lore text.
		inv.setItem(Main.config.getInt("1.Slot"), Utils.create(Material.valueOf(Main.config.getString("1.Material")), 1, Main.config.getString("1.Displayname"), Main.config.getString("1.CostMsg")+Main.config.getInt("1.Cost"), Main.config.getString("1.Lore")));
	
		inv.setItem(Main.config.getInt("2.Slot"), Utils.create(Material.valueOf(Main.config.getString("2.Material")), 1, Main.config.getString("2.Displayname"), Main.config.getString("2.CostMsg")+Main.config.getInt("2.Cost"), Main.config.getString("2.Lore")));
	
		inv.setItem(Main.config.getInt("3.Slot"), Utils.create(Material.valueOf(Main.config.getString("3.Material")), 1, Main.config.getString("3.Displayname"), Main.config.getString("3.CostMsg")+Main.config.getInt("3.Cost"), Main.config.getString("3.Lore")));
	
		inv.setItem(Main.config.getInt("4.Slot"), Utils.create(Material.valueOf(Main.config.getString("4.Material")), 1, Main.config.getString("4.Displayname"), Main.config.getString("4.CostMsg")+Main.config.getInt("4.Cost"), Main.config.getString("4.Lore")));
	
		inv.setItem(Main.config.getInt("5.Slot"), Utils.create(Material.valueOf(Main.config.getString("5.Material")), 1, Main.config.getString("5.Displayname"), Main.config.getString("5.CostMsg")+Main.config.getInt("5.Cost"), Main.config.getString("5.Lore")));
	
		inv.setItem(Main.config.getInt("6.Slot"), Utils.create(Material.valueOf(Main.config.getString("6.Material")), 1, Main.config.getString("6.Displayname"), Main.config.getString("6.CostMsg")+Main.config.getInt("6.Cost"), Main.config.getString("6.Lore")));
	
		inv.setItem(Main.config.getInt("7.Slot"), Utils.create(Material.valueOf(Main.config.getString("7.Material")), 1, Main.config.getString("7.Displayname"), Main.config.getString("7.CostMsg")+Main.config.getInt("7.Cost"), Main.config.getString("7.Lore")));
	
		inv.setItem(Main.config.getInt("8.Slot"), Utils.create(Material.valueOf(Main.config.getString("8.Material")), 1, Main.config.getString("8.Displayname"), Main.config.getString("8.CostMsg")+Main.config.getInt("8.Cost"), Main.config.getString("8.Lore")));

		// All items are placed before this call, so the player sees the finished menu.
		p.openInventory(inv);
	}

	/**
	 * Matches the raw slot against the entries in the order 1, 0, 2 to 8 and handles only the
	 * first match, returning at once.
	 */
	@EventHandler
	public void InventoryClick(InventoryClickEvent e) {
		try {
		// Any NullPointerException in this body is caught at the end and ends the handler without
		// further effect.
		Player p = (Player) e.getWhoClicked();
		// Only clicks in an inventory whose title equals the configured TitulMenu.Title are
		// handled.
		if (!(e.getInventory().getName() == Main.config.getString("TitulMenu.Title"))) {
			return;
		}
		// Cancelling keeps the shop items in place so they cannot be taken as real items.
		e.setCancelled(true);
		// Raw slots 0 to 17 belong to the default 18-slot menu and higher numbers to the player's
		// own inventory, so a click on raw slot 20 matches no entry.
		if (e.getRawSlot() == Main.config.getInt("1.Slot")) {
			// Owning the permission means the title was bought before, so it is selected again
			// without charging.
			if(p.hasPermission("ATitul.1")) {
				main.Titul.put(p.getName(), Main.config.getString("1.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				// Closing the menu after each choice means a new pick needs the menu opened again.
				p.closeInventory();
				// The two config strings become the large title and the subtitle on the player's
				// screen.
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			// The int cost is compared with the balance: 9.5 against a cost of 10 is refused, and
			// 25 passes and leaves 15 after the withdrawal.
			if(Main.econ.getBalance(p)<Main.config.getInt("1.Cost")) {
				// Nothing is charged or granted on this path; the menu just closes.
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			// Money is taken before the permission is granted and the title stored, so a purchase
			// reaches the grant only after payment.
			Main.econ.withdrawPlayer(p, Main.config.getInt("1.Cost"));
			// the bought title is remembered as a LuckPerms permission
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.1");
			// Putting under the name replaces any title already selected, so a player holds one
			// title at a time.
			main.Titul.put(p.getName(), Main.config.getString("1.Titul"));
			// The cost is appended to BuyMsg, so the defaults print §cCONSOLE take your §610.
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("1.Cost"));
			// Reads the title back from the map, so the message shows exactly what chat will
			// print.
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		// The clear entry needs no permission or payment.
		if (e.getRawSlot() == Main.config.getInt("0.Slot")) {
		// With no entry left for the name, the chat listener takes its branch without a title.
		main.Titul.remove(p.getName());
		p.sendMessage(Main.config.getString("TitulMenu.RemoveMsg"));
		p.closeInventory();
		p.sendTitle(Main.config.getString("TitulMenu.RemoveMainTitle"), Main.config.getString("TitulMenu.RemoveLoreTitle"));
		return;
		}
		// Entries 2 to 8 repeat the entry 1 steps with their own Cost, Titul and permission
		// ATitul.N.
		if (e.getRawSlot() == Main.config.getInt("2.Slot")) {
			if(p.hasPermission("ATitul.2")) {
				main.Titul.put(p.getName(), Main.config.getString("2.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("2.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			Main.econ.withdrawPlayer(p, Main.config.getInt("2.Cost"));
			// The console sender runs the grant, so the player needs no right to run that command.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.2");
			main.Titul.put(p.getName(), Main.config.getString("2.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("2.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		if (e.getRawSlot() == Main.config.getInt("3.Slot")) {
			if(p.hasPermission("ATitul.3")) {
				main.Titul.put(p.getName(), Main.config.getString("3.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("3.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			Main.econ.withdrawPlayer(p, Main.config.getInt("3.Cost"));
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.3");
			main.Titul.put(p.getName(), Main.config.getString("3.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("3.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		// A click reaches this entry only if slots 1, 0, 2 and 3 did not match.
		if (e.getRawSlot() == Main.config.getInt("4.Slot")) {
			if(p.hasPermission("ATitul.4")) {
				main.Titul.put(p.getName(), Main.config.getString("4.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("4.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			Main.econ.withdrawPlayer(p, Main.config.getInt("4.Cost"));
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.4");
			main.Titul.put(p.getName(), Main.config.getString("4.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("4.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		if (e.getRawSlot() == Main.config.getInt("5.Slot")) {
			if(p.hasPermission("ATitul.5")) {
				main.Titul.put(p.getName(), Main.config.getString("5.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("5.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			Main.econ.withdrawPlayer(p, Main.config.getInt("5.Cost"));
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.5");
			main.Titul.put(p.getName(), Main.config.getString("5.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("5.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		if (e.getRawSlot() == Main.config.getInt("6.Slot")) {
			if(p.hasPermission("ATitul.6")) {
				main.Titul.put(p.getName(), Main.config.getString("6.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("6.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			Main.econ.withdrawPlayer(p, Main.config.getInt("6.Cost"));
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.6");
			main.Titul.put(p.getName(), Main.config.getString("6.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("6.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		if (e.getRawSlot() == Main.config.getInt("7.Slot")) {
			if(p.hasPermission("ATitul.7")) {
				main.Titul.put(p.getName(), Main.config.getString("7.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("7.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			Main.econ.withdrawPlayer(p, Main.config.getInt("7.Cost"));
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.7");
			main.Titul.put(p.getName(), Main.config.getString("7.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("7.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
		// Entry 8 is the last check; a click on any other slot falls through and does nothing
		// beyond the cancel.
		if (e.getRawSlot() == Main.config.getInt("8.Slot")) {
			if(p.hasPermission("ATitul.8")) {
				main.Titul.put(p.getName(), Main.config.getString("8.Titul"));
				p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
				p.closeInventory();
				p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
				return;
			}
			if(Main.econ.getBalance(p)<Main.config.getInt("8.Cost")) {
				p.sendMessage(Main.config.getString("TitulMenu.Nocost"));
				p.closeInventory();
				return;
			}
			// Same withdraw, grant and store order as entry 1.
			Main.econ.withdrawPlayer(p, Main.config.getInt("8.Cost"));
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + p.getName() + " permission set ATitul.8");
			main.Titul.put(p.getName(), Main.config.getString("8.Titul"));
			p.sendMessage(Main.config.getString("TitulMenu.BuyMsg")+Main.config.getInt("8.Cost"));
			p.sendMessage(Main.config.getString("TitulMenu.SelectedMsg")+main.Titul.get(p.getName()));
			p.closeInventory();
			p.sendTitle(Main.config.getString("TitulMenu.SelectedMainTitle"), Main.config.getString("TitulMenu.SelectedLoreTitle"));
			return;
		}
	}catch(NullPointerException e1) {return;}
	}
}
