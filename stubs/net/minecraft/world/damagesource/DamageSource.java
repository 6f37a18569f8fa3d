// Minecraft stand-in.
package net.minecraft.world.damagesource;

public final class DamageSource {
}
