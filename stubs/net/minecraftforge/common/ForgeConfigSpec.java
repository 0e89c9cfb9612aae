// Stand-in for Forge's ForgeConfigSpec: int values in a range, set from a parsed config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.*;

public class ForgeConfigSpec {
    private final List<IntValue> values = new ArrayList<>();

    // As Forge's correction does, a value that is absent or out of its range keeps its default.
    public void setConfig(UnmodifiableConfig config) {
        for (IntValue v : values) v.value = config.get(v.path) instanceof Integer i && i >= v.min && i <= v.max ? i : v.def;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) { return this; }
        public ForgeConfigSpec build() { return spec; }

        public IntValue defineInRange(String path, int def, int min, int max) {
            IntValue value = new IntValue(path, def, min, max);
            spec.values.add(value);
            return value;
        }
    }

    public static class IntValue {
        private final String path;
        private final int def, min, max;
        private int value;

        private IntValue(String path, int def, int min, int max) { this.path = path; this.value = this.def = def; this.min = min; this.max = max; }
        public Integer get() { return value; }
    }
}
