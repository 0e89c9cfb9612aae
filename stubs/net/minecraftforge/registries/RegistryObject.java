// Stand-in for Forge's RegistryObject: the entry, once its DeferredRegister is registered.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
    T value;

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry Object not present");
        return value;
    }
}
