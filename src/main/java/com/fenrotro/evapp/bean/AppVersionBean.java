/*
 * Holds the backend's reply about the app's newest version: BaseBean's status and msg, plus a data
 * part with the version string and two release-note texts that are only read through getters.
 */
package com.fenrotro.evapp.bean;

import java.io.Serializable;

public class AppVersionBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * The app's newest version and its release notes.
     */
    public static class DataDTO implements Serializable {

        private String version;
        private String contentCh;
        private String contentZh;

        public String getVersion() {
            return version;
        }

        public String getContentCh() {
            return contentCh;
        }

        public String getContentZh() {
            return contentZh;
        }
    }
}
