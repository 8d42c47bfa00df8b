package com.privetra.whohasperms.main;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// Vault permission provider, set in setupPermissions().
	private static Permission perms = null;

	@Override
	public void onEnable() {
		// This will run when the plugin starts up.
		System.out.print("[WhoHasPerms] plugin is initializing...");
		setupPermissions();
	}

	@Override
	public void onDisable() {
		// This will run when this plugin shuts down.
		System.out.print("[WhoHasPerms] plugin has been disabled.");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// getName() is the registered command name, so this matches no matter which alias was
		// typed.
		if (cmd.getName().equalsIgnoreCase("whohasperms")) {
			// Non-player senders (e.g. the console) are always allowed.
			if (!(sender instanceof Player)
					|| perms.playerHas((Player) sender, "whohasperms.use")) {
				// Only the first argument is checked; any further ones are ignored.
				if (args.length >= 1) {
					/*
					 * This creates a new list of strings called 'players' and in
					 * this list stores all the online players, with their names
					 * colored green, who have the given permission.
					 */
					List<String> players = new ArrayList<String>();
					for (Player p : getServer().getOnlinePlayers()) {
						if (perms.playerHas(p, args[0])) {
							// WHITE is appended so the separators that toString() adds after each
							// name are not green.
							players.add(ChatColor.GREEN + p.getName() + " ["
									+ perms.getPrimaryGroup(p) + "] "
									+ ChatColor.WHITE);
						}
					}
					sender.sendMessage("You checked this permission: "
							+ args[0]);
					// The list prints in brackets, comma separated, for example "[Steve [admin] ,
					// Alex [default] ]", or "[]" when no online player has the node.
					sender.sendMessage(players.toString());
					return true;
				} else {
					sender.sendMessage(ChatColor.GREEN
							+ "Usage: /whohasperms <perm node>");
					return true;
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You have no permission to use this command.");
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}

	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = getServer()
				.getServicesManager().getRegistration(Permission.class);
		perms = rsp.getProvider();
		return perms != null;
	}
}
