/*
 * Creates dynamic proxies whose calls are forwarded by reflection to a target object. Each method
 * is resolved again through the target's own class loader by name and parameter types. newProxy
 * takes the handler that forwardingHandler builds. A separate helper checks whether a flag name is
 * present, also accepting a ":dev" variant on debug builds.
 */
package reflection;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ReflectionProxies {
    
    /**
     * Returns null for a null handler instead of building a proxy. Proxy.newProxyInstance requires
     * the type to be an interface visible to this class's loader, and throws
     * IllegalArgumentException otherwise.
     */
    public static <T> T newProxy(final Class<T> type, final InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        final Object proxy = Proxy.newProxyInstance(
            ReflectionProxies.class.getClassLoader(),
            new Class<?>[]{type},
            handler
        );

        return type.cast(proxy);
    }

    // On eng/userdebug builds a ":dev" variant of the name also counts as present.
    public static boolean containsFlag(final Collection<String> values, final String name) {
        // For example, a set holding only "feature:dev" returns true for "feature" on a userdebug
        // build and false on a user build.
        return values.contains(name) || isDebugBuild() && values.contains(name + ":dev");
    }

    public static InvocationHandler forwardingHandler(final Object target) {
        if (target == null) {
            return null;
        }

        return new ForwardingHandler(target);
    }

    /**
     * Reloads the declaring class by name through the given loader and looks up a method with the
     * same name and parameter types. getDeclaredMethod finds only methods declared on that class
     * itself, not inherited ones.
     */
    public static Method resolveMethod(final Method source, final ClassLoader hostClassLoader)
            throws ClassNotFoundException, NoSuchMethodException {
        final Class<?> holder = Class.forName(source.getDeclaringClass().getName(), true, hostClassLoader);
        final Class<?>[] signature = source.getParameterTypes();
        return holder.getDeclaredMethod(source.getName(), signature);
    }

    private static class ForwardingHandler implements InvocationHandler {

        private final Object target;

        public ForwardingHandler(final Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] args)
                throws Throwable {
            final ClassLoader hostClassLoader = target.getClass().getClassLoader();

            try {
                // The method is resolved through the target's loader on every call. An exception
                // thrown by the target is unwrapped and rethrown as is, while lookup or access
                // failures are wrapped in a RuntimeException.
                return resolveMethod(method, hostClassLoader).invoke(target, args);
            } catch (final InvocationTargetException err) {
                throw err.getTargetException();
            } catch (final ReflectiveOperationException err) {
                throw new RuntimeException("Reflection failed for method " + method, err);
            }
        }
    }

    private static boolean isDebugBuild() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }
    
}
