// Stand-in for Minecraft's MoveControl.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
}
