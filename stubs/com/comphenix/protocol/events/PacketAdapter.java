// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public abstract class PacketAdapter {
    /**
     * All arguments are ignored here, whereas ProtocolLib records the plugin, priority and packet
     * types.
     */
    public PacketAdapter(Object plugin, ListenerPriority priority, PacketType... types) {}
    public abstract void onPacketSending(PacketEvent event);
}
