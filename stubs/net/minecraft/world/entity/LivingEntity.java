// Minecraft stand-in: xxa is strafe input (positive left), zza forward.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float xxa;
	public float zza;

	public LivingEntity(EntityType type, Level level) {
		super(type, level);
	}
}
