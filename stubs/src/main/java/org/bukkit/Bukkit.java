// Stands in for the Bukkit API, which is not served here.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	// The online players by lower-case name
	static final Map<String, Player> players = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
