package com.selvirel.video.comp.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of the app's components, filled at the app's start and looked up by interface.
 */
public class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T> T getApi(Class<T> type) {
        return getComponent(type);
    }
}
