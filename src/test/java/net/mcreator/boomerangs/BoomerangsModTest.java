/*
 * JUnit 5 tests that load the mod once and then throw real boomerangs in a one-process world, each
 * test starting with a fresh world, a ServerPlayerEntity thrower and a target at z 5 holding a
 * stick. The helpers throw by use then release, tick until no projectile remains and print the
 * thrower's non-empty stacks. The tests check registration, projectile stats, hits, landings,
 * client spawn copies, creative mode and the shooterless and empty-handed cases.
 */
package net.mcreator.boomerangs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.boomerangs.item.WoodenBoomerangItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

class BoomerangsModTest {
	/**
	 * JUnit 5 makes a new instance per test method by default, so these fields start fresh for
	 * every test.
	 */
	World world = new World(false);
	ServerPlayerEntity thrower = new ServerPlayerEntity(world);
	PlayerEntity target = new PlayerEntity(world);

	/**
	 * Static and run once before any instance is made, so every test sees filled registries.
	 */
	@BeforeAll
	static void loadMods() throws Exception {
		ModLoader.loadMods();
	}

	BoomerangsModTest() {
		target.func_70107_b(0, 0, 5);
		target.func_184611_a(Hand.MAIN_HAND, new ItemStack(new Item(new Item.Properties()).setRegistryName("stick"), 1));
		world.func_217376_c(target);
	}

