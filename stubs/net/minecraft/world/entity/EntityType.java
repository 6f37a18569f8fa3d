// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

public record EntityType(Identifier id) {
	public static final EntityType PLAYER = new EntityType(Identifier.withDefaultNamespace("player"));
	public static final EntityType SULFUR_CUBE = new EntityType(Identifier.withDefaultNamespace("sulfur_cube"));
}
