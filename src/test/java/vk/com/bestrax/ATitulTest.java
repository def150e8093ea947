/*
 * Runs the plug-in through Server.run in a temporary folder with given console lines and checks
 * the printed output. The setup starts it once with no lines to create the default files, then
 * edits items 0 to 8 of config.yml. Each test then starts it again over those files.
 */
package vk.com.bestrax;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Server;

/** Each job through the plug-in as the stand-in server loads it: console lines in, what players are shown out. */
class ATitulTest {

	@TempDir
	File folder;
	File config;
	File ranks;

	/** First start, then the admin gives items 0 to 8 their own material, slot and title. */
	@BeforeEach
	void firstStartAndEdit() throws Exception {
		run();
		config = new File(folder, "plugins/ATitul/config.yml");
		ranks = new File(folder, "plugins/ATitul/ranks.yml");
		// Item n gets materials[n], slot n and title "T" + n, so item 3 is a DIAMOND in slot 3
		// titled T3.
		String[] materials = {"APPLE", "BREAD", "COOKIE", "DIAMOND", "EMERALD", "GOLD_INGOT", "IRON_INGOT", "PAPER", "STONE"};
		for(int n = 0; n < 9; n++) {
			edit(config, n + ".Material", materials[n]);
			edit(config, n + ".Slot", n);
			edit(config, n + ".Titul", "T" + n);
		}
	}

	void edit(File file, String path, Object value) throws Exception {
		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(path, value);
		yaml.save(file);
	}

	/**
	 * Captures System.out because the server prints its replies and all a player sees there;
	 * finally restores it even if the run throws.
	 */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			Server.run(folder, new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}

	/**
	 * The second start keeps both files: STONE is the setup's edit to item 8, and the rest comes
	 * from the first start's defaults.
	 */
	@Test
	void startWritesDefaultsOnceAndKeepsEditedFiles() throws Exception {
		run();
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(text.contains("Title: §8Main Menu") && text.contains("Material: STONE"), text);
		assertTrue(new String(Files.readAllBytes(ranks.toPath()), "UTF-8").contains("Permission: ATitle.Vip"));
	}

	/**
	 * With no menu open, slot 0 is the player's own inventory and the click is not cancelled; the
	 * sword's click is reported cancelled only after the title menu is listed.
	 */
	@Test
	void titulOpensTheMainMenuAndItsSwordTheTitleMenu() throws Exception {
		String out = run("join Steve", "click Steve 0", "cmd Steve titul", "click Steve 4");
		assertTrue(out.contains("[Steve] click on slot 0 not cancelled\n"), out);
		assertTrue(out.contains("[Steve] opens §8Main Menu\n[Steve]   slot 4: DIAMOND_SWORD §cSelect titul [§e> Click]\n"), out);
		assertTrue(out.contains("[Steve] opens §8Select Titul\n[Steve]   slot 0: APPLE §cOff Titul [§e> Clcik]\n"), out);
		assertTrue(out.contains("[Steve]   slot 8: STONE §cApple [§7Buy: §610, §e> Click]\n[Steve] click on slot 4 cancelled"), out);
	}

	/**
	 * 25 less the 10 taken leaves 15.0; the Set line is the lp command the plug-in runs as
	 * console, printed before the charge, the selection and the title.
	 */
	@Test
	void buyingChargesGrantsAndSelectsTheTitle() throws Exception {
		String out = run("eco give Steve 25", "join Steve", "cmd Steve titul", "click Steve 4", "click Steve 3", "eco balance Steve", "chat Steve hi", "join Alex", "chat Alex yo");
		assertTrue(out.contains("Set ATitul.3 to true for Steve\n[Steve] §cCONSOLE take your §610\n[Steve] §aSelect title §fT3\n"
				+ "[Steve] closes §8Select Titul\n[Steve] title: §a§lYes / §fSelect title\n[Steve] click on slot 3 cancelled\nSteve has 15.0"), out);
		assertTrue(out.contains("[Steve] Steve T3§8 > §7hi") && out.contains("[Steve] Alex§8 > §7yo"), out);
	}

	@Test
	void withoutMoneyNothingIsChargedOrSelected() throws Exception {
		String out = run("eco give Steve 5", "join Steve", "cmd Steve titul", "click Steve 4", "click Steve 3", "eco balance Steve", "chat Steve hi");
		assertTrue(out.contains("[Steve] §cNo money..\n[Steve] closes §8Select Titul\n[Steve] click on slot 3 cancelled\nSteve has 5.0"), out);
		assertTrue(out.contains("[Steve] Steve§8 > §7hi") && !out.contains("ATitul.3"), out);
	}

	/**
	 * atitul.5 is set in lower case, and the server's permission check ignores case, so slot 5
	 * selects T5 free; slot 0 then drops the chat suffix.
	 */
	@Test
	void anOwnedTitleIsSelectedFreeAndItemZeroTakesItOff() throws Exception {
		edit(config, "5.Material", "APPLE");
		String out = run("lp user Steve permission set atitul.5", "join Steve", "cmd Steve titul", "click Steve 4", "click Steve 5",
				"chat Steve hi", "cmd Steve titul", "click Steve 4", "click Steve 0", "chat Steve bye", "eco balance Steve");
		assertTrue(out.contains("[Steve] §aSelect title §fT5\n[Steve] closes §8Select Titul\n[Steve] title: §a§lYes / §fSelect title\n"), out);
		assertTrue(out.contains("[Steve] Steve T5§8 > §7hi") && !out.contains("take your"), out);
		assertTrue(out.contains("[Steve] §cOff title\n[Steve] closes §8Select Titul\n[Steve] title: §a§lYes / §fOff title\n"), out);
		assertTrue(out.contains("[Steve] Steve§8 > §7bye\n") && out.contains("Steve has 0.0"), out);
	}

	/**
	 * Steve holds Vip and the edited Admin rank 1 and shows §cAdmin, Alex with only Vip shows
	 * §aVIP, and Notch with none shows his bare name.
	 */
	@Test
	void chatShowsTheFirstHeldRankToEveryone() throws Exception {
		edit(ranks, "1.Displayname", "§cAdmin ");
		edit(ranks, "1.Permission", "ATitle.Admin");
		String out = run("join Steve", "join Alex", "join Notch", "lp user Steve permission set ATitle.Vip",
				"lp user Steve permission set ATitle.Admin", "lp user Alex permission set ATitle.Vip", "chat Steve a", "chat Alex b", "chat Notch c");
		assertTrue(out.contains("[Notch] §cAdmin Steve§8 > §7a") && out.contains("[Steve] §aVIPAlex§8 > §7b"), out);
		assertTrue(out.contains("[Alex] Notch§8 > §7c"), out);
	}

	/**
	 * With ranks.yml cut to rank 1, Alex holds no listed rank, so he and the console get the
	 * configure notice and no line carries his formatted name.
	 */
	@Test
	void chatWithRanksMissingAsksToConfigureThem() throws Exception {
		Files.write(ranks.toPath(), "'1':\n  Displayname: V\n  Permission: ATitle.Vip\n".getBytes("UTF-8"));
		String out = run("join Steve", "join Alex", "lp user Steve permission set ATitle.Vip", "chat Steve a", "chat Alex b");
		assertTrue(out.contains("[Alex] VSteve§8 > §7a"), out);
		assertTrue(out.contains("Configure ranks.yml\nНастройте ranks.yml\n[Alex] §cConfigure ranks.yml\n[Alex] §cНастройте ranks.yml"), out);
		assertFalse(out.contains("Alex§8"), out);
	}
}
