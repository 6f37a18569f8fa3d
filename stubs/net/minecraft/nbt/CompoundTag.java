// Minecraft stand-in.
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
		// Wrong-typed values throw here; Minecraft gives an empty Optional instead.
		return Optional.ofNullable((Boolean) values.get(key));
	}

	public Optional<String> getString(String key) {
		return Optional.ofNullable((String) values.get(key));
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
