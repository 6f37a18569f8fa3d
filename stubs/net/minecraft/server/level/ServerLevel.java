// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		// Compares x ranges only; Minecraft also checks y and z.
		return entities.stream().filter(type::isInstance).map(type::cast)
			.filter(entity -> box.intersects(entity.getBoundingBox()) && filter.test(entity)).toList();
	}
}
