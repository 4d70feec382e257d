// Stand-in of Forge: an event bus that hands each event to the listeners whose type takes it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            // Forge also requires exactly one Event parameter; this stub does not check.
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            listeners.add(event -> {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try {
                    method.invoke(target, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException e) {
                // A lambda's type is erased: a cast that fails on entry, here, means the listener
                // takes another type of event. One thrown inside the listener is its own.
                if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        });
    }

    /**
     * Runs listeners in the order they were added, with no priority or cancellation, unlike
     * Forge's post, which returns a boolean.
     */
    public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
