package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's services by type; the application registers them at start. */
public final class ServiceManager {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        // A later registration for the same type replaces the earlier one. ConcurrentHashMap
        // rejects a null service.
        SERVICES.put(type, service);
    }

    /** The service registered under the type, null when there is none. */
    public static <T> T getService(Class<T> type) {
        // Casting null gives null, so an unknown type yields null without an exception.
        return type.cast(SERVICES.get(type));
    }
}
