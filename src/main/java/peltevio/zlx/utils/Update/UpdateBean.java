/*
 * Holds the parsed reply: a numeric code and a data object with title, description, download URL
 * and channel status. All values are exposed through getters only, with no setters.
 */
package peltevio.zlx.utils.Update;

/**
 * The version server's answer to checkAppVersion.
 */
public class UpdateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String app_download_url;
        private String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}
