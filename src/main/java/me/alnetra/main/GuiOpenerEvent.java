/*
 * Reacts to inventory clicks by comparing the clicked item's display name with four reference
 * items, rebuilt on each click with the same names the command's chooser uses. A match cancels the
 * click. If the player holds that item's permission, it then opens a workbench, an enchanting
 * table, the player's ender chest or a fresh nine-slot trash inventory. Matching looks at display
 * names only, not at the material or the inventory's title.
 */
package me.alnetra.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiOpenerEvent implements Listener {
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		
		// The clicker is cast straight to Player, so the handler relies on clicks coming from
		// players.
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		
		
		// These reference items are used only for their display names, and all four are built on
		// every click, even before the null check below returns.
		ItemStack workbenchgui = new ItemStack(Material.WORKBENCH);
		ItemMeta workbenchguimeta = workbenchgui.getItemMeta();
		workbenchguimeta.setDisplayName("Workbench GUI");
		workbenchgui.setItemMeta(workbenchguimeta);
		
		ItemStack enchantmentgui = new ItemStack(Material.ENCHANTMENT_TABLE);
		ItemMeta enchantmentguimeta = enchantmentgui.getItemMeta();
		enchantmentguimeta.setDisplayName("Enchantment Table GUI");
		enchantmentgui.setItemMeta(enchantmentguimeta);
		
		
		ItemStack enderchestgui = new ItemStack(Material.ENDER_CHEST);
		ItemMeta enderchestguimeta = enderchestgui.getItemMeta();
		enderchestguimeta.setDisplayName("Ender Chest GUI");
		enderchestgui.setItemMeta(enderchestguimeta);
		
		
		ItemStack chestgui = new ItemStack(Material.CHEST);
		ItemMeta chestguimeta = chestgui.getItemMeta();
		chestguimeta.setDisplayName("Trash GUI");
		chestgui.setItemMeta(chestguimeta);
		
		// Empty slots and plain items carry no display name to match
		if (clicked == null || !clicked.hasItemMeta()) {
			return;
		}
		
		// Each name is tested in its own if. For example, clicking the "Ender Chest GUI" item
		// fails the workbench and enchantment tests and matches the third.
		if (workbenchgui.getItemMeta().getDisplayName().equals(clicked.getItemMeta().getDisplayName())) {
			// Cancelling stops the chooser item from being picked up, with or without permission.
			event.setCancelled(true);
			if (player.hasPermission("guiopener.workbench")) {
				// Passing true forces the crafting window open even though no workbench block
				// stands at the player's location.
				player.openWorkbench(player.getLocation(), true);
				player.sendMessage(Main.prefix + "You have successfully opened a §4workbench§b!");
			} else {
				player.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.workbench");
			}
		}
		if (enchantmentgui.getItemMeta().getDisplayName().equals(clicked.getItemMeta().getDisplayName())) {
			event.setCancelled(true);
			if (player.hasPermission("guiopener.enchant")) {
				// As with the workbench, true opens the enchanting window without an enchanting
				// table block at that spot.
				player.openEnchanting(player.getLocation(), true);
				player.sendMessage(Main.prefix + "You have successfully opened an §4enchantment table§b!");
			} else {
				player.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enchant");
			}
		}
		if (enderchestgui.getItemMeta().getDisplayName().equals(clicked.getItemMeta().getDisplayName())) {
			event.setCancelled(true);
			if (player.hasPermission("guiopener.enderchest")) {
				// This opens the clicking player's own ender chest, so anything moved into it
				// stays in that player's ender storage.
				player.openInventory(player.getEnderChest());
				player.sendMessage(Main.prefix + "You have successfully opened your §4enderchest§b!");
			} else {
				player.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enderchest");
			}
		}
		if (chestgui.getItemMeta().getDisplayName().equals(clicked.getItemMeta().getDisplayName())) {
			event.setCancelled(true);
			if (player.hasPermission("guiopener.trash")) {
				// A new trash inventory is created on each click and this code keeps no reference
				// to it.
				player.openInventory(Bukkit.createInventory(player, 9, "Trash"));
				player.sendMessage(Main.prefix + "You have successfully opened a §4trashbin§b!");
			} else {
				player.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.trash");
			}
		}
}

}
