// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
}
