/*
 * Builds an ItemStack of the given material and amount named displayName, whose lore is lore, plus
 * lore2 as a second line only when lore2 is non-null.
 */
package vk.com.bestrax.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

	public static ItemStack create(Material material, int amount, String displayName, String lore, String lore2) {
		ItemStack item = new ItemStack(material, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		List<String> lores = new ArrayList<String>();
		lores.add(lore);
		if(lore2 != null) {
			lores.add(lore2);
		}
		meta.setLore(lores);
		item.setItemMeta(meta);
		return item;
	}
}
