// Stand-in for the lifecycle binding XDroidMvp takes from RxLifecycle: streams end when the view is destroyed.
package cn.droidlover.xdroidmvp.mvp;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.processors.BehaviorProcessor;

final class LifecycleEnd {
    private final BehaviorProcessor<Boolean> ended = BehaviorProcessor.create();

    <T> FlowableTransformer<T, T> bind() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.takeUntil(ended);
            }
        };
    }

    void end() {
        ended.onNext(Boolean.TRUE);
    }
}
