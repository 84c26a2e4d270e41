package com.fenrotro.evapp.bean;

import java.io.Serializable;

/**
 * The backend's reply head: status (200 when the request succeeded) and msg.
 */
public class BaseBean implements Serializable {

    private int status;
    private String msg;

    public boolean isOk() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
