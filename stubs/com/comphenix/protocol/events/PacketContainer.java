// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public class PacketContainer {
    private final Object[] fields;
    private final int offset;
    public PacketContainer(Object[] fields, int offset) { this.fields = fields; this.offset = offset; }
    public PacketType getType() { return PacketType.ENTITY_EQUIPMENT; }
    /**
     * Copies only the array, so the ItemStack stays shared, unlike ProtocolLib's deep copy.
     */
    public PacketContainer deepClone() { return new PacketContainer(fields.clone(), offset); }
    public PacketContainer getModifier() { return new PacketContainer(fields, 0); }
    public PacketContainer getItemModifier() { return new PacketContainer(fields, 2); }
    public <T> T readSafely(int index) { return (T) fields[offset + index]; }
    public void write(int index, Object value) { fields[offset + index] = value; }
}
