// Stand-in for AndroidX Lifecycle Lifecycle and Lifecycle.Event (obfuscated names): a(observer) is addObserver.
package e.w;

public abstract class l_2 {

    public enum b { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public abstract void a(o_2 observer);
}
