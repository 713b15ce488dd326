// Bukkit stand-in.
package org.bukkit.plugin;

/**
 * Unlike Bukkit's class, this is a mutable Properties map.
 */
public class PluginDescriptionFile extends java.util.Properties{
	public String getVersion(){ return getProperty("version"); }
}
