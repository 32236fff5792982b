// Stand-in for the ad service, which can't be had here: the callback of its full-screen content.
package androidx.fragment.app;

import failure.FailureInfo;

public abstract class m_2 {
    /** The content failed to show. */
    public abstract void m(FailureInfo failure);

    /** The content is showing. */
    public abstract void n();

    /** The content was closed. */
    public abstract void l();
}
