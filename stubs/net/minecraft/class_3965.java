// Stand-in for Minecraft's BlockHitResult.
package net.minecraft;

/**
 * Has no hit side, unlike Minecraft's.
 */
public record class_3965(class_239.class_240 type, class_2338 pos) {
    public class_239.class_240 method_17783() {
        return type;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
