// Stand-in for XDroidMvp's BusProvider: the one event bus of the process.
package cn.droidlover.xdroidmvp.event;

public class BusProvider {
    private static final IBus BUS = new RxBusImpl();

    public static IBus getBus() {
        return BUS;
    }
}
