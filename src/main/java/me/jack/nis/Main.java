/*
 * Hides the items entities are shown holding from players who lack the nis.see permission, except
 * items whose material appears in the config's Whitelist. On enable, a ProtocolLib listener
 * intercepts outgoing entity equipment packets and, on 1.8, 1.9 or 1.10 servers, asks onlist
 * whether the item is whitelisted before replacing it with air. The config is reread on every
 * check, so running the nis or noitemsshown command with the argument reload makes whitelist edits
 * apply to the next packet.
 */
package me.jack.nis;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private ProtocolManager protocolManager;

    @Override
    public void onEnable() {

        this.getServer().broadcastMessage(ChatColor.GOLD + "[" + ChatColor.GREEN + "NoItemsShown is activated!" + ChatColor.GOLD + "]");
        this.getServer().getPluginManager().registerEvents(this, this);
        this.saveDefaultConfig();
        protocolManager = ProtocolLibrary.getProtocolManager();
        // HIGHEST priority runs this listener after lower-priority listeners, so its rewrite sees
        // their changes.
        protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.HIGHEST, PacketType.Play.Server.ENTITY_EQUIPMENT) {
            @Override
            public void onPacketSending(PacketEvent e) {
                if (e.getPacket().getType().name().equalsIgnoreCase("entity_equipment")) {
                    // Edits go to a deep copy, so the packet object that was passed in is never
                    // modified.
                    PacketContainer packet = e.getPacket().deepClone();
                    ItemStack is = packet.getItemModifier().readSafely(0);
                    if (Bukkit.getVersion().contains("1.8")) {
                        // Only slot values below 2, such as 0 or 1, are blanked on 1.8; slot 2 and
                        // above is sent unchanged.
                        if (is != null && !onlist(is) && (Integer) e.getPacket().getModifier().readSafely(1) < 2) {
                            // isPermissionSet checks only that the permission is set, so a player
                            // given nis.see explicitly set to false also sees items.
                            if (!e.getPlayer().isPermissionSet("nis.see"))
                                packet.getItemModifier().write(0, new ItemStack(Material.AIR));
                        }
                    } else if ((Bukkit.getVersion().contains("1.9") || Bukkit.getVersion().contains("1.10")) && is != null && !onlist(is) &&
                            (e.getPacket().getModifier().readSafely(1).toString().equalsIgnoreCase("mainhand") || e.getPacket().getModifier().readSafely(1).toString().equalsIgnoreCase("offhand"))) {
                        if (!e.getPlayer().isPermissionSet("nis.see"))
                            packet.getItemModifier().write(0, new ItemStack(Material.AIR));
                    }
                    // The copy is always sent, even when unchanged.
                    e.setPacket(packet);
                }
            }
        });
    }

    @Override
    public void onDisable() {
    	for(Player p : this.getServer().getOnlinePlayers()) {
    		if(p.hasPermission("nis.admin")) p.sendMessage(ChatColor.GOLD + "[" + ChatColor.GREEN + "NoItemsShown is deactivated!" + ChatColor.GOLD + "]");
    	}
    }

    /**
     * The item counts as whitelisted when its material matches the material of any valid ID in the
     * list; an empty or missing list returns false.
     */
    public boolean onlist(ItemStack item) {

        List<Integer> list = this.getConfig().getIntegerList("Whitelist");
        List<ItemStack> ilist = new ArrayList<>();
        if (list != null) {
            for (Integer materialId : list) {
            	if(Material.getMaterial(materialId) != null) {
	                ilist.add(new ItemStack(Material.getMaterial(materialId)));
            	}
            	else {
            		// Each unknown ID warns every online nis.admin holder on every call, which
            		// means on every filtered packet.
            		for(Player p : Bukkit.getOnlinePlayers()) {
            			if(p.hasPermission("nis.admin")) p.sendMessage(ChatColor.RED + "Item ID " + ChatColor.GOLD + materialId + ChatColor.RED + " can't be found!");
            		}
            	}
            }
            for (ItemStack stack : ilist) {
                if (item.getType().equals(stack.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if(label.equalsIgnoreCase("nis") || label.equalsIgnoreCase("noitemsshown")) {
    		if(args.length == 1) {
    			if(args[0].equalsIgnoreCase("reload")) {
    				// Senders without nis.admin set get no reply, and any other arguments are
    				// silently ignored.
    				if(sender.isPermissionSet("nis.admin")) {
    					this.reloadConfig();
    					sender.sendMessage(ChatColor.GREEN + "Config reloaded!");
    				}
    			}
    		}
    	}
        // Returning true stops Bukkit from printing the command's usage message, even on
        // unrecognised input.
        return true;
    }
}
