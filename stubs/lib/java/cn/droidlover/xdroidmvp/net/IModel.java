// Stand-in for XDroidMvp's IModel: what a reply tells XApi about itself, so failed replies become NetErrors.
package cn.droidlover.xdroidmvp.net;

public interface IModel {
    /** The reply carries no data. */
    boolean isNull();

    /** The server refused the caller. */
    boolean isAuthError();

    /** The server reported that the request failed. */
    boolean isBizError();

    /** The server's reason for the failure. */
    String getErrorMsg();
}
