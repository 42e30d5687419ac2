// Game stand-in: status effects.
package net.minecraft;

public class class_1294 {
	/**
	 * Entries hold only an id, no effect object.
	 */
	public static final class_6880<class_1291> field_5909 = new class_6880<>("slowness"),
		field_5911 = new class_6880<>("weakness"),
		field_5901 = new class_6880<>("mining_fatigue");
}
