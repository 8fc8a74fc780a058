// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import org.bukkit.entity.Player;

/**
 * Unlike ProtocolLib's event, carries no cancellation state.
 */
public class PacketEvent {
    private PacketContainer packet;
    private final Player player;
    public PacketEvent(PacketContainer packet, Player player) { this.packet = packet; this.player = player; }
    public PacketContainer getPacket() { return packet; }
    public void setPacket(PacketContainer packet) { this.packet = packet; }
    public Player getPlayer() { return player; }
}
