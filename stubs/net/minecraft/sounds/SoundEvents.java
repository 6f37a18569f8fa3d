// Minecraft stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent FOX_SNIFF = new SoundEvent("entity.fox.sniff");
}
