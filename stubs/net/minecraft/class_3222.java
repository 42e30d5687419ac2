// Game stand-in: server player.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_3222 {
	private final UUID uuid = UUID.randomUUID();
	private final class_1702 hunger = new class_1702();
	public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private float health = 20;

	public UUID method_5667() {
		return uuid;
	}

	public class_1702 method_7344() {
		return hunger;
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	/**
	 * Always replaces and returns true; the game merges with an existing instance by amplifier and
	 * duration.
	 */
	public boolean method_6092(class_1293 instance) {
		effects.put(instance.method_5579(), instance);
		return true;
	}

	public class_8109 method_48923() {
		return new class_8109();
	}

	public boolean method_5643(class_1282 source, float amount) {
		health -= amount;
		return true;
	}

	public float method_6032() {
		return health;
	}

	public void tickEffects() {
		effects.replaceAll((type, e) -> new class_1293(type, e.method_5584() - 1, e.method_5578(), e.ambient(), e.showParticles(), e.showIcon()));
		effects.values().removeIf(e -> e.method_5584() <= 0);
	}
}
