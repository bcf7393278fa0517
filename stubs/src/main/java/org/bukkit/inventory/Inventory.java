// Stands in for the Bukkit API, which is not served here.
package org.bukkit.inventory;

/**
 * A class here, unlike Bukkit, where Inventory is an interface.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append(", ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
