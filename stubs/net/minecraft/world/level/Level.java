// Minecraft stand-in; this game has a server side only.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Level {
	public boolean isClientSide() {
		return false;
	}

	public void broadcastEntityEvent(Entity entity, byte event) {
		System.out.println("[entity event] " + event);
	}
}
