/*
 * Handles the guiopener command for players. With no arguments it opens a nine-slot chooser
 * holding four named items. With "help" it prints the command list, and with "player <name>" it
 * opens that player's inventory to the sender. GuiOpenerEvent recognises the chooser items only by
 * their display names, so the names set here must stay identical to the ones it builds. Each
 * branch checks its own permission node and prepends Main.prefix to its replies.
 */
package me.alnetra.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiOpenerCommand implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Console and command-block senders are turned away because every branch needs a Player to
		// open an inventory for.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§4Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;

		if (args.length == 0) {
			if (p.hasPermission("guiopener.gui")) {
				
				// Nine slots is one row, and only slots 0 to 3 get items below, so the last five
				// slots stay empty and match nothing on click.
				Inventory myInv = Bukkit.createInventory(p, 9, "Choose a GUI!");
				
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
				// The chest item carries the name "Trash GUI", and that name is what the click
				// handler maps to the trash inventory.
				chestguimeta.setDisplayName("Trash GUI");
				chestgui.setItemMeta(chestguimeta);

				myInv.setItem(0, workbenchgui);
				myInv.setItem(1, enchantmentgui);
				myInv.setItem(2, enderchestgui);
				myInv.setItem(3, chestgui);
				
				p.openInventory(myInv);
			} else {
				p.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.gui");
			}
				
		} else if (args.length == 1) {
			// The "help" and "player" tests are separate ifs, and any other single argument falls
			// through with no reply.
			if (args[0].equalsIgnoreCase("help")) {
				if (p.hasPermission("guiopener.help")) {
					p.sendMessage("");
					p.sendMessage("§b=======<§6GUIOpener§b>=======");
					p.sendMessage(Main.prefix + "Plugin by examplecoder.");
					p.sendMessage("§b=====<§6Commands§b>=====");
					p.sendMessage(Main.prefix + "/guiopener help - Gets to this Information");
					p.sendMessage(Main.prefix + "/guiopener - Select your GUI!");
					p.sendMessage(Main.prefix + "/guiopener player <player> - Opens the inventory of a player!");
					p.sendMessage("§b=======<§6GUIOpener§b>=======");
					p.sendMessage("");

				} else {
					p.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.help");
				}
			}
			if (args[0].equalsIgnoreCase("player")) {
				if (p.hasPermission("guiopener.player")) {
					p.sendMessage(Main.prefix + "Use syntax: /gui player <player>");
				} else {
					p.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.player");
				}
			}
		} else if (args.length == 2) {
			if (args[0].equalsIgnoreCase("player")) {
				try {
					// Bukkit.getPlayer returns null when no online player matches, so
					// target.getInventory() throws and the catch reports the player as offline.
					// Without permission, target is never dereferenced, so the permission message
					// is shown instead.
					Player target = Bukkit.getPlayer(args[1]);
						if (p.hasPermission("guiopener.player")) {
							p.openInventory(target.getInventory());
							p.sendMessage(Main.prefix + "You sucessfully opened the inventory of " + target.getName() + "!");
						} else {
							p.sendMessage(Main.prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.player");
						}
				} catch(Exception e) {
					p.sendMessage(Main.prefix + "The player is not online!");
				
				}

			}
		}
		// Returning true on every path, including three or more arguments, stops Bukkit from
		// printing the command's usage text.
		return true;
	}
}
