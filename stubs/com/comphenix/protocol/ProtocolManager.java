// Stand-in for ProtocolLib.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;

/**
 * Offers only listener registration, unlike ProtocolLib's manager.
 */
public interface ProtocolManager {
    void addPacketListener(PacketAdapter listener);
}
