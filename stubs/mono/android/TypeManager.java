// Stand-in for the Xamarin.Android runtime, a host that does not run here: activates a peer's managed object.
package mono.android;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class TypeManager {
    /**
     * Constructs the managed class of the type (peer, args...) and keeps it with its peer. A type
     * with no managed class, such as an event-source peer, leaves the peer to its Java base.
     */
    public static void Activate(String typeName, String signature, Object peer, Object[] args) throws Throwable {
        Class<?> type;
        try {
            type = Class.forName(Runtime.managedName(typeName), true, peer.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() == args.length + 1
                    && constructor.getParameterTypes()[0].isInstance(peer)) {
                Object[] values = new Object[args.length + 1];
                values[0] = peer;
                System.arraycopy(args, 0, values, 1, args.length);
                try {
                    ((IGCUserPeer) peer).monodroidAddReference(constructor.newInstance(values));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
        }
        throw new NoSuchMethodException(type.getName() + " for " + signature);
    }
}
