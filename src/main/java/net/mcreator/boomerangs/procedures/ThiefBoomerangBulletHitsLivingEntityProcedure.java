/*
 * For a player thrower, moves the hit living entity's main-hand stack to the thrower, empties that
 * hand and then gives back one thief boomerang, so the stolen stack is listed first in the
 * inventory. A non-player thrower gets nothing, and the target keeps its item.
 */
package net.mcreator.boomerangs.procedures;

import java.util.Map;

import net.mcreator.boomerangs.item.ThiefBoomerangItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.items.ItemHandlerHelper;

public class ThiefBoomerangBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ThiefBoomerangBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure ThiefBoomerangBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity instanceof PlayerEntity) {
			ItemStack _stolen = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
			// Any entity that is not living yields the empty stack, so this branch and its
			// LivingEntity cast run only for a living entity holding something.
			if (!_stolen.func_190926_b()) {
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _stolen);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			}
			ItemStack _setstack = new ItemStack(ThiefBoomerangItem.block, 1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
		}
	}
}
