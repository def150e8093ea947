// Stand-in for a Bukkit server, not Minecraft: it loads the plug-in that plugin.yml on the classpath
// names and is driven by console lines. It also stands in for Vault's economy provider (eco) and
// for the permissions plug-in's console command (lp user <player> permission set <permission>).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

public class Server {

	public static Server current;

	public final Map<String, Person> online = new LinkedHashMap<String, Person>();
	public final PluginManager pluginManager = new PluginManager();
	public final ServicesManager servicesManager = new ServicesManager();
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	public File dataFolder;
	private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
	private final Map<String, Double> balances = new HashMap<String, Double>();
	private JavaPlugin plugin;
	private Set<?> commands;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		run(new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Loads the plug-in with its data folder under folder, then runs each console line of in. */
	public static void run(File folder, BufferedReader in) throws Exception {
		Server server = current = new Server();
		Map<?, ?> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		server.dataFolder = new File(folder, "plugins/" + description.get("name"));
		server.commands = ((Map<?, ?>) description.get("commands")).keySet();
		server.servicesManager.register(Economy.class, server.new Bank());
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		server.plugin.onEnable();
		System.out.println("Ready: join <player> | cmd <player> <command> | click <player> <slot> | chat <player> <message> | eco ... | lp ...");
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.console(line.trim());
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	private void console(String line) {
		String[] words = line.split(" ", 3);
		if (words[0].matches("join|cmd|click|chat") && words.length < (words[0].equals("join") ? 2 : 3)) {
			System.out.println("Usage: join <player> | cmd <player> <command> | click <player> <slot> | chat <player> <message>");
		} else if (words[0].equals("join")) {
			// Fires no PlayerJoinEvent, which Bukkit fires on each join.
			online.put(words[1].toLowerCase(Locale.ROOT), new Person(words[1]));
			System.out.println(words[1] + " joined the game");
		} else if (!words[0].matches("cmd|click|chat")) {
			dispatch(console, line);
		} else if (!online.containsKey(words[1].toLowerCase(Locale.ROOT))) {
			System.out.println("No player online named " + words[1]);
		} else if (words[0].equals("cmd")) {
			dispatch(online.get(words[1].toLowerCase(Locale.ROOT)), words[2]);
		} else if (words[0].equals("click")) {
			online.get(words[1].toLowerCase(Locale.ROOT)).click(Integer.parseInt(words[2]));
		} else {
			online.get(words[1].toLowerCase(Locale.ROOT)).chat(words[2]);
		}
	}

	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (commands.contains(words[0].toLowerCase(Locale.ROOT))) {
			// Bukkit would first check the command's permission from plugin.yml and, when
			// onCommand returns false, send its usage text; neither happens here.
			return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		String player = words.length > 2 ? words[2].toLowerCase(Locale.ROOT) : "";
		if (sender == console && line.matches("eco give \\S+ \\d+(\\.\\d+)?")) {
			balances.put(player, balance(player) + Double.parseDouble(words[3]));
			System.out.println(words[2] + " now has " + balance(player));
		} else if (sender == console && line.matches("eco balance \\S+")) {
			System.out.println(words[2] + " has " + balance(player));
		} else if (sender == console && line.matches("lp user \\S+ permission set \\S+")) {
			if (!permissions.containsKey(player)) {
				permissions.put(player, new HashSet<String>());
			}
			permissions.get(player).add(words[5].toLowerCase(Locale.ROOT));
			System.out.println("Set " + words[5] + " to true for " + words[2]);
		} else {
			sender.sendMessage(sender == console
					? "Unknown command. Try: eco give <player> <amount> | eco balance <player> | lp user <player> permission set <permission>"
					: "Unknown command. Type \"/help\" for help.");
			return false;
		}
		return true;
	}

	private double balance(String player) {
		return balances.containsKey(player) ? balances.get(player) : 0;
	}

	/** Vault's economy provider: one balance a player, starting at 0. */
	class Bank implements Economy {

		public double getBalance(OfflinePlayer player) {
			return balance(player.getName().toLowerCase(Locale.ROOT));
		}

		public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
			balances.put(player.getName().toLowerCase(Locale.ROOT), getBalance(player) - amount);
			return new EconomyResponse();
		}
	}

	/** An online player: what they are shown is printed behind their name. */
	public class Person implements Player {

		private final String name;
		private final Inventory own = new Inventory(36, "Inventory");
		private Inventory open;

		Person(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		private void show(String text) {
			System.out.println("[" + name + "] " + text);
		}

		public void sendMessage(String message) {
			show(message);
		}

		public void sendTitle(String title, String subtitle) {
			show("title: " + title + " / " + subtitle);
		}

		/**
		 * Only permissions set with lp count here; Bukkit also grants those whose plugin.yml
		 * default is true, or op to operators.
		 */
		public boolean hasPermission(String permission) {
			String wanted = permission.toLowerCase(Locale.ROOT);
			Set<String> held = permissions.get(name.toLowerCase(Locale.ROOT));
			return (held == null ? Collections.<String>emptySet() : held).contains(wanted);
		}

		public void openInventory(Inventory inventory) {
			closeInventory();
			open = inventory;
			show("opens " + inventory.getName());
			for (int slot = 0; slot < inventory.getSize(); slot++) {
				ItemStack item = inventory.getItem(slot);
				if (item != null) {
					show("  slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
				}
			}
		}

		/**
		 * Fires no InventoryCloseEvent, which Bukkit fires when an inventory closes.
		 */
		public void closeInventory() {
			if (open != null) {
				show("closes " + open.getName());
			}
			open = null;
		}

		void click(int slot) {
			Inventory clicked = open == null ? own : open;
			if (slot < 0 || slot >= clicked.getSize()) {
				show("has no slot " + slot + " open");
				return;
			}
			InventoryClickEvent event = new InventoryClickEvent(this, clicked, slot, clicked.getItem(slot));
			pluginManager.callEvent(event);
			// No click here moves an item, so cancelling only changes this printed word, whereas
			// in Bukkit it stops the item from moving.
			show("click on slot " + slot + (event.isCancelled() ? " cancelled" : " not cancelled"));
		}

		void chat(String message) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				for (Person person : online.values()) {
					// Sends a fixed name: message line to everyone online; Bukkit formats it with
					// the event's format, "<%1$s> %2$s" by default, and sends it to the event's
					// recipients.
					person.sendMessage(name + ": " + message);
				}
			}
		}
	}
}
