// Stand-in for Vault's Permission and the permissions plugin behind it.
package net.milkbowl.vault.permission;

import java.util.*;

import org.bukkit.entity.Player;

public class Permission {
	// A player's name to its primary group followed by the nodes it holds.
	protected final Map<String, List<String>> players = new HashMap<>();

	public boolean playerHas(Player player, String node) {
		return players.get(player.getName()).lastIndexOf(node) > 0;
	}

	public String getPrimaryGroup(Player player) {
		return players.get(player.getName()).get(0);
	}
}
