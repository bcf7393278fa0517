// Stands in for the Bukkit API, which is not served here.
package org.bukkit.plugin;

public interface Plugin {
}
