// Stands in for the Bukkit API, which is not served here. With no game client, it prints what the player's screen shows.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Player implements CommandSender, InventoryHolder {

	private final String name;
	private final Set<String> permissions;
	private final Inventory inventory;
	private final Inventory enderChest;
	private Inventory openInventory;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
		inventory = new Inventory(36, name + "'s inventory");
		enderChest = new Inventory(27, name + "'s ender chest");
		openInventory = inventory;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the names given on joining count; Bukkit also applies permission defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + name + "] opens " + inventory);
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public Location getLocation() {
		return new Location();
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory(10, "Crafting"));
	}

	public void openEnchanting(Location location, boolean force) {
		openInventory(new Inventory(2, "Enchant"));
	}
}
