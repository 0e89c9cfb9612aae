// Stand-in for Forge's IEventBus: static @SubscribeEvent methods take the events their parameter accepts.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                listeners.add(method);
            }
    }

    /**
     * Calls listeners in registration order, without Forge's priorities or cancellation.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Method listener : listeners)
            if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
    }
}
