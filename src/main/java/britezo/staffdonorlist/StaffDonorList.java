/*
 * A Bukkit plugin that answers the list command from a player with counts of online players and
 * donors and the names of online staff. Staff names live in the shared staff list, which getStaff
 * rebuilds from permission checks on enable, on each join and before each reply. Player and donor
 * counts are recomputed from the online players on every call.
 */
package britezo.staffdonorlist;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffDonorList extends JavaPlugin implements Listener {

    /**
     * Holds online staff names, in the order Bukkit.getOnlinePlayers returns them; only getStaff
     * changes it.
     */
    public List<String> staff = new ArrayList<>();

    public void onEnable() {
        getStaff();
        // Registering this instance as a listener is what makes onPlayerJoin run.
        Bukkit.getServer().getPluginManager().registerEvents(this,this);
    }

    public void onDisable() {

    }

    /**
     * Counts online players holding staffdonorlist.donor, giving zero when no one is online.
     */
    public int getDonators() {
        int donors = 0;
        for(Player p : Bukkit.getOnlinePlayers()) {
            if(p.hasPermission("staffdonorlist.donor")) {
                ++donors;
            }
        }
        return donors;
    }

    public int getPlayers() {
        int players = 0;
        for(Player p : Bukkit.getOnlinePlayers()) {
            ++players;
        }
        return players;
    }

    public List<String> getStaff() {
        // Clearing first drops players who have left and stops repeated calls from adding a name
        // twice.
        staff.clear();
        for(Player p : Bukkit.getOnlinePlayers()) {
            if(p.hasPermission("staffdonorlist.staff")) {
                staff.add(p.getName());
            }
        }
        return staff;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        getStaff();
    }

    /**
     * Both branches return true, so Bukkit never shows a usage message for this command.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(cmd.getName().equalsIgnoreCase("list")) {
                // refresh so staff who have left are not listed
                getStaff();
                String sep = "§7,§c ";
                StringBuilder sb = new StringBuilder();
                for(String n : staff) {
                    sb.append(n).append(sep);
                }
                String staffNames = sb.toString();
                // drop the trailing separator
                if(!staffNames.isEmpty()) {
                    // For example, Ann and Bo give "Ann§7,§c Bo§7,§c ", which becomes "Ann§7,§c
                    // Bo". The guard skips an empty string, where the cut would go below zero.
                    staffNames = staffNames.substring(0,staffNames.length() - sep.length());
                }
                // With any argument, no message is sent.
                if(args.length == 0) {
                    p.sendMessage("§8§m-----------------------------------------------------\n" +
                            "§3§lPlayers§7§l : §b" + getPlayers() + "\n" +
                            "§6§lDonors§7§l : §e" + getDonators() + "\n" +
                            "§4§lStaff§7§l : §c" + staffNames + "\n" +
                            "§8§m-----------------------------------------------------\n");
                }

            }
            return true;
        } else {
            System.out.println("§2Sorry §1Only §4Players §9Can §7See §8The §dList");
            System.out.println("§duse /bukkit:list or /essentials:list");
        }
        return true;
    }

}
