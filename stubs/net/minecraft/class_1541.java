// Stand-in for Minecraft's TntEntity: primed TNT and its fuse in ticks.
package net.minecraft;

public class class_1541 {
    public final double x, y, z;
    public int fuse = 80;

    public class_1541(class_1937 world, double x, double y, double z, class_1657 igniter) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }
}
