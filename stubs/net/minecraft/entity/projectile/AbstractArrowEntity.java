// Stand-in for Minecraft 1.15.2's AbstractArrowEntity: flies, hits the first living entity on its path or sticks in the ground (y = 0).
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	public double damage = 2;
	public int knockback;
	private LivingEntity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	// no random spread: runs repeat
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		motion = new Vec3d(x, y, z).normalize().scale(velocity);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	// critical hits are never set by the mod
	public void func_70243_d(boolean critical) {
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	@Override
	public void func_70071_h_() {
		if (field_70254_i)
			return;
		LivingEntity hit = null;
		double first = 1;
		for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
			double at = entry(entity);
			if (entity instanceof LivingEntity && entity != shooter && !entity.removed && at <= first) {
				hit = (LivingEntity) entity;
				first = at;
			}
		}
		if (hit != null) {
			hit.hurt((float) Math.ceil(motion.length() * damage));
			hit.func_85034_r(hit.func_85035_bI() + 1);
			Vec3d push = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c).normalize().scale(knockback * 0.6);
			// Moves the target at once by the push, whereas Minecraft adds it to the target's
			// velocity with a small upward part.
			hit.func_70107_b(hit.func_226277_ct_() + push.field_72450_a, hit.func_226278_cu_(), hit.func_226281_cx_() + push.field_72449_c);
			func_184548_a(hit);
			func_70106_y();
		} else if (position.field_72448_b + motion.field_72448_b <= 0) {
			position = position.add(motion.scale(position.field_72448_b / -motion.field_72448_b));
			field_70254_i = true;
		} else {
			position = position.add(motion);
			motion = motion.scale(0.99).add(new Vec3d(0, -0.05, 0));
		}
	}

	// the fraction of this tick's path at which it enters the entity's 0.6 x 1.8 box (widened by its own 0.5), or 2 if it misses
	private double entry(Entity entity) {
		double[] from = {position.field_72450_a, position.field_72448_b, position.field_72449_c};
		double[] path = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double[] low = {entity.func_226277_ct_() - 0.55, entity.func_226278_cu_() - 0.25, entity.func_226281_cx_() - 0.55};
		double[] high = {low[0] + 1.1, low[1] + 2.3, low[2] + 1.1};
		double in = 0, out = 1;
		for (int i = 0; i < 3; i++) {
			if (path[i] == 0) {
				if (from[i] < low[i] || from[i] > high[i])
					return 2;
				continue;
			}
			double a = (low[i] - from[i]) / path[i], b = (high[i] - from[i]) / path[i];
			in = Math.max(in, Math.min(a, b));
			out = Math.min(out, Math.max(a, b));
		}
		return in <= out ? in : 2;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
