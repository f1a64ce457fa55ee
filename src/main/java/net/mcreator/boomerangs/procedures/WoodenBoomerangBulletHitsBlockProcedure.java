/*
 * Creates one wooden boomerang item entity at the x, y, z it is given and adds it to the world
 * with pickup delay 10. Dependencies are checked in the order x, y, z, world, so only the first
 * missing one is reported.
 */
package net.mcreator.boomerangs.procedures;

import java.util.Map;

import net.mcreator.boomerangs.item.WoodenBoomerangItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class WoodenBoomerangBulletHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure WoodenBoomerangBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure WoodenBoomerangBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure WoodenBoomerangBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WoodenBoomerangBulletHitsBlock!");
			return;
		}
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(WoodenBoomerangItem.block, 1));
			// Set before the entity is added, so the delay is already in place when it enters the
			// world.
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
