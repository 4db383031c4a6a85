// Stand-in for XDroidMvp's RequestHandler: hook type a NetProvider may return (the app returns none).
package cn.droidlover.xdroidmvp.net;

/**
 * Empty in this stub; the library's handler declares hooks called before and after each request.
 */
public interface RequestHandler {
}
