// Stand-in for Minecraft's HitResult.
package net.minecraft;

public class class_239 {
    /** MISS and BLOCK. */
    public enum class_240 {
        field_1333, field_1332
    }
}
