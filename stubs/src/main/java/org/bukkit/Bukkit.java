// Stand-in for the Bukkit API and server; main takes console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static Map<String, Player> players = new LinkedHashMap<>();
    static List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored in this stub, unlike Bukkit, which ties listeners to their
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static void main(String[] lines) throws Exception {
        var yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        for(String line : lines) {
            var words = new ArrayList<>(List.of(line.split(" ")));
            String first = words.remove(0);
            if(first.equals("join")) {
                players.put(words.get(0), new Player(words.remove(0), words));
                for(var listener : listeners) {
                    for(var m : listener.getClass().getMethods()) {
                        if(m.isAnnotationPresent(EventHandler.class)) {
                            // Every @EventHandler method gets a PlayerJoinEvent in this stub,
                            // unlike Bukkit, which matches each handler's parameter type.
                            m.invoke(listener, new PlayerJoinEvent());
                        }
                    }
                }
            } else if(first.equals("quit")) {
                players.remove(words.get(0));
            } else {
                CommandSender sender = players.containsKey(first) ? players.get(first) : new CommandSender() {};
                String name = sender instanceof Player ? words.remove(0) : first;
                if(yml.containsKey(name)) {
                    plugin.onCommand(sender, new Command(name), name, words.toArray(new String[0]));
                }
            }
        }
    }
}
