// Stand-in for XDroidMvp's RxBusImpl: the event bus, backed by an RxJava processor.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

class RxBusImpl implements IBus {
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    @Override
    public void post(IEvent event) {
        bus.onNext(event);
    }

    @Override
    public <T extends IEvent> Flowable<T> toFlowable(Class<T> type) {
        return bus.ofType(type).onBackpressureBuffer();
    }
}
