// Stand-in for AndroidX Lifecycle LifecycleObserver (obfuscated name): a marker.
package e.w;

public interface o_2 {
}
