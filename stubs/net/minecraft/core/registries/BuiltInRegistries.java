// Minecraft stand-in: the entity type ids only.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class BuiltInRegistries {
	public static final BuiltInRegistries ENTITY_TYPE = new BuiltInRegistries();

	public Identifier getKey(EntityType type) {
		return type.id();
	}
}
