/*
 * Applies effect field_188424_y for 60 ticks at amplifier 1 to a living hit entity and gives a
 * player thrower one gravity boomerang back; Forge's giveItemToPlayer puts it in the inventory or
 * drops it at the player when there is no room.
 */
package net.mcreator.boomerangs.procedures;

import java.util.Map;

import net.mcreator.boomerangs.item.GravityBoomerangItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.items.ItemHandlerHelper;

public class GravityBoomerangBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GravityBoomerangBulletHitsLivingEntity!");
			return;
		}
		// Both checks come before any action, so without a shooter not even the effect is applied,
		// as the no-shooter test asserts.
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure GravityBoomerangBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 60, 1));
		if (sourceentity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(GravityBoomerangItem.block, 1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
		}
	}
}
