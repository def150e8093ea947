/*
 * Replaces the normal chat broadcast: each message is cancelled and resent to every online player
 * as rank prefix, sender name, the sender's chosen title if any, the configured separator and the
 * text.
 */
package vk.com.bestrax.chat;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import vk.com.bestrax.Main;
import vk.com.bestrax.ranks.Rank;

public class Chat implements Listener {

	Main main;
	
	public Chat(Main main) {
		this.main= main;
	}
	
	@EventHandler
	public void Chat(AsyncPlayerChatEvent e) {
			Player p = e.getPlayer();
			// Cancelling first keeps the default broadcast from showing the message a second time.
			e.setCancelled(true);
			try {
			for(Player Players : Bukkit.getOnlinePlayers()) {
				if(main.Titul.get(p.getName())==null) {
					// With no title stored, a null rank gives an empty prefix, so Steve typing hi
					// becomes Steve§8 > §7hi with the default separator.
					Players.sendMessage(Objects.toString(Rank.Rank(p), "")+p.getName()+Main.config.getString("Chat")+e.getMessage());
					continue;
				}
				Players.sendMessage(Objects.toString(Rank.Rank(p), "")+p.getName()+" "+main.Titul.get(p.getName())+Main.config.getString("Chat")+e.getMessage());
			}
			}catch(NullPointerException ex) {
				System.out.println("Configure ranks.yml");
				System.out.println("Настройте ranks.yml");
				p.sendMessage("§cConfigure ranks.yml");
				p.sendMessage("§cНастройте ranks.yml");
			}
		}
	}
