// Bukkit stand-in.
package org.bukkit.command;

public interface CommandSender{
	String getName();
	/**
	 * Prints to standard output rather than messaging the sender.
	 */
	default void sendMessage(String... lines){ for(String line : lines) System.out.println("[" + getName() + "] " + line); }
}
