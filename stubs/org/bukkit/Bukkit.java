// Bukkit stand-in, and a server: loads plugin.yml's plug-in, runs lines "name /command args".
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static Listener listener;
	record User(String getName, boolean isOp) implements Player{}

	public static Bukkit getPluginManager(){ return new Bukkit(); }
	/**
	 * Keeps only the last listener; Bukkit keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){ Bukkit.listener = listener; }
	public static Logger getLogger(){ return Logger.getLogger("Server"); }
	public static Collection<Player> getOnlinePlayers(){ return players.values(); }

	public static void main(String[] ops) throws Exception{
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.getDescription().putAll(yml);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNext()){
			Player player = players.computeIfAbsent(in.next(), name -> new User(name, Arrays.asList(ops).contains(name)));
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, in.nextLine().trim());
			// Calls each @EventHandler method whatever its parameter type; Bukkit calls only
			// handlers for the event's class.
			for(java.lang.reflect.Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			String[] words = event.getMessage().split(" +");
			String label = words[0].replace("/", "");
			if(!event.isCancelled() && "".equals(yml.getProperty(label)))
				plugin.onCommand(player, () -> label, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
