// The game's part: loads the mod, throws a boomerang at a player holding a stick, ticks the world and prints what happened.
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BoomerangsExample {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		// With no arguments the lookup is skipped, boomerang stays null and the usage text ends
		// the run with status 1; otherwise args[0], e.g. iron_boomerang, is looked up under the
		// boomerangs namespace.
		Item boomerang = args.length == 0 ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation("boomerangs:" + args[0]));
		if (boomerang == null) {
			System.out.println("usage: BoomerangsExample wooden_boomerang|iron_boomerang|gravity_boomerang|thief_boomerang [creative|ground|mob|noshooter]");
			System.exit(1);
		}
		// Without a second argument the mode is empty and falls through to the final else: a
		// survival throw at pitch 0.
		String mode = args.length > 1 ? args[1] : "";
		World world = new World(false);
		ServerPlayerEntity thrower = new ServerPlayerEntity(world);
		// Only mode creative sets this flag; the tests show that a creative throw keeps the
		// boomerang and marks the projectile CREATIVE_ONLY.
		thrower.field_71075_bZ.field_75098_d = mode.equals("creative");
		thrower.field_71071_by.field_70462_a.set(0, new ItemStack(boomerang, 1));
		PlayerEntity target = new PlayerEntity(world);
		target.func_70107_b(0, 0, 5);
		// The stick gives a thief hit something to take.
		target.func_184611_a(Hand.MAIN_HAND, new ItemStack(new Item(new Item.Properties()).setRegistryName("stick"), 1));
		world.func_217376_c(target);
		if (mode.equals("mob")) {
			LivingEntity mob = new LivingEntity(null, world);
			world.func_217376_c(mob);
			// shoot is static on the class enclosing the item's class, hence the null receiver;
			// the mob shoots at the target.
			boomerang.getClass().getEnclosingClass().getMethod("shoot", LivingEntity.class, LivingEntity.class).invoke(null, mob, target);
		} else if (mode.equals("noshooter")) {
			// Built straight from its entity type with no shooter, so a living-entity hit
			// procedure finds no sourceentity and prints its missing-dependency line instead of
			// acting.
			AbstractArrowEntity arrow = (AbstractArrowEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("boomerangs:entitybullet" + args[0])).create(world);
			arrow.func_70107_b(0, 1.5, 0);
			arrow.func_70186_c(0, 0, 1, 2, 0);
			world.func_217376_c(arrow);
		} else {
			// Only this branch adds the thrower to the world.
			world.func_217376_c(thrower);
			// Pitch 60 aims down so the boomerang lands (the tests find it lying at y 0); pitch 0
			// aims along z at the target.
			thrower.field_70125_A = mode.equals("ground") ? 60 : 0;
			boomerang.func_77659_a(world, thrower, Hand.MAIN_HAND);
			// Right-click, then release, the order the test helper follows.
			thrower.func_184597_cx();
		}
		for (Entity entity : world.entities)
			if (entity instanceof AbstractArrowEntity) {
				AbstractArrowEntity arrow = (AbstractArrowEntity) entity;
				System.out.printf("projectile %s: speed %.2f, damage %.1f, knockback %d, pickup %s%n", arrow.type.getRegistryName(),
						arrow.func_213322_ci().length(), arrow.damage, arrow.knockback, arrow.field_70251_a);
				// Handles the spawn packet on a new World(true) to show the copy a client world
				// would build.
				Entity copy = ((FMLPlayMessages.SpawnEntity) arrow.func_213297_N()).handle(new World(true));
				EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RenderingRegistry.renderers.get(copy.type);
				System.out.println("client copy: " + copy.type.getRegistryName() + " at " + new net.minecraft.util.math.Vec3d(copy.func_226277_ct_(),
						copy.func_226278_cu_(), copy.func_226281_cx_()) + ", drawn as " + renderer.render(copy));
			}
		// Stops once no projectile is left, or after 200 ticks if one never hits anything.
		for (int tick = 0; tick < 200 && world.entities.stream().anyMatch(entity -> entity instanceof AbstractArrowEntity); tick++)
			world.tick();
		EffectInstance levitation = target.func_70660_b(Effects.field_188424_y);
		System.out.println("target: health " + target.func_110143_aJ() + ", arrows " + target.func_85035_bI() + ", levitation "
				+ (levitation == null ? "none" : levitation.duration + " ticks, amplifier " + levitation.amplifier) + ", holds " + target.func_184614_ca());
		System.out.println("thrower's inventory: "
				+ thrower.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).collect(Collectors.toList()));
		// Dropped items come from the block-hit procedures, each with pickup delay 10.
		for (Entity entity : world.entities)
			if (entity instanceof ItemEntity)
				System.out.println("lying: " + ((ItemEntity) entity).func_92059_d() + " at " + new net.minecraft.util.math.Vec3d(entity.func_226277_ct_(),
						entity.func_226278_cu_(), entity.func_226281_cx_()) + ", pickup delay " + ((ItemEntity) entity).pickupDelay);
		System.out.println("sounds: " + world.sounds.stream().map(sound -> sound.getRegistryName().toString()).collect(Collectors.toList()));
	}
}
