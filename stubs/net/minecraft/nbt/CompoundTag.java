// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}

	public Optional<Boolean> getBoolean(String key) {
		return Optional.ofNullable(values.get(key)).filter(Boolean.class::isInstance).map(Boolean.class::cast);
	}

	public Optional<String> getString(String key) {
		return Optional.ofNullable(values.get(key)).filter(String.class::isInstance).map(String.class::cast);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}
}
