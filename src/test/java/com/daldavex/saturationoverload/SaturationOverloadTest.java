/*
 * Checks the mod against the stub server: the static block registers its tick listener once, each
 * test gets a fresh server from its field, joins players by saturation, ticks, then checks effects
 * and health.
 */
package com.daldavex.saturationoverload;

import static net.minecraft.class_1294.*;
import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.class_1293;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SaturationOverloadTest {
	private final MinecraftServer server = new MinecraftServer();

	static {
		new SaturationOverload().onInitialize();
	}

	@Test
	public void effectTiersAndRenewal() {
		class_3222 low = server.join(49), player = server.join(450);
		server.tick(1);
		assertTrue(low.effects.isEmpty());
		assertEquals("[slowness 2 (60 ticks), weakness 2 (60 ticks), mining_fatigue 1 (60 ticks)]", player.effects.values().toString());
		player.method_6092(new class_1293(field_5911, 21, 2, true, true, true));
		player.method_6092(new class_1293(field_5901, 20, 1, true, true, true));
		// Effects age before the listener runs, so weakness at 20 ticks left is kept while mining
		// fatigue at 19 is renewed to 60.
		server.tick(1);
		assertEquals("[slowness 2 (59 ticks), weakness 2 (20 ticks), mining_fatigue 1 (60 ticks)]", player.effects.values().toString());
	}

	@Test
	public void damageIntervalAndReset() {
		class_3222 player = server.join(650);
		server.tick(15);
		assertEquals(20, player.method_6032(), 0);
		server.tick(1);
		assertEquals(19, player.method_6032(), 0);
		server.tick(8);
		player.method_7344().method_7581(499);
		server.tick(1);
		// One tick at 499 restarts the count: damage comes 16 ticks later, as at the start.
		player.method_7344().method_7581(650);
		server.tick(15);
		assertEquals(19, player.method_6032(), 0);
		server.tick(1);
		assertEquals(18, player.method_6032(), 0);
	}
}
