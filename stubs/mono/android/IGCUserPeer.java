// Stand-in for the Xamarin.Android runtime, a host that does not run here: the interface of every Java peer.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object reference);

    void monodroidClearReferences();
}
