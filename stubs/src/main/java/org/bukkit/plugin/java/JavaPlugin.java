// Stand-in for the Bukkit API: the plugin that the stand-in server loads.
package org.bukkit.plugin.java;

import org.bukkit.command.*;

/**
 * Both methods are abstract here; Bukkit gives them default bodies, so plugins may omit them.
 */
public abstract class JavaPlugin {

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
