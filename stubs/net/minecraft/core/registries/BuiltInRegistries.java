// Stand-in for Minecraft's registries: the entity type ids only.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class BuiltInRegistries {
	public static final EntityTypes ENTITY_TYPE = new EntityTypes();

	public static final class EntityTypes {
		public Identifier getKey(EntityType type) {
			return type.id();
		}
	}
}
