// Stand-in for Minecraft 1.15.2's ItemGroup (creative tab).
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78037_j = new ItemGroup();
}