	static Item boomerang(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("boomerangs:" + name));
	}

	static EntityType<?> projectileType(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("boomerangs:entitybullet" + name));
	}

	// right-click, then release, as the game does for a held item
	List<AbstractArrowEntity> throwBoomerang(PlayerEntity player, String name, float pitch) {
		// Adds the player to its own world on each call, then puts the boomerang in its main hand.
		player.field_70170_p.func_217376_c(player);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(boomerang(name), 1));
		player.field_70125_A = pitch;
		boomerang(name).func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		return projectiles(player.field_70170_p);
	}

	static List<AbstractArrowEntity> projectiles(World world) {
		return world.entities.stream().filter(AbstractArrowEntity.class::isInstance).map(AbstractArrowEntity.class::cast).collect(Collectors.toList());
	}

	void tickUntilNoProjectile() {
		// The 200-tick cap ends the loop if a projectile never hits anything.
		for (int tick = 0; tick < 200 && !projectiles(world).isEmpty(); tick++)
			world.tick();
	}

	String inventory() {
		return thrower.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).collect(Collectors.toList()).toString();
	}

	@Test
	void loadRegistersItemsProjectilesHoldersAndRenderers() throws Exception {
		for (String name : new String[] {"wooden_boomerang", "iron_boomerang", "gravity_boomerang", "thief_boomerang"}) {
			Item item = boomerang(name);
			assertSame(ItemGroup.field_78037_j, item.func_77640_w());
			assertEquals(1, item.func_77639_j());
			EntityType<?> type = projectileType(name);
			assertEquals(0.5f, type.width);
			assertEquals(0.5f, type.height);
			// The item's enclosing class must expose static block and arrow fields holding exactly
			// the registered item and entity type.
			assertSame(item, item.getClass().getEnclosingClass().getField("block").get(null));
			assertSame(type, item.getClass().getEnclosingClass().getField("arrow").get(null));
			assertTrue(RenderingRegistry.renderers.containsKey(type));
		}
	}

	@ParameterizedTest
	@CsvSource({"wooden_boomerang, 2.0, 3, 0", "iron_boomerang, 2.8, 4, 2", "gravity_boomerang, 2.4, 2.5, 1", "thief_boomerang, 2.4, 1, 0"})
	void throwInSurvivalSpawnsTheKindsProjectileAndUsesUpTheBoomerang(String name, double speed, double damage, int knockback) {
		List<AbstractArrowEntity> thrown = throwBoomerang(thrower, name, 0);
		assertEquals(1, thrown.size());
		assertEquals(speed, thrown.get(0).func_213322_ci().length(), 1e-6);
		assertEquals(damage, thrown.get(0).damage, 1e-6);
		assertEquals(knockback, thrown.get(0).knockback);
		assertEquals(PickupStatus.ALLOWED, thrown.get(0).field_70251_a);
		assertEquals("minecraft:entity.egg.throw", world.sounds.get(0).getRegistryName().toString());
		// inventory() drops empty stacks, so a used-up boomerang prints as [].
		assertEquals("[]", inventory());
	}

	@ParameterizedTest
	@ValueSource(strings = {"wooden_boomerang", "iron_boomerang", "gravity_boomerang", "thief_boomerang"})
	void hitHurtsTheTargetAndRunsTheKindsProcedure(String name) {
		throwBoomerang(thrower, name, 0);
		tickUntilNoProjectile();
		assertTrue(target.func_110143_aJ() < 20);
		assertEquals(0, target.func_85035_bI());
		boolean thief = name.equals("thief_boomerang");
		// The thief's stolen stick is listed before its returned boomerang, the order its
		// procedure gives them.
		assertEquals(thief ? "[1 minecraft:stick, 1 boomerangs:thief_boomerang]" : "[1 boomerangs:" + name + "]", inventory());
		assertEquals(thief ? "empty" : "1 minecraft:stick", target.func_184614_ca().toString());
		EffectInstance levitation = target.func_70660_b(Effects.field_188424_y);
		// Folding both numbers into one string lets one assert cover both no effect (null) and the
		// gravity case 60/1.
		assertEquals(name.equals("gravity_boomerang") ? "60/1" : null, levitation == null ? null : levitation.duration + "/" + levitation.amplifier);
	}

	@ParameterizedTest
	@ValueSource(strings = {"wooden_boomerang", "iron_boomerang", "gravity_boomerang", "thief_boomerang"})
	void landingInTheGroundDropsTheBoomerangWhereItLanded(String name) {
		// Pitch 60 aims down, so the projectile strikes the ground rather than the target.
		throwBoomerang(thrower, name, 60);
		tickUntilNoProjectile();
		List<ItemEntity> lying = world.entities.stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).collect(Collectors.toList());
		assertEquals(1, lying.size());
		assertEquals("1 boomerangs:" + name, lying.get(0).func_92059_d().toString());
		assertEquals(0, lying.get(0).func_226278_cu_());
		// Pickup delay 10 is set by the block-hit procedure, and a block hit hands nothing back.
		assertEquals(10, lying.get(0).pickupDelay);
		assertEquals("[]", inventory());
	}

	@Test
	void aimedThrowByANonPlayerHitsTheTargetAndGivesNothingBack() {
		LivingEntity mob = new LivingEntity(null, world);
		world.func_217376_c(mob);
		WoodenBoomerangItem.shoot(mob, target);
		tickUntilNoProjectile();
		// The mob's hit must leave exactly 14 health, and no item may lie in the world, since the
		// wooden procedure gives a non-player nothing.
		assertEquals(14, target.func_110143_aJ());
		assertTrue(world.entities.stream().noneMatch(ItemEntity.class::isInstance));
	}

	@ParameterizedTest
	@ValueSource(strings = {"wooden_boomerang", "iron_boomerang", "gravity_boomerang", "thief_boomerang"})
	@SuppressWarnings("unchecked")
	void spawnPacketRecreatesTheProjectileOnAClientWorldDrawnAsTheBoomerang(String name) {
		AbstractArrowEntity thrown = throwBoomerang(thrower, name, 0).get(0);
		World client = new World(true);
		// Handling the packet builds the copy and adds it to the client world, so it is that
		// world's first entity.
		Entity copy = ((FMLPlayMessages.SpawnEntity) thrown.func_213297_N()).handle(client);
		assertSame(copy, client.entities.get(0));
		assertSame(thrown.type, copy.type);
		assertEquals(thrown.func_226278_cu_(), copy.func_226278_cu_());
		assertEquals(thrown.func_226281_cx_(), copy.func_226281_cx_());
		// The renderer for the copy's type must draw the boomerang's own stack.
		assertEquals("1 boomerangs:" + name, ((EntityRenderer<Entity>) RenderingRegistry.renderers.get(copy.type)).render(copy).toString());
	}

	@Test
	void creativeKeepsTheBoomerangAndMarksTheProjectileCreativeOnly() {
		thrower.field_71075_bZ.field_75098_d = true;
		assertEquals(PickupStatus.CREATIVE_ONLY, throwBoomerang(thrower, "wooden_boomerang", 0).get(0).field_70251_a);
		assertEquals("[1 boomerangs:wooden_boomerang]", inventory());
	}

	@Test
	void releaseOnAClientWorldOrByANonServerPlayerThrowsNothing() {
		// For each item, a server player in a World(true) and a plain PlayerEntity in the server
		// world must both leave no projectile.
		assertTrue(throwBoomerang(new ServerPlayerEntity(new World(true)), "iron_boomerang", 0).isEmpty());
		assertTrue(throwBoomerang(new PlayerEntity(world), "iron_boomerang", 0).isEmpty());
		assertTrue(throwBoomerang(new ServerPlayerEntity(new World(true)), "wooden_boomerang", 0).isEmpty());
		assertTrue(throwBoomerang(new PlayerEntity(world), "wooden_boomerang", 0).isEmpty());
	}

	@Test
	void aProjectileWithNoShooterPrintsTheMissingDependencyAndGivesNothing() {
		// Built from its type with no shooter, placed at y 1.5 and launched with the same call the
		// example uses.
		AbstractArrowEntity shot = (AbstractArrowEntity) projectileType("gravity_boomerang").create(world);
		shot.func_70107_b(0, 1.5, 0);
		shot.func_70186_c(0, 0, 1, 2, 0);
		world.func_217376_c(shot);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// Captured with autoflush, and put back in finally so a failing tick cannot leave later
		// tests writing into the buffer.
		System.setErr(new PrintStream(err, true));
		try {
			tickUntilNoProjectile();
		} finally {
			System.setErr(stderr);
		}
		// Exactly one trimmed line: the gravity living-entity procedure stops at its sourceentity
		// check.
		assertEquals("Failed to load dependency sourceentity for procedure GravityBoomerangBulletHitsLivingEntity!", err.toString().trim());
		assertNull(target.func_70660_b(Effects.field_188424_y));
		// Only the target remains: the projectile is gone and nothing was dropped.
		assertEquals(1, world.entities.size());
	}

	@Test
	void thiefHittingAnEmptyHandedTargetGivesBackOnlyTheBoomerang() {
		throwBoomerang(thrower, "thief_boomerang", 0);
		// Emptied after the throw but before any tick, so the hit finds nothing to steal.
		target.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		tickUntilNoProjectile();
		assertEquals("[1 boomerangs:thief_boomerang]", inventory());
	}
}
