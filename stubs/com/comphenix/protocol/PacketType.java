// Stand-in for ProtocolLib.
package com.comphenix.protocol;

/**
 * Holds only one packet type, unlike ProtocolLib.
 */
public enum PacketType {
    ENTITY_EQUIPMENT;
    public interface Play { interface Server { PacketType ENTITY_EQUIPMENT = PacketType.ENTITY_EQUIPMENT; } }
}
