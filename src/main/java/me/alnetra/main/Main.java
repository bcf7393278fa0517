/*
 * Plugin entry point. On enable it logs the version, binds the guiopener command to
 * GuiOpenerCommand and registers GuiOpenerEvent. The prefix is the shared header both classes put
 * before their chat messages.
 */
package me.alnetra.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§e[§6GUIOpener§e] §b";
	
	public void onEnable(){
		System.out.println("[GUIOpener] Started Guiopener with version " + getDescription().getVersion() + ".");
		getCommand("guiopener").setExecutor(new GuiOpenerCommand());
		Bukkit.getPluginManager().registerEvents(new GuiOpenerEvent(), this);
		
	}
	public void onDisable(){
		System.out.println("[GUIOpener] Stopped Guiopener with version " + getDescription().getVersion() + ".");
	}
}
