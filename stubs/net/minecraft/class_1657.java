// Stand-in for Minecraft's PlayerEntity: its place, look, sneaking, held stack, messages and cooldowns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public double x, y, z;
    public float pitch, yaw;
    public boolean sneaking;
    public class_1799 mainHand;
    public final List<String> messages = new ArrayList<>();
    public final class_1796 cooldowns = new class_1796();

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "[action bar] " : "") + message);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    /** Pitch is degrees down, yaw degrees from +z toward -x. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
}
