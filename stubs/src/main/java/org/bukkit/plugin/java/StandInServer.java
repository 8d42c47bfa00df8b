// Stand-in for a Bukkit server with Vault and a permissions plugin.
package org.bukkit.plugin.java;

import java.util.*;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;

public class StandInServer extends Permission implements Server, ServicesManager, CommandSender {
	private final Map<String, Player> online = new LinkedHashMap<>();

	public Collection<Player> getOnlinePlayers() {
		return online.values();
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// A service that this class does not implement throws ClassCastException in this stub,
		// where Bukkit returns null for a service with no registered provider.
		return new RegisteredServiceProvider<>(service.cast(this));
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		for (String arg : args) {
			String[] player = arg.split("=");
			server.online.put(player[0], () -> player[0]);
			server.players.put(player[0], List.of(player[1].split(",")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName("com.privetra.whohasperms.main.Main").getConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			CommandSender sender = words[0].equals("console") ? server : server.online.get(words[0]);
			plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}
