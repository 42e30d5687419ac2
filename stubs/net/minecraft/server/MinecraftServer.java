// Game stand-in: server; main plays the loader and the dedicated server.
package net.minecraft.server;

import java.io.InputStreamReader;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();

	public class_3324 method_3760() {
		return playerManager;
	}

	protected void method_3735() {
	}

	public class_3222 join(float saturation) {
		class_3222 player = new class_3222();
		player.method_7344().method_7581(saturation);
		playerManager.method_14571().add(player);
		return player;
	}

	/**
	 * A tick only ages effects, then runs end-tick listeners, unlike the game's full tick.
	 */
	public void tick(int ticks) {
		while (ticks-- > 0) {
			playerManager.method_14571().forEach(class_3222::tickEffects);
			ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
		}
	}

	/**
	 * Stub-only launcher: runs the main entrypoints from fabric.mod.json, joins one player per
	 * later argument, ticks args[0] times.
	 */
	public static void main(String[] args) throws Exception {
		InputStreamReader mod = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"));
		for (var entrypoint : JsonParser.parseReader(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		MinecraftServer server = new MinecraftServer();
		server.method_3735();
		for (int i = 1; i < args.length; i++) {
			server.join(Float.parseFloat(args[i]));
		}
		server.tick(Integer.parseInt(args[0]));
		server.playerManager.method_14571().forEach(player -> System.out.println("saturation " + player.method_7344().method_7589() + ", health " + player.method_6032() + ", effects " + player.effects.values()));
	}
}
