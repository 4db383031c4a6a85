// Stand-in for XDroidMvp's IBus: the event bus and its event types.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Flowable;

public interface IBus {
    void post(IEvent event);

    /** Events of the given type posted from now on. */
    <T extends IEvent> Flowable<T> toFlowable(Class<T> type);

    interface IEvent {
        int getTag();
    }

    abstract class AbsEvent implements IEvent {
    }
}
