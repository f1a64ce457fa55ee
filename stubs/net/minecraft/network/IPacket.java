// Stand-in for Minecraft 1.15.2's IPacket: a message from server to client.
package net.minecraft.network;

public interface IPacket<T> {
}
