// Stand-in for Forge 31's FMLPlayMessages.SpawnEntity: carries type and position; handled on a client world.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		/**
		 * Carries only type and position, whereas Forge's message also sends id, UUID, rotation
		 * and velocity.
		 */
		private final double x, y, z;

		SpawnEntity(Entity entity) {
			type = entity.type;
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
		}

		public Entity handle(World world) {
			Entity entity = type.customClientFactory.apply(this, world);
			entity.func_70107_b(x, y, z);
			world.func_217376_c(entity);
			return entity;
		}
	}
}
