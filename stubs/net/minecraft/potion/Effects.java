// Stand-in for Minecraft 1.15.2's Effects: only levitation.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_188424_y = new Effect();
}
