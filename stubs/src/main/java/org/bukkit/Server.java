// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	ServicesManager getServicesManager();
}
