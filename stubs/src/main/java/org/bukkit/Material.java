// Stands in for the Bukkit API, which is not served here.
package org.bukkit;

public enum Material {
	WORKBENCH, ENCHANTMENT_TABLE, ENDER_CHEST, CHEST
}
