// Game stand-in: hunger manager.
package net.minecraft;

public class class_1702 {
	/**
	 * Saturation only; the game also tracks food level and exhaustion.
	 */
	private float saturation;

	public float method_7589() {
		return saturation;
	}

	public void method_7581(float saturation) {
		this.saturation = saturation;
	}
}
