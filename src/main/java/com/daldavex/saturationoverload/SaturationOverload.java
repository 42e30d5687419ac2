/*
 * Registers an end-of-server-tick callback that, on each tick, reads a saturation value for every
 * entry in the server's player list. It maps that value through fixed thresholds to amplifiers for
 * three status effects. At 500 or more it also advances a per-player counter held in the static
 * map and deals 1.0 damage each time the counter reaches an interval that shrinks as saturation
 * rises. Falling below 500 drops the player's entry, so counting restarts from zero next time.
 */
package com.daldavex.saturationoverload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public class SaturationOverload implements ModInitializer {
	public static final String MOD_ID = "saturationoverload";

	/**
	 * Damage counters keyed by UUID; an entry is written only while saturation is at least 500 and
	 * is removed on the first tick below it.
	 */
	private static final Map<UUID, Integer> damageCooldowns = new HashMap<>();

	// Configurables
	private static final int DAMAGE_INTERVAL = 20;
	private static final int EFFECT_DURATION = 60;
	private static final int DAMAGE_INTERVAL_BASE = 20; // Un segundo inicial
	private static final int DAMAGE_INTERVAL_STEP = 4; // Cada 100 de saturación, aumenta la frecuencia
	private static final int DAMAGE_INTERVAL_MIN = 4; // Mínimo de 4 ticks (5 por segundo)

	@Override
	public void onInitialize() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				applySaturationEffects(player);
			}
		});
	}

	private static void applySaturationEffects(class_3222 player) {
		float saturation = player.method_7344().method_7589();

		// Thresholds are checked highest first. Below tier0 the result is -1 and the effect is left
		// as it is.
		int slownessAmp = amplifierFor(saturation, 50f, 200f, 400f, 500f, 600f);
		int weaknessAmp = amplifierFor(saturation, 100f, 300f, 400f, 500f, 600f);
		// With Integer.MAX_VALUE as the top threshold, mining fatigue effectively stops at
		// amplifier 3; for example, saturation 450 gives slowness 2, weakness 2 and mining fatigue
		// 1.
		int miningFatigueAmp = amplifierFor(saturation, 300f, 400f, 500f, 600f, Integer.MAX_VALUE);

		applyOrClear(player, class_1294.field_5909, slownessAmp);
		applyOrClear(player, class_1294.field_5911, weaknessAmp);
		applyOrClear(player, class_1294.field_5901, miningFatigueAmp);

		// Sistema de daño creciente
		if (saturation >= 500f) {
			handleDamageTick(player, saturation);
		} else {
			damageCooldowns.remove(player.method_5667());
		}
	}

	private static int amplifierFor(float saturation, float tier0, float tier1, float tier2, float tier3, float tier4) {
		if (saturation >= tier4) return 4;
		if (saturation >= tier3) return 3;
		if (saturation >= tier2) return 2;
		if (saturation >= tier1) return 1;
		if (saturation >= tier0) return 0;
		return -1;
	}

	private static void applyOrClear(class_3222 player, class_6880<class_1291> effect, int amplifier) {
		if (amplifier < 0) return;

		class_1293 current = player.method_6112(effect);
		// Re-adding only when there is no current instance, method_5578 differs from the wanted
		// amplifier, or method_5584 drops below 20 avoids replacing the effect every tick while
		// keeping it from running out.
		if (current == null || current.method_5578() != amplifier || current.method_5584() < 20) {
			player.method_6092(new class_1293(effect, EFFECT_DURATION, amplifier, true, true, true));
		}
	}

	private static void handleDamageTick(class_3222 player, float saturation) {
		UUID id = player.method_5667();
		int ticks = damageCooldowns.getOrDefault(id, 0) + 1;

		int interval = getDamageInterval(saturation);
		// Because the check is >=, a count built up under a longer interval fires at once when
		// saturation rises into a shorter one.
		if (ticks >= interval) {
			player.method_5643(player.method_48923().method_48831(), 1.0f); // 1 punto de daño (medio corazón)
			ticks = 0;
		}

		damageCooldowns.put(id, ticks);
	}

	private static int getDamageInterval(float saturation) {
		// The cast truncates, so 750 gives tier 2 and 20 − 8 = 12 ticks; from 900 (tier 4) upward
		// the result sits at the 4-tick floor.
		int tier = (int)((saturation - 500f) / 100f); // 0 para 500-599, 1 para 600-699, etc.
		int interval = DAMAGE_INTERVAL_BASE - (tier * DAMAGE_INTERVAL_STEP);
		return Math.max(interval, DAMAGE_INTERVAL_MIN);
	}
}
