// Game stand-in: status effect instance.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579, int method_5584, int method_5578, boolean ambient, boolean showParticles, boolean showIcon) {
	@Override
	public String toString() {
		// Shows the raw amplifier; the game's text shows amplifier plus one.
		return method_5579.id() + " " + method_5578 + " (" + method_5584 + " ticks)";
	}
}
