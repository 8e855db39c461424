// Stand-in for the ad framework host: one ad request (type, open type, code, values) and the
// statuses the adapters report on it.
package com.norneVio;

import java.io.Serializable;
import java.util.HashMap;

import com.selnoVio.VigameLog;

public class ADParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String TAG = "ADParam";

    private final String type;
    private final String openType;
    private final String code;
    private final HashMap<String, String> values = new HashMap<String, String>();

    // "" until reported; then "success" or "fail".
    private String loadStatus = "";
    private String openStatus = "";
    private boolean closed;
    private int clickCount;
    private int eventStatus = -1;

    public ADParam(String type, String openType, String code) {
        this.type = type;
        this.openType = openType;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getOpenType() {
        return openType;
    }

    public String getCode() {
        return code;
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    /** The value of the key, or "" when it is absent. */
    public String getValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public void setStatusLoadSuccess() {
        loadStatus = "success";
        log("setStatusLoadSuccess");
    }

    public void setStatusLoadFail() {
        loadStatus = "fail";
        log("setStatusLoadFail");
    }

    public void openSuccess() {
        openStatus = "success";
        log("openSuccess");
    }

    public void openFail() {
        openStatus = "fail";
        log("openFail");
    }

    public void onClicked() {
        clickCount++;
        log("onClicked " + clickCount);
    }

    public void setStatusClosed() {
        closed = true;
        log("setStatusClosed");
    }

    public void setEventStatus(int status) {
        eventStatus = status;
        log("setEventStatus " + status);
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public boolean isClosed() {
        return closed;
    }

    public int getClickCount() {
        return clickCount;
    }

    /** The last event status set, or -1 when none was set. */
    public int getEventStatus() {
        return eventStatus;
    }

    private void log(String status) {
        VigameLog.i(TAG, status + " type=" + type + " code=" + code);
    }
}
