// Stand-in for the Xamarin.Android runtime, a host that does not run here: binds each peer's natives to its
// managed object, or to the Java base where the managed class has no such method.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class Runtime {
    private static boolean loaded;

    /** Binds each entry name:signature:handler[:invoker] to the trampoline for its signature's shape. */
    public static void register(String typeName, Class<?> peer, String methods) {
        try {
            // The library is loaded once per JVM, by the outermost class loader that sees this class.
            Class<?> outer;
            try {
                outer = Class.forName(Runtime.class.getName(), true, ClassLoader.getSystemClassLoader());
            } catch (ClassNotFoundException e) {
                outer = Runtime.class;
            }
            Method bind = outer.getDeclaredMethod("bind", Class.class, String.class, String.class, String.class);
            bind.setAccessible(true);
            for (String entry : methods.split("\n")) {
                if (entry.isEmpty()) {
                    continue;
                }
                String[] parts = entry.split(":");
                if (!(Boolean) bind.invoke(null, peer, parts[0], parts[1], parts[1].replaceAll("L[^;]+;", "L"))) {
                    throw new UnsatisfiedLinkError(typeName + ": " + parts[0] + parts[1]);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(typeName, e);
        }
    }

    private static synchronized boolean bind(Class<?> peer, String name, String signature, String shape) {
        if (!loaded) {
            System.loadLibrary("monodroid");
            loaded = true;
        }
        return bindNative(peer, name, signature, shape);
    }

    private static native boolean bindNative(Class<?> peer, String name, String signature, String shape);

    /** Called by the trampolines: runs the managed method named as the calling native less n_. */
    public static Object dispatch(Object peer, Object[] args) throws Throwable {
        StackWalker.StackFrame caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.skip(1).findFirst()).get();
        String name = caller.getMethodName().substring(2);
        Class<?>[] types = caller.getMethodType().parameterArray();
        Object managed = getObject(peer);
        Method method = managed == null ? null : find(managed.getClass().getMethods(), name, types);
        if (method != null) {
            return MethodHandles.publicLookup().unreflect(method).bindTo(managed).invokeWithArguments(args);
        }
        return base(peer, name, types, args);
    }

    /** Calls the method as the first superclass of the peer that is not a peer implements it, non-virtually. */
    public static Object base(Object peer, String name, Class<?>[] types, Object... args) throws Throwable {
        Class<?> caller = peer.getClass();
        while (IGCUserPeer.class.isAssignableFrom(caller.getSuperclass())) {
            caller = caller.getSuperclass();
        }
        for (Class<?> type = caller.getSuperclass(); type != null; type = type.getSuperclass()) {
            Method method = find(type.getDeclaredMethods(), name, types);
            if (method != null) {
                return MethodHandles.privateLookupIn(caller, MethodHandles.lookup())
                        .unreflectSpecial(method, caller).bindTo(peer).invokeWithArguments(args);
            }
        }
        throw new AbstractMethodError(peer.getClass().getName() + "." + name);
    }

    private static Method find(Method[] methods, String name, Class<?>[] types) {
        for (Method method : methods) {
            if (method.getName().equals(name) && Arrays.equals(method.getParameterTypes(), types)) {
                return method;
            }
        }
        return null;
    }

    /** The managed object that TypeManager.Activate keeps with the peer, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Object peer) {
        try {
            Field field = peer.getClass().getDeclaredField("refList");
            field.setAccessible(true);
            List<?> references = (List<?>) field.get(peer);
            return references == null || references.isEmpty() ? null : (T) references.get(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String managedName(String typeName) {
        return "managed." + typeName.substring(0, typeName.indexOf(','));
    }
}
