// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public abstract class class_1792 {
    public final int maxCount;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
    }

    /**
     * Abstract here, unlike Minecraft's Item, which gives these three default bodies.
     */
    public abstract class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand);

    public abstract void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context);

    public abstract boolean method_7886(class_1799 stack);

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
