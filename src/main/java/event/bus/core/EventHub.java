/*
 * Gives the app one shared greenrobot EventBus whose subscribers are found by a reflective index.
 * For each class that registers, the index collects the declared methods marked EventSender and
 * hands the bus their event types and thread modes.
 */
package event.bus.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * The app's event bus: greenrobot's EventBus, whose subscribers are the public one-parameter
 * methods marked [EventSender] (an index hands them to the bus).
 */
public final class EventHub {
    /**
     * Built once when the class loads, so every caller shares the same registrations.
     */
    private static final EventBus DEFAULT = EventBus.builder().addIndex(new SenderIndex()).build();

    private EventHub() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    private static final class SenderIndex implements SubscriberInfoIndex {
        @Override
        public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
            List<SubscriberMethodInfo> methods = new ArrayList<>();
            for (Method method : subscriberClass.getDeclaredMethods()) {
                EventSender sender = method.getAnnotation(EventSender.class);
                // Only public methods with exactly one parameter qualify, and that parameter's
                // type is the event type delivered to them.
                if (sender != null && Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 1) {
                    methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], sender.threadMode()));
                }
            }
            if (methods.isEmpty()) {
                return null;
            }
            // The true flag makes the bus go on to the superclass, because getDeclaredMethods sees
            // only this class's own methods.
            return new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
        }
    }
}
