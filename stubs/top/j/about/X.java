// Stand-in of a packer SDK's proxy registry (can't be had here): looks a lifecycle proxy up by
// name. No proxy is registered in this build.
package top.j.about;

import androidx.lifecycle.component.IActivityLifecycle;

import java.util.Collections;
import java.util.Map;

public final class X {

    private static final Map<String, IActivityLifecycle> PROXIES = Collections.emptyMap();

    private X() {
    }

    public static IActivityLifecycle getProxy(String name) {
        return PROXIES.get(name);
    }
}
