/*
 * Keeps one eagerly created dispatcher holding at most one close callback; dispatchClose calls it
 * once and then clears it, so later closes are ignored until another listener registers.
 */
package unnamed;

/**
 * 内置网页activity关闭事件分发
 */
public class ActivityCloseDispatcher {

    private static ActivityCloseDispatcher instance = new ActivityCloseDispatcher();

    private ActivityCloseCallback closeListener;

    public static ActivityCloseDispatcher getInstance() {
        return instance;
    }

    public void setCloseListener(ActivityCloseCallback closeListener) {
        this.closeListener = closeListener;
    }

    public void dispatchClose() {
        if(closeListener != null) {
            closeListener.onActivityClosed();
            closeListener = null;
        }
    }
}
