// Stands in for a Minecraft server, which is not served here: it loads the plugin of plugin.yml and plays the lines of standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	private final JavaPlugin plugin;

	public StandInServer() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.description = description;
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			PluginCommand command = new PluginCommand();
			plugin.commands.put(entry.getKey(), command);
			List<?> aliases = (List<?>) entry.getValue().get("aliases");
			if (aliases != null) {
				aliases.forEach(alias -> plugin.commands.put(alias.toString(), command));
			}
		}
		plugin.onEnable();
	}

	// Plays one line: "join NAME [PERMISSION ...]", "NAME /COMMAND [ARG ...]" or "NAME click SLOT"
	public void handle(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		Player player = Bukkit.getPlayer(words[0]);
		if (words[0].equals("join")) {
			Bukkit.players.put(words[1].toLowerCase(), new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
			System.out.println(words[1] + " joined the game.");
		} else if (player == null) {
			System.out.println("No player " + words[0] + " is online.");
		} else if (words[1].startsWith("/") && plugin.getCommand(words[1].substring(1)) != null) {
			// The result is dropped and no permission from plugin.yml is checked; Bukkit tests the
			// command's permission first and sends its usage, if any, when the executor returns
			// false.
			plugin.getCommand(words[1].substring(1)).execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else if (words[1].equals("click")) {
			Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory().getItem(Integer.parseInt(words[2]))));
		} else {
			System.out.println("Unknown command or action: " + words[1]);
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.handle(line);
			} catch (Exception e) {
				System.out.println("Can't take \"" + line + "\": " + e);
			}
		}
		server.plugin.onDisable();
	}
}
