// Stand-in for Forge's event bus: calls each registered @SubscribeEvent method whose one
// parameter type the posted event is an instance of, in the order they were registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private record Listener(Object target, Method method) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		for(Method method : target.getClass().getMethods())
			if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) listeners.add(new Listener(target, method));
	}

	public void post(Event event) {
		// Unlike Forge, a cancelled event still reaches every later handler here, and handlers run
		// in registration order with no priorities.
		for(Listener listener : new ArrayList<>(listeners)) {
			if(!listener.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch(InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
			} catch(IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
