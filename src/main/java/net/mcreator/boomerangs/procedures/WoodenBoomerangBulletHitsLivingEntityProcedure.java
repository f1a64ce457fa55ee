/*
 * Returns a wooden boomerang to a player thrower by way of Forge's giveItemToPlayer; the
 * aimed-throw test shows that a mob thrower gets nothing back and that no item is dropped. Only
 * sourceentity is needed, and the hit entity plays no part.
 */
package net.mcreator.boomerangs.procedures;

import java.util.Map;

import net.mcreator.boomerangs.item.WoodenBoomerangItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class WoodenBoomerangBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure WoodenBoomerangBulletHitsLivingEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(WoodenBoomerangItem.block, 1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
		}
	}
}
