package me.alnetra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GuiOpenerTest {

	/**
	 * Must match the plugin's refusal text exactly; each check appends the permission that was
	 * missing.
	 */
	private static final String REFUSED = Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: ";
	private static StandInServer server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Saved when the instance is built, before capture swaps System.out, so that release can put
	 * the console back.
	 */
	private final PrintStream console = System.out;

	@BeforeClass
	public static void start() throws Exception {
		server = new StandInServer();
	}

	@Before
	public void capture() throws Exception {
		// Autoflush makes each println reach the buffer before it is read.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void release() {
		System.setOut(console);
	}

	// Plays the lines on the server and returns what it printed
	private String play(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString("UTF-8");
	}

	// Steve clicks a slot of his open inventory as the server does; returns what it printed
	private String click(int slot, boolean cancelled) throws Exception {
		Player steve = Bukkit.getPlayer("Steve");
		InventoryClickEvent event = new InventoryClickEvent(steve, steve.getOpenInventory().getItem(slot));
		out.reset();
		Bukkit.getPluginManager().callEvent(event);
		assertEquals(cancelled, event.isCancelled());
		return out.toString("UTF-8");
	}

	@Test
	public void chooserShowsTheFourGuis() throws Exception {
		play("join Steve guiopener.gui", "join Alex guiopener.help guiopener.player");
		assertEquals("[Steve] opens \"Choose a GUI!\" (9 slots), 0: Workbench GUI, 1: Enchantment Table GUI, 2: Ender Chest GUI, 3: Trash GUI\n", play("Steve /guiopener"));
		assertEquals("[Alex] " + REFUSED + "guiopener.gui\n", play("Alex /guiopener"));
		// CommandSender has one method, so println can stand in for a sender that is not a player;
		// the executor must still return true.
		assertTrue(new GuiOpenerCommand().onCommand(System.out::println, null, "gui", new String[0]));
	}

	@Test
	public void helpListsTheCommands() throws Exception {
		play("join Steve guiopener.help", "join Alex guiopener.gui guiopener.player");
		assertTrue(play("Steve /guiopener HELP").contains("[Steve] " + Main.prefix + "/guiopener player <player> - Opens the inventory of a player!\n"));
		assertEquals("[Alex] " + REFUSED + "guiopener.help\n", play("Alex /guiopener help"));
	}

	@Test
	public void playerOpensAnotherPlayersInventory() throws Exception {
		play("join Steve guiopener.player", "join Alex guiopener.gui guiopener.help");
		assertEquals("[Steve] " + Main.prefix + "Use syntax: /gui player <player>\n", play("Steve /gui player"));
		// Lower-case alex still finds Alex, since players are looked up by lower-cased name.
		assertEquals("[Steve] opens \"Alex's inventory\" (36 slots)\n[Steve] " + Main.prefix + "You sucessfully opened the inventory of Alex!\n", play("Steve /guiopener player alex"));
		assertEquals("[Steve] " + Main.prefix + "The player is not online!\n", play("Steve /guiopener player Bob"));
		assertEquals("[Alex] " + REFUSED + "guiopener.player\n", play("Alex /guiopener player"));
		assertEquals("[Alex] " + REFUSED + "guiopener.player\n", play("Alex /guiopener player Steve"));
	}

	@Test
	public void clickOpensTheChosenGui() throws Exception {
		String[] permissions = {"guiopener.workbench", "guiopener.enchant", "guiopener.enderchest", "guiopener.trash"};
		String[] guis = {"\"Crafting\" (10 slots)", "\"Enchant\" (2 slots)", "\"Steve's ender chest\" (27 slots)", "\"Trash\" (9 slots)"};
		String[] names = {"a §4workbench", "an §4enchantment table", "your §4enderchest", "a §4trashbin"};
		for (int slot = 0; slot < 4; slot++) {
			play("join Steve guiopener.gui " + permissions[slot], "Steve /guiopener");
			assertEquals("[Steve] opens " + guis[slot] + "\n[Steve] " + Main.prefix + "You have successfully opened " + names[slot] + "§b!\n", click(slot, true));
			play("Steve /guiopener");
			// The next slot wraps around (slot 3 gives 0), and this join did not grant its
			// permission, so the click is refused but still cancelled.
			assertEquals("[Steve] " + REFUSED + permissions[(slot + 1) % 4] + "\n", click((slot + 1) % 4, true));
		}
		// The last refusal opened nothing, so the 9-slot chooser is still open and slot 5 is
		// empty: nothing is printed and the click stays uncancelled.
		assertEquals("", click(5, false));
	}
}
