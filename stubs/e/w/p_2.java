// Stand-in for AndroidX Lifecycle LifecycleOwner (obfuscated names): a() is getLifecycle.
package e.w;

public interface p_2 {
    l_2 a();
}
